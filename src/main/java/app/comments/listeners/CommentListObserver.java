/*
 * Reacts to each new comment list delivered to this Observer. It first clears the sheet's
 * loading-more flag, then shows either the empty-state text or the recycler, and only a non-empty
 * list is handed to the sheet's adapter. The dialog, recycler and empty view are captured at
 * construction and shared by every callback.
 */
package app.comments.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.evdalio.ybds.features.major_assets.presentation.comments.CommentsBottomSheetDialog;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CommentListObserver implements Observer {
    public final RecyclerView recyclerView;
    public final AppCompatTextView emptyView;
    public final CommentsBottomSheetDialog commentsSheet;

    public CommentListObserver(CommentsBottomSheetDialog commentsBottomSheetDialog, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        this.commentsSheet = commentsBottomSheetDialog;
        this.recyclerView = recyclerView;
        this.emptyView = appCompatTextView;
    }

    @Override
    public final void onChanged(Object obj) {
        CommentsBottomSheetDialog commentsSheet = this.commentsSheet;
        ViewGroup viewGroup = this.recyclerView;
        TextView textView = this.emptyView;
        // The cast assumes the observed value is a List; a null value fails at isEmpty below.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(commentsSheet, "this$0");
        // Cleared before the empty check so the flag is reset on both the empty and the non-empty
        // path.
        commentsSheet.isLoadingMore = false;
        // An empty list hides the recycler and returns without touching the adapter, so the
        // adapter keeps whatever list it held before.
        if (list.isEmpty()) {
            viewGroup.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            return;
        }
        viewGroup.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);
        commentsSheet.getAdapter().setList(list);
    }
}
