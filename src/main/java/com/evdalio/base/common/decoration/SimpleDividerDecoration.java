/*
 * Draws a rectangle at the bottom edge of each visible RecyclerView child using a default Paint,
 * and reserves no offset below items for it.
 */
package com.evdalio.base.common.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Replaces whatever bottom inset the superclass set, so items are laid out with no gap
        // beneath them for the line.
        outRect.bottom = 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Inset 10 px inside the padded left and right edges. child.getBottom() is in parent
            // coordinates, so each rectangle is placed under its own row.
            c.drawRect(left + 10, child.getBottom(),
                    right - 10, child.getBottom() + 0, mPaint);
        }
    }
}
