package app.main.listeners;

import androidx.annotation.NonNull;

import com.evdalio.ybds.api.CheckUpdateResponse;
import com.evdalio.ybds.dialog.UpdateDialog;
import com.evdalio.ybds.main.MainActivity;

import http.ApiRequests;
import callback.ResponseCallback;

public class UpdateCheckCallback extends ResponseCallback {
    public final MainActivity activity;

    public UpdateCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@NonNull Object obj) {
        CheckUpdateResponse checkUpdateResponse = (CheckUpdateResponse) obj;
        if (!ApiRequests.isBlankUrl(checkUpdateResponse.getUrl())) {
            new UpdateDialog(this.activity, checkUpdateResponse).show();
        }
    }
}
