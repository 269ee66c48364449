/*
 * Collects a finger-drawn signature. Each stroke is built in path while the finger moves and drawn
 * over the bitmap in onDraw. When the finger lifts, the stroke is painted into the bitmap through
 * cacheCanvas and the path is emptied. onSizeChanged makes the bitmap, so strokes are only kept
 * once the view has a size. touched records whether any stroke moved since the bitmap was made or
 * cleared.
 */
package com.evdalio.ybds.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Signature pad: the finger draws strokes onto a bitmap of the view's size, which can be cleared
 * or written out as a PNG once something was drawn.
 */
public class LinePathView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Replaced on every size change, which drops whatever was drawn before.
     */
    private Bitmap bitmap;
    private Canvas cacheCanvas;
    /**
     * Transparent by default, so a saved PNG has no background unless setBackColor is called.
     */
    private int backColor = Color.TRANSPARENT;
    private boolean touched;
    private float lastX;
    private float lastY;

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(10);
        paint.setColor(Color.BLACK);
    }

    public void setBackColor(int color) {
        backColor = color;
        // Repaints the bitmap, so strokes already drawn are erased along with the old color.
        clear();
    }

    public void setPaintWidth(int width) {
        paint.setStrokeWidth(width);
    }

    public void setPenColor(int color) {
        paint.setColor(color);
    }

    /**
     * True once at least one stroke was drawn since the last clear.
     */
    public boolean canSave() {
        return touched;
    }

    public void clear() {
        if (cacheCanvas != null) {
            // SRC mode replaces pixels instead of blending, so a transparent back color still
            // erases strokes, which default blending would leave in place.
            cacheCanvas.drawColor(backColor, android.graphics.PorterDuff.Mode.SRC);
        }
        path.reset();
        touched = false;
        invalidate();
    }

    /**
     * Writes the signature as a PNG to the given file path.
     */
    public void save(String filePath) throws IOException {
        // try-with-resources closes the stream even if compress throws; PNG is lossless and
        // ignores the quality of 100.
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height cannot back a bitmap, so that case is skipped and the old bitmap
        // stays.
        if (w > 0 && h > 0) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            cacheCanvas = new Canvas(bitmap);
            cacheCanvas.drawColor(backColor);
            touched = false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        // The stroke still in progress is drawn over the bitmap, since it is committed only when
        // the finger lifts.
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new stroke starts at the touch point; returning true claims the gesture so the
                // move and up events follow.
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Each segment uses the previous point as the control and ends halfway to the new
                // one, which smooths the line. From (0,0) to (10,20) it curves to (5,10).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                // Only a move sets touched, so a tap without moving leaves canSave false.
                touched = true;
                break;
            case MotionEvent.ACTION_UP:
                if (cacheCanvas != null) {
                    // Commits the stroke to the bitmap that save writes out; before the view has a
                    // size the stroke is dropped.
                    cacheCanvas.drawPath(path, paint);
                }
                path.reset();
                break;
            default:
                // Other actions are not handled and cause no redraw.
                return false;
        }
        invalidate();
        return true;
    }
}
