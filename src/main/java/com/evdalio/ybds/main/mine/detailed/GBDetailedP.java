/*
 * Loads pages of detail records from the OBVIOUS_LIST endpoint for the detail screen. loadData
 * resets to page 1 and loadMore advances the page counter. Both send the page with type 1 and
 * parse the reply as BaseObviousBean. They unwrap it and bind the subscription to the view before
 * handing results to their success handlers. getObviousList owns the record list that the screen
 * gives its adapter, creating it on first use.
 */
package com.evdalio.ybds.main.mine.detailed;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.v_2;
import androidx.camera.lifecycle.a_2;

import rx.AutoDisposeHelper;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.ybds.lib.mvp.XPresenter;
import com.evdalio.ybds.main.mine.detailed.bean.BaseObviousBean;
import com.evdalio.ybds.main.mine.detailed.bean.ObviousBean;

import app.params.ApiPaths;

import http.ApiRequests;

import result.ResultMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import detail.GBDetailedPresenter;

public class GBDetailedP extends XPresenter<GBDetailedC$View> implements GBDetailedPresenter {
    /**
     * 明细的P
     * <p>
     * 实现GBDetailedPresenter接口
     * <p>
     * 此类为业务处理类
     */
    public GBDetailedP(@NonNull GBDetailedC$View view) {
        super(view);
    }

    /**
     * Last page requested. For example, after loadData it is 1, a loadMore makes it 2, and if that
     * request fails it returns to 1.
     */
    public int page = 1;

    @Override
    public void loadData() {
        // A failed first load still leaves page at 1, since the error handler of this request does
        // nothing.
        page = 1;
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("type", 1);
        ApiRequests.request(ApiPaths.OBVIOUS_LIST, params).asParser(LeleApiResultParser.create(BaseObviousBean.class))
                .flatMap(ResultMapper.UNWRAP).as(AutoDisposeHelper.bindLifecycle(view))
                .subscribe(new a_2(this, 11), error -> {});
    }

    @Override
    public void loadMore() {
        // The counter moves before the request is sent, and a failed request steps it back.
        page++;
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("type", 1);
        ApiRequests.request(ApiPaths.OBVIOUS_LIST, params).asParser(LeleApiResultParser.create(BaseObviousBean.class))
                .flatMap(ResultMapper.UNWRAP).as(AutoDisposeHelper.bindLifecycle(view))
                .subscribe(new v_2(this, 16), error -> page--);
    }

    public List<ObviousBean> data;

    @Override
    public List<ObviousBean> getObviousList() {
        // Created lazily, so callers never get null even before any page has loaded.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }
}
