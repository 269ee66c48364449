package say;

import com.yanzhenjie.permission.Action;

import java.util.List;

import app.util.ToastUtils;

/**
 * Tells the user the storage permissions were refused.
 */
public final class DeniedAction implements Action<List<String>> {
    public static final DeniedAction INSTANCE = new DeniedAction();

    @Override
    public void onAction(List<String> permissions) {
        ToastUtils.show("请授权文件读写权限");
    }
}
