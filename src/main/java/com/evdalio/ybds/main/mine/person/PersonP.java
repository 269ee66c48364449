/*
 * Fetches the master's profile from the MASTER_INFO endpoint and passes it to the view. The reply
 * is parsed as MasterData, and the doOnNext step runs before the observer sees it. The
 * subscription is bound to the view before ResultObserver's onSuccess calls showMaster.
 */
package com.evdalio.ybds.main.mine.person;

import androidx.annotation.NonNull;

import rx.AutoDisposeHelper;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.ybds.lib.mvp.XPresenter;
import com.evdalio.ybds.main.home.bean.MasterData;

import app.user.UserManager;

import app.params.ApiPaths;

import http.ApiRequests;

import observer.ResultObserver;

import java.util.Objects;

import person.PersonPresenter;

public class PersonP extends XPresenter<PersonC$View> implements PersonPresenter {

    public PersonP(@NonNull PersonC$View view) {
        super(view);
    }

    @Override
    public void loadMaster() {
        UserManager userManager = UserManager.SingletonHolder.instance;
        // Fails fast with a NullPointerException if the UserManager singleton is null, before any
        // request is sent.
        Objects.requireNonNull(userManager);
        // 拉取数据后先交给UserManager保存，再显示到页面
        ApiRequests.request(ApiPaths.MASTER_INFO).asParser(LeleApiResultParser.create(MasterData.class))
                .doOnNext(new androidx.camera.lifecycle.a_2(userManager, 4)).as(AutoDisposeHelper.bindLifecycle(view))
                .subscribeWith(new ResultObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        // The cast relies on the parser having produced MasterData.
                        MasterData data = (MasterData) o;
                        PersonP.this.view.showMaster(data);
                    }
                });
    }
}
