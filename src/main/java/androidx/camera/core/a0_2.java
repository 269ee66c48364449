package androidx.camera.core;

/**
 * Actions that need no target, chosen by {@link #a}; each is shared through one static instance.
 */
public final class a0_2 implements Runnable {
    /**
     * Reports that deleting an article failed.
     */
    public static final a0_2 d = new a0_2(0);

    public final int a;

    public a0_2(int kind) {
        this.a = kind;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                app.util.ToastUtils.show("删除失败");
                return;
            }
            default:
        }
    }
}
