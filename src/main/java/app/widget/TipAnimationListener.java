/*
 * Advances a TipView to its next tip whenever an animation ends, at most once per second.
 */
package app.widget;

import android.view.animation.Animation;

import com.evdalio.ybds.view.TipView;

public class TipAnimationListener implements Animation.AnimationListener {

    public final TipView tipView;

    public TipAnimationListener(TipView tipView) {
        this.tipView = tipView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Example: if startTime is 0 and the animation ends at 600 ms, nothing happens; if it ends
        // at 1200 ms, startTime resets to 1200 and the next tip shows.
        if (System.currentTimeMillis() - tipView.startTime >= 1000L) {
            tipView.startTime = System.currentTimeMillis();
            tipView.showNextTip();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
