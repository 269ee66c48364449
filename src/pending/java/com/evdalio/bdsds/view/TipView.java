/*
 * Rotating tip banner that stacks two single-line TextViews and moves them with two vertical slide
 * animations. setTipList resets the index, puts the first tip into currentView and calls
 * flipViews. flipViews uses the parity of tipIndex to pick which view gets the next tip, taken
 * from the list in a cycle and parsed as HTML. That view gets outAnimation and the other gets
 * inAnimation. Only outAnimation carries a TipAnimationListener, built with this view.
 */
package com.evdalio.bdsds.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.client.main.view.TipAnimationListener;

import com.evdalio.ybds.R;

import java.util.List;

public class TipView extends FrameLayout {

    public static final int DEFAULT_VALUE = 0;

    public List<String> tips;
    public TextView nextView, currentView;
    public Animation inAnimation;
    public Animation outAnimation;
    /**
     * tipIndex counts how many tips have been taken since the last setTipList, and flipViews
     * relies on its parity.
     */
    public int tipIndex = 0;
    public long interval;

    public TipView(Context context, AttributeSet attrs) {
        super(context, attrs);

        loadScaledDrawable(R.drawable.default_head);
        loadScaledDrawable(R.drawable.default_head);

        currentView = createTextView();
        nextView = createTextView();
        addView(nextView);
        addView(currentView);

        inAnimation = createSlideAnimation(0f, -1f);
        // Both slide animations are wrongly named by their effect: inAnimation moves a view up by
        // its own height, out of place, and outAnimation moves it up from one height below into
        // place.
        outAnimation = createSlideAnimation(1f, 0f);

        outAnimation.setAnimationListener(new TipAnimationListener(this));
    }

    private String getNextTip() {
        if (tips == null || tips.isEmpty()) {
            return null;
        }

        // The index advances on every call and wraps with the modulo, so three tips come out in
        // the order 0, 1, 2, 0 and so on.
        return tips.get(tipIndex++ % tips.size());
    }

    public final Drawable loadScaledDrawable(int resId) {
        Drawable d = getResources().getDrawable(resId);
        // The drawable's bounds are set 10 px smaller than its minimum size in each direction.
        d.setBounds(0, 0, d.getMinimumWidth() - 10, d.getMinimumHeight() - 10);
        return d;
    }

    public final Animation createSlideAnimation(float from, float to) {
        Animation ani = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, from,
                Animation.RELATIVE_TO_SELF, to);
        ani.setDuration(1000);
        // Each slide waits 3 s after it starts and then runs for 1 s, easing towards the end.
        ani.setStartOffset(3000);
        ani.setInterpolator(new DecelerateInterpolator());
        return ani;
    }

    public final TextView createTextView() {
        TextView tv = new TextView(getContext());

        FrameLayout.LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL);
        tv.setLayoutParams(lp);
        tv.setCompoundDrawablePadding(10);
        tv.setGravity(Gravity.CENTER);
        tv.setLines(1);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextColor(Color.parseColor("#2F4F4F"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        return tv;
    }

    public final void showNextTip(TextView textView) {
        String t = getNextTip();
        // With no tips, or an empty string, the view keeps its old text, although flipViews still
        // starts the animations.
        if (!TextUtils.isEmpty(t)) {
            textView.setText(Html.fromHtml(t));
        }
    }

    public final void flipViews() {
        // After setTipList the index is 1, so the first flip takes the odd branch: nextView gets
        // tip 1 and slides in while currentView slides out. The next flip, at index 2, refills
        // currentView.
        if (tipIndex % 2 == 0) {
            showNextTip(currentView);

            nextView.startAnimation(inAnimation);
            currentView.startAnimation(outAnimation);
            bringChildToFront(nextView);
        } else {
            showNextTip(nextView);

            currentView.startAnimation(inAnimation);
            nextView.startAnimation(outAnimation);
            bringChildToFront(currentView);
        }
    }

    /* 设置提示列表, 并且从第一条开始显示. */
    public void setTipList(List<String> list) {
        this.tips = list;

        tipIndex = 0; //reset index
        // This call moves the index to 1 before flipViews, which is how the two views start out on
        // tips 0 and 1.
        showNextTip(currentView);
        flipViews();
    }

}
