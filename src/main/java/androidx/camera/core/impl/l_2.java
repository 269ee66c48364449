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
        }
    }
}
