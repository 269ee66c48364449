/*
 * Loads the message list for the screen and keeps it in one list that the fragment also hands to
 * its adapter. loadData shows loading, requests the message-list endpoint, maps the parsed string
 * through MessageListMapper, ties the subscription to the view's lifecycle and, on success, swaps
 * in the new items plus one trailing conversation entry before asking the view to redraw.
 * getMessages creates that list on its first call and returns the same instance afterwards.
 */
package com.evdalio.bdsds.main.message;

import androidx.annotation.NonNull;

import app.common.helper.AppHelper;
import app.shared.core.api.ApiUrls;
import app.shared.core.http.ApiCallback;
import app.shared.core.main.message.MessageContract;
import app.shared.core.main.message.mapper.MessageListMapper;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.ybds.lib.mvp.XPresenter;
import com.evdalio.bdsds.main.message.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class MessageFP extends XPresenter<MessageC$View> implements MessageContract {
    public List<MessageBean> messages;

    public MessageFP(@NonNull MessageC$View view) {
        super(view);

    }

    @Override
    public void loadData() {
        view.showLoading();
        AppHelper.getRequest(ApiUrls.MESSAGE_LIST).asParser(LeleApiResultParser.create(String.class))
                .flatMap(MessageListMapper.INSTANCE)
                .as(AppHelper.bindLifecycle(view))
                .subscribe(new ApiCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        List<MessageBean> list = (List<MessageBean>) data;
                        view.hideLoading();
                        // Emptiness is judged on the server items alone, before the extra entry is
                        // added: 3 items give setEmpty(false), while 0 items give setEmpty(true)
                        // even though the list then holds one entry.
                        if(list.size()>0){
                            view.setEmpty(false);
                        }else{
                            view.setEmpty(true);
                        }

                        // Cleared in place rather than replaced, so the instance handed out by
                        // getMessages is the one that holds the new data.
                        messages.clear();
                        //末尾追加会话列表项
                        MessageBean messageBean = new MessageBean();
                        // Type 5 is the code MessageAdapter binds to the IM conversation layout,
                        // so the conversation list always sits last, after the server items.
                        messageBean.setType(5);
                        list.add(messageBean);
                        messages.addAll(list);
                        view.refresh();
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.hideLoading();
                        // Still calls refresh on error so pull-to-refresh ends; messages keep
                        // whatever they held before.
                        view.refresh();

                    }
                });
    }

    @Override
    public List<MessageBean> getMessages() {
        if (messages == null) {
            messages = new ArrayList<>();
        }
        return messages;
    }
}
