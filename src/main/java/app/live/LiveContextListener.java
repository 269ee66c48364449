/*
 * Runs member injection for the live activity the first time its context becomes available. The
 * injected flag is set before the call, so later callbacks skip it. The generated component, cast
 * to LiveActivityCallback, receives the activity.
 */
package app.live;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evdalio.ybds.features.live.presentation.Hilt_LiveActivity;
import com.evdalio.ybds.features.live.presentation.LiveActivity;

public class LiveContextListener implements OnContextAvailableListener {
    public final Hilt_LiveActivity activity;

    public LiveContextListener(Hilt_LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_LiveActivity liveActivity = this.activity;
        if (!liveActivity.injected) {
            liveActivity.injected = true;
            ((LiveActivityCallback) liveActivity.generatedComponent()).onLiveActivity((LiveActivity) liveActivity);
        }
    }
}
