package com.evdalio.ybds.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

import app.widget.MarqueeClickListener;

/**
 * One line of notice titles scrolling sideways, drawn in the view's text paint; a tap reports the
 * index of the title under the finger (MarqueeTouchListener).
 */
public class MarqueeView extends AppCompatTextView implements Runnable {

    /** Told which item was tapped. */
    public interface OnClickIndex {
        void a(int index);
    }

    /** Milliseconds per pixel the line moves. */
    public int timeSpeed;
    public OnClickIndex itemClickListener;
    /** Each item's right edge in pixels from the line's start; null until content is set. */
    public List<Integer> itemEndPositions;
    public long downTime;
    /** How far the line has moved left (0 or less), and the width after which it repeats. */
    public float scrollOffset;
    public float loopWidth;
    public boolean toggleOnClick;
    public boolean running;
    private String content = "";

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(new MarqueeTouchListener(this));
        setOnClickListener(new MarqueeClickListener(this));
    }

    public void setTimeSpeed(int speed) {
        timeSpeed = speed;
    }

    public void setContent(List<String> items) {
        StringBuilder text = new StringBuilder();
        itemEndPositions = new ArrayList<>();
        for (String item : items) {
            text.append(item).append("    ");
            itemEndPositions.add((int) getPaint().measureText(text.toString()));
        }
        content = text.toString();
        loopWidth = getPaint().measureText(content);
        scrollOffset = 0;
        startScroll();
    }

    public void setOnClickIndex(OnClickIndex listener) {
        itemClickListener = listener;
    }

    public void startScroll() {
        running = true;
        removeCallbacks(this);
        post(this);
    }

    public void stopScroll() {
        running = false;
        removeCallbacks(this);
    }

    @Override
    public void run() {
        scrollOffset -= 1;
        invalidate();
        postDelayed(this, timeSpeed);
    }

    /** Lines that fit stand still; a longer one is drawn twice, the repeat right after its end. */
    @Override
    protected void onDraw(Canvas canvas) {
        getPaint().setColor(getCurrentTextColor());
        float x = loopWidth > getWidth() ? scrollOffset % loopWidth : 0;
        canvas.drawText(content, x, getBaseline(), getPaint());
        if (x != 0) {
            canvas.drawText(content, x + loopWidth, getBaseline(), getPaint());
        }
    }
}
