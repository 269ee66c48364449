/*
 * Main-thread runnable that completes an ActionSubscriber's success by calling its
 * RoomActionCallback.onSuccess, doing nothing when that callback is null.
 */
package com.evdalio.ybds.live.net;

public class SubscribeSuccessNotifier implements Runnable {

    public final ActionSubscriber subscriber;

    public SubscribeSuccessNotifier(ActionSubscriber actionSubscriber) {
        subscriber = actionSubscriber;
    }

    @Override
    public void run() {
        if (this.subscriber.callback != null) {
            this.subscriber.callback.onSuccess();
        }
    }
}
