// Stand-in for TUIKit Live's TopToolBarLayout, written from the app's calls, because the real kit
// cannot run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live.component.topbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef;

import java.util.List;

/** Anchor info and audience avatars bar; the stand-in draws none of it. */
public class TopToolBarLayout extends FrameLayout {

    public interface TopToolBarDelegate {
        void close();

        void onClickAudience(TRTCLiveRoomDef.TRTCLiveUserInfo audienceInfo);

        void onClickFollow(TRTCLiveRoomDef.LiveAnchorInfo liveAnchorInfo);

        void onClickAnchorAvatar();

        void onClickOnlineNum();
    }

    private TopToolBarDelegate delegate;

    public TopToolBarLayout(Context context) {
        super(context);
    }

    public TopToolBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTopToolBarDelegate(TopToolBarDelegate delegate) {
        this.delegate = delegate;
    }

    public void setAnchorInfo(TRTCLiveRoomDef.LiveAnchorInfo anchorInfo) {
    }

    public void setHasFollowed(boolean followed) {
    }

    public void addAudienceListUser(List<TRTCLiveRoomDef.TRTCLiveUserInfo> userInfoList) {
    }

    public void addAudienceListUser(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
    }

    public void removeAudienceUser(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
    }
}
