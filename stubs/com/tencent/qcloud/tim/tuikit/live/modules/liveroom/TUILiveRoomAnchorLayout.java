// Stand-in for TUIKit Live's TUILiveRoomAnchorLayout, written from the app's calls, because the
// real kit cannot run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live.modules.liveroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef;

import java.util.List;

/** Anchor screen of a live room; the stand-in shows no preview and streams nothing. */
public class TUILiveRoomAnchorLayout extends FrameLayout {

    public interface TUILiveRoomAnchorLayoutDelegate {
        void onClose();

        void onError(TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo, int errorCode, String errorMsg);

        void onRoomCreate(TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo, String roomTitle);

        void onRoomDestroy(TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo);

        void getRoomPKList(OnRoomListCallback callback);
    }

    public interface OnRoomListCallback {
        void onSuccess(List<String> roomIdList);

        void onFailed();
    }

    private TUILiveRoomAnchorLayoutDelegate delegate;

    public TUILiveRoomAnchorLayout(Context context) {
        super(context);
    }

    public TUILiveRoomAnchorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLiveRoomAnchorLayoutDelegate(TUILiveRoomAnchorLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    /** Would set up camera preview and room for roomId; the stand-in has neither. */
    public void initWithRoomId(FragmentManager fragmentManager, int roomId) {
    }

    public void enablePK(boolean enable) {
    }

    public void setNotice(String notice) {
    }

    /** No live is ever running here, so back closes the screen through the delegate. */
    public void onBackPress() {
        if (delegate != null) {
            delegate.onClose();
        }
    }
}
