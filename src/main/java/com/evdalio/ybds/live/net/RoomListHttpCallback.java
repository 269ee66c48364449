/*
 * OkHttp callback for the room-list request that reports through the OnRoomListCallback held by a
 * RoomListAnchorAdapter. Transport failures call it directly on the OkHttp thread, while HTTP
 * responses go through notifyResult, which posts to the RoomManager's main-thread handler. The
 * listener must be a RoomListAnchorAdapter, because it is cast to one before its callback is read.
 */
package com.evdalio.ybds.live.net;

import com.evdalio.ybds.R;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.TUILiveRoomAnchorLayout;
import com.evdalio.ybds.YBApp;
import com.evdalio.ybds.live.LiveRoomAnchorA.RoomListAnchorAdapter;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class RoomListHttpCallback implements Callback {

    public final RoomManager manager;
    public final RoomManager.RoomListListener listener;

    public RoomListHttpCallback(RoomManager manager, RoomManager.RoomListListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("RoomManager", "onFailure: ", e);
        if (listener != null) {
            YBApp.Companion.getInstance().getString(R.string.live_request_failed);
            TUILiveRoomAnchorLayout.OnRoomListCallback callback = ((RoomListAnchorAdapter) listener).callback;
            if (callback != null) {
                callback.onFailed();
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Non-2xx status: the response is closed here because its body is never read on this path.
        if (!response.isSuccessful()) {
            response.close();
            notifyResult(-1, YBApp.Companion.getInstance().getString(R.string.live_request_failed));
            return;
        }
        // Reading the body with string() consumes and closes it, so this path needs no separate
        // close.
        String result = response.body().string();
        Log.i("RoomManager", "getRoomList, onResponse: result -> " + result);
        // An empty body is treated the same way as a bad status.
        if (!TextUtils.isEmpty(result)) {
            new Gson().fromJson(result, RoomManager.RoomListResponse.class);
            notifyResult(0, null);
        } else {
            notifyResult(-1, YBApp.Companion.getInstance().getString(R.string.live_request_failed));
        }
    }

    /**
     * Posts to the main handler so the adapter callback runs on the UI thread; the listener and
     * callback null checks happen at that later time, not when this is called.
     */
    public final void notifyResult(int code, String msg) {
        manager.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    TUILiveRoomAnchorLayout.OnRoomListCallback callback = ((RoomListAnchorAdapter) listener).callback;
                    if (callback != null) {
                        callback.onFailed();
                    }
                }
            }
        });
    }
}
