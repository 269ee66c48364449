/*
 * Handles the update-check response by showing the update dialog only when the response carries a
 * download url.
 */
package app.main.listeners;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.evdalio.ybds.api.CheckUpdateResponse;
import com.evdalio.ybds.dialog.UpdateDialog;

import http.ApiRequests;
import callback.ResponseCallback;

public class UpdateCheckCallback extends ResponseCallback {
    public final Activity activity;

    public UpdateCheckCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@NonNull Object obj) {
        CheckUpdateResponse checkUpdateResponse = (CheckUpdateResponse) obj;
        // A blank url, as judged by ApiRequests.isBlankUrl, means no update is offered, so nothing
        // is shown and the response is dropped.
        if (!ApiRequests.isBlankUrl(checkUpdateResponse.getUrl())) {
            new UpdateDialog(this.activity, checkUpdateResponse).show();
        }
    }
}
