package androidx.camera.core.impl;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class p_2 implements Runnable {
    public final int a;
    public final Object b_3;
    public final Object c;

    public p_2(Object target, Object arg, int kind) {
        this.a = kind;
        this.b_3 = target;
        this.c = arg;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 2: {
                // The certificate upload failed: its preview (added under the picked file's path)
                // is taken off the list.
                com.evdalio.ybds.features.authentication.info_fragments.CareerInfoFragment fragment =
                        (com.evdalio.ybds.features.authentication.info_fragments.CareerInfoFragment) this.b_3;
                android.net.Uri uri = (android.net.Uri) this.c;
                fragment.certAdapter.remove(uri.getPath());
                return;
            }
        }
    }
}
