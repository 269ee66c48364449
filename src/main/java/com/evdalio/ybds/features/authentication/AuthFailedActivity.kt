/*
 * Shows the rejection screen for a submitted real-name verification. On creation it requests the
 * auth result and lists each failure detail with its icon, title and text lines. Each outer row
 * builds its own inner list from that detail's info strings. The title bar either closes the
 * screen or opens a KeFuDialog. The retry button hands off to AuthNavigator.startAuth, and an
 * activity result for request code 102 with RESULT_OK closes this screen.
 */
package com.evdalio.ybds.features.authentication

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.lib.network.parsers.LeleApiResultParser
import com.cq.ybds.lib.base.BaseActivity
import com.evdalio.ybds.R
import com.evdalio.ybds.databinding.ActivityAuthFailedBinding
import com.evdalio.ybds.dialog.KeFuDialog
import com.evdalio.ybds.features.authentication.data.AuthFailDetail
import com.evdalio.ybds.features.authentication.data.AuthResult
import com.evdalio.ybds.view.CustomTitleLayout

import rx.AutoDisposeHelper
import app.params.ApiPaths
import http.ApiRequests

/**
 *
 * 实名认证界面, 认证信息提交之后状态为已拒绝操作界面
 */
@Route(path = "/Auth/StatusFailed")
class AuthFailedActivity : BaseActivity() {
    companion object {
        const val defaultCode = 0
    }

    /**
     * Inflated lazily; its first access is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityAuthFailedBinding.inflate(layoutInflater)
    }

    private val adapter by lazy {
        // Outer list adapter with one row per AuthFailDetail, filled in convert each time a row is
        // bound.
        object : BaseQuickAdapter<AuthFailDetail, BaseViewHolder>(R.layout.item_auth_fail1) {
            override fun convert(holder: BaseViewHolder, item: AuthFailDetail) {
                holder.setText(R.id.title, item.title)
                //加载图标
                Glide.with(this@AuthFailedActivity).load(item.icon)
                    .centerInside()
                    .placeholder(R.drawable.default_img)
                    .error(R.drawable.default_img)
                    .into(holder.getView<ImageView>(R.id.image))

                // Rows are recycled, so every bind sets a fresh layout manager and inner adapter,
                // replacing whatever the reused row held.
                val recyclerView = holder.getView<RecyclerView>(R.id.recycler)
                recyclerView.layoutManager = LinearLayoutManager(context)
                val subAdapter = object :
                    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_auth_fail2) {
                    override fun convert(holder: BaseViewHolder, item: String) {
                        holder.setText(R.id.textView, item)
                    }
                }
                recyclerView.adapter = subAdapter
                // The inner list shows item.info with one string per row.
                subAdapter.addData(item.info)
            }
        }
    }

    private val layoutManager by lazy { LinearLayoutManager(this) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The screen closes only when both the request code and RESULT_OK match; cancelled or
        // other results leave it open.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The request is bound through AutoDisposeHelper.bindLifecycle to this activity. The
        // result reaches the adapter on the UI thread. A failure only prints its stack trace, so
        // the list stays empty.
        ApiRequests.request(ApiPaths.AUTH_RESULT).asParser(LeleApiResultParser.create(AuthResult::class.java))
            .`as`(AutoDisposeHelper.bindLifecycle(this))
            .subscribe({ result ->
                runOnUiThread {
                    //认证失败信息
                    adapter.setList(result.detail)
                }
            }, { throwable ->
                throwable.printStackTrace()
            })
        // The request starts before the RecyclerView gets its adapter. Because the adapter is
        // lazy, both the callback and this block reach the same instance.
        binding.apply {
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter

            titleLayout.setCustomClickLister(object : CustomTitleLayout.TitleClickListener() {
                override fun onBackClick() {
                    finish()
                }

                override fun onRightClick() {
                    KeFuDialog(this@AuthFailedActivity).show()
                }

            })

            // Retry hands off to AuthNavigator.startAuth without finishing this screen here.
            retryButton.setOnClickListener {
                AuthNavigator.startAuth(this@AuthFailedActivity)
            }
        }
    }
}
