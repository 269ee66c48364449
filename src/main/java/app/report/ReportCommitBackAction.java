/*
 * Title-bar click listener bound to a ReportCommitActivity: pressing the title's back control
 * finishes that activity and closes the report-commit screen.
 */
package app.report;

import com.evdalio.ybds.report.ReportCommitActivity;
import com.evdalio.ybds.view.CustomTitleLayout;

public class ReportCommitBackAction extends CustomTitleLayout.TitleClickListener {

    public final ReportCommitActivity activity;

    public ReportCommitBackAction(ReportCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        this.activity.finish();
    }
}
