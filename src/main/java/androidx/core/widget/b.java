package androidx.core.widget;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class b implements Runnable {
    public final int a;
    public final Object b_3;

    public b(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 1: {
                // The card's back is uploaded: its picture replaces the placeholder.
                com.evdalio.ybds.features.authentication.info_fragments.PersonalInfoFragment fragment =
                        (com.evdalio.ybds.features.authentication.info_fragments.PersonalInfoFragment) this.b_3;
                fragment.getBinding().cardBackPlaceholder.setVisibility(android.view.View.GONE);
                fragment.getBinding().ivCardBack.setVisibility(android.view.View.VISIBLE);
                return;
            }
            case 3: {
                // The article was deleted; the detail screen has already been closed.
                com.evdalio.ybds.features.major_assets.presentation.article.detail.ArticleDetailActivity activity =
                        (com.evdalio.ybds.features.major_assets.presentation.article.detail.ArticleDetailActivity) this.b_3;
                activity.hideLoading();
                app.util.ToastUtils.show("删除成功");
                return;
            }
            default:
        }
    }
}
