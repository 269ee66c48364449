package app.callback;

import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomCallback;

import app.log.Log2;

/**
 * Shared result callback for room text messages; the result is only logged.
 */
public final class TextMessageCallback implements TRTCLiveRoomCallback.ActionCallback {
    public static final TextMessageCallback INSTANCE = new TextMessageCallback();

    @Override
    public void onCallback(int code, String msg) {
        if (code == 0) {
            Log2.info("sendRoomTextMsg success");
        } else {
            Log2.error("sendRoomTextMsg error: " + code + " " + msg);
        }
    }
}
