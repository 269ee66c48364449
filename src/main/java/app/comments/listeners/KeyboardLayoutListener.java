/*
 * Watches layout changes to detect the soft keyboard closing under the send-comment dialog, and
 * dismisses the dialog when it does. Each call measures how far the window's visible frame falls
 * short of the root view's height and stores that in the fragment's pendingFlag. The next call
 * compares against the stored value, and a dismiss happens only on the change from a positive
 * covered height to zero or less.
 */
package app.comments.listeners;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;

import com.evdalio.ybds.features.major_assets.presentation.comments.SendCommentDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardLayoutListener implements View.OnLayoutChangeListener {

    public final SendCommentDialogFragment fragment;

    public KeyboardLayoutListener(SendCommentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        SendCommentDialogFragment sendCommentDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(sendCommentDialogFragment, "this$0");
        // Stays all zeros if the dialog, window or decor view is missing, and rect.bottom is then
        // 0.
        Rect rect = new Rect();
        Dialog dialog = sendCommentDialogFragment.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.getWindowVisibleDisplayFrame(rect);
                }
            }
        }
        // Unlike the guarded lookups above, these checks throw if the dialog or its window is null
        // at this point.
        Dialog shownDialog = sendCommentDialogFragment.getDialog();
        Intrinsics.checkNotNull(shownDialog);
        Window shownWindow = shownDialog.getWindow();
        Intrinsics.checkNotNull(shownWindow);
        // Space covered below the visible frame; dismiss once it drops back to zero
        int height = shownWindow.getDecorView().getRootView().getHeight() - rect.bottom;
        // Requiring the previous height to be positive makes the dismiss fire once on the
        // transition, not on every layout pass while no keyboard is shown.
        if (height <= 0 && sendCommentDialogFragment.pendingFlag > 0) {
            // Uses the thisDialog field rather than getDialog(); fails if that field is null.
            Dialog thisDialog = sendCommentDialogFragment.thisDialog;
            if (thisDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("thisDialog");
                throw null;
            }
            sendCommentDialogFragment.onDismiss(thisDialog);
        }
        // Stored on every call, including after a dismiss, so it always holds the latest
        // measurement.
        sendCommentDialogFragment.pendingFlag = height;
    }
}
