package com.evdalio.ybds.main.message.system;

import androidx.annotation.NonNull;

import repository.FollowRepository;
import message.SystemListPresenter;

import com.cq.ybds.lib.mvp.XPresenter;
import com.evdalio.ybds.main.message.bean.TipBean;

import rx.AutoDisposeHelper;

import java.util.ArrayList;
import java.util.List;

public class SystemListP extends XPresenter<SystemListC$View> implements SystemListPresenter {
    public List<TipBean> tipList;
    /**
     * Paging counter. It is reset to 1 by loadFirstPage and advanced before each loadMore request.
     */
    public int page = 1;

    public SystemListP(@NonNull SystemListC$View view) {
        super(view);
    }

    @Override
    public void loadFirstPage() {
        page = 1;
        // Always requests page 1, regardless of the current counter.
        FollowRepository.Holder.INSTANCE.getMessageList("99", 1)
                .as(AutoDisposeHelper.bindLifecycle(view))
                .subscribe(list -> {
                    // The first page replaces the list the adapter shares.
                    getTipList().clear();
                    getTipList().addAll(list);
                    view.showEmpty(getTipList().isEmpty());
                    view.refresh();
                }, error -> {
                });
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
        // Asks for the page after the last one loaded. A failed request steps it back.
        FollowRepository.Holder.INSTANCE.getMessageList("99", ++page)
                .as(AutoDisposeHelper.bindLifecycle(view))
                .subscribe(list -> {
                    getTipList().addAll(list);
                    view.refresh();
                }, error -> page--);
    }
}
