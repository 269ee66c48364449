package com.tencent.qcloud.tim.tuikit.live.modules.liveroom.ui;

import com.tencent.qcloud.tim.tuikit.live.component.countdown.CountDownTimerView;
import com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment;

/**
 * When the start-live countdown ends, creates the room with the name and audio mode chosen in the
 * preview.
 */
public final class StartLiveCountDownListener implements CountDownTimerView.OnCountDownListener {
    public final MasterLiveRoomFragment fragment;
    public final String roomName;
    public final int liveMode;

    public StartLiveCountDownListener(MasterLiveRoomFragment fragment, String roomName, int liveMode) {
        this.fragment = fragment;
        this.roomName = roomName;
        this.liveMode = liveMode;
    }

    @Override
    public void onCountDownComplete() {
        fragment.createRoom(roomName, liveMode);
    }
}
