/*
 * Drives the send-code link's label during the SMS wait. Each tick shows the whole seconds left
 * and keeps the link disabled, and onFinish re-enables it with a retry label.
 */
package com.evdalio.ybds.features.account.presentation.login

import android.annotation.SuppressLint
import android.os.CountDownTimer

class SmsCountDownTimer(private val activity: LoginActivity, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        activity.binding.loginText.text = "重新获取"
        activity.binding.loginText.isEnabled = true
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 42500 ms left shows "42 秒".
        activity.binding.loginText.text = "${millisUntilFinished / 1000} 秒"
        if (activity.binding.loginText.isEnabled) activity.binding.loginText.isEnabled = false
    }
}
