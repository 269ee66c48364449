/*
 * Counts down ten seconds at one-second intervals, keeping the activity's confirm button disabled
 * and showing the seconds left, then enables it with its normal label.
 */
package com.evdalio.ybds.features.account.presentation.cancellation

import android.annotation.SuppressLint
import android.os.CountDownTimer

class CancelCountdownTimer(val activity: AccountCancellationActivity) : CountDownTimer(10000, 1000) {

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds, rounded down: 9400 ms left shows 9.
        val seconds = millisUntilFinished / 1000
        activity.binding.confirmButton.isEnabled = false
        activity.binding.confirmButton.text = "${seconds}秒后可以注销账号"
    }

    override fun onFinish() {
        activity.binding.confirmButton.isEnabled = true
        activity.binding.confirmButton.text = "注销账号"
    }
}
