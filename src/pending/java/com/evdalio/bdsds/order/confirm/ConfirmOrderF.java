/*
 * Fragment for the confirm-order screen. It creates a ConfirmOrderP presenter and attaches refresh
 * and load-more listeners to the layout in initView. It requests the first load on its first
 * resume only. Unlike the all-orders fragment it holds no list or adapter, so refresh only calls h
 * and j on the layout.
 */
package com.evdalio.bdsds.order.confirm;

import app.main.common.module.confirmorder.ConfirmOrderLoadMoreListener;
import app.main.common.module.confirmorder.ConfirmOrderPresenter;
import app.main.common.module.confirmorder.ConfirmOrderRefreshListener;

import com.cq.ybds.lib.mvp.XFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evdalio.ybds.R;

public class ConfirmOrderF extends XFragment<ConfirmOrderPresenter> implements ConfirmOrderC$View {


    public SmartRefreshLayout refreshLayout;
    /**
     * Set to false on the first onResume so later resumes do not call loadData again.
     */
    public boolean firstLoad = true;

    public ConfirmOrderF() {
        super(R.layout.fragment_wait);
        presenter = new ConfirmOrderP(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            firstLoad = false;
            presenter.loadData();
        }
    }

    @Override
    public void refresh() {
        // Null until initView finds R.id.refresh, and stays null if the layout lacks it, in which
        // case refresh does nothing.
        if (refreshLayout != null) {
            refreshLayout.h();
            refreshLayout.j();
        }
    }

    @Override
    public void initView() {
        refreshLayout = (SmartRefreshLayout) findView(R.id.refresh);
        if (refreshLayout != null) {
            refreshLayout.i0 = new ConfirmOrderRefreshListener(this);
            refreshLayout.s(new ConfirmOrderLoadMoreListener(this));
        }

    }
}
