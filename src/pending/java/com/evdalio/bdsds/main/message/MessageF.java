/*
 * Shows the message list inside a pull-to-refresh layout and acts as the view for MessageFP. The
 * constructor creates the presenter, initViews gives a MessageAdapter the presenter's list, and
 * the first onResume asks the presenter to load; the presenter then calls back showLoading,
 * hideLoading, setEmpty and refresh. Pull-to-refresh and scroll events go to shared listener
 * classes that are given this fragment.
 */
package com.evdalio.bdsds.main.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.core.dialog.LoadingDialog;
import app.shared.core.main.message.MessageContract;
import app.shared.core.main.message.MessageRefreshListener;
import app.shared.core.main.message.MessageScrollListener;

import com.cq.ybds.lib.mvp.XFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evdalio.bdsds.main.message.adapter.MessageAdapter;
import com.evdalio.bdsds.view.EmptyView;
import com.evdalio.ybds.R;

public class MessageF extends XFragment<MessageContract> implements MessageC$View {
    public LoadingDialog loadingDialog;
    public EmptyView emptyView;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public MessageAdapter adapter;
    /**
     * Cleared on the first onResume so later resumes, such as returning from another screen, do
     * not load again.
     */
    public boolean firstLoad = true;

    public MessageF() {
        super(R.layout.fragment_message);
        // The presenter exists before any view is built, because initViews and onResume both use
        // it.
        presenter = new MessageFP(this);
    }

    @Override
    public void showLoading() {
        // Created on first use and reused afterwards, so repeated loads share one dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setEmpty(boolean isEmpty) {
        if (isEmpty) {
            emptyView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed and dropped on destroy so the dialog is not left showing after the fragment is
        // gone.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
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
        if (adapter != null) {
            // With no items yet, the presenter's list is passed to the adapter's r; once items
            // exist, a full redraw is requested instead.
            if (adapter.getData().size() == 0) {
                adapter.r(presenter.getMessages());
            } else {
                adapter.notifyDataSetChanged();
            }

        }
        // refresh runs after both success and error, so the pull-to-refresh spinner is stopped
        // either way.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void initViews() {
        emptyView = (EmptyView) findView(R.id.empty_layout);
        refreshLayout = (SmartRefreshLayout) findView(R.id.refresh);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new MessageRefreshListener(this));
        }
        recyclerView = (RecyclerView) findView(R.id.rl);
        // The layout manager, scroll listener and adapter are attached only when the list view was
        // found.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recyclerView.addOnScrollListener(new MessageScrollListener(this));

            // The adapter starts from the presenter's own list, which getMessages creates if
            // needed and which MessageFP later clears and refills in place.
            adapter = new MessageAdapter(presenter.getMessages());
            recyclerView.setAdapter(adapter);
        }
    }
}
