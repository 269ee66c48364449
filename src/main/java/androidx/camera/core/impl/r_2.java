package androidx.camera.core.impl;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class r_2 {
    public final int a;
    public final Object b_3;

    public r_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }
}
