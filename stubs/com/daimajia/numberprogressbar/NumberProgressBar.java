// Stand-in for NumberProgressBar 1.4, written from the app's calls, because the served jar holds
// only the library's .java sources and no classes.
package com.daimajia.numberprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A horizontal bar filled to progress / max, with the percentage drawn at its end. */
public class NumberProgressBar extends View {
    private int max = 100;
    private int progress = 0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public int getProgress() {
        return progress;
    }

    /** Values outside 0..max are ignored, as in the library. */
    public void setProgress(int progress) {
        if (progress <= max && progress >= 0) {
            this.progress = progress;
            invalidate();
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (paint.getTextSize() * 1.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress * 100 / max + "%";
        float textWidth = paint.measureText(text);
        float usable = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth;
        float reached = usable * progress / max;
        float centerY = getHeight() / 2f;
        paint.setColor(Color.rgb(255, 117, 59));
        canvas.drawRect(getPaddingLeft(), centerY - 2, getPaddingLeft() + reached, centerY + 2, paint);
        canvas.drawText(text, getPaddingLeft() + reached, centerY - (paint.descent() + paint.ascent()) / 2, paint);
        paint.setColor(Color.rgb(204, 204, 204));
        canvas.drawRect(getPaddingLeft() + reached + textWidth, centerY - 1, getWidth() - getPaddingRight(), centerY + 1, paint);
    }
}
