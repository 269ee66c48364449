// Stand-in for TUIKit Live's chat list view, written from the app's calls, because the real kit
// cannot run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live.component.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The app only holds it in its view binding. */
public class ChatLayout extends FrameLayout {

    public ChatLayout(Context context) {
        super(context);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
