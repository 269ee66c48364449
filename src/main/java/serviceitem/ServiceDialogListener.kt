/*
 * Runs the confirm step of a service card's alert: one POST to SERVICE_STATUS with the card's id,
 * a reply parsed as a string, and callbacks on the main thread that update the card or show a
 * toast.
 */
package serviceitem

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
 * Confirming applies for the card's service to be listed (status 1); the card's listener then
 * hears that it is listed.
 */
class ServiceDialogListener(private val layout: ServiceItemLayout) : AlertDialogListener {

    override fun onConfirm(dialog: Dialog) {
        val params = hashMapOf<String, Any>("id" to layout.data.id, "status" to 1)
        ApiRequests.post(ApiPaths.SERVICE_STATUS, params)
            .asParser(LeleApiResultParser.create(String::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultCallback<String>() {
                override fun onSuccess(t: String) {
                    // OffShelf is the status of a listed card, which next offers 下架; if the card
                    // has no listener, nothing changes on screen.
                    layout.stateChangeListener?.onStateChanged(ServiceStatus.OffShelf)
                }

                override fun onError(code: Int, message: String?) {
                    ToastUtils.show(message)
                }
            })
    }

    /**
     * Cancel sends no request and leaves the card unchanged.
     */
    override fun onCancel(dialog: Dialog) {
    }
}
