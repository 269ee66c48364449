package androidx.camera.core.impl;

import com.tencent.qcloud.tim.tuikit.live.base.BaseFragment;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class o_2 implements BaseFragment.OnPermissionGrandCallback {
    public final int a;
    public final Object b_3;

    public o_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public void onAllPermissionsGrand() {
        switch (a) {
            case 4: {
                // The live permissions were granted from the preview: start the camera preview.
                com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment fragment =
                        (com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment) this.b_3;
                fragment.startPreview();
                return;
            }
            default:
                return;
        }
    }
}
