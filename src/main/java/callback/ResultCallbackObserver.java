package callback;

import com.cq.lib.network.parsers.ApiExceptions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a request whose answer carries nothing but success: tells its {@link ResultCallback}
 * that it succeeded, or why it failed (the server's message, else the error's own).
 */
public class ResultCallbackObserver implements Observer<Object> {

    /**
     * What a caller does once the request is over.
     */
    public interface ResultCallback {
        void onFailed(String msg);

        void onSuccess();
    }

    public final ResultCallback callback;

    public ResultCallbackObserver(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        callback.onSuccess();
    }

    @Override
    public void onError(Throwable e) {
        String msg = e instanceof ApiExceptions ? ((ApiExceptions) e).getErrorMsg() : e.getMessage();
        callback.onFailed(msg == null ? String.valueOf(e) : msg);
    }

    @Override
    public void onComplete() {
    }
}
