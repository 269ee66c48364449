/*
 * View whose height is always a fixed value, read once when the class loads from a.e.d after
 * a.m0() has been called. The same value is also set as its top padding.
 */
package com.evdalio.bdsds.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import f.a.q.a;

public class StatusBarView extends View {
    public static final int statusBarHeight;

    static {
        a.m0();
        statusBarHeight = a.e.d;
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setPadding(0, statusBarHeight, 0, 0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec from the parent is replaced, so layout_height in XML has no effect on
        // this view.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(statusBarHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
