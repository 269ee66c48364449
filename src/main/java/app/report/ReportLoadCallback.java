/*
 * Result callback for a ReportActivity's load request. On success it hides loading and fills the
 * activity's adapter with the ReportBean's list. On error it prints the trace and hides loading.
 */
package app.report;

import com.evdalio.ybds.report.ReportActivity;
import com.evdalio.ybds.report.ReportBean;

import callback.ResultCallback;

public class ReportLoadCallback extends ResultCallback {

    public final ReportActivity activity;

    public ReportLoadCallback( ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        ReportBean reportBean = (ReportBean) object;
        activity.hideLoading();
        if (activity.adapter != null) {
            // The list is set only while the adapter is empty; if it already holds data, the new
            // list is not applied and the existing items are just redrawn.
            if (activity.adapter.getData().size() == 0) {
                activity.adapter.setList(reportBean.getList());
            } else {
                activity.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        th.printStackTrace();
        activity.hideLoading();
    }
}
