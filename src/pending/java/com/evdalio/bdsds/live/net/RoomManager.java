/*
 * Joins live rooms through a process-wide singleton. joinRoom sends the room id as the "room_id"
 * string parameter to ApiUrls.JOIN_ROOM and parses the reply as a String. Failure goes to the
 * caller's RoomCallback, and success posts a JoinRoomSuccessTask to the shared main-looper
 * handler. RoomInfo holds room fields kept for parsing.
 */
package com.evdalio.bdsds.live.net;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.app.core.api.ApiUrls;
import com.app.core.live.room.JoinRoomSuccessTask;
import com.app.core.net.ApiCallback;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.ybds.lib.base.BaseApplication;
import com.evdalio.ybds.R;

import java.util.HashMap;

public class RoomManager {

    public static final RoomManager INSTANCE = new RoomManager();

    /**
     * Bound to the main looper, so tasks posted here run on the UI thread whichever thread
     * delivered the network result.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public class RoomHelper {
    }

    public void joinRoom(int roomId, RoomCallback callback) {
        HashMap p = new HashMap();
        p.put("room_id", String.valueOf(roomId));
        f.a.q.a.g0(ApiUrls.JOIN_ROOM, p).asParser(LeleApiResultParser.create(String.class)).subscribe(new ApiCallback<String>() {
            @Override
            public void onError(int errCode, String message) {
                if (callback != null) {
                    // Every error, whatever its code or message, is reported as code -1 with the
                    // localized unknown-error string; a null callback skips reporting.
                    callback.onFailed(-1, BaseApplication.instance.getString(R.string.unknow_error));
                }
            }

            @Override
            public void onSuccess(String s) {
                // JoinRoomSuccessTask receives this anonymous ApiCallback instance rather than the
                // RoomManager.
                handler.post(new JoinRoomSuccessTask(this));
            }
        });
    }

    public interface RoomMarker {

    }

    public interface RoomFlag {

    }

    public interface RoomCallback {
        void onSuccess();

        void onFailed(int code, String msg);
    }

    @Keep
    public static class RoomInfo {
        public String follow_status;
        public String notice;
        public String roomId;
        public String user_num;
    }


}
