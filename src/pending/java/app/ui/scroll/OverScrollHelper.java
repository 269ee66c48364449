/*
 * Tracks a scrollable view for an over-scroll container. It answers whether the target can still
 * scroll up or down, finds the topmost scrollable child under a touch point, and shifts the
 * header, footer or root by a pull offset. It also turns a settle animation into real scrolling of
 * the content. startScrollAnimation must run before the animator's updates, because it records the
 * starting offset that onAnimationUpdate measures each frame against.
 */
package app.ui.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import overscroll.OverScrollListener;
import scrolling.ScrollHost;
import scrollutil.ScrollUtils;

public class OverScrollHelper implements ScrollHost, OverScrollListener, ValueAnimator.AnimatorUpdateListener {

    public View header;
    public View footer;
    public int lastOffset = 0;
    /**
     * Setting either flag to false makes the matching canScroll method report false whatever the
     * content.
     */
    public boolean downEnabled = true;
    public boolean upEnabled = true;
    public ScrollDirectionChecker touchChecker = new ScrollDirectionChecker();

    /**
     * 需要设置的view
     */
    public View scrollView;
    /**
     * 根布局
     */
    public View rootView;

    /**
     * 滚动目标
     */
    public View targetView;

    /**
     * 构造函数
     *
     * @param scrollView 可滚动父容器（也是最终执行滚动行为的Container）
     */
    public OverScrollHelper(@NonNull View scrollView) {
        this.scrollView = scrollView;
        this.rootView = scrollView;
        this.targetView = scrollView;
    }

    /**
     * True only when the flag allows it and touchChecker agrees for targetView.
     */
    public boolean canScrollUp() {
        return upEnabled && touchChecker.canScrollUp(targetView);
    }

    public boolean canScrollDown() {
        return downEnabled && touchChecker.canScrollDown(targetView);
    }

    /**
     * Walks children from last to first, so the child drawn on top under the point wins. The first
     * child containing the point is returned if it is scrollable and not a ViewPager; otherwise it
     * is searched recursively, with the point shifted by the tmpPoint offset filled in by
     * isTouchPointInView and shifted back afterwards, leaving the caller's PointF unchanged. If
     * groupView is not a ViewGroup or no child contains the point, defaultScrollView is returned.
     */
    public View findScrollTarget(View groupView, PointF parentTransformPoint, View defaultScrollView) {

        if (groupView instanceof ViewGroup) {
            final ViewGroup parent = (ViewGroup) groupView;
            int count = parent.getChildCount();

            PointF tmpPoint = new PointF();
            View targetScrollView;
            View scrollView;
            while (count > 0) {
                count--;
                View child = parent.getChildAt(count);
                if (!ScrollUtils.isTouchPointInView(parent, child, parentTransformPoint.x, parentTransformPoint.y, tmpPoint)) {
                    continue;
                }
                targetScrollView = defaultScrollView;
                scrollView = child;
                // A ViewPager is never returned itself; the search descends into it instead.
                if (!(scrollView instanceof ViewPager)
                        && ScrollUtils.isScrollableView(scrollView)) {
                    return scrollView;
                }
                parentTransformPoint.offset(tmpPoint.x, tmpPoint.y);
                scrollView = findScrollTarget(scrollView, parentTransformPoint, targetScrollView);
                parentTransformPoint.offset(-tmpPoint.x, -tmpPoint.y);
                // Only the first hit is explored; siblings beneath it are not tried, even if the
                // recursion returned the default.
                return scrollView;
            }
        }
        return defaultScrollView;
    }

    @Override
    public void applyOffsets(int offset, int headerViewId, int footerViewId) {
        boolean scrollBackHandled = false;

        if (headerViewId != -1) {
            View header = rootView.findViewById(headerViewId);
            if (header != null) {
                if (offset > 0) {
                    scrollBackHandled = true;
                    header.setTranslationY(offset);
                } else if (header.getTranslationY() > 0) {
                    header.setTranslationY(0);
                }
            }
        }

        if (footerViewId != -1) {
            View footer = rootView.findViewById(footerViewId);
            if (footer != null) {
                if (offset < 0) {
                    scrollBackHandled = true;
                    footer.setTranslationY(offset);
                } else if (footer.getTranslationY() < 0) {
                    footer.setTranslationY(0);
                }
            }
        }

        if (!scrollBackHandled) {
            rootView.setTranslationY(offset);
        } else {
            rootView.setTranslationY(0);
        }

        // The header and footer fields are separate from the locals found by id and are clamped
        // too: the header takes max(0, offset) and the footer min(0, offset), so each only moves
        // in its own direction.
        if (header != null) {
            header.setTranslationY(Math.max(0, offset));
        }
        if (footer != null) {
            footer.setTranslationY(Math.min(0, offset));
        }
    }

    @Override
    public ValueAnimator.AnimatorUpdateListener startScrollAnimation(int offset) {
        // Returns this as the update listener only when the content can still scroll in the
        // direction that absorbs the offset: a negative offset needs canScrollVertically(1) and a
        // positive one needs canScrollVertically(-1). Null means there is nothing to animate.
        if (scrollView == null || offset == 0) {
            return null;
        }
        if (offset < 0 && scrollView.canScrollVertically(1)) {
            lastOffset = offset;
            return this;
        }
        if (offset > 0 && scrollView.canScrollVertically(-1)) {
            lastOffset = offset;
            return this;
        }
        return null;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Scrolls by the change since the previous frame, scaled by scaleY; for example,
        // lastOffset -30 and an animated value of -20 scroll by 10 px at scale 1.
        final int scrollOffset = (Integer) animation.getAnimatedValue();

        try {
            final float offset = (scrollOffset - lastOffset) * scrollView.getScaleY();
            // An AbsListView is moved through scrollListBy, which scrolls its items; other views
            // use scrollBy.
            if (scrollView instanceof AbsListView) {
                ((AbsListView) scrollView).scrollListBy((int) offset);
            } else {
                scrollView.scrollBy(0, (int) offset);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // This runs even after a caught failure, so the next frame measures from this value rather
        // than replaying the same delta.
        lastOffset = scrollOffset;
    }
}
