package action;

import com.yanzhenjie.permission.Action;

import java.util.List;

import app.util.ToastUtils;

/**
 * What happens when a runtime permission request is refused: a toast saying what is missing.
 */
public final class DeniedActions implements Action<List<String>> {

    /**
     * Storage was refused, so no picture can be picked.
     */
    public static final DeniedActions storageDenied = new DeniedActions("请授予存储权限");

    public final String message;

    public DeniedActions(String message) {
        this.message = message;
    }

    @Override
    public void onAction(List<String> permissions) {
        ToastUtils.show(message);
    }
}
