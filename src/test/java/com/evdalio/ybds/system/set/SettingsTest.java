/*
 * Opens the settings screen through its ARouter route and checks two of its entries. Signing out
 * must clear the stored token, the master data and the IM login, finish the screen, and start
 * login with CLEAR_TOP. The about entry must show the installed version name followed by " -
 * release".
 */
package com.evdalio.ybds.system.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.evdalio.ybds.AppTest;
import com.evdalio.ybds.features.account.presentation.login.LoginActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMCallback;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.cache.MmkvStore;
import app.user.UserManager;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettingsTest extends AppTest {

    /**
     * Under Robolectric the ARouter navigation only records the started intent on the application
     * shadow. The screen is built from that intent, so the route string itself is what gets
     * tested.
     */
    private static SettingsActivity openSettings() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/set/SetA").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    @Test
    public void signOutClearsTheSessionAndLandsOnLogin() {
        signIn("13800000201", 1);
        // The session is filled before the click (master data requested, IM logged in as user
        // 10001), so the null checks below show that sign-out cleared it rather than that it was
        // never set.
        UserManager.instance().getMasterData();
        V2TIMManager.getInstance().login("10001", "sig-10001", new V2TIMCallback() {
            public void onSuccess() {
            }

            public void onError(int code, String desc) {
            }
        });
        SettingsActivity activity = openSettings();

        activity.getBinding().logoutContainer.performClick();

        // Sign-out must leave the token as an empty string, not merely remove the key, for this
        // equality to hold.
        assertEquals("", MmkvStore.getInstance().kv.decodeString("token"));
        assertNull(UserManager.instance().masterData);
        assertNull(V2TIMManager.getInstance().getLoginUser());
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Tested as a bit, since other flags may be set alongside CLEAR_TOP.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void aboutShowsTheManifestsVersion() throws Exception {
        SettingsActivity activity = openSettings();

        activity.getBinding().aboutContainer.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();

        Application app = RuntimeEnvironment.getApplication();
        // Read from the package manager rather than written in, so the test follows whatever
        // versionName the build sets.
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertEquals(version + " - release", about.getBinding().footerText.getText().toString());
    }
}
