/*
 * Lets the user pick one trick from a list fetched from the server and returns it to the caller,
 * opened by route "/assets/choose_tricks". onCreate shows the layout and requests TRICK_LIST with
 * no parameters. The subscription is routed through AutoDisposeHelper.bindLifecycle for this
 * activity before TricksObserver receives the parsed TricksResult. The rest of the screen is set
 * up as a titled, vertical RecyclerView backed by mAdapter, with a loading message. Tapping a
 * row's select button returns that Trick with RESULT_OK and closes the activity.
 */
package com.evdalio.ybds.features.major_assets.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.lib.network.parsers.LeleApiResultParser
import com.cq.ybds.lib.base.BaseActivity
import com.evdalio.ybds.R
import com.evdalio.ybds.databinding.FragmentSelectListBinding
import com.evdalio.ybds.features.major_assets.data.Trick
import com.evdalio.ybds.features.major_assets.data.TricksResult
import com.evdalio.ybds.view.CustomTitleLayout
import observers.TricksObserver
import rx.AutoDisposeHelper
import app.params.ApiPaths
import http.ApiRequests

@Route(path = "/assets/choose_tricks")
class ChooseTricksActivity : BaseActivity() {

    val binding by lazy {
        FragmentSelectListBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Starts empty and is typed Any, but every bound item is cast to Trick, so any other item type
     * throws ClassCastException.
     */
    val mAdapter by lazy {
        object :
            BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_choose_list, null) {
            override fun convert(holder: BaseViewHolder, item: Any) {
                val data = item as Trick

                // Each row shows the trick's title.
                holder.getView<TextView>(R.id.tvTitle).text = data.title

                holder.getView<AppCompatButton>(R.id.btnSelect).setOnClickListener {
                    // Inside it.run the receiver is the tapped View, which has no setResult or
                    // finish, so both calls still go to the activity.
                    it.run {
                        setResult(Activity.RESULT_OK, Intent().apply {
                            // The caller reads the choice back under the "item" key.
                            putExtra("item", data)
                        })
                        finish()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The request is sent without a parameter map, and the subscription passes through the
        // lifecycle binding before TricksObserver gets it.
        ApiRequests.request(ApiPaths.TRICK_LIST).asParser(
            LeleApiResultParser.create(TricksResult::class.java),
        ).`as`(
            AutoDisposeHelper.bindLifecycle(this),
        ).subscribe(
            TricksObserver(this@ChooseTricksActivity),
        )
        binding.run {
            titleLayout.setTitle("添加玩法")
            // The back action finishes without a result, so the caller receives no RESULT_OK.
            titleLayout.setCustomClickLister(object : CustomTitleLayout.TitleClickListener() {
                override fun onBackClick() {
                    finish()
                }
            })
            // The list area starts with a loading message.
            textView.text = "加载中"
            // Vertical and not reversed, so tricks appear top to bottom in adapter order.
            recyclerView.layoutManager =
                LinearLayoutManager(this@ChooseTricksActivity, RecyclerView.VERTICAL, false)
            recyclerView.adapter = mAdapter
        }
    }
}
