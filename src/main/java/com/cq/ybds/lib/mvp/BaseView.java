package com.cq.ybds.lib.mvp;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import mvp.Presenter;

/**
 * A screen driven by a presenter; its lifecycle ends the presenter's requests.
 */
public interface BaseView<P> extends LifecycleOwner {

    default void setPresenter(Presenter presenter) {
    }

    FragmentActivity getActivity();

    default void showLoading() {
    }

    default void hideLoading() {
    }
}
