/*
 * Robolectric checks of the launcher's consent step, each building LauncherActivity through
 * launch() and reading the "hasAgreedProtocol" flag in the "ybds" preferences through agreed().
 * Agreeing stores the flag and leads to LoginActivity. Refusing finishes the activity without
 * storing the flag or starting anything. The dialog's two clickable spans open WebViewA pages. A
 * flag stored beforehand skips the dialog entirely.
 */
package com.evdalio.ybds.features.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.evdalio.ybds.AppTest;
import com.evdalio.ybds.R;
import com.evdalio.ybds.features.account.presentation.login.LoginActivity;
import com.evdalio.ybds.web.WebViewA;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class LauncherActivityTest extends AppTest {

    /**
     * setup() takes the activity through create, start and resume, so any consent dialog is
     * already showing when a test looks for it.
     */
    private ActivityController<LauncherActivity> launch() {
        return Robolectric.buildActivity(LauncherActivity.class).setup();
    }

    /**
     * Returns false when the key was never written, which is the state the first-start tests
     * expect before any click.
     */
    private static boolean agreed() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("ybds", Context.MODE_PRIVATE).getBoolean("hasAgreedProtocol", false);
    }

    @Test
    public void firstStartAsksConsentAndAgreeingHandsOnToLogin() {
        LauncherActivity activity = launch().get();
        ConcealDialog dialog = (ConcealDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(agreed());

        // agreed() is read straight after this click with no idling, so the flag must be stored
        // within the click itself.
        dialog.findViewById(R.id.tv_dialog_agree).performClick();

        assertTrue(agreed());
        // The test waits for the launcher to finish before reading the started intent, so the
        // hand-off to login may be posted rather than immediate.
        idleUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusingClosesTheApp() {
        LauncherActivity activity = launch().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_refuse).performClick();

        // This is checked without idling, so refusing has to finish the activity inside the click.
        assertTrue(activity.isFinishing());
        assertFalse(agreed());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void consentLinksOpenTheAgreementPages() {
        LauncherActivity activity = launch().get();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content);
        // The loop expects spans[0] to open the privacy page and spans[1] the user page, in the
        // order getSpans returns them.
        ClickableSpan[] spans = ((Spannable) content.getText()).getSpans(0, content.length(), ClickableSpan.class);

        String[][] expected = {{"隐私协议", "http://web.example/privacyTeaRules"}, {"用户协议", "http://web.example/userRule"}};
        for (int i = 0; i < 2; i++) {
            // getNextStartedActivity consumes the intent, so the second pass reads the second
            // span's page and not the first one again.
            spans[i].onClick(content);
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewA.class.getName(), page.getComponent().getClassName());
            assertEquals(expected[i][0], page.getStringExtra("title"));
            assertEquals(expected[i][1], page.getStringExtra("url"));
        }
    }

    @Test
    public void laterStartHandsOnAtOnce() {
        // commit() writes synchronously, so the flag is stored before launch() builds the
        // activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("ybds", Context.MODE_PRIVATE)
                .edit().putBoolean("hasAgreedProtocol", true).commit();
        LauncherActivity activity = launch().get();

        // A null latest dialog means no dialog was shown during this test at all.
        assertEquals(null, ShadowDialog.getLatestDialog());
        idleUntil(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
