/*
 * Drives the report flow end to end. Picking a reason opens the commit screen for a result, and a
 * blank description is refused with a toast and stores nothing. A real description is stored
 * together with the chosen reason. The commit screen's RESULT_OK, handed back, then finishes the
 * reason list too.
 */
package com.evdalio.ybds.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.evdalio.ybds.AppTest;
import com.evdalio.ybds.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class ReportTest extends AppTest {

    @Test
    public void aReasonAndADescriptionAreSentAndCloseBothScreens() {
        signIn("13900000801", 1);
        // Clearing first leaves exactly these two reasons, so the list has two rows and row 1 is
        // 虚假诈骗.
        main.reportReasons.clear();
        main.reportReasons.addAll(Arrays.asList("色情低俗", "虚假诈骗"));
        ReportActivity reasons = Robolectric.buildActivity(ReportActivity.class).setup().get();
        RecyclerView list = reasons.findViewById(R.id.recyclerView);
        // Clicking before both rows are laid out would find no child at index 1.
        idleUntil(() -> list.getChildCount() == 2);

        list.getChildAt(1).performClick();
        ShadowActivity.IntentForResult commit = shadowOf(reasons).getNextStartedActivityForResult();
        assertEquals(1, commit.requestCode);
        ReportCommitActivity report = Robolectric.buildActivity(ReportCommitActivity.class, commit.intent).setup().get();
        assertEquals("虚假诈骗", report.binding.typeText.getText().toString());

        // Three spaces count as blank: the toast asks for a description and no report with that
        // content is stored.
        report.binding.contentInput.setText("   ");
        report.binding.submitText.performClick();
        idleUntil(() -> "详细描述举报理由，以便我们处理。".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(main.reports.stream().noneMatch(r -> r.get("content").equals("   ")));

        report.binding.contentInput.setText("冒充客服索要转账");
        report.binding.submitText.performClick();
        idleUntil(() -> report.isFinishing() && "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Activity.RESULT_OK, shadowOf(report).getResultCode());
        assertTrue(main.reports.stream().anyMatch(r -> r.get("type").equals("虚假诈骗")
                && r.get("content").equals("冒充客服索要转账")));

        // The two activities were built separately, so the result is handed back by hand;
        // RESULT_OK is what makes the reason list finish.
        shadowOf(reasons).receiveResult(commit.intent, Activity.RESULT_OK, null);
        assertTrue(reasons.isFinishing());
    }
}
