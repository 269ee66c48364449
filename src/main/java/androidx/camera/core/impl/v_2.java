package androidx.camera.core.impl;

import java.util.List;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class v_2 implements com.yanzhenjie.permission.Action<List<String>> {
    public final int a;
    public final Object b_3;

    public v_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public final void onAction(List<String> permissions) {
        switch (this.a) {
            case 9: {
                // Storage was granted: the cover picker can open.
                com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity activity =
                        (com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity) this.b_3;
                activity.openImagePicker();
                return;
            }
            default:
        }
    }
}
