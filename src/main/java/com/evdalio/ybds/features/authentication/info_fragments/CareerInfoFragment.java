/*
 * Ties this page to the wizard through an InputInfoViewModel shared with the host activity.
 * onCreate fetches the field list and posts it to that view model. onViewCreated then wires both
 * grids, the add-certificate button and the LiveData observers that refill the page. MajorAdapter
 * reads the current selection from the same view model on every bind, so the order is onCreate,
 * then the view, then the list binds. addCertPreview lets the activity append a picked picture to
 * the certificate grid.
 */
package com.evdalio.ybds.features.authentication.info_fragments;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.lib.network.parsers.LeleObserver;
import com.evdalio.ybds.R;
import com.evdalio.ybds.databinding.FragmentCareerBinding;
import com.evdalio.ybds.databinding.ItemCertsBinding;
import com.evdalio.ybds.databinding.ItemMajorBinding;
import com.evdalio.ybds.features.authentication.data.MajorField;
import com.evdalio.ybds.features.authentication.viewmodel.InputInfoViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.List;

import app.observer.LiveDataObserver;
import app.params.ApiPaths;
import app.profile.ClickListener;
import app.profile.DataObserver;
import app.profile.FragmentObserver;
import app.util.ToastUtils;
import http.ApiRequests;
import imageloader.GlideEngine;
import rx.AutoDisposeHelper;

/**
 * The wizard's second page: fields of expertise (at most 12, from SERVICE_TYPE), skill
 * description, years of work and certificates. A certificate is picked into InputInfoActivity
 * (request code 111), previewed here and uploaded there. With isReAuth the refused submission
 * fills the page.
 */
public class CareerInfoFragment extends Fragment {

    /**
     * Set in onCreateView; getBinding returns null before that.
     */
    private FragmentCareerBinding binding;
    /**
     * Taken from the activity's ViewModelProvider, so the activity and the other wizard pages see
     * the same instance and the same selections.
     */
    private InputInfoViewModel viewModel;

    /**
     * Built with the fragment before onCreate runs. The adapter reads the view model only in
     * convert, which runs after the list is attached in onViewCreated, and by then onCreate has
     * set the view model.
     */
    public final MajorAdapter majorAdapter = new MajorAdapter(this);
    public final CertAdapter certAdapter = new CertAdapter();

    public FragmentCareerBinding getBinding() {
        return binding;
    }

    public InputInfoViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Shows a picked certificate, by its local path, while it uploads.
     */
    public void addCertPreview(String path) {
        // addData appends to the end and notifies the adapter, so a new preview appears after the
        // certificates already shown.
        certAdapter.addData(path);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(InputInfoViewModel.class);
        // Fetches the field list as a raw JSON string and parses it here with Gson;
        // AutoDisposeHelper binds the subscription to this fragment.
        ApiRequests.request(ApiPaths.SERVICE_TYPE)
                .asParser(LeleApiResultParser.create(String.class))
                .as(AutoDisposeHelper.<String>bindLifecycle(this))
                .subscribe(new LeleObserver<String>() {
                    @Override
                    public void onSuccess(String json) {
                        List<MajorField> fields = new Gson().fromJson(json, new TypeToken<List<MajorField>>() {
                        }.getType());
                        // postValue works from any thread. Because LiveData keeps the latest
                        // value, the list still reaches the observer added in onViewCreated even
                        // if the response arrives before the view exists.
                        viewModel.getMajorFieldsLiveData().postValue(fields);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCareerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields are laid out four per row and certificates three per row.
        binding.majorList.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.majorList.setAdapter(majorAdapter);
        binding.certList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.certList.setAdapter(certAdapter);
        // Allows a single image, cropped before it is returned. The selector is created on the
        // activity, so the result under code 111 goes to the activity and not to this fragment.
        binding.addCertButton.setOnClickListener(v -> PictureSelector.create(requireActivity())
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isEnableCrop(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(111));
        // Observers use getViewLifecycleOwner, so they are dropped when the view is destroyed, and
        // a recreated view registers new ones without duplicates.
        viewModel.getMajorFieldsLiveData().observe(getViewLifecycleOwner(), new DataObserver(this, 0));
        viewModel.selectedIds.observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
        // requireArguments throws if the fragment was created without an arguments bundle, even
        // when no re-auth is meant.
        if (requireArguments().getBoolean("isReAuth", false)) {
            viewModel.getReAuthLiveData().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 1));
        }
    }

    /**
     * The fields of expertise as chips; a selected one is filled. A tap selects or deselects it
     * (ClickListener kind 0).
     */
    public static final class MajorAdapter extends BaseQuickAdapter<MajorField, BaseViewHolder> {
        private final CareerInfoFragment fragment;

        public MajorAdapter(CareerInfoFragment fragment) {
            super(R.layout.item_major);
            this.fragment = fragment;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MajorField item) {
            ItemMajorBinding itemBinding = ItemMajorBinding.bind(holder.itemView);
            // Selection is read from the view model's id set on every bind, so the adapter has to
            // be notified after a change before the chip colours update.
            boolean selected = fragment.getViewModel().selectedIdSet.contains(item.getId());
            itemBinding.majorText.setText(item.getTitle());
            // Both branches set the tint and the text colour, because a recycled view otherwise
            // keeps the colours of the item it showed before.
            ViewCompat.setBackgroundTintList(itemBinding.majorText, ColorStateList.valueOf(
                    ContextCompat.getColor(getContext(), selected ? R.color.auth_step_on : R.color.auth_field_bg)));
            itemBinding.majorText.setTextColor(selected ? 0xFFFFFFFF
                    : ContextCompat.getColor(getContext(), R.color.auth_text));
            // A new listener replaces the old one on every bind, so a recycled view always acts on
            // its current item.
            holder.itemView.setOnClickListener(new ClickListener(fragment, item, this, 0));
        }
    }

    /**
     * The certificates: local paths of pictures being uploaded, or urls of earlier ones.
     */
    public static final class CertAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public CertAdapter() {
            super(R.layout.item_certs);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String item) {
            // Glide's load(String) accepts both a local file path and a url, so fresh previews and
            // earlier uploads share this one line.
            Glide.with(getContext()).load(item).into(ItemCertsBinding.bind(holder.itemView).certImage);
        }
    }
}
