package androidx.camera.core.impl;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class r_2 implements Runnable {
    public final int a;
    public final Object b_3;

    public r_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 7: {
                // The card's front is uploaded: its picture replaces the placeholder.
                com.evdalio.ybds.features.authentication.info_fragments.PersonalInfoFragment fragment =
                        (com.evdalio.ybds.features.authentication.info_fragments.PersonalInfoFragment) this.b_3;
                fragment.getBinding().cardFacePlaceholder.setVisibility(android.view.View.GONE);
                fragment.getBinding().ivCardFace.setVisibility(android.view.View.VISIBLE);
                return;
            }
        }
    }
}
