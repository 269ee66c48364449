/*
 * Two shared callbacks, kinds 4 and 5, serve as a permission result action and a marquee item
 * click listener; for either kind, both methods reach only their default branch and return without
 * doing anything.
 */
package androidx.camera.core;

import com.evdalio.ybds.view.MarqueeView;
import com.yanzhenjie.permission.Action;

import java.util.List;

/**
 * Stateless callbacks shared as singletons; the kind picks what each one does.
 */
public final class b0_2 implements Action<List<String>>, MarqueeView.OnClickIndex {
    public static final b0_2 e = new b0_2(4);
    public static final b0_2 f = new b0_2(5);

    public final int a;

    public b0_2(int kind) {
        this.a = kind;
    }

    @Override
    public void onAction(List<String> data) {
        switch (this.a) {
            default:
        }
    }

    @Override
    public void a(int index) {
        switch (this.a) {
            default:
        }
    }
}
