package followlist;

import com.evdalio.ybds.main.message.bean.TipBean;

import java.util.List;

import mvp.Presenter;

/**
 * A tip list presenter: first page, further pages, and the list the adapter shares.
 */
public interface FollowListPresenterContract extends Presenter {
    void refresh();

    void loadMore();

    List<TipBean> getList();
}
