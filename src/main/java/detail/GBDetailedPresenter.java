package detail;

import com.evdalio.ybds.main.mine.detailed.bean.ObviousBean;

import java.util.List;

import mvp.Presenter;

/**
 * The earnings detail presenter: first page, further pages, and the list the adapter shares.
 */
public interface GBDetailedPresenter extends Presenter {
    void loadData();

    void loadMore();

    List<ObviousBean> getObviousList();
}
