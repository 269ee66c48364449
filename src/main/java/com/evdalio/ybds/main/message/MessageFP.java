/*
 * Fetches the message list once per loadData call and keeps the result in one list shared with the
 * fragment. Each request shows the loading dialog first and hides it on both success and error. A
 * reply is parsed as a string, turned into MessageBean items by the mapper, and written into the
 * list before the view is told to refresh.
 */
package com.evdalio.ybds.main.message;

import androidx.annotation.NonNull;

import rx.AutoDisposeHelper;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.lib.network.rxok.RxOkResultMapper;
import com.cq.ybds.lib.mvp.XPresenter;
import com.evdalio.ybds.main.message.bean.MessageBean;

import app.params.ApiPaths;
import callback.ResultCallback;
import http.ApiRequests;

import java.util.ArrayList;
import java.util.List;

import message.MessageContract;

public class MessageFP extends XPresenter<MessageC$View> implements MessageContract {

    /**
     * Stays null until getMessages first runs. onSuccess clears it without a null check, so
     * getMessages must be called before any reply arrives, as MessageF.initView does.
     */
    public List<MessageBean> beans;

    public MessageFP(@NonNull MessageC$View view) {
        super(view);
    }

    @Override
    public void loadData() {
        view.showLoading();
        ApiRequests.request(ApiPaths.MESSAGE_LIST)
                .asParser(LeleApiResultParser.create(String.class))
                .flatMap(RxOkResultMapper.messageListMapper)
                .as(AutoDisposeHelper.bindLifecycle(view))
                .subscribeWith(new ResultCallback<List<MessageBean>>() {
                    @Override
                    public void onError(int code, String message) {
                        view.hideLoading();
                        // On error, refresh ends the pull-to-refresh animation and redraws
                        // whatever the list already holds.
                        view.refresh();
                    }

                    @Override
                    public void onSuccess(List<MessageBean> beanList) {
                        view.hideLoading();
                        // The empty state is decided from the server's count before the extra item
                        // is added, so zero messages shows the empty view even though the list
                        // then holds one item.
                        if (beanList.size() > 0) {
                            view.setEmptyVisible(false);
                        } else {
                            view.setEmptyVisible(true);
                        }
                        // The list is cleared and refilled rather than replaced, which keeps the
                        // object getMessages handed out. For example, 3 messages leave 4 entries,
                        // the last of type 5.
                        beans.clear();
                        // trailing item of type 5 is appended after the messages
                        MessageBean bean = new MessageBean();
                        bean.setType(5);
                        beanList.add(bean);
                        beans.addAll(beanList);
                        view.refresh();
                    }
                });
    }

    @Override
    public List<MessageBean> getMessages() {
        if (beans == null) {
            beans = new ArrayList<>();
        }
        return beans;
    }
}
