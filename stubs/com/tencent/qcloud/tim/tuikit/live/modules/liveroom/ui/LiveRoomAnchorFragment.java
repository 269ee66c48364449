// Stand-in for TUIKit Live's LiveRoomAnchorFragment, written from the app's calls, because the real
// kit cannot run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live.modules.liveroom.ui;

import android.view.View;

import com.tencent.qcloud.tim.tuikit.live.base.BaseFragment;

/**
 * The app reaches this fragment only through two static click handlers (r and v). What the clicks
 * do is not visible from the app, and the stand-in has no anchor UI, so both do nothing.
 */
public class LiveRoomAnchorFragment extends BaseFragment {

    public static void r(LiveRoomAnchorFragment fragment, View view) {
    }

    public static void v(LiveRoomAnchorFragment fragment, View view) {
    }
}
