/*
 * One click listener class that dispatches on kind to four actions, casting target and argument to
 * different types for each. Kind 0 dials the number shown on a KeFuDialog's customer button. Kind
 * 1 praises a comment through CommentReplyFragment. Kind 2 marks a message as read, opens the
 * follow list and refreshes the adapter. Any other kind dismisses an AppleStyleBottomSheetDialog
 * and notifies its delete listener. If the objects passed in do not match the kind, onClick fails
 * with ClassCastException at click time.
 */
package app.ui.listener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evdalio.ybds.dialog.KeFuDialog;
import com.evdalio.ybds.features.major_assets.data.Comment;
import com.evdalio.ybds.features.major_assets.presentation.comments.CommentReplyFragment;
import com.evdalio.ybds.main.message.adapter.MessageAdapter;
import com.evdalio.ybds.main.message.bean.MessageBean;
import com.evdalio.ybds.view.AppleStyleBottomSheetDialog;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import com.alibaba.android.arouter.launcher.ARouter;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Argument order is target, argument, kind; kind alone decides how the two objects are cast in
     * onClick.
     */
    public MultiClickListener(Object target, Object argument, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                KeFuDialog keFuDialog = (KeFuDialog) this.target;
                Context context = (Context) this.argument;
                int initialValue = KeFuDialog.initialValue;
                Objects.requireNonNull(keFuDialog);
                // ACTION_DIAL opens the dialer prefilled with "tel:" plus the button's current
                // text; the user still has to place the call.
                context.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + keFuDialog.customerButton.getText())));
                return;
            case 1:
                CommentReplyFragment commentReplyFragment = (CommentReplyFragment) this.target;
                Comment comment = (Comment) this.argument;
                int state = CommentReplyFragment.defaultState;
                // These Kotlin checks throw, naming the parameter, if the fragment or comment is
                // null.
                Intrinsics.checkNotNull(commentReplyFragment, "this$0");
                Intrinsics.checkNotNull(comment, "$comment");
                commentReplyFragment.togglePraise(comment, true);
                return;
            case 2:
                MessageAdapter messageAdapter = (MessageAdapter) this.target;
                MessageBean messageBean = (MessageBean) this.argument;
                Objects.requireNonNull(messageAdapter);
                // The unread value is set to 0 before navigating, and notifyDataSetChanged
                // afterwards redraws the list so the row reflects it.
                messageBean.setUnread(0);
                // withTransition(0, 0) navigates with no enter or exit animation.
                ARouter.getInstance().build("/follow/FollowListActivity").withTransition(0, 0).navigation();
                messageAdapter.notifyDataSetChanged();
                return;
            default:
                // Unlike the other kinds, the argument here may be null.
                AppleStyleBottomSheetDialog appleStyleBottomSheetDialog = (AppleStyleBottomSheetDialog) this.target;
                AppleStyleBottomSheetDialog.OnSheetActionListener onSheetActionListener = (AppleStyleBottomSheetDialog.OnSheetActionListener) this.argument;
                Intrinsics.checkNotNull(appleStyleBottomSheetDialog, "this$0");
                // Dismisses the sheet first. The delete callback runs only when a listener was
                // given, and it receives the dismissed dialog.
                appleStyleBottomSheetDialog.dismiss();
                if (onSheetActionListener != null) {
                    onSheetActionListener.onDelete(appleStyleBottomSheetDialog);
                    return;
                }
                return;
        }
    }
}
