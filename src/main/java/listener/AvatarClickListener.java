package listener;

import android.view.View;

import com.evdalio.ybds.features.major_assets.presentation.video.details.adapter.VideoCommentAdapter;

/**
 * A comment's avatar in VideoCommentAdapter (type 1); like the row's other clicks (ClickListener
 * case 2, ActionClickListener case 1), it only checks the stored adapter.
 */
public final class AvatarClickListener implements View.OnClickListener {
    public final Object adapter;
    public final Object item;
    public final Object holder;
    public final int type;

    public AvatarClickListener(Object adapter, Object item, Object holder, int type) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        java.util.Objects.requireNonNull((VideoCommentAdapter) this.adapter);
    }
}
