package callback;

import com.cq.lib.network.parsers.ApiExceptions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request's result. A failure arrives in onError(Throwable), which by default
 * hands the server's code and message (or the error's own message) to onError(int, String).
 */
public abstract class ResultCallback<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public abstract void onSuccess(T t);

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiExceptions) {
            onError(((ApiExceptions) e).getErrorCode(), ((ApiExceptions) e).getErrorMsg());
        } else {
            onError(Integer.MAX_VALUE, e.getMessage());
        }
    }

    public void onError(int code, String message) {
    }

    @Override
    public void onComplete() {
    }
}
