/*
 * Keeps the report being written (type, text and picked image paths) for ReportCommitActivity,
 * which reads and writes these fields as the user acts. getImageBeans turns the paths into grid
 * rows on demand, so the rows are rebuilt on each call rather than stored. submitReport posts the
 * type and text, shows the loading state while the request runs, and ends the screen with
 * RESULT_OK once the server accepts it.
 */
package com.evdalio.ybds.report;

import com.cq.lib.network.parsers.LeleApiResultParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.params.ApiPaths;
import app.report.ReportCommitView;
import app.util.ToastUtils;
import callback.ResultCallback;
import http.ApiRequests;
import rx.AutoDisposeHelper;

/**
 * Holds what the report commit screen collects and sends the report.
 */
public class ReportCommitPresenter implements ReportCommitView {
    public final ReportCommitActivity activity;
    /**
     * Paths of the picked images, at most four.
     */
    public final List<String> pages = new ArrayList<>();
    public String content;
    public String contactInfo;
    public String title;
    public String reportType;

    public ReportCommitPresenter(ReportCommitActivity activity) {
        this.activity = activity;
    }

    /**
     * Sends the reason and the report type; on success the screen closes with RESULT_OK.
     */
    public void submitReport(String text) {
        // The text is stored first, so content holds what was last submitted.
        setContent(text);
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", reportType);
        params.put("content", content);
        // Paired with hideLoading in both callbacks below, so the loading state ends on success
        // and on error alike.
        activity.showLoading();
        ApiRequests.post(ApiPaths.FEEDBACK_ADD, params)
                .asParser(LeleApiResultParser.create(String.class))
                .as(AutoDisposeHelper.bindLifecycle(activity))
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        activity.hideLoading();
                        ToastUtils.show("举报成功");
                        // The result is set before finish so the screen that started this one
                        // receives RESULT_OK.
                        activity.setResult(android.app.Activity.RESULT_OK);
                        activity.finish();
                    }

                    @Override
                    public void onError(int code, String message) {
                        activity.hideLoading();
                        // On error the screen stays open with its input kept, and the server's
                        // message is shown.
                        ToastUtils.show(message);
                    }
                });
    }

    /**
     * The grid rows: one per picked image, then the footer while fewer than four are picked.
     */
    @Override
    public List<ImageBean> getImageBeans() {
        List<ImageBean> beans = new ArrayList<>();
        for (String path : pages) {
            beans.add(new ImageBean(path, false, 0));
        }
        // Example: two paths give three rows, the footer last with num 2; four paths give four
        // rows and no footer.
        if (pages.size() < 4) {
            beans.add(new ImageBean(null, true, pages.size()));
        }
        return beans;
    }

    @Override
    public void setImagePaths(List<String> list) {
        // Replaces rather than appends, so callers pass the whole new list.
        pages.clear();
        pages.addAll(list);
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String str) {
        content = str;
    }

    @Override
    public List<String> getImagePaths() {
        // Returns the live list, not a copy, so changes to it alter the picked images.
        return pages;
    }

    @Override
    public void setContactInfo(String str) {
        contactInfo = str;
    }

    @Override
    public void setTitle(String str) {
        title = str;
    }

    @Override
    public void setReportType(String str) {
        reportType = str;
    }
}
