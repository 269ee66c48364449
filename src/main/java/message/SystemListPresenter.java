package message;

import com.evdalio.ybds.main.message.bean.TipBean;

import java.util.List;

import mvp.Presenter;

/**
 * The system notice list presenter: first page, further pages, and the list the adapter shares.
 */
public interface SystemListPresenter extends Presenter {
    void loadFirstPage();

    void loadMore();

    List<TipBean> getTipList();
}
