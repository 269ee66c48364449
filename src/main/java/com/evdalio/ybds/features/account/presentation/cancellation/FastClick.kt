package com.evdalio.ybds.features.account.presentation.cancellation

import android.os.SystemClock

private var lastClickTime = 0L

/**
 * True when called again within a second of the previous call, so a repeated tap can be dropped.
 */
fun isFastClick(): Boolean {
    val now = SystemClock.elapsedRealtime()
    val fast = now - lastClickTime < 1000
    lastClickTime = now
    return fast
}
