package reward;

import java.util.List;

import mvp.Presenter;

/**
 * What RewardF asks of its presenter: the loaded rows, a fresh first page and the next page.
 */
public interface RewardContract extends Presenter {

    List<Object> getData();

    void loadData();

    void loadMore();
}
