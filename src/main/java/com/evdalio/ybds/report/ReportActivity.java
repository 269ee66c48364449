/*
 * Shows the report reasons in a vertical list and closes itself once a sent report comes back from
 * the screen opened from it. onCreate builds the list, shows the loading state and asks the server
 * for the reasons as a ReportBean, handing the result to ReportLoadCallback with this activity.
 */
package com.evdalio.ybds.report;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.ybds.lib.base.BaseActivity;
import com.evdalio.ybds.R;
import com.evdalio.ybds.view.CustomTitleLayout;

import app.params.ApiPaths;
import app.report.ReportLoadCallback;
import app.report.ReportOptionAdapter;
import followlist.TitleClickListener;
import http.ApiRequests;
import rx.AutoDisposeHelper;

/**
 * 举报: lists the report reasons; choosing one opens the commit screen for it.
 */
@Route(path = "/report/ReportActivity")
public class ReportActivity extends BaseActivity {
    public ReportOptionAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        CustomTitleLayout title = findViewById(R.id.ctl_title);
        title.setCustomClickLister(new TitleClickListener(this));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Stored in the field before the request is sent, so it already exists when the request's
        // result arrives.
        adapter = new ReportOptionAdapter(this, R.layout.item_report_option);
        recyclerView.setAdapter(adapter);
        showLoading();
        // The subscription is bound to this screen's lifecycle, so a result arriving after the
        // screen is gone is not delivered.
        ApiRequests.request(ApiPaths.FEEDBACK_TYPE)
                .asParser(LeleApiResultParser.create(ReportBean.class))
                .as(AutoDisposeHelper.bindLifecycle(this))
                .subscribe(new ReportLoadCallback(this));
    }

    /**
     * A sent report (request code 1) closes this screen too.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a back press from the commit screen returns without RESULT_OK
        // and leaves the reason list open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
