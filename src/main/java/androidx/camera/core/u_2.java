package androidx.camera.core;

import com.yanzhenjie.permission.Action;

import java.util.List;

/**
 * Shared actions without a target, chosen by {@link #a}.
 */
public final class u_2 implements Action<List<String>> {
    public static final u_2 g = new u_2(6);

    public final int a;

    public u_2(int kind) {
        this.a = kind;
    }

    @Override
    public void onAction(List<String> permissions) {
        switch (this.a) {
            case 6: {
                // Storage was refused, so the signature cannot be saved.
                app.util.ToastUtils.show("请授权文件读写权限");
                return;
            }
            default:
        }
    }
}
