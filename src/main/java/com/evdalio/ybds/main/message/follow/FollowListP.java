/*
 * Pages through tips from FollowRepository using the category string "4", which is the same number
 * as MessageBean.TYPE_FOLLOW, and keeps them in one list that it lends to the view. Each request
 * is tied to the view's lifecycle through AutoDispose. refresh starts again from page 1, and
 * loadMore asks for the page after the current one.
 */
package com.evdalio.ybds.main.message.follow;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.j_2;
import androidx.camera.core.impl.o_2;

import rx.AutoDisposeHelper;

import com.cq.ybds.lib.mvp.XPresenter;
import com.evdalio.ybds.main.message.bean.TipBean;

import java.util.ArrayList;
import java.util.List;

import followlist.FollowListPresenterContract;

import repository.FollowRepository;

public class FollowListP extends XPresenter<FollowListC$View> implements FollowListPresenterContract {

    /**
     * The last page loaded; refresh resets it to 1 and loadMore asks for the next.
     */
    public int page = 1;
    public List<TipBean> list;

    public FollowListP(@NonNull FollowListC$View view) {
        super(view);
    }

    @Override
    public void refresh() {
        page = 1;
        // Errors are ignored here, which leaves page at 1.
        FollowRepository.Holder.INSTANCE.getMessageList("4", 1).as(AutoDisposeHelper.bindLifecycle(view)).subscribe(new o_2(this, 13), error -> {});
    }

    @Override
    public List<TipBean> getList() {
        // Created lazily, so the view's adapter and this presenter always share one non-null list.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    @Override
    public void loadMore() {
        // page is raised before the call and lowered on error. For example, from 2 it asks for 3,
        // and if that fails it goes back to 2 so the next loadMore asks for 3 again.
        FollowRepository.Holder.INSTANCE.getMessageList("4", ++page).as(AutoDisposeHelper.bindLifecycle(view)).subscribe(new j_2(this, 8), error -> page--);
    }
}
