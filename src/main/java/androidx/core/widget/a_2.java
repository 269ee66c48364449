package androidx.core.widget;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class a_2 implements Runnable {
    public final int a;
    public final Object b_3;

    public a_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 2: {
                // The card's back failed to upload: the placeholder shows again instead of it.
                com.evdalio.ybds.features.authentication.info_fragments.PersonalInfoFragment fragment =
                        (com.evdalio.ybds.features.authentication.info_fragments.PersonalInfoFragment) this.b_3;
                fragment.getBinding().cardBackPlaceholder.setVisibility(android.view.View.VISIBLE);
                fragment.getBinding().ivCardBack.setVisibility(android.view.View.GONE);
                return;
            }
        }
    }
}
