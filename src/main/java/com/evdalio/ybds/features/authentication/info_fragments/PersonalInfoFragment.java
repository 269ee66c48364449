package com.evdalio.ybds.features.authentication.info_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evdalio.ybds.databinding.FragmentPersonalInfoBinding;
import com.evdalio.ybds.features.authentication.viewmodel.InputInfoViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.camera.a_2;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import app.profile.CardTypeCheckListener;
import app.profile.DataObserver;
import app.profile.GenderCheckListener;
import app.profile.PersonalInfoClickListener;
import imageloader.GlideEngine;

/**
 * The wizard's first page: avatar, nickname, real name, phone, sex, city, identity document and
 * introduction. Pictures are picked into InputInfoActivity (request codes 103 avatar, 101 card
 * front, 102 card back), which uploads them; the uploaded urls land in phone (avatar), name (card
 * front) and idNumber (card back). With isReAuth the refused submission fills the page.
 */
public class PersonalInfoFragment extends Fragment {
    public static final int INITIAL_INDEX = 0;

    private FragmentPersonalInfoBinding binding;
    private InputInfoViewModel viewModel;

    /** Uploaded avatar's url. */
    public String phone = "";
    /** Uploaded card front's url. */
    public String name = "";
    /** Uploaded card back's url. */
    public String idNumber = "";
    /** 1 male, 2 female. */
    public int selectedGender = 1;
    /** Card type 1 to 3, as the radios are ordered. */
    public int selectedIdentity = 1;

    public FragmentPersonalInfoBinding getBinding() {
        return binding;
    }

    public InputInfoViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPersonalInfoBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(InputInfoViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.avatarLayout.setOnClickListener(v -> PictureSelector.create(requireActivity())
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(103));
        binding.cardFaceLayout.setOnClickListener(new a_2(this, 7));
        binding.cardBackLayout.setOnClickListener(new PersonalInfoClickListener(this, 1));
        binding.tvAddress.setOnClickListener(new PersonalInfoClickListener(this, 0));
        binding.sexGroup.setOnCheckedChangeListener(new GenderCheckListener(this));
        binding.cardTypeGroup.setOnCheckedChangeListener(new CardTypeCheckListener(this));
        if (requireArguments().getBoolean("isReAuth", false)) {
            viewModel.requestReAuth().observe(getViewLifecycleOwner(), new DataObserver(this, 1));
        }
    }
}
