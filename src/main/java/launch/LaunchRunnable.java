package launch;

import android.app.Activity;

import app.user.UserManager;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Leaves the launcher: a signed-in master goes to the main screen, anyone else to login.
 */
public class LaunchRunnable implements Runnable {

    public final Activity activity;

    public LaunchRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String path = UserManager.instance().isLoggedIn() ? "/_main/MainActivity" : "/login/LoginActivity";
        activity.runOnUiThread(() -> {
            ARouter.getInstance().build(path).navigation(activity);
            activity.finish();
        });
    }
}
