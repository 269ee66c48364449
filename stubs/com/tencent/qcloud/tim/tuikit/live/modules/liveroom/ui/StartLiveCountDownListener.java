// Stand-in for TUIKit Live's StartLiveCountDownListener, written from the app's calls, because the
// real kit cannot run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live.modules.liveroom.ui;

import com.tencent.qcloud.tim.tuikit.live.base.BaseFragment;
import com.tencent.qcloud.tim.tuikit.live.component.countdown.CountDownTimerView;

/**
 * Listens to the start-live countdown of a fragment. Starting the stream when it ends is engine
 * work the stand-in does not do, so completion only keeps the values it was given.
 */
public class StartLiveCountDownListener implements CountDownTimerView.OnCountDownListener {
    public final BaseFragment fragment;
    public final String roomName;
    public final int liveMode;

    public StartLiveCountDownListener(BaseFragment fragment, String roomName, int liveMode) {
        this.fragment = fragment;
        this.roomName = roomName;
        this.liveMode = liveMode;
    }

    @Override
    public void onCountDownComplete() {
    }
}
