/*
 * Main-thread runnable that calls onSuccess on the given RoomActionCallback, or does nothing if
 * that callback is null.
 */
package com.evdalio.ybds.live.net;

public class SuccessNotifier implements Runnable {

    public final RoomManager.RoomActionCallback callback;

    public SuccessNotifier(RoomManager.RoomActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
