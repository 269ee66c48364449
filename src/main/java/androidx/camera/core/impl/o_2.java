package androidx.camera.core.impl;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class o_2 implements androidx.fragment.app.FragmentResultListener {
    public final int a;
    public final Object b_3;

    public o_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public final void onFragmentResult(String requestKey, android.os.Bundle result) {
        switch (this.a) {
            case 1: {
                // A comment was sent from this sheet: reload its first page.
                com.evdalio.ybds.features.major_assets.presentation.comments.CommentsBottomSheetDialog dialog =
                        (com.evdalio.ybds.features.major_assets.presentation.comments.CommentsBottomSheetDialog) this.b_3;
                android.os.Bundle args = dialog.getArguments();
                if (args != null) {
                    dialog.getViewModel().loadComments(args.getInt("type"), args.getInt("objectId"));
                }
                return;
            }
            default:
        }
    }
}
