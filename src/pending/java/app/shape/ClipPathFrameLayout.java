/*
 * Masks a frame layout's children to a shape after they are drawn. A layout change or a setter
 * marks the clip dirty, and the next dispatchDraw rebuilds it once: either a speech-bubble path
 * built from the attached BubbleView's fields, or a bitmap drawn from the clip drawable. The
 * result is composited over the children with Porter-Duff modes. Up to API 27 the paint keeps only
 * pixels inside the path (DST_IN); later versions erase the view rectangle minus the path
 * (DST_OUT). A clip drawable, when set, takes precedence over the path.
 */
package app.shape;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewCompat;

import bubble.BubblePathCreator;
import clip.ClipHandler;
import clip.PathClipHandler;
import io.github.florent37.shapeofview.R$styleable;
import io.github.florent37.shapeofview.shapes.BubbleView;

/**
 * FrameLayout that masks its children with a clip path or a clip drawable.
 */
public class ClipPathFrameLayout extends FrameLayout {

    /**
     * Mask rendered from clipDrawable; it is replaced, with the old one recycled, on every rebuild
     * while a clip shape exists.
     */
    @Nullable
    public Bitmap clipBitmap;

    /**
     * Composites the mask onto the children; its transfer mode is switched between DST_IN and the
     * DST_OUT field while drawing.
     */
    @NonNull
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @NonNull
    public final Path clipPath = new Path();

    /**
     * Used on API 28 and above, where the region outside the shape is drawn and erased.
     */
    @NonNull
    public PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    @Nullable
    public Drawable clipDrawable = null;

    /**
     * Holds the shape path; the code below casts it to PathClipHandler, so it must stay that type.
     */
    public ClipHandler clipPathCreator = new PathClipHandler();

    /**
     * True until dispatchDraw has rebuilt the shape for the current size and settings.
     */
    public boolean dirty = true;

    /**
     * The whole view rectangle, reduced to the part outside the clip path on API 28 and above.
     */
    public final Path outlinePath = new Path();

    public ClipPathFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        paint.setAntiAlias(true);

        //Turn on the cache to improve performance if needed
        setDrawingCacheEnabled(true);
        setWillNotDraw(false);

