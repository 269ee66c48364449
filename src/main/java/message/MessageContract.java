package message;

import com.evdalio.ybds.main.message.bean.MessageBean;

import java.util.List;

import mvp.Presenter;

/**
 * The message screen's presenter: loads the categories into the list the adapter shares.
 */
public interface MessageContract extends Presenter {
    void loadData();

    List<MessageBean> getMessages();
}
