// Stand-in for com.xiao.nicevideoplayer.NiceVideoPlayer, written from the app's calls, because the
// library is not served here. The app only inflates it and sizes it; it plays nothing.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NiceVideoPlayer extends FrameLayout {

    public NiceVideoPlayer(Context context) {
        super(context);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
