/*
 * Rotates a list of HTML tip strings through two stacked TextViews that slide vertically past each
 * other. setTipList resets the index and fills both views. showNextTip then puts the next tip into
 * one view, animates both and raises the other. The slide-out animation reports its end to a
 * TipAnimationListener built with this view.
 */
package com.evdalio.ybds.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evdalio.ybds.R;

import java.util.List;

import app.widget.TipAnimationListener;

public class TipView extends FrameLayout {

    public static final int START_INDEX = 0;
    public int tipIndex = 0;

    public List<String> tips;

    public TextView frontView;
    public TextView backView;
    public Animation slideInAnim;
    public Animation slideOutAnim;
    public long startTime;

    public TipView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        Drawable drawable1 = getScaledDrawable(R.drawable.default_head);
        Drawable drawable2 = getScaledDrawable(R.drawable.default_head);

        frontView = createTipView();

        backView = createTipView();
        addView(backView);
        // backView is added first, so frontView starts on top.
        addView(frontView);

        // Offsets are fractions of each view's own height: slideInAnim moves from its place up by
        // one height, and slideOutAnim rises from one height below into place; both wait 3
        // seconds, then run for 1 second.
        slideInAnim = createSlideAnimation(0, -1);
        slideOutAnim = createSlideAnimation(1, 0);
        slideOutAnim.setAnimationListener(new TipAnimationListener(this));
    }

    private String getNextTip() {
        if (tips == null || tips.isEmpty()) {
            return null;
        }
        // The post-increment makes calls cycle: with three tips, indices 0, 1, 2, 3 read tips 0,
        // 1, 2, 0. A null or empty list returns null and leaves tipIndex unchanged, and setNextTip
        // then keeps the old text.
        return tips.get(tipIndex++ % tips.size());
    }

    public final Drawable getScaledDrawable(int resId) {
        Drawable tempDrawable = getResources().getDrawable(resId);
        int minWidth = tempDrawable.getMinimumWidth();
        int minHeight = tempDrawable.getMinimumHeight();
        int space = 10;
        // Shrinks the bounds by 10 pixels in each dimension, so a 48 by 48 drawable gets 38 by 38
        // bounds.
        tempDrawable.setBounds(0, 0, minWidth - space, minHeight - space);
        return tempDrawable;
    }

    public final Animation createSlideAnimation(float fromY, float toY) {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
        );
        translateAnimation.setDuration(1000);
        translateAnimation.setStartOffset(3 * 1000);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        return translateAnimation;
    }

    public final TextView createTipView() {
        TextView tipView = new TextView(getContext());
        tipView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL));
        tipView.setCompoundDrawablePadding(10);
        tipView.setGravity(Gravity.CENTER);
        tipView.setLines(1);
        tipView.setEllipsize(TextUtils.TruncateAt.END);
        tipView.setTextColor(Color.parseColor("#2F4F4F"));
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        return tipView;
    }

    public final void setNextTip(TextView tv) {
        String tip = getNextTip();
        if (!TextUtils.isEmpty(tip)) {
            tv.setText(Html.fromHtml(tip));
        }
    }

    /**
     * Alternates which of the two views gets the next tip and swaps their animations.
     */
    public final void showNextTip() {
        // Parity alternates because setNextTip advances tipIndex. With tips a, b, c, setTipList
        // puts a in frontView (index 1), so this takes the else branch: backView gets b (index 2),
        // frontView moves up out of place, and backView rises in and is raised. The next call sees
        // index 2 and fills frontView with c.
        if (tipIndex % 2 == 0) {
            setNextTip(frontView);
            backView.startAnimation(slideInAnim);
            frontView.startAnimation(slideOutAnim);
            bringChildToFront(backView);
        } else {
            setNextTip(backView);
            frontView.startAnimation(slideInAnim);
            backView.startAnimation(slideOutAnim);
            bringChildToFront(frontView);
        }
    }

    public void setTipList(List<String> tipList) {
        tips = tipList;
        tipIndex = START_INDEX;
        setNextTip(frontView);
        showNextTip();
    }


}
