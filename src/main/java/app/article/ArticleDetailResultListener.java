/*
 * Handles a fragment result on the article detail screen: it logs the event and runs a follow-up
 * task built from the activity on that activity's UI thread.
 */
package app.article;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.evdalio.ybds.features.major_assets.presentation.article.detail.ArticleDetailActivity;

import app.log.Log2;

public final class ArticleDetailResultListener implements FragmentResultListener {

    public final ArticleDetailActivity activity;

    public ArticleDetailResultListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        Log2.info("文章详情收到评论事件");
        // The request key and bundle are not read, so only the arrival of a result matters;
        // runOnUiThread runs the task at once when already on the UI thread, and otherwise posts
        // it.
        activity.runOnUiThread(new androidx.core.widget.c_2(activity, 6));
    }
}
