package invite;

import java.util.List;

import mvp.Presenter;

/**
 * What InvF asks of its presenter: the loaded rows, a fresh first page and the next page.
 */
public interface InvContract extends Presenter {

    List<Object> getData();

    void loadData();

    void loadMore();
}
