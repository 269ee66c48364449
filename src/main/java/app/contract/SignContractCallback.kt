/*
 * Ends the signing flow. On success it marks the activity RESULT_OK, hides loading, shows a toast
 * and closes the screen. On error it hides loading and shows the exception message.
 */
package app.contract

import android.app.Activity
import com.evdalio.ybds.features.authentication.contract.SignContractActivity
import callback.ResultCallback
import app.util.ToastUtils

class SignContractCallback(
    private val activity: SignContractActivity
) : ResultCallback<String>() {
    override fun onSuccess(data: String) {
        // setResult runs before finish so the OK result is already set when the activity closes.
        activity.setResult(Activity.RESULT_OK)
        activity.hideLoading()
        ToastUtils.show("签约成功")
        activity.finish()
    }

    override fun onError(e: Throwable) {
        activity.hideLoading()
        ToastUtils.show(e.message)
    }
}
