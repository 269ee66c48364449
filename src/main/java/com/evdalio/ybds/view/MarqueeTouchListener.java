/*
 * Turns taps on a scrolling marquee into item indices. ACTION_DOWN stores a press time on the
 * view, and a matching ACTION_UP within 1000 ms counts as a click. The release x is matched
 * against the view's cumulative item end positions. Those positions are shifted by the current
 * scroll offset when the items are wider than the view. Each matching index is passed to the
 * view's item click listener, and every event is consumed.
 */
package com.evdalio.ybds.view;

import android.view.MotionEvent;
import android.view.View;

import androidx.camera.core.b0_2;

public class MarqueeTouchListener implements View.OnTouchListener {
    public final MarqueeView marqueeView;

    public MarqueeTouchListener(MarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }

    @SuppressWarnings("Duplicated")
    @Override public boolean onTouch(View view, MotionEvent motionEvent) {
        // Without end positions there is nothing to match a tap against, but the event is still
        // consumed.
        if (marqueeView.itemEndPositions == null)
            return true;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                marqueeView.downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                if (System.currentTimeMillis() - marqueeView.downTime < 1000) { //在手指抬起时，如果时间小于1000豪秒，则认为触发了Click事件
                    float x = motionEvent.getX();
                    // All items fit within the view, so the end positions are used unshifted: item
                    // 0 owns x up to its end, and item i owns (end[i-1], end[i]]. With ends [100,
                    // 250] and width 300, x = 180 gives index 1 and x = 270 matches nothing.
                    if (marqueeView.itemEndPositions.get(marqueeView.itemEndPositions.size() - 1) <= marqueeView.getWidth()) {
                        for (int i = 0; i < marqueeView.itemEndPositions.size(); i++) {
                            if (i == 0) {
                                if (x <= marqueeView.itemEndPositions.get(i)) {
                                    if (marqueeView.itemClickListener != null)
                                        ((b0_2) marqueeView.itemClickListener).a(i);
                                }
                            } else if (x > marqueeView.itemEndPositions.get(i - 1) && x <= marqueeView.itemEndPositions.get(i)) {
                                if (marqueeView.itemClickListener != null)
                                    ((b0_2) marqueeView.itemClickListener).a(i);
                            }
                        }
                    } else {
                        //处理在最后一个item刚好往左边滚到view的中间的情况下
                        float v = marqueeView.scrollOffset % marqueeView.loopWidth;
                        // The content is wider than the view, so v, the remainder of the scroll
                        // offset over the loop width, shifts every end position. Java's % keeps
                        // the offset's sign. This branch runs when the last item's shifted end
                        // lies inside the view, which leaves room after it.
                        if (marqueeView.itemEndPositions.get(marqueeView.itemEndPositions.size() - 1) + v < marqueeView.getWidth()) {
                            // Taps up to the last item's shifted end are matched in the visible
                            // band, and items whose shifted end is negative have scrolled off the
                            // left and are skipped. Example: ends [100, 250, 400], width 300,
                            // offset -150 and loopWidth 500 give v = -150. Then x = 120 skips item
                            // 0 (end -50), misses item 1 (end 100) and lands on item 2.
                            if (x <= marqueeView.itemEndPositions.get(marqueeView.itemEndPositions.size() - 1) + v) {
                                for (int i = 0; i < marqueeView.itemEndPositions.size(); i++) {
                                    if (marqueeView.itemEndPositions.get(i) + v >= 0) {
                                        if (i == 0) {
                                            if (x < marqueeView.itemEndPositions.get(i) + v) {
                                                if (marqueeView.itemClickListener != null)
                                                    ((b0_2) marqueeView.itemClickListener).a(i);
                                            }
                                        } else if (i == marqueeView.itemEndPositions.size() - 1) {
                                            if (x > marqueeView.itemEndPositions.get(i - 1) + v) {
                                                if (marqueeView.itemClickListener != null)
                                                    ((b0_2) marqueeView.itemClickListener).a(i);
                                            }
                                        } else if (x > marqueeView.itemEndPositions.get(i - 1) + v && x <= marqueeView.itemEndPositions.get(i) + v) {
                                            if (marqueeView.itemClickListener != null)
                                                ((b0_2) marqueeView.itemClickListener).a(i);
                                        }
                                    }
                                }
                            } else {
                                // Taps past the tail are matched against ends shifted again by the
                                // last end position, and the first item whose end reaches x wins
                                // before the loop stops. With the numbers above, x = 280 is below
                                // 100 - 150 + 400 = 350, so it gives index 0.
                                for (int i = 0; i < marqueeView.itemEndPositions.size(); i++) {
                                    if (x <= marqueeView.itemEndPositions.get(i) + v + marqueeView.itemEndPositions.get(marqueeView.itemEndPositions.size() - 1)) {
                                        if (marqueeView.itemClickListener != null)
                                            ((b0_2) marqueeView.itemClickListener).a(i);
                                        break;
                                    }
                                }
                            }

                        } else {
                            // The last item still reaches past the right edge, so only the visible
                            // band is searched, with the last item open-ended on the right.
                            float value = marqueeView.scrollOffset % marqueeView.loopWidth;
                            for (int i = 0; i < marqueeView.itemEndPositions.size(); i++) {
                                if (marqueeView.itemEndPositions.get(i) + value >= 0) {
                                    if (i == 0) {
                                        if (x < marqueeView.itemEndPositions.get(i) + value) {
                                            if (marqueeView.itemClickListener != null)
                                                ((b0_2) marqueeView.itemClickListener).a(i);
                                        }
                                    } else if (i == marqueeView.itemEndPositions.size() - 1) {
                                        if (x > marqueeView.itemEndPositions.get(i - 1) + value) {
                                            if (marqueeView.itemClickListener != null)
                                                ((b0_2) marqueeView.itemClickListener).a(i);
                                        }
                                    } else if (x > marqueeView.itemEndPositions.get(i - 1) + value && x <= marqueeView.itemEndPositions.get(i) + value) {
                                        if (marqueeView.itemClickListener != null)
                                            ((b0_2) marqueeView.itemClickListener).a(i);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
        //如果返回true，表示由自己来处理，不再向父view传递
        return true;
    }
}
