/*
 * Sends the add-service form when the user accepts the risk dialog. onConfirm reads the trimmed
 * inputs and the category id from the activity, then posts them. It reports the outcome through
 * the view model's LiveData rather than touching views, and cancelling does nothing.
 */
package confirm

import android.app.Dialog
import app.params.ApiPaths
import app.widget.AlertDialogListener
import callback.ResultCallback
import com.cq.lib.network.parsers.LeleApiResultParser
import com.evdalio.ybds.api.ResultStatus
import com.evdalio.ybds.features.major_service.AddServiceActivity
import http.ApiRequests
import rx.AutoDisposeHelper

/**
 * Accepting the risk notice saves the form: a new service, or the one being edited when its id is
 * set. The outcome goes to the view model's resultStatus.
 */
class RiskConfirmListener(private val activity: AddServiceActivity) : AlertDialogListener {

    override fun onConfirm(dialog: Dialog) {
        val params = hashMapOf<String, Any>(
            "sid" to activity.categoryId,
            "service_name" to activity.binding.descInput.text.toString().trim(),
            "service_detail" to activity.binding.priceInput.text.toString().trim(),
            "price" to activity.binding.nameInput.text.toString().trim(),
            "duration" to activity.binding.durationInput.text.toString().trim()
        )
        // Any id other than DEFAULT_VALUE is sent, so the activity must keep that value for a
        // service that has not been saved yet.
        if (activity.serviceId != AddServiceActivity.DEFAULT_VALUE) {
            params["id"] = activity.serviceId
        }
        ApiRequests.post(ApiPaths.SAVE_SERVICE, params)
            .asParser(LeleApiResultParser.create(String::class.java))
            .`as`(AutoDisposeHelper.bindLifecycle(activity))
            .subscribe(object : ResultCallback<String>() {
                override fun onSuccess(t: String) {
                    // postValue can be called from any thread and hands the value to observers on
                    // the main thread, which matters because the callback's thread is not fixed
                    // here.
                    activity.viewModel.resultStatus.postValue(ResultStatus.Success)
                }

                override fun onError(code: Int, message: String?) {
                    // Fail carries the server's message as given, which may be null.
                    activity.viewModel.resultStatus.postValue(ResultStatus.Fail(message))
                }
            })
    }

    override fun onCancel(dialog: Dialog) {
    }
}