        paint.setColor(0xFF0000FF);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1f);

        // Up to API 27 a software layer with this DST_IN paint keeps only pixels inside the shape;
        // later versions erase the outside region with DST_OUT instead.
        if (Build.VERSION.SDK_INT <= 27) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
        } else {
            paint.setXfermode(xfermode);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.b);

            if (a.hasValue(R$styleable.ShapeOfView_shape_clip_drawable)) {
                int res = a.getResourceId(R$styleable.ShapeOfView_shape_clip_drawable, -1);
                // getResourceId returns the -1 fallback when the attribute holds no resource, and
                // then no drawable is set.
                if (-1 != res) {
                    setDrawable(res);
                }
            }

            a.recycle();
        }
    }

    /**
     * Multiplies by screen density, e.g. 8dp at density 2.0 gives 16px.
     */
    public float dpToPx(float dp) {
        return dp * getContext().getResources().getDisplayMetrics().density;
    }

    /**
     * All three background setters do nothing, so any background set in XML or code is ignored.
     */
    @Override
    public void setBackground(Drawable background) {
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {

    }

    @Override
    public void setBackgroundResource(int resid) {

    }

    /**
     * Always true in the layout editor, so the bitmap branch runs there even without a drawable.
     */
    public final boolean hasClipShape() {
        if (isInEditMode()) {
            return true;
        }

        return clipDrawable != null;
    }

    /**
     * Only marks the shape stale; the rebuild happens in the next dispatchDraw, so several calls
     * before a frame cost a single rebuild.
     */
    public void invalidateClip() {
        dirty = true;
        postInvalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children draw first, and the mask below is applied on top of what they drew.
        super.dispatchDraw(canvas);

        //Create bitmap, draw something on
        if (dirty) {
            // The canvas size, not the view size, sizes the path and bitmap; with zero width or
            // height no shape is built, but dirty is still cleared.
            int w = canvas.getWidth();
            int h = canvas.getHeight();

            outlinePath.reset();
            outlinePath.addRect(0, 0, 1f * getWidth(), 1f * getHeight(), Path.Direction.CW);

            if (clipPathCreator != null && w > 0 && h > 0) {
                PathClipHandler handler = (PathClipHandler) clipPathCreator;
                handler.path.reset();
                PathClipHandler.PathCreator creator = handler.pathCreator;
                Path path;
                // Worked example: a 200x100 canvas, radius 20, position 1, k 10, l 8, n 0.5 gives
                // bottom 90 and arrowCenter 100, and the arrow runs (108,90), (100,100), (92,90).
                if (creator != null) {
                    // Bubble outline: rounded rectangle with an arrow on one side
                    RectF rect = new RectF(0f, 0f, w, h);
                    BubbleView bubble = ((BubblePathCreator) creator).view;
                    float radius = bubble.j;
                    path = new Path();
                    // A negative radius is clamped to zero; each corner curve reaches half the
                    // radius along each edge.
                    float topLeftRadius = radius < 0f ? 0f : radius;
                    float topRightRadius = radius < 0f ? 0f : radius;
                    float bottomLeftRadius = radius < 0f ? 0f : radius;
                    float bottomRightRadius = radius < 0f ? 0f : radius;
                    // Positions 1, 2, 3 and 4 put the arrow on the bottom, top, left or right
                    // edge; k is the arrow depth and insets the body on that side only.
                    int position = bubble.i;
                    float arrowLeft = position == 3 ? bubble.k : 0f;
                    float arrowTop = position == 2 ? bubble.k : 0f;
                    float arrowRight = position == 4 ? bubble.k : 0f;
                    float arrowBottom = position == 1 ? bubble.k : 0f;
                    float left = arrowLeft + rect.left;
                    float top = arrowTop + rect.top;
                    float right = rect.right - arrowRight;
                    float bottom = rect.bottom - arrowBottom;
                    // n places the arrow tip as a fraction of the width, and l is the arrow's
                    // half-width.
                    float arrowCenter = (rect.left + rect.right) * bubble.n;
                    float halfTopLeft = topLeftRadius / 2f;
                    float startX = left + halfTopLeft;
                    // The path runs clockwise from the top-left corner and inserts the arrow while
                    // passing its edge.
                    path.moveTo(startX, top);
                    if (bubble.i == 2) {
                        path.lineTo(arrowCenter - bubble.l, top);
                        path.lineTo(arrowCenter, rect.top);
                        path.lineTo(bubble.l + arrowCenter, top);
                    }
                    float halfTopRight = topRightRadius / 2f;
                    path.lineTo(right - halfTopRight, top);
                    path.quadTo(right, top, right, halfTopRight + top);
                    if (bubble.i == 4) {
                        path.lineTo(right, android.support.v4.media.b.c(1f, bubble.n, bottom, bottom) - bubble.l);
                        // The side arrow's tip lies at n times the body bottom, e.g. bottom 100
                        // and n 0.3 give y 30.
                        path.lineTo(rect.right, bottom - (1f - bubble.n) * bottom);
                        path.lineTo(right, android.support.v4.media.b.c(1f, bubble.n, bottom, bottom) + bubble.l);
                    }
                    float halfBottomRight = bottomRightRadius / 2f;
                    path.lineTo(right, bottom - halfBottomRight);
                    path.quadTo(right, bottom, right - halfBottomRight, bottom);
                    if (bubble.i == 1) {
                        path.lineTo(bubble.l + arrowCenter, bottom);
                        path.lineTo(arrowCenter, rect.bottom);
                        path.lineTo(arrowCenter - bubble.l, bottom);
                    }
                    float halfBottomLeft = bottomLeftRadius / 2f;
                    path.lineTo(left + halfBottomLeft, bottom);
                    path.quadTo(left, bottom, left, bottom - halfBottomLeft);
                    if (bubble.i == 3) {
                        path.lineTo(left, android.support.v4.media.b.c(1f, bubble.n, bottom, bottom) + bubble.l);
                        path.lineTo(rect.left, bottom - (1f - bubble.n) * bottom);
                        path.lineTo(left, android.support.v4.media.b.c(1f, bubble.n, bottom, bottom) - bubble.l);
                    }
                    path.lineTo(left, halfTopLeft + top);
                    path.quadTo(left, top, startX, top);
                    path.close();
                } else {
                    // Without a path creator the handler's path stays reset, so the clip path is
                    // empty.
                    path = null;
                }
                if (path != null) {
                    handler.path.set(path);
                }

                clipPath.reset();
                // clipPath is a copy of the handler's path, used for drawing and for the outline
                // difference.
                clipPath.set(((PathClipHandler) clipPathCreator).path);

                //If you need a bitmap
                if (hasClipShape()) {

                    // The previous mask is recycled before a new one sized to the canvas is
                    // created.
                    if (null != clipBitmap) {
                        clipBitmap.recycle();
                    }

                    clipBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    Canvas bitmapCanvas = new Canvas(clipBitmap);

                    if (null != clipDrawable) {//Only the pixels of the Drawable will be 'masked'
                        clipDrawable.setBounds(0, 0, w, h);
                        clipDrawable.draw(bitmapCanvas);
                    } else {//All pixels will be 'masked'
                        // Reached only in edit mode without a drawable; the handler's paint draws
                        // the path into the mask.
                        bitmapCanvas.drawPath(clipPath, ((PathClipHandler) clipPathCreator).paint);
                    }
                }

                if (Build.VERSION.SDK_INT > 27) {
                    // outlinePath becomes the part of the view rectangle outside the shape, which
                    // DST_OUT erases.
                    outlinePath.op(clipPath, Path.Op.DIFFERENCE);
                }

                //If you have elevation
                if (ViewCompat.getElevation(this) > 0) {
                    try {
                        setOutlineProvider(getOutlineProvider());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Requests another frame so the new mask shows; dirty is cleared afterwards, so that
            // frame skips the rebuild.
            postInvalidate();

            dirty = false;
        }

        //Set the clip pixels with xFermode
        if (hasClipShape()) {
            // A clip drawable's alpha is the mask here; the paint is left on DST_IN, and the API
            // 28+ branch resets it before use.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(clipBitmap, 0f, 0f, paint);
        } else if (Build.VERSION.SDK_INT <= 27) {
            // Up to API 27 the paint already holds DST_IN, so only pixels inside the path remain.
            canvas.drawPath(clipPath, paint);

        } else {
            paint.setXfermode(xfermode);
            canvas.drawPath(outlinePath, paint);
        }

        if (Build.VERSION.SDK_INT <= 27) {
            // On these versions the layer type is set to hardware at the end of each draw,
            // replacing the software layer set in the constructor.
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ViewOutlineProvider getOutlineProvider() {

        // Uses the handler's path as a convex outline; if setConvexPath throws, the exception is
        // printed and no outline is set. In edit mode no outline is set either.
        return new ViewOutlineProvider() {

            @Override
            public void getOutline(View view, Outline outline) {
                if (clipPathCreator != null) {
                    if (!isInEditMode()) {
                        Path path = ((PathClipHandler) clipPathCreator).path;
                        if (path != null) {
                            try {
                                outline.setConvexPath(path);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        };
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Only a real change in size or position triggers a rebuild.
        if (changed) {
            invalidateClip();
        }
    }

    /**
     * Stores the creator on the default handler; the rebuild in dispatchDraw casts it to
     * BubblePathCreator.
     */
    public void setClipPathCreator(PathClipHandler.PathCreator clipPathCreator) {
        ((PathClipHandler) this.clipPathCreator).pathCreator = clipPathCreator;
        invalidateClip();
    }

    public void setDrawable(@Nullable Drawable clipDrawable) {
        this.clipDrawable = clipDrawable;
        invalidateClip();
    }

    public void setDrawable(@DrawableRes int clipDrawableResId) {
        // AppCompatResources resolves the id, so vector drawables also load on older APIs.
        setDrawable(AppCompatResources.getDrawable(getContext(), clipDrawableResId));
    }
}
