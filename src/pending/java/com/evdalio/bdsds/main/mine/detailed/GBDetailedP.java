/*
 * Presenter that loads pages of ObviousBean data for a GBDetailedC$View. Each load method builds a
 * GET to ApiUrls.OBVIOUS_LIST with token and auth-key headers, plus the shared request params with
 * page and type added. It parses the response with LeleApiResultParser into BaseObviousBean, maps
 * it through ResultFunctions.parseObviousBean, binds it to the view's lifecycle and hands it to an
 * observer built with this presenter. The two methods differ only in the page sent and the
 * observer class.
 */
package com.evdalio.bdsds.main.mine.detailed;

import androidx.annotation.NonNull;

import com.app.main.config.ApiUrls;
import com.app.main.feature.account.user.TokenManager;
import com.app.main.feature.mine.detailed.DetailedFirstPageObserver;
import com.app.main.feature.mine.detailed.DetailedLoadMoreObserver;
import com.app.main.feature.mine.detailed.GBDetailedPresenter;
import com.app.main.params.RequestParams;
import com.app.main.rx.ResultFunctions;

import com.common.util.helper.Helpers;
import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.lib.network.rxok.RxOk;
import com.cq.lib.network.rxok.RxOkNoBodyParam;
import com.cq.ybds.lib.mvp.XPresenter;
import com.evdalio.bdsds.main.mine.detailed.bean.BaseObviousBean;
import com.evdalio.bdsds.main.mine.detailed.bean.ObviousBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GBDetailedP extends XPresenter<GBDetailedC$View> implements GBDetailedPresenter {
    /**
     * Null until getObviousList first runs; read it through that getter.
     */
    public List<ObviousBean> obviousList;
    /**
     * Paging counter. loadFirstPage resets it to 1, and loadMore increments it and then sends the
     * new value.
     */
    public int page = 1;

    public GBDetailedP(@NonNull GBDetailedC$View view) {
        super(view);
    }

    @Override
    public List<ObviousBean> getObviousList() {
        // Created on the first call; later calls return the same instance, so every holder of the
        // reference sees the same rows.
        if (obviousList == null)
            obviousList = new ArrayList<>();

        return obviousList;
    }

    @Override
    public void loadFirstPage() {
        page = 1;
        // Paging params are kept apart so they can be added after signing; here they are page=1
        // and type=1.
        Map<String, Integer> pageMap = new HashMap<>();
        pageMap.put("page", page);
        pageMap.put("type", 1);

        RequestParams requestParams = RequestParams.Holder.INSTANCE;
        requestParams.prepare(true);
        // params is the map held in the singleton's field, so putAll below writes page and type
        // into that shared map; prepare(true) runs first on each call.
        Map params = requestParams.params;
        // The auth key is signed over the common params only, before the page params are added
        String authKey = Helpers.sign(params, (String) params.get("random_key"));
        params.putAll(pageMap);
        // Clearing the local map leaves the entries already copied into params.
        pageMap.clear();

        ((RxOkNoBodyParam) RxOk.get(ApiUrls.OBVIOUS_LIST)
                .addHeader("token", TokenManager.Holder.INSTANCE.getHeaderToken())
                .addHeader("auth-key", authKey))
                .addAll(params)
                .asParser(LeleApiResultParser.create(BaseObviousBean.class))
                .flatMap(ResultFunctions.parseObviousBean)
                .as(Helpers.bindLifecycle(view))
                .a(new DetailedFirstPageObserver(this));
    }

    @Override
    public void loadMore() {
        // Example: after loadFirstPage, page is 1, so the next two calls send page=2 and then
        // page=3; loadFirstPage sets it back to 1.
        Map<String, Integer> pageMap = new HashMap<>();
        // The field is incremented first, and the request carries the next page value.
        pageMap.put("page", ++page);
        pageMap.put("type", 1);

        RequestParams requestParams = RequestParams.Holder.INSTANCE;
        requestParams.prepare(true);
        Map params = requestParams.params;
        String authKey = Helpers.sign(params, (String) params.get("random_key"));
        params.putAll(pageMap);
        pageMap.clear();

        ((RxOkNoBodyParam) RxOk.get(ApiUrls.OBVIOUS_LIST)
                .addHeader("token", TokenManager.Holder.INSTANCE.getHeaderToken())
                .addHeader("auth-key", authKey))
                .addAll(params)
                .asParser(LeleApiResultParser.create(BaseObviousBean.class))
                .flatMap(ResultFunctions.parseObviousBean)
                .as(Helpers.bindLifecycle(view))
                .a(new DetailedLoadMoreObserver(this));
    }
}
