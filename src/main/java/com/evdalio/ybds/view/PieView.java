/*
 * Draws a pie chart whose slices come from a list of MarqueeConfig items. setData sums the speed
 * of every item, then writes an alternating color into each loopCount and a sweep of speed divided
 * by the sum times 360 into each offset. onDraw then paints those slices in list order, starting
 * from startAngle. The items are the caller's own objects and are modified in place.
 */
package com.evdalio.ybds.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import app.widget.MarqueeConfig;

public class PieView extends View {

    public Paint paint;

    public int viewWidth;
    public int viewHeight;

    public float startAngle = 90;

    public ArrayList<MarqueeConfig> items;

    public boolean darkMode;
    public int[] darkColors = {
            Color.parseColor("#FFB26D60"),
            Color.parseColor("#FFF0CC50")
    };
    public int[] lightColors = {
            Color.parseColor("#FFD9BA79"),
            Color.parseColor("#FFE17C69")
    };

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items == null) {
            return;
        }
        float start = startAngle;

        canvas.translate(viewWidth / 2, viewHeight / 2);
        // Integer halving runs before the 0.8 factor: a 300 by 201 view gives 201 / 2 = 100 and a
        // radius of 80.
        float radius = (float) (Math.min(viewWidth, viewHeight) / 2 * 0.8);// 饼状图半径
        RectF oval = new RectF(-radius, -radius, radius, radius);
        MarqueeConfig data;
        for (int i = 0; i < items.size(); i++) {
            data = items.get(i);
            paint.setColor(data.loopCount);
            canvas.drawArc(oval, start, data.offset, true, paint);
            start += data.offset;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    public void setStartAngle(int mStartAngle) {
        this.startAngle = mStartAngle;
        invalidate();
    }

    public void setData(ArrayList<MarqueeConfig> items) {
        this.items = items;
        if (items == null || items.size() == 0) {
            invalidate();
            return;
        }

        // For speeds 1 and 3 the sum is 4, giving sweeps of 90 and 270 degrees; if all speeds are
        // zero, 0 / 0 makes every sweep NaN.
        float sumValue = 0;
        MarqueeConfig data;
        for (int i = 0; i < items.size(); i++) {
            data = items.get(i);
            sumValue += data.speed;

            if (darkMode) {
                data.loopCount = darkColors[i % darkColors.length];
            } else {
                data.loopCount = lightColors[i % lightColors.length];
            }
        }

        float percentage = 0;
        for (int i = 0; i < items.size(); i++) {
            data = items.get(i);
            percentage = data.speed / sumValue;
            data.offset = percentage * 360;
        }
        invalidate();
    }

    /**
     * Only stores the flag; colors are chosen in setData, so the new mode shows after the next
     * setData call.
     */
    public void setColor(boolean darkMode) {
        this.darkMode = darkMode;
    }
}
