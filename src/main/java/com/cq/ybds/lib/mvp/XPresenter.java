package com.cq.ybds.lib.mvp;

/**
 * Base of the presenters: holds the view it drives.
 */
public class XPresenter<V> {
    public V view;

    public XPresenter(V view) {
        this.view = view;
    }
}
