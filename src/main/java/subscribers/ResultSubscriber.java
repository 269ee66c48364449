package subscribers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request: its result, or the error that ended it.
 */
public abstract class ResultSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public abstract void onSuccess(T result);

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onComplete() {
    }
}
