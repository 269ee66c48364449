/*
 * Inflates the static success layout and returns its root. The binding is not stored, so the
 * fragment keeps no view references.
 */
package com.evdalio.ybds.features.authentication.info_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evdalio.ybds.databinding.FragmentAuthSuccessBinding;

/**
 * The wizard's last page, shown once the submission is accepted: it awaits review.
 */
public class SuccessFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentAuthSuccessBinding.inflate(inflater, container, false).getRoot();
    }
}
