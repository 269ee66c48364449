/*
 * Click handler that flips a MarqueeView between scrolling and stopped according to its running
 * flag, and does nothing while the view's toggleOnClick is off.
 */
package app.widget;

import android.view.View;

import com.evdalio.ybds.view.MarqueeView;

/**
 * 点击监听
 */
public class MarqueeClickListener implements View.OnClickListener {

    public final MarqueeView marqueeView;

    public MarqueeClickListener(MarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }

    @Override
    public void onClick(View v) {
        if (marqueeView.toggleOnClick) {
            if (marqueeView.running) {
                marqueeView.stopScroll();
            } else {
                marqueeView.startScroll();
            }
        }
    }
}
