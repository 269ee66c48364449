/*
 * Fragment that defers loadData to its first onResume; BaseFragment's needsImmediateLoad returns
 * false for it, so onViewCreated does not load.
 */
package com.cq.ybds.lib.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 基于BaseFragment实现懒加载
 *
 */
public abstract class LazyFragment extends BaseFragment {

    /**
     * An instance field, so loadData runs once per fragment instance even if its view is destroyed
     * and rebuilt.
     */
    public boolean firstResume = true;

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            loadData();
        }
    }

    /**
     * Final, so subclasses cannot alter the view-created handling this deferral depends on.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
