/*
 * Animates a SmartRefreshLayout's header open, but only while its F0 state is Refreshing. It stops
 * any running animator, moves the state to PullDownToRefresh, and runs a ValueAnimator over
 * duration from the current offset to targetFactor times o0. When the animation ends, the state
 * goes to ReleaseToRefresh and setStateRefreshing receives the inverse of refreshing, or the state
 * returns to None if y0 is null.
 */
package app.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import f4.b;

/**
 * Animates the header spinner open to a share of the header height.
 */
@SuppressWarnings("all")
public class ReboundRunnable implements Runnable {

    public final SmartRefreshLayout layout;
    public final float targetFactor;
    public final int duration;
    public final boolean refreshing;

    public ReboundRunnable(SmartRefreshLayout layout, float targetFactor, int duration, boolean refreshing) {
        this.layout = layout;
        this.targetFactor = targetFactor;
        this.duration = duration;
        this.refreshing = refreshing;
    }

    @Override
    public void run() {
        if (layout.F0 != b.Refreshing) return;
        // The old animator's duration is set to zero before cancel, so an end listener added here
        // returns early instead of clearing O0 or changing state.
        if (layout.O0 != null) {
            layout.O0.setDuration(0);
            layout.O0.cancel();
            layout.O0 = null;
        }
        // j is set to the horizontal centre; for example, a width of 1080 gives 540.
        layout.j = layout.getMeasuredWidth() / 2f;
        ((SmartRefreshLayout.k_2) layout.D0).d(b.PullDownToRefresh);
        // Starts from the current b_3 offset. For example, o0 200 and targetFactor 1.5 give an end
        // value of 300, and the int cast truncates any fraction toward zero.
        layout.O0 = ValueAnimator.ofInt(layout.b_3, (int) (layout.o0 * targetFactor));
        layout.O0.setDuration(duration);
        layout.O0.setInterpolator(new k4.b(0));
        layout.O0.addUpdateListener(animation -> {
            // Updates are skipped once O0 is cleared or y0 is null.
            if (layout.O0 != null && layout.y0 != null) {
                ((SmartRefreshLayout.k_2) layout.D0).b((Integer) animation.getAnimatedValue(), true);
            }
        });
        layout.O0.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A zero duration marks a cancel by a later run, so that run's animator, now held
                // in O0, is left alone.
                if (animation != null && animation.getDuration() == 0) {
                    return;
                }
                layout.O0 = null;
                if (layout.y0 != null) {
                    if (layout.E0 != b.ReleaseToRefresh) {
                        ((SmartRefreshLayout.k_2) layout.D0).d(b.ReleaseToRefresh);
                    }
                    layout.setStateRefreshing(!refreshing);
                } else {
                    ((SmartRefreshLayout.k_2) layout.D0).d(b.None);
                }
            }
        });
        layout.O0.start();
    }

}
