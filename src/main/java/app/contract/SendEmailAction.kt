/*
 * Confirming the dialog posts the held email address to the send-email endpoint and reports the
 * outcome through EmailSendCallback. Cancelling does nothing.
 */
package app.contract

import android.app.Dialog
import app.params.ApiPaths
import http.ApiRequests
import rx.AutoDisposeHelper
import app.widget.AlertDialogListener
import com.cq.lib.network.parsers.LeleApiResultParser
import com.evdalio.ybds.features.authentication.contract.SendContractActivity
import java.util.HashMap

class SendEmailAction(
    private val activity: SendContractActivity,
    private val email: String
) : AlertDialogListener {

    override fun onConfirm(dialog: Dialog) {
        val params = HashMap<String, String>()
        // The request body has exactly one field, "email".
        params["email"] = email

        // The reply is parsed as a String, and the subscription is bound to the activity's
        // lifecycle through AutoDisposeHelper.bindLifecycle.
        ApiRequests.post(ApiPaths.SEND_EMAIL, params)
            .asParser(LeleApiResultParser.create(String::class.java))
            .`as`(AutoDisposeHelper.bindLifecycle(activity))
            .subscribe(EmailSendCallback())
    }

    override fun onCancel(dialog: Dialog) {
    }
}
