// Stand-in for TUIKit Live's GiftAnimatorLayout, written from the app's calls, because the real kit
// cannot run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live.component.gift.imp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Gift animation area; the stand-in animates nothing. */
public class GiftAnimatorLayout extends FrameLayout {

    public GiftAnimatorLayout(Context context) {
        super(context);
    }

    public GiftAnimatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(GiftInfo giftInfo) {
    }
}
