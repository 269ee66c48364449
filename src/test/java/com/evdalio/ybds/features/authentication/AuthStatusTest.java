/*
 * Covers the two certification status screens. For a master not yet certified,
 * AuthenticationActivity's submit button opens the info wizard, and the title's right button shows
 * the customer-service dialog. For a refused master, AuthFailedActivity lists each rejected group
 * with its reasons, and retry starts the wizard for a result in re-auth mode.
 */
package com.evdalio.ybds.features.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdalio.ybds.AppTest;
import com.evdalio.ybds.R;
import com.evdalio.ybds.dialog.KeFuDialog;
import com.evdalio.ybds.view.CustomTitleLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class AuthStatusTest extends AppTest {

    @Test
    public void notYetCertifiedMasterSubmitsOrCallsService() {
        signIn("13800000011", 99);
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();

        // The wizard is started on the click itself, so no idling is needed before popping its
        // intent.
        activity.getBinding().submitButton.performClick();
        assertEquals(InputInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ((CustomTitleLayout) activity.findViewById(R.id.titleLayout)).rightBtn.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof KeFuDialog);
    }

    @Test
    public void refusedMasterSeesTheReviewersReasonsAndRetries() {
        // The rejection is recorded before sign-in, so the failed screen's fetch finds one group
        // with two reasons.
        account.reject("13800000012", "身份信息", Arrays.asList("证件照片不清晰", "姓名与证件不符"));
        signIn("13800000012", 2);
        AuthFailedActivity activity = Robolectric.buildActivity(AuthFailedActivity.class).setup().get();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list fills asynchronously; one child is the single rejected group.
        idleUntil(() -> list.getChildCount() == 1);
        assertEquals("身份信息", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        RecyclerView reasons = list.getChildAt(0).findViewById(R.id.recycler);
        // The inner list has one row per reason, two here.
        assertEquals(2, reasons.getAdapter().getItemCount());

        activity.findViewById(R.id.retryButton).performClick();
        ShadowActivity.IntentForResult retry = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(InputInfoActivity.class.getName(), retry.intent.getComponent().getClassName());
        // 102 is the request code the failed screen uses when it starts the wizard for a retry.
        assertEquals(102, retry.requestCode);
        // The default here is false, so true proves the extra was set.
        assertTrue(retry.intent.getBooleanExtra("isReAuth", false));
    }
}
