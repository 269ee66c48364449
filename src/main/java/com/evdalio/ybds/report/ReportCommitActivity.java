/*
 * Collects a report: the reason shown at the top, text watched by ReportTextWatcher, and up to
 * four images in a four-column grid. ReportCommitPresenter holds the state, and this activity
 * reads it back to fill the views. Picking images goes out to PictureSelector with request code 2,
 * and onActivityResult merges the picks into the presenter's paths and rebuilds the grid through
 * showImages.
 */
package com.evdalio.ybds.report;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cq.ybds.lib.base.BaseActivity;
import com.evdalio.ybds.R;
import com.evdalio.ybds.databinding.ActivityReportCommitBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import app.report.ReportCommitBackAction;
import app.report.ReportImageAdapter;
import app.report.ReportTextWatcher;

/**
 * Writes a report for the reason passed as "type": a description of up to 200 characters and up to
 * four images.
 */
@Route(path = "/commit/ReportCommitActivity")
public class ReportCommitActivity extends BaseActivity {
    public ActivityReportCommitBinding binding;
    public ReportCommitPresenter presenter;
    public ReportImageAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportCommitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The presenter must exist and hold the type before the type text is set, since that text
        // is read back from it.
        presenter = new ReportCommitPresenter(this);
        presenter.setReportType(getIntent().getStringExtra("type"));
        binding.typeText.setText(presenter.reportType);
        binding.titleLayout.setCustomClickLister(new ReportCommitBackAction(this));
        binding.contentInput.addTextChangedListener(new ReportTextWatcher(this));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // Starts with a single row, the footer, because no image is picked yet.
        adapter = new ReportImageAdapter(this, R.layout.item_report_image, presenter.getImageBeans());
        binding.recyclerView.setAdapter(adapter);
        binding.submitText.setOnClickListener(new com.luck.picture.lib.adapter.b(this, 15));
    }

    /**
     * Rebuilds the image rows from the picked paths.
     */
    public void showImages() {
        // Passes a newly built row list, so the footer shows only while fewer than four images are
        // picked.
        adapter.setList(presenter.getImageBeans());
    }

    /**
     * Opens the image picker for as many images as are still free (request code 2).
     */
    public void pickImages() {
        // Caps the picker at the free slots: with one image already picked, at most three more can
        // be chosen.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(4 - presenter.pages.size())
                .imageEngine(imageloader.GlideEngine.createGlideEngine())
                .forResult(2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing result leaves the current images as they were.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
            // Copied first, because setImagePaths clears pages before adding the given list;
            // passing pages itself would empty it.
            List<String> paths = new ArrayList<>(presenter.pages);
            for (LocalMedia media : picked) {
                // Keeps the total at four even if the picker returned more: with three kept and
                // two picked, only the first new one is added.
                if (paths.size() < 4) {
                    paths.add(media.getPath());
                }
            }
            presenter.setImagePaths(paths);
            showImages();
        }
    }
}
