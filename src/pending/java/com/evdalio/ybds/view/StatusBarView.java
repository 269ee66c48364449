/*
 * A blank view whose top padding and measured height both equal the status bar height, read once
 * when the class loads.
 */
package com.evdalio.ybds.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import util.CommonUtils;

/**
 * 填充状态栏颜色
 */
public class StatusBarView extends View {

    public static final int statusBarHeight;

    static {
        CommonUtils.initBarInfo();
        statusBarHeight = CommonUtils.barInfo.statusBarHeight;
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setPadding(0, statusBarHeight, 0, 0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is ignored; the width still follows it.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(statusBarHeight, MeasureSpec.EXACTLY));
    }

}
