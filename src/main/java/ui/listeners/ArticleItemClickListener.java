/*
 * Opens the article detail page when an article row is clicked, but only for articles whose check
 * status is 1. The row's image view is used as a shared element in a scene transition, and the
 * article id is passed to the detail route.
 */
package ui.listeners;

import com.evdalio.ybds.R;
import android.app.Activity;
import android.view.View;

import android.support.v4.app.ActivityOptionsCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdalio.ybds.features.major_assets.data.Article;
import com.evdalio.ybds.features.major_assets.presentation.article.list.ArticlesListFragment;

import com.alibaba.android.arouter.launcher.ARouter;

public final class ArticleItemClickListener implements View.OnClickListener {
    public final Article article;
    public final BaseQuickAdapter<Article, BaseViewHolder> adapter;
    public final BaseViewHolder holder;
    public final ArticlesListFragment fragment;

    public ArticleItemClickListener(Article article,
                                    BaseQuickAdapter<Article, BaseViewHolder> adapter,
                                    BaseViewHolder holder,
                                    ArticlesListFragment fragment) {
        this.article = article;
        this.adapter = adapter;
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only articles with check status 1 open the detail page
        if (article.getCheck_status() == 1) {
            // The adapter's context must be an Activity, or this cast throws; the image is matched
            // across screens by the transition name article_image.
            ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    (Activity) adapter.getContext(), holder.getView(R.id.article_image), "article_image");
            // The id travels as an int extra under article_id, and requireContext throws
            // IllegalStateException if the fragment is no longer attached.
            ARouter.getInstance().build("/assets/article_detail").withInt("article_id", article.getId())
                    .withOptionsCompat(compat).navigation(fragment.requireContext());
        }
    }
}
