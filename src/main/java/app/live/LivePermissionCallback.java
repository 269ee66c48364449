/*
 * Runs when the permission callback reports that all permissions are granted, and moves the
 * fragment from preview to the start countdown. It starts the camera preview, hides the preview
 * layout, and starts the countdown animation at its default number. It then registers a countdown
 * listener that carries the room name and live mode. These two values are stored here only so they
 * can be handed to that listener.
 */
package app.live;

import com.tencent.qcloud.tim.tuikit.live.base.BaseFragment;
import com.tencent.qcloud.tim.tuikit.live.component.countdown.CountDownTimerView;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.ui.StartLiveCountDownListener;
import com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment;
import com.evdalio.ybds.features.live.presentation.components.LiveRoomPreviewLayout;

import app.log.Log2;
import app.extensions.ViewsKt;

public final class LivePermissionCallback implements BaseFragment.OnPermissionGrandCallback {
    public final MasterLiveRoomFragment fragment;
    public final String roomName;
    public final int liveMode;

    public LivePermissionCallback(MasterLiveRoomFragment fragment, String roomName,
                                  int liveMode) {
        this.fragment = fragment;
        this.roomName = roomName;
        this.liveMode = liveMode;
    }

    @Override
    public final void onAllPermissionsGrand() {
        var fragment = this.fragment;

        fragment.startPreview();
        Log2.info("startLiveCountDown");
        LiveRoomPreviewLayout previewLayout = fragment.binding.previewLayout;
        ViewsKt.hide(previewLayout);
        fragment.binding.countDownView.countDownAnimation(CountDownTimerView.DEFAULT_COUNTDOWN_NUMBER);
        fragment.binding.countDownView.setOnCountDownListener(
                new StartLiveCountDownListener(fragment, this.roomName, this.liveMode));
    }
}
