/*
 * A fragment base that inflates the layout given to its constructor without attaching it, then
 * calls initView from onViewCreated. Subclasses set up their views in initView, where findView
 * already finds them.
 */
package com.cq.ybds.lib.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment with its layout and its presenter; initView runs once the layout is in place.
 */
public class XFragment<P> extends Fragment {
    public final int layoutId;
    public P presenter;

    public XFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void initView() {
    }

    /**
     * Gives null before onCreateView has run and after the view is destroyed, since getView() is
     * then null.
     */
    public View findView(int id) {
        return getView() == null ? null : getView().findViewById(id);
    }
}
