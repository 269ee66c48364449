package com.evdalio.ybds.wallet

import app.util.ToastUtils

/**
 * Shows this text as a short toast.
 */
fun String.showToast() {
    ToastUtils.show(this)
}
