/*
 * Hosts the message list, creating its MessageFP presenter in the constructor and asking it to
 * load on the first onResume. initView builds the adapter over the presenter's message list, which
 * also makes that list exist before any reply arrives. From then on the presenter drives the
 * screen through the loading dialog, the empty-state toggle and refresh, which fills or
 * re-notifies the adapter and ends the pull-to-refresh animation.
 */
package com.evdalio.ybds.main.message;

import android.view.View;

import androidx.camera.core.impl.o_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cq.ybds.lib.mvp.XFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evdalio.ybds.R;
import com.evdalio.ybds.dialog.LoadDialog;
import com.evdalio.ybds.main.message.adapter.MessageAdapter;
import com.evdalio.ybds.view.EmptyView;

import message.MessageContract;
import message.MessageScrollListener;

public class MessageF extends XFragment<MessageContract> implements MessageC$View {
    public EmptyView emptyView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public MessageAdapter adapter;
    public LoadDialog loadDialog;
    public static final int DEFAULT_INDEX = 0;
    public boolean loaded = true;

    public MessageF(){
        super(R.layout.fragment_message);
        presenter = new MessageFP(this);
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        // Expects initView to have found both views. The two are always shown opposite each other:
        // true shows the empty view and hides the list.
        emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        refreshLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // Created lazily on first use and reused after that, so repeated showLoading calls show
        // the same dialog.
        if (loadDialog == null) {
            loadDialog = new LoadDialog(getActivity());
        }
        loadDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if no dialog was ever created.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadDialog != null) {
            loadDialog.dismiss();
            // Cleared so that a later showLoading builds a new dialog instead of reusing the
            // dismissed one.
            loadDialog = null;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if(loaded){
            loaded = false;
            presenter.loadData();
        }
    }

    @Override
    public void initView() {
        emptyView = (EmptyView) findView(R.id.empty_view);
        refreshLayout = (SmartRefreshLayout) findView(R.id.refresh_layout);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new o_2(this, 11));
        }

        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            recyclerView.addOnScrollListener(new MessageScrollListener(this));
            // getMessages creates the presenter's list if needed, and the presenter later refills
            // that same object in place.
            adapter = new MessageAdapter(presenter.getMessages());
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void refresh() {
        if (adapter != null) {
            if (adapter.getData().size() == 0) {
                adapter.setNewInstance(presenter.getMessages());
            } else {
                adapter.notifyDataSetChanged();
            }

        }
        // Only the refresh animation is finished, since this screen registers no load-more
        // listener.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }
}
