package androidx.camera.core.impl;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class l_2 implements Runnable {
    public final int a;
    public final Object b_3;

    public l_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 4: {
                // The avatar upload failed: the picked picture is hidden again.
                com.evdalio.ybds.features.authentication.info_fragments.PersonalInfoFragment fragment =
                        (com.evdalio.ybds.features.authentication.info_fragments.PersonalInfoFragment) this.b_3;
                fragment.getBinding().avatarContainer.setVisibility(android.view.View.GONE);
                return;
            }
            case 6: {
                // The picked cover could not be uploaded: take it off the preview again.
                com.evdalio.ybds.features.major_assets.presentation.article.add.AddArticleActivity activity =
                        (com.evdalio.ybds.features.major_assets.presentation.article.add.AddArticleActivity) this.b_3;
                activity.getBinding().coverImage.setImageDrawable(null);
                activity.getBinding().coverImage.setVisibility(android.view.View.GONE);
                activity.getBinding().addCoverText.setVisibility(android.view.View.VISIBLE);
                return;
            }
            default:
        }
    }
}
