/*
 * Collects a handwritten signature on a pad set to a white background and a black pen of width 8.
 * Tapping the name text clears the pad. The sign button goes on only when the pad reports it can
 * save, and otherwise shows a tip. Back navigation sets RESULT_CANCELED, which
 * ShowContractActivity ignores, so its page stays open.
 */
package com.evdalio.ybds.features.authentication.contract

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.cq.ybds.lib.base.BaseActivity
import com.evdalio.ybds.R
import com.evdalio.ybds.databinding.ActivitySignContractBinding
import com.evdalio.ybds.view.CustomTitleLayout

@Route(path = "/contract/sign")
class SignContractActivity : BaseActivity() {

    val binding by lazy {
        ActivitySignContractBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())

        // The title back button sets the cancel result before finishing, matching the system back
        // path below.
        binding.titleLayout.setCustomClickLister(object : CustomTitleLayout.TitleClickListener() {
            override fun onBackClick() {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        })

        // Colours come from app resources with a null theme, so they do not change with the
        // activity theme.
        binding.signPadView.setBackColor(resources.getColor(R.color.white, null))
        binding.signPadView.setPaintWidth(8)  // 画笔的宽度
        binding.signPadView.setPenColor(resources.getColor(R.color.black, null))

        binding.nameText.setOnClickListener {
            binding.signPadView.clear()
        }

        binding.signButton.setOnClickListener {
            // When canSave is false, the tip is shown and the handler returns before the click is
            // forwarded.
            if (!binding.signPadView.canSave()) {
                "请签署您的签名！".showTips()
                return@setOnClickListener
            }
            // The click view is passed on together with this activity and 5.
            com.luck.picture.lib.adapter.b(this, 5).onClick(it)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Log.e("xxx", "Sign Result canceled")
        setResult(Activity.RESULT_CANCELED)
    }

    override fun onDestroy() {
        super.onDestroy()
        // hideLoading runs during teardown, after the base class's onDestroy.
        hideLoading()
    }

    companion object {
        private const val DEFAULT_FLAG = 0x00
    }
}
