/*
 * Entry screen for real-name verification. It sets its layout and wires the title bar, where back
 * finishes the screen and the right button opens a KeFuDialog. It also wires its submit button,
 * which hands off to AuthNavigator.startAuthSubmitActivity.
 */
package com.evdalio.ybds.features.authentication

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.cq.ybds.lib.base.BaseActivity
import com.evdalio.ybds.databinding.ActivityAuthenticationBinding
import com.evdalio.ybds.dialog.KeFuDialog
import com.evdalio.ybds.view.CustomTitleLayout

/**
 * 主要进行实名认证
 */
@Route(path = "/Auth/NormalStatus")
class AuthenticationActivity : BaseActivity() {
    companion object {
        const val defaultCode = 0
    }

    /**
     * Unlike the bindings of the other two screens, this one is public. It is inflated on first
     * access in onCreate.
     */
    val binding by lazy {
        ActivityAuthenticationBinding.inflate(layoutInflater)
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
                    KeFuDialog(this@AuthenticationActivity).show()
                }

            })

            // This listener does not finish the screen itself; it only starts the submit step
            // through the navigator.
            submitButton.setOnClickListener {
                AuthNavigator.startAuthSubmitActivity(this@AuthenticationActivity)
            }

        }
    }
}
