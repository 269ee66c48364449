/*
 * Shows a formatted time passed in by the caller and reads text from an input field. The entered
 * text goes into a confirmation dialog whose listener is a SendEmailAction built with that same
 * text. The back button in the title bar just finishes the screen.
 */
package com.evdalio.ybds.features.authentication.contract

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.cq.ybds.lib.base.BaseActivity
import com.evdalio.ybds.databinding.ActivitySendContactBinding
import com.evdalio.ybds.view.AppleStyleAlertDialog
import com.evdalio.ybds.view.CustomTitleLayout
import app.contract.SendEmailAction
import http.ApiRequests

@Route(path = "/contract/download")
class SendContractActivity : BaseActivity() {

    private val binding by lazy {
        ActivitySendContactBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())

        // A missing extra falls back to 0; the value is treated as seconds, so 60 becomes 60000
        // ms, and multiplying by 1000L makes the result a Long, so large values do not overflow
        // Int.
        val time = intent.getIntExtra("time", DEFAULT_FLAG)
        binding.hintText.text = ApiRequests.formatTime(time * 1000L)

        binding.titleLayout.setCustomClickLister(object : CustomTitleLayout.TitleClickListener(){
            override fun onBackClick() {
                finish()
            }
        })

        binding.sendButton.setOnClickListener {
            // Trimming means input made only of spaces counts as empty.
            val code = binding.inputEdit.text.toString().trim()
            // Empty input shows a tip and returns, so the dialog is never built.
            if (code.isEmpty()) {
                "请输入验证码".showTips()
                return@setOnClickListener
            }
            AppleStyleAlertDialog(this, message = "将合同发送至邮箱：$code", listener = SendEmailAction(this, code)).show()
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0x00
    }
}
