/*
 * Pie chart view. setData gives each PieEntry a colour and a sweep angle in proportion to its
 * share of the total, and onDraw draws the wedges one after another, starting at startAngle. The
 * choice of palette is read only inside setData, so setColor has to be called before setData to
 * take effect. onSizeChanged records the size that onDraw uses to centre the chart and size it.
 */
package com.evdalio.bdsds.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.client.main.view.PieEntry;

import java.util.ArrayList;

public class PieView extends View {

    public Paint paint;
    public ArrayList<PieEntry> sectors;
    public boolean useAltColors;
    public int viewWidth, viewHeight;

    /**
     * Colours are assigned by position and repeat every two entries, for example entries 0, 1 and
     * 2 get colorsB[0], colorsB[1] and colorsB[0].
     */
    public int[] colorsA = {0xffB26D60, 0xffF0CC50};
    public int[] colorsB = {0xffd9ba79, 0xffe17c69};


    /**
     * Angles follow Canvas.drawArc: 0 is at three o'clock and positive angles run clockwise.
     */
    public float startAngle = 0;

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sectors == null) return;
        // The angle is copied into a local variable so each wedge starts where the last one ended,
        // while the field stays unchanged between redraws.
        float startAngle = this.startAngle;
        canvas.translate(viewWidth / 2, viewHeight / 2);
        // min/2 is integer division before the 0.8 factor: a 301x400 view gives 150 * 0.8 = 120
        // px.
        float r = (float) (Math.min(viewWidth, viewHeight) / 2 * 0.80);
        RectF rect = new RectF(-r, -r, r, r);
        for (int i = 0; i < sectors.size(); i++) {
            PieEntry s = sectors.get(i);
            paint.setColor(s.color);
            // useCenter is true, so each arc is closed through the centre into a filled wedge.
            canvas.drawArc(rect, startAngle, s.sweepAngle, true, paint);
            startAngle += s.sweepAngle;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
    }

    /**
     * This only records the choice; it neither recolours the current entries nor redraws the view.
     */
    public void setColor(boolean useAlt) {
        this.useAltColors = useAlt;
    }

    public void setData(ArrayList<PieEntry> sectors) {
        this.sectors = sectors;
        if (sectors != null && sectors.size() != 0) {
            float total = 0;
            int itemSize = sectors.size();
            for (int i = 0; i < itemSize; i++) {
                PieEntry s = sectors.get(i);
                total += s.value;
                if (useAltColors) {
                    s.color = colorsA[i % colorsA.length];
                } else {
                    s.color = colorsB[i % colorsB.length];
                }
            }
            for (int i = 0; i < itemSize; i++) {
                PieEntry s = sectors.get(i);
                // A share of the total becomes degrees: values 1 and 3 give a total of 4, and
                // sweeps of 90 and 270.
                s.sweepAngle = (s.value / total) * 360;
            }
        }
        invalidate();
    }

    public void setStartAngle(int degrees) {
        this.startAngle = degrees;
        invalidate();
    }
}
