// Stand-in for TUIKit Live's CountDownTimerView, written from the app's calls, because the real kit
// cannot run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live.component.countdown;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Counts down one step a second on the main thread, then tells the listener; shows nothing. */
public class CountDownTimerView extends FrameLayout {
    public static final int DEFAULT_COUNTDOWN_NUMBER = 3;

    public interface OnCountDownListener {
        void onCountDownComplete();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCountDownListener listener;
    private int remaining;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining--;
            if (remaining > 0) {
                handler.postDelayed(this, 1000);
            } else if (listener != null) {
                listener.onCountDownComplete();
            }
        }
    };

    public CountDownTimerView(Context context) {
        super(context);
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts (or restarts) counting down from count; the listener is read when it reaches 0. */
    public void countDownAnimation(int count) {
        handler.removeCallbacks(tick);
        remaining = count;
        handler.postDelayed(tick, 1000);
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        this.listener = listener;
    }
}
