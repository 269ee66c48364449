package androidx.core.widget;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class c_2 implements Runnable {
    public final int a;
    public final Object b_3;

    public c_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 6: {
                // A comment was sent on the article: load the article again so its comment count
                // is current.
                com.evdalio.ybds.features.major_assets.presentation.article.detail.ArticleDetailActivity activity =
                        (com.evdalio.ybds.features.major_assets.presentation.article.detail.ArticleDetailActivity) this.b_3;
                com.evdalio.ybds.features.major_assets.data.ArticleInfo article = activity.getArticle();
                java.util.HashMap<String, Object> params = new java.util.HashMap<>();
                params.put("master_id", app.user.UserManager.SingletonHolder.instance.masterData.getUser_id());
                params.put("article_id", article.getArticle_id());
                http.ApiRequests.request(app.params.ApiPaths.ARTICLE_DETAIL, params)
                        .asParser(com.cq.lib.network.parsers.LeleApiResultParser.create(
                                com.evdalio.ybds.features.major_assets.data.ArticleDetailResponse.class))
                        .as(rx.AutoDisposeHelper.bindLifecycle(activity))
                        .subscribe(new app.article.DetailCallback(activity));
                return;
            }
            default:
        }
    }
}
