package com.evdalio.ybds.view;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of notice titles scrolling sideways; a tap reports the index of the title under the
 * finger.
 */
public class MarqueeView extends AppCompatTextView {

    /** Told which item was tapped. */
    public interface OnClickIndex {
        void onClickIndex(int index);
    }

    public int timeSpeed;
    public OnClickIndex itemClickListener;
    public final List<Integer> itemEndPositions = new ArrayList<>();

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    public void setTimeSpeed(int speed) {
        timeSpeed = speed;
    }

    public void setContent(List<String> items) {
        StringBuilder text = new StringBuilder();
        itemEndPositions.clear();
        for (String item : items) {
            text.append(item).append("    ");
            itemEndPositions.add(text.length());
        }
        setText(text);
        setSelected(true);
    }

    public void setOnClickIndex(OnClickIndex listener) {
        itemClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Layout layout = getLayout();
        if (event.getAction() == MotionEvent.ACTION_UP && itemClickListener != null && layout != null) {
            int offset = layout.getOffsetForHorizontal(0, event.getX() + getScrollX());
            for (int i = 0; i < itemEndPositions.size(); i++) {
                if (offset < itemEndPositions.get(i)) {
                    itemClickListener.onClickIndex(i);
                    break;
                }
            }
        }
        return true;
    }
}
