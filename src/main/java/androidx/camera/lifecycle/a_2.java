package androidx.camera.lifecycle;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class a_2 {
    public final int a;
    public final Object b_3;

    public a_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }
}
