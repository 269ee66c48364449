/*
 * Shows the waiting screen for a real-name verification that has been submitted and is under
 * review. It loads no data, and its only actions are in the title bar, where back closes the
 * screen and the right button opens a KeFuDialog.
 */
package com.evdalio.ybds.features.authentication

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.cq.ybds.lib.base.BaseActivity
import com.evdalio.ybds.databinding.ActivityAuthInProgressBinding
import com.evdalio.ybds.dialog.KeFuDialog
import com.evdalio.ybds.view.CustomTitleLayout

/**
 * 实名认证界面, 认证信息提交之后状态为审核中界面
 */
@Route(path = "/Auth/StatusInProgress")
class AuthInProgressActivity : BaseActivity(){
    /**
     * Inflated lazily; its first access is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityAuthInProgressBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.apply {
            titleLayout.setCustomClickLister(object : CustomTitleLayout.TitleClickListener() {
                override fun onBackClick() {
                    finish()
                }

                override fun onRightClick() {
                    KeFuDialog(this@AuthInProgressActivity).show()
                }

            })
        }
    }
}
