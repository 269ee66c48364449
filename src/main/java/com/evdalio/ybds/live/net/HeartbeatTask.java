package com.evdalio.ybds.live.net;

import android.util.Log;

import com.tencent.qcloud.tim.tuikit.live.TUIKitLive;

public class HeartbeatTask implements Runnable {
    private String type;
    private int roomId;

    /**
     * Holder idiom: the instance is created on first use of InstanceHolder, and the private
     * constructor keeps it the only one.
     */
    public static class InstanceHolder {
        public static HeartbeatTask instance = new HeartbeatTask();
    }

    private HeartbeatTask() {

    }

    /**
     * Only logs the start for roomId; nothing is scheduled, as run() sends no heartbeat.
     */
    public void startHeartbeat(int roomId) {
        Log.i("HeartbeatManager", "start heartbeat: appId -> " + TUIKitLive.getSdkAppId()
                + ", type -> " + type + ", roomId -> " + roomId);
    }

    /**
     * type and roomId are private and never assigned, so they log as null and 0.
     */
    public void logStopHeartbeat() {
        Log.i("HeartbeatManager", "stop heartbeat: appId -> " + TUIKitLive.getSdkAppId()
                + ", type -> " + type + ", roomId -> " + roomId);
    }

    @Override
    public void run() {
        // Heartbeats are not sent; running this task always fails.
        throw new NullPointerException();
    }
}
