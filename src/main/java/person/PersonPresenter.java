package person;

import mvp.Presenter;

/**
 * The person page's presenter: loads the master's own data.
 */
public interface PersonPresenter extends Presenter {
    void loadMaster();
}
