package com.evdalio.ybds.features.authentication.contract

import app.util.ToastUtils

/**
 * Shows this text as a short toast.
 */
fun String.showTips() {
    ToastUtils.show(this)
}
