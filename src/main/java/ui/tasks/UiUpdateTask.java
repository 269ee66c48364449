/*
 * Carries an activity and a payload as plain Objects and casts both in run by kind. The caller
 * must therefore pair them: kind 0 with AddVideoActivity and a String, kind 1 with
 * AddArticleActivity and a ServiceItem, any other kind with ArticleDetailActivity and an
 * ArticleDetailResponse. A wrong pairing throws ClassCastException when run is called, not at
 * construction.
 */
package ui.tasks;

import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

import com.cq.ybds.lib.base.BaseActivity;
import com.evdalio.ybds.features.major_assets.data.ArticleDetailResponse;
import com.evdalio.ybds.features.major_assets.data.ArticleInfo;
import com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity;
import com.evdalio.ybds.features.major_assets.presentation.article.add.AddArticleActivity;
import com.evdalio.ybds.features.major_assets.presentation.article.detail.ArticleDetailActivity;
import com.evdalio.ybds.features.major_service.data.ServiceItem;

/**
 * Kind 0 stores an uploaded cover, kind 1 shows the chosen service, any other kind shows a loaded article.
 */
public final class UiUpdateTask implements Runnable {
    public final int kind;

    public final Object first;
    public final Object second;

    @Override
    public void run() {
        // The payload is the uploaded cover's URL; after hiding a visible dialog it is stored in
        // coverUrl for the publish step to read.
        if (this.kind == 0) {
            AddVideoActivity addVideoActivity = (AddVideoActivity) this.first;
            String str = (String) this.second;
            if (addVideoActivity.loadingDialog.isShowing()) {
                addVideoActivity.loadingDialog.dismiss();
            }
            addVideoActivity.coverUrl = str;
        } else

        if (this.kind == 1) {
            AddArticleActivity addArticleActivity = (AddArticleActivity) this.first;
            ServiceItem serviceItem = (ServiceItem) this.second;

            // Recolors the title label and replaces its text with the chosen service's name.
            addArticleActivity.getBinding().titleLabel.setTextColor(Color.parseColor("#C05656"));
            addArticleActivity.getBinding().titleLabel.setText(serviceItem.getService_name());

        } else {
            ArticleDetailActivity articleDetailActivity = (ArticleDetailActivity) this.first;
            ArticleDetailResponse response = (ArticleDetailResponse) this.second;

            ArticleInfo article_info = response.getArticle_info();
            // The article is stored before the null check, so a null article_info is still saved
            // and then makes checkNotNull throw before showArticle runs.
            articleDetailActivity.setArticle(article_info);
            Intrinsics.checkNotNull(article_info);
            articleDetailActivity.showArticle(article_info);
        }
    }

    /**
     * Typed as BaseActivity so one constructor serves all three activity kinds that run casts to.
     */
    public UiUpdateTask(BaseActivity asd, final Object b, final int n) {

        this.kind = n;
        this.first = asd;
        this.second = b;
    }
}
