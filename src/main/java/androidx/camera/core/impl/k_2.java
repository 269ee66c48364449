package androidx.camera.core.impl;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class k_2 implements Runnable {
    public final int a;
    public final Object b_3;
    public final Object c;

    public k_2(Object target, Object arg, int kind) {
        this.a = kind;
        this.b_3 = target;
        this.c = arg;
    }

    @Override
    public void run() {
        switch (a) {
            case 9: {
                // Share info of the live room arrived: show the share sheet for it.
                com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment fragment =
                        (com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment) this.b_3;
                new com.evdalio.ybds.view.ShareDialog(fragment.requireActivity(),
                        (com.evdalio.ybds.share.ShareModel) this.c).show();
                return;
            }
            default:
                return;
        }
    }
}
