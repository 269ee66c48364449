/*
 * Drives the app through one sign-up and saves a screenshot at each stop: consent, login,
 * certification, then, after approval, the main screen and each of its tabs. follow turns every
 * started intent into a built activity, and count numbers the files in the order shoot is called.
 */
package com.evdalio.ybds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;

import com.evdalio.ybds.features.account.presentation.login.LoginActivity;
import com.evdalio.ybds.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's run: the app from its launcher intent against the backend stand-in, one PNG per screen
 * it reaches in target/screens. Not part of the test suite.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun extends AppTest {
    /**
     * Raised before each write, so the files start at 01 and sort in capture order.
     */
    private int count;

    @Test
    public void run() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        shoot(launcher, "launcher-consent");

        // Agreeing makes the launcher start the login screen that follow builds next.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_agree).performClick();
        LoginActivity login = (LoginActivity) follow(launcher);
        shoot(login, "login");

        String tel = "13800138000";
        // Before approval, this sign-in leads to the certification screen.
        Activity certification = follow(signIn(login, tel));
        shoot(certification, "certification");

        // The operator approves the certification; the master signs in again and reaches the main screen.
        account.approve(tel);
        // A new login screen is built, and the screen it starts must be MainActivity or the cast
        // fails.
        MainActivity main = (MainActivity) follow(signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), tel));
        // The home shot waits until the master data has arrived.
        idleUntil(() -> main.mainViewModel.masterData.getValue() != null);
        shoot(main, "main-home");
        // Dismissed so that the tab shots do not draw this dialog again.
        ShadowDialog.getLatestDialog().dismiss();
        for (RadioButton tab : new RadioButton[]{main.assetsTab, main.messageTab, main.mineTab}) {
            tab.performClick();
            // An always-true condition runs the looper once for 20 ms, so the tab switch settles.
            idleUntil(() -> true);
            shoot(main, "main-" + main.getResources().getResourceEntryName(tab.getId()));
        }
    }

    /** Asks for the SMS code, types the one the stand-in sent and signs in. */
    private LoginActivity signIn(LoginActivity login, String tel) {
        login.getBinding().phoneInput.setText(tel);
        login.getBinding().loginText.performClick();
        // The code is typed only after the server has recorded one for this number.
        idleUntil(() -> account.smsCode(tel) != null);
        login.getBinding().passwordInput.setText(account.smsCode(tel));
        login.getBinding().agreementLayout.checkBox.setChecked(true);
        login.getBinding().loginBtn.performClick();
        return login;
    }

    /** The activity the given one started, created and shown. */
    private Activity follow(Activity from) throws Exception {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        // This call removes the intent that peek only looked at, so a later follow waits for a new
        // one.
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        idleUntil(() -> true);
        return activity;
    }

    /** Draws the screen, and the dialog over it if one shows, into target/screens/NN-name.png. */
    private void shoot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Any showing latest dialog is drawn, whether or not it has an owner activity.
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() != null || dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // A translucent black layer dims the screen, then the dialog is drawn centred on it;
            // restore undoes the translation.
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.save();
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        // The second shot, "login", is written as target/screens/02-login.png.
        File out = new File("target/screens", String.format("%02d-%s.png", ++count, name));
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
