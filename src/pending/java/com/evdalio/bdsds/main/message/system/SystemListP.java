package com.evdalio.bdsds.main.message.system;

import androidx.annotation.NonNull;

import com.app.main.feature.message.data.MessageRepository;
import com.app.main.feature.message.system.SystemFirstPageObserver;
import com.app.main.feature.message.system.SystemListPresenter;
import com.app.main.feature.message.system.SystemLoadMoreObserver;

import com.cq.ybds.lib.mvp.XPresenter;
import com.evdalio.bdsds.main.message.bean.TipBean;

import com.common.util.helper.Helpers;

import java.util.ArrayList;
import java.util.List;

public class SystemListP extends XPresenter<SystemListC$View> implements SystemListPresenter {
    public List<TipBean> tipList;
    /**
     * Paging counter. It is reset to 1 by loadFirstPage and advanced after each loadMore request.
     */
    public int page = 1;

    public SystemListP(@NonNull SystemListC$View view) {
        super(view);
    }

    @Override
    public void loadFirstPage() {
        page = 1;
        // Always requests page 1, regardless of the current counter.
        MessageRepository.Holder.INSTANCE.getNoticeTipList("99", 1)
                .as(Helpers.bindLifecycle(view))
                .a(new SystemFirstPageObserver(this));
    }

    /**
     * Creates the list on the first call and returns that same non-null instance on every later
     * call.
     */
    @Override
    public List<TipBean> getTipList() {
        if (tipList == null) {
            tipList = new ArrayList<>();
        }
        return tipList;
    }

    @Override
    public void loadMore() {
        // Passes the current page value first, then increments the field. The counter is not reset
        // here.
        MessageRepository.Holder.INSTANCE.getNoticeTipList("99", page++)
                .as(Helpers.bindLifecycle(view))
                .a(new SystemLoadMoreObserver(this));
    }
}
