package observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request: its result goes to onResult, a failure to onError.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    public abstract void onResult(T data);

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
