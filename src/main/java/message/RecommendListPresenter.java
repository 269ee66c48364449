package message;

import com.evdalio.ybds.main.message.bean.TipBean;

import java.util.List;

import mvp.Presenter;

/**
 * The recommend notice list presenter: first page, further pages, and the list the adapter shares.
 */
public interface RecommendListPresenter extends Presenter {
    void loadFirstPage();

    void loadMore();

    List<TipBean> getTipList();
}
