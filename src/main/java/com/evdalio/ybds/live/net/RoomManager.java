/*
 * Singleton client for the live-room backend: each operation builds a parameter map keyed by
 * room_id, sends it through ApiRequests with a LeleApiResultParser, and relays the result to a
 * caller-supplied callback. createRoom always calls stopRoom first and sends the create request
 * only once that stop succeeds, so a failed stop ends creation with the stop's code and message.
 * Successes reach callers through mainHandler on the main looper.
 */
package com.evdalio.ybds.live.net;

import com.evdalio.ybds.R;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Keep;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.evdalio.ybds.YBApp;

import app.params.ApiPaths;
import http.ApiRequests;
import com.cq.lib.network.parsers.LeleObserver;

import java.util.HashMap;

public class RoomManager {
    public static final RoomManager instance = new RoomManager();

    /**
     * Shared with ActionSubscriber, RoomListHttpCallback and the create path so that their result
     * callbacks run on the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface RoomListListener {
    }

    public interface RoomActionCallback {
        void onSuccess();

        void onFailed(int code, String msg);
    }

    public interface RoomNoticeCallback {
        void onSuccess(String notice);
    }

    public class RoomListResponse {

    }

    @Keep
    public static class RoomInfo {
        public String notice;
        public String user_num;
        public String roomId;
        public String follow_status;
    }

    public void createRoom(final int roomId, final String title, final String cover, final String serviceIds, final RoomActionCallback callback) {
        // Every create therefore sends a stop request for the same roomId first; that stop result
        // arrives through ActionSubscriber.
        stopRoom(roomId, new RoomActionCallback() {
            @Override
            public void onSuccess() {
                HashMap<String, String> reportParameters = new HashMap<>();
                reportParameters.put("room_id", String.valueOf(roomId));
                reportParameters.put("title", title);
                reportParameters.put("cover", cover);
                reportParameters.put("service_ids", serviceIds);
                // On error the caller gets code -1 and the generic request-failed text rather than
                // the message passed to onError.
                ApiRequests.request(ApiPaths.CREATE_ROOM, reportParameters).asParser(LeleApiResultParser.create(String.class)).subscribe(new LeleObserver<String>() {
                    @Override
                    public void onError(int i, String message) {
                        Log.e("RoomManager", "onFailure: " + message);
                        if (callback != null) {
                            callback.onFailed(-1, YBApp.Companion.getInstance().getString(R.string.live_request_failed));
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        mainHandler.post(new SuccessNotifier(callback));
                    }
                });
            }

            @Override
            public void onFailed(int code, String msg) {
                if (callback != null) {
                    callback.onFailed(code, msg);
                }
            }
        });
    }

    public void stopRoom(final int roomId, final RoomActionCallback callback) {
        HashMap<String, String> reportParameters = new HashMap<>();
        reportParameters.put("room_id", String.valueOf(roomId));
        ApiRequests.request(ApiPaths.STOP_ROOM, reportParameters).asParser(LeleApiResultParser.create(String.class)).subscribe(new ActionSubscriber(this, callback));
    }

    public void getRoomInfo(final int roomId, final RoomNoticeCallback callback) {
        // Unlike the stop and create requests, this map holds the room id as an Integer rather
        // than its string form.
        HashMap<String, Integer> reportParameters = new HashMap<>();
        reportParameters.put("room_id", roomId);
        ApiRequests.request(ApiPaths.ROOM_INFO, reportParameters).asParser(LeleApiResultParser.create(RoomInfo.class)).subscribe(new RoomInfoSubscriber(this, callback));
    }
}
