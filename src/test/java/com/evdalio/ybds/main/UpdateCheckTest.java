/*
 * Exercises the update prompt that the main screen raises on start while a newer version is
 * published. Each test publishes a version through the account backend, signs in, builds
 * MainActivity and waits until an UpdateDialog is showing. The optional case checks the texts and
 * that cancelling dismisses the prompt. The forced case checks that the prompt cannot be
 * dismissed, then follows the download through to the install intent and the saved file. The
 * published version sits in backend state that every test shares, so it is withdrawn after each
 * test.
 */
package com.evdalio.ybds.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.evdalio.ybds.AppTest;
import com.evdalio.ybds.R;
import com.evdalio.ybds.dialog.UpdateDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

/** The version check MainActivity (and LoginActivity) runs on start, against a published version. */
public class UpdateCheckTest extends AppTest {

    /**
     * Publishes version 2.0.0 with the given force flag and payload, signs in, and polls until
     * dialog() finds the prompt. It returns the dialog rather than the activity, so callers reach
     * the views only through the dialog.
     */
    private static UpdateDialog openMainWithUpdate(boolean force, byte[] apk) {
        account.publishUpdate("2.0.0", "发现新版本 2.0.0", "1. 新增直播连麦\n2. 修复已知问题", force, apk);
        signIn("13900000201", 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> dialog() != null);
        return dialog();
    }

    /**
     * Returns the first UpdateDialog, among all dialogs shown so far, that is still showing. It
     * returns null otherwise, and the wait in openMainWithUpdate keeps polling while it does.
     */
    private static UpdateDialog dialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof UpdateDialog && dialog.isShowing()) {
                return (UpdateDialog) dialog;
            }
        }
        return null;
    }

    /** The published version is shared by every test of the run: take it back (no url, no dialog). */
    @After
    public void withdrawUpdate() {
        account.withdrawUpdate();
    }

    @Test
    public void optionalUpdateShowsItsTextAndCanBeCancelled() {
        UpdateDialog dialog = openMainWithUpdate(false, new byte[]{1, 2, 3});
        assertEquals("发现新版本 2.0.0", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("1. 新增直播连麦\n2. 修复已知问题", ((TextView) dialog.findViewById(R.id.txt_desc)).getText().toString());
        assertTrue(shadowOf(dialog).isCancelable());

        dialog.findViewById(R.id.cancel_btn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedUpdateCannotBeCancelledAndInstallsTheDownload() throws Exception {
        byte[] apk = new byte[300 * 1024];
        // A fixed seed gives the same 300 KiB of bytes on each run, so the saved file can be
        // compared byte for byte below.
        new Random(7).nextBytes(apk);
        UpdateDialog dialog = openMainWithUpdate(true, apk);
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel_btn).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.findViewById(R.id.update_btn).performClick();
        NumberProgressBar bar = dialog.findViewById(R.id.pb_update);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.evdalio.ybds.fileProvider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(100, bar.getProgress());
        File saved = new File(RuntimeEnvironment.getApplication().getCacheDir(), "update.apk");
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        assertTrue(dialog.isShowing());
    }
}
