/*
 * Checks the account-cancellation screen reached through its ARouter path. The screen loads the
 * rules page into its WebView and keeps the confirm button disabled, with a countdown label, until
 * ten seconds of main-looper time have passed. Time is advanced on Robolectric's paused main
 * looper, so nothing waits in real time.
 */
package com.evdalio.ybds.features.account.presentation.cancellation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.evdalio.ybds.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import com.alibaba.android.arouter.launcher.ARouter;

public class AccountCancellationTest extends AppTest {

    @Test
    public void theButtonIsEnabledOnlyAfterTheRulesWereShownTenSeconds() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/system/AccountCancellation").navigation(app);
        // ARouter starts the screen on the application, so its intent is popped here and handed to
        // buildActivity with whatever extras it carries.
        Intent intent = shadowOf(app).getNextStartedActivity();
        AccountCancellationActivity activity = Robolectric.buildActivity(AccountCancellationActivity.class, intent).setup().get();
        assertEquals("https://h5.service.example/logoutTeaRule", shadowOf(activity.getBinding().webView).getLastLoadedUrl());
        Button button = activity.getBinding().confirmButton;

        // After 9 of the 10 seconds the countdown is still running and the button stays off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertFalse(button.isEnabled());
        assertTrue(button.getText().toString().endsWith("秒后可以注销账号"));

        // Two more seconds, 11 in all, pass the 10-second mark with a margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(button.isEnabled());
        assertEquals("注销账号", button.getText().toString());

        // Its target "/account/auth" names no screen: nothing opens.
        button.performClick();
        // getNextStartedActivity returns null when no activity was started since the last pop.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
