package say;

import mvp.Presenter;

/**
 * The push-say screen's presenter: one callback per edited line, and commit.
 */
public interface PushSayPresenter extends Presenter {
    void onFirstChanged(String originStr);

    void onSecondChanged(String originStr);

    void onThirdChanged(String originStr);

    void commit();
}
