/*
 * Callback taking a LiveActivity; LiveContextListener invokes it once, to inject the activity.
 */
package app.live;

import com.evdalio.ybds.features.live.presentation.LiveActivity;

public interface LiveActivityCallback {
    void onLiveActivity(LiveActivity LiveActivity);
}
