// Stand-in for TUIKit Live's HeartLayout, written from the app's calls, because the real kit cannot
// run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live.component.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Floating-hearts area; the stand-in animates nothing. */
public class HeartLayout extends FrameLayout {

    public HeartLayout(Context context) {
        super(context);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addFavor() {
    }
}
