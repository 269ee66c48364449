package comment;

import android.view.View;

import com.evdalio.ybds.features.major_assets.presentation.video.details.adapter.VideoChildCommentAdapter;

/**
 * A reply row in VideoChildCommentAdapter; like the row's other clicks (e_2, g_2), it only checks
 * the stored adapter.
 */
public final class CommentItemClickListener implements View.OnClickListener {
    public final Object adapter;
    public final Object item;
    public final Object holder;

    public CommentItemClickListener(Object adapter, Object item, Object holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        java.util.Objects.requireNonNull((VideoChildCommentAdapter) this.adapter);
    }
}
