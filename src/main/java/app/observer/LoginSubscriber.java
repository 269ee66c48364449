/*
 * Turns the login request's result into a login status for the login screen. onNext saves the
 * token to the key-value store and to the in-memory token cache, and saves the authentication
 * status. It then maps that status to a LoginStatus and posts it on the view model's live data.
 * onError posts a LoginFailed carrying the server's message when the error is an ApiExceptions,
 * else the throwable's own message.
 */
package app.observer;

import com.cq.lib.network.parsers.ApiExceptions;
import com.evdalio.ybds.features.account.presentation.login.LoginViewModel;
import com.evdalio.ybds.features.account.presentation.login.controller.LoginStatus;
import com.evdalio.ybds.main.data.LoginResponse;

import app.cache.MmkvStore;
import app.user.TokenCache;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Stores the signed-in master's token and authentication status, then reports where the login
 * leads: 1 passed, 0 in review, 2 failed, any other status not yet submitted.
 */
public class LoginSubscriber implements Observer<LoginResponse> {
    /**
     * Every status reaches the screen through getLoginStatus().postValue, which may be called off
     * the main thread; if several are posted before the main thread runs, observers see only the
     * last.
     */
    public final LoginViewModel viewModel;

    public LoginSubscriber(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(LoginResponse response) {
        // The token is stored before any status is posted, so a screen reacting to AuthPassed can
        // already read it from both the store and the cache.
        MmkvStore.getInstance().kv.encode("token", response.getToken());
        TokenCache.instance().token = response.getToken();
        MmkvStore.getInstance().kv.encode("auth_status", response.getAuth_status());
        LoginStatus status;
        switch (response.getAuth_status()) {
            case 1:
                status = new LoginStatus.AuthPassed(response);
                break;
            case 0:
                status = LoginStatus.AuthInProgress.INSTANCE;
                break;
            case 2:
                status = LoginStatus.AuthFailed.INSTANCE;
                break;
            default:
                status = LoginStatus.HasNotAuth.INSTANCE;
        }
        viewModel.getLoginStatus().postValue(status);
    }

    @Override
    public void onError(Throwable e) {
        String reason = e instanceof ApiExceptions ? ((ApiExceptions) e).getErrorMsg() : e.getMessage();
        viewModel.getLoginStatus().postValue(new LoginStatus.LoginFailed(reason));
    }

    @Override
    public void onComplete() {
    }
}
