/*
 * Runs the confirm step of a service card's alert: one POST to SERVICE_STATUS, with the reply
 * parsed as a plain string and both callbacks delivered on the main thread so they can touch the
 * card and show toasts.
 */
package service

import android.app.Dialog
import app.params.ApiPaths
import app.util.ToastUtils
import app.widget.AlertDialogListener
import callback.ResultCallback
import com.cq.lib.network.parsers.LeleApiResultParser
import com.evdalio.ybds.features.major_service.view.ServiceItemLayout
import http.ApiRequests
import io.reactivex.android.schedulers.AndroidSchedulers
import servicestatus.ServiceStatus

/**
 * Confirming takes the card's service off the shelf (status 0); the card's listener then hears
 * that it is no longer listed.
 */
class ServiceOffShelfAction(private val view: ServiceItemLayout) : AlertDialogListener {

    override fun onConfirm(dialog: Dialog) {
        val params = hashMapOf<String, Any>("id" to view.data.id, "status" to 0)
        ApiRequests.post(ApiPaths.SERVICE_STATUS, params)
            .asParser(LeleApiResultParser.create(String::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultCallback<String>() {
                override fun onSuccess(t: String) {
                    // PreListed is what an unlisted card shows; if the card has no listener set,
                    // success changes nothing on screen.
                    view.stateChangeListener?.onStateChanged(ServiceStatus.PreListed)
                }

                override fun onError(code: Int, message: String?) {
                    // Shows the server's message; the card keeps its old status.
                    ToastUtils.show(message)
                }
            })
    }

    override fun onCancel(dialog: Dialog) {
    }
}
