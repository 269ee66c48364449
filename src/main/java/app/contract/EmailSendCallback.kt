/*
 * Handles the email-send result: shows a fixed toast on success and only prints the stack trace on
 * error.
 */
package app.contract

import callback.ResultCallback
import app.util.ToastUtils

class EmailSendCallback : ResultCallback<String>() {
    override fun onSuccess(data: String?) {
        ToastUtils.show("发送成功")
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }
}
