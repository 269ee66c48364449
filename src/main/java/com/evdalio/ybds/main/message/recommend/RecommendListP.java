package com.evdalio.ybds.main.message.recommend;

import androidx.annotation.NonNull;

import repository.FollowRepository;
import message.RecommendListPresenter;

import com.cq.ybds.lib.mvp.XPresenter;
import com.evdalio.ybds.main.message.bean.TipBean;

import rx.AutoDisposeHelper;

import java.util.ArrayList;
import java.util.List;

public class RecommendListP extends XPresenter<RecommendListC$View> implements RecommendListPresenter {
    public List<TipBean> tipList;
    /**
     * Paging counter. loadFirstPage resets it to 1, and loadMore advances it before each request.
     */
    public int page = 1;

    public RecommendListP(@NonNull RecommendListC$View view) {
        super(view);
    }

    @Override
    public void loadFirstPage() {
        page = 1;
        // Always asks for page 1, whatever value page held before.
        FollowRepository.Holder.INSTANCE.getMessageList("2,3", 1)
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
     * Never returns null. The list is created on the first call, and the same instance is returned
     * afterwards.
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
        FollowRepository.Holder.INSTANCE.getMessageList("2,3",++page)
                .as(AutoDisposeHelper.bindLifecycle(view))
                .subscribe(list -> {
                    getTipList().addAll(list);
                    view.refresh();
                }, error -> page--);
    }
}
