/*
 * Handles a click whose action is picked by the type code passed to the constructor, with the
 * three Object fields cast to different classes in each case. Type 0 expects an article adapter,
 * the article and the article list fragment, and opens an edit sheet for that article. Type 1 does
 * nothing. Any other type expects the video list fragment, its adapter and the video, and opens
 * either a share or an edit sheet. If the arguments don't match the type, nothing fails at
 * construction; the casts throw ClassCastException on the first click.
 */
package ui.listeners;

import android.view.View;

import com.evdalio.ybds.features.major_assets.data.Article;
import com.evdalio.ybds.features.major_assets.data.Video;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdalio.ybds.features.major_assets.presentation.article.list.ArticleEditDialogListener;
import com.evdalio.ybds.features.major_assets.presentation.article.list.ArticlesListFragment;
import com.evdalio.ybds.features.major_assets.presentation.video.presentation.VideoEditSheetCallback;
import com.evdalio.ybds.features.major_assets.presentation.video.presentation.VideoListAdapter;
import com.evdalio.ybds.features.major_assets.presentation.video.presentation.VideoListFragment;
import com.evdalio.ybds.features.major_assets.presentation.video.presentation.VideoShareSheetCallback;
import com.evdalio.ybds.view.AppleStyleBottomSheetDialog;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object payload;
    public final Object extra;

    /**
     * The type comes last, and the meaning of owner, payload and extra depends on it, so callers
     * must pass them in the order the matching case casts them.
     */
    public ActionClickListener(Object owner, Object payload, Object extra, int type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // These casts are unchecked; a wrong adapter type only fails when its items are
                // used.
                BaseQuickAdapter<Article, BaseViewHolder> adapter = (BaseQuickAdapter<Article, BaseViewHolder>) owner;
                Article article = (Article) payload;
                ArticlesListFragment fragment = (ArticlesListFragment) extra;
                // The dialog takes its context from the adapter, so the adapter must already be
                // attached to a context when the click arrives.
                new AppleStyleBottomSheetDialog(adapter.getContext(), "\u7f16\u8f91",
                        new ArticleEditDialogListener(article, fragment, adapter)).show();
                break;
            }
            case 1:
                // a click on a video comment has no action
                break;
            default: {
                // The roles differ from case 0: here owner is the fragment and the adapter moves
                // to payload.
                VideoListFragment fragment = (VideoListFragment) owner;
                VideoListAdapter adapter = (VideoListAdapter) payload;
                Video video = (Video) extra;
                // A fragment type of "1" shows the share sheet. Any other value,
                // including null, shows the edit sheet.
                if ("1".equals(fragment.getVideoType())) {
                    new AppleStyleBottomSheetDialog(adapter.getContext(), "\u5206\u4eab",
                            new VideoShareSheetCallback(fragment, video, adapter)).show();
                } else {
                    new AppleStyleBottomSheetDialog(adapter.getContext(), "\u7f16\u8f91",
                            new VideoEditSheetCallback(video, fragment, adapter)).show();
                }
                break;
            }
        }
    }
}
