/*
 * Turns the outcome of a string-result request into RoomActionCallback calls: an error becomes
 * onFailed with code -1 and the localized request-failed text, and a success is forwarded on the
 * main thread.
 */
package com.evdalio.ybds.live.net;

import com.evdalio.ybds.R;
import com.evdalio.ybds.YBApp;

import com.cq.lib.network.parsers.LeleObserver;

public class ActionSubscriber extends LeleObserver<String> {

    public final RoomManager manager;
    public final RoomManager.RoomActionCallback callback;

    public ActionSubscriber(RoomManager manager, RoomManager.RoomActionCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onError(int i, String s) {
        if (this.callback != null) {
            this.callback.onFailed(-1, YBApp.Companion.getInstance().getString(R.string.live_request_failed));
        }
    }

    @Override
    public void onSuccess(String s) {
        // The response string is dropped; SubscribeSuccessNotifier reads this subscriber's
        // callback later, on the main looper.
        this.manager.mainHandler.post(new SubscribeSuccessNotifier(this));
    }
}
