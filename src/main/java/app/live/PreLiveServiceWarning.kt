/*
 * Shows a fixed toast each time the singleton is invoked.
 */
package app.live

import app.util.ToastUtils

/** 提示开播前未上架服务 */
object PreLiveServiceWarning : () -> Unit {
    override fun invoke() {
        ToastUtils.show("您开播前未上架服务")
    }
}
