package com.luck.picture.lib;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class f_2 implements android.view.View.OnClickListener {
    public final int a;
    public final Object b_3;

    public f_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.a) {
            case 9: {
                com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity activity =
                        (com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity) this.b_3;
                // Request code 2 identifies the chosen service when this screen returns.
                router.DefaultLogSink.getInstance().build("/assets/choose_service").navigation(activity, 2);
                return;
            }
            case 15: {
                com.evdalio.ybds.share.ShareDialog dialog = (com.evdalio.ybds.share.ShareDialog) this.b_3;
                dialog.dismiss();
                if (dialog.listener != null) {
                    dialog.listener.shareToFriend();
                }
                return;
            }
            default:
        }
    }
}
