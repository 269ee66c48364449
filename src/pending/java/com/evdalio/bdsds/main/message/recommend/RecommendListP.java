package com.evdalio.bdsds.main.message.recommend;

import androidx.annotation.NonNull;

import com.app.main.feature.message.data.MessageRepository;
import com.app.main.feature.message.recommend.RecommendFirstPageObserver;
import com.app.main.feature.message.recommend.RecommendListPresenter;
import com.app.main.feature.message.recommend.RecommendLoadMoreObserver;

import com.cq.ybds.lib.mvp.XPresenter;
import com.evdalio.bdsds.main.message.bean.TipBean;

import com.common.util.helper.Helpers;

import java.util.ArrayList;
import java.util.List;

public class RecommendListP extends XPresenter<RecommendListC$View> implements RecommendListPresenter {
    public List<TipBean> tipList;
    /**
     * Paging counter. loadFirstPage resets it to 1, and loadMore advances it after each request.
     */
    public int page = 1;

    public RecommendListP(@NonNull RecommendListC$View view) {
        super(view);
    }

    @Override
    public void loadFirstPage() {
        page = 1;
        // Always asks for page 1, whatever value page held before.
        MessageRepository.Holder.INSTANCE.getNoticeTipList("2,3", 1)
                .as(Helpers.bindLifecycle(view))
                .a(new RecommendFirstPageObserver(this));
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
        // Sends the current value of page and then increments it. Nothing here resets it.
        MessageRepository.Holder.INSTANCE.getNoticeTipList("2,3",page++)
                .as(Helpers.bindLifecycle(view))
                .a(new RecommendLoadMoreObserver(this));
    }
}
