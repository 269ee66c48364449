/*
 * Presenter for the home screen that fetches data and pushes it to the HomeContract$View it was
 * built with. loadHomeData requests ApiUrls.HOME_DATA and loadMasterData asks MasterManager, each
 * handing a successful result to the matching show method. switchOrderStatus sends the new order
 * state and then reloads master data. notifyUnread combines the IM SDK's unread total with the
 * server notice count.
 */
package com.evdalio.bdsds.main.home;

import androidx.annotation.NonNull;

import com.app.core.api.ApiUrls;
import com.app.core.main.account.manager.MasterManager;
import com.app.core.main.home.HomePresenter;
import com.app.core.net.ApiCallback;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.ybds.lib.mvp.XPresenter;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.evdalio.bdsds.main.home.bean.HomeBean;
import com.evdalio.bdsds.main.home.bean.MasterData;

public class HomeFragmentP extends XPresenter<HomeContract$View> implements HomePresenter {

    public HomeFragmentP(@NonNull HomeContract$View view) {
        super(view);
    }

    @Override
    public void notifyUnread(int count) {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                // The Tencent IM total unread count is added to the notice count, so 5 unread
                // messages and 3 notices show 8; on error nothing is shown and the badge keeps its
                // previous state.
                view.showMessageCount(aLong+count);
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    @Override
    public void loadHomeData() {
        f.a.q.a.w(ApiUrls.HOME_DATA).asParser(LeleApiResultParser.create(HomeBean.class)).as(f.a.q.a.e(view)).b(new ApiCallback<HomeBean>() {

            // Failures are dropped, leaving the last shown home data on screen.
            @Override
            public void onError(int errCode, String message) {

            }

            @Override
            public void onSuccess(HomeBean homeBean) {
                view.showHomeData(homeBean);
            }
        });
    }

    @Override
    public void switchOrderStatus(final boolean isCheck) {
        MasterManager.Holder.INSTANCE.switchOrder(isCheck).as(f.a.q.a.e(view)).b(new ApiCallback<String>() {
            @Override
            public void onSuccess(String o) {
                // Reloading master data after a successful switch lets showMasterData redraw the
                // switch label and icon from the server's state.
                loadMasterData();
            }
        });
    }

    @Override
    public void loadMasterData() {
        MasterManager.Holder.INSTANCE.fetchMasterData().as(f.a.q.a.e(view)).b(new ApiCallback<MasterData>() {

            @Override
            public void onSuccess(MasterData masterData) {
                view.showMasterData(masterData);
            }
        });
    }
}
