/*
 * Answers whether a view can scroll up or down at the stored touch point. When parentChecker is
 * set, both questions go to it instead, so a chain of checkers resolves at the first one without a
 * parent.
 */
package app.ui.scroll;

import android.graphics.PointF;
import android.view.View;

import scrollutil.ScrollUtils;

public class ScrollDirectionChecker {
    public boolean checkChildren = true;
    public ScrollDirectionChecker parentChecker;
    public PointF touchPoint;

    public boolean canScrollUp(View targetView) {
        if (parentChecker != null) {
            return parentChecker.canScrollUp(targetView);
        }
        return ScrollUtils.canScrollUp(targetView, touchPoint, checkChildren);
    }

    public boolean canScrollDown(View targetView) {
        if (parentChecker != null) {
            return parentChecker.canScrollDown(targetView);
        }
        // checkChildren is passed only to the upward check.
        return ScrollUtils.canScrollDown(targetView, touchPoint);
    }
}
