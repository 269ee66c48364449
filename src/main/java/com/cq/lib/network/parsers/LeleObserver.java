/*
 * A base observer for both Observable and Single streams; onNext and Single's onSuccess both end
 * in the abstract onSuccess. The final onError turns any failure into a code and message, then
 * calls onInterceptError and, after it, onException with the raw throwable.
 */
package com.cq.lib.network.parsers;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/*
 *@描述 :自定义观察者，适用于实体类返回
 */
public abstract class LeleObserver<T> implements Observer<T>, SingleObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {

    }

    @Override
    public final void onError(Throwable e) {
        if (e instanceof ApiExceptions) {
            ApiExceptions exceptions = (ApiExceptions) e;
            onInterceptError(exceptions.getErrorCode(), exceptions.getErrorMsg());
        } else {
            // A failure that is not an ApiExceptions has no server code, so Integer.MAX_VALUE
            // marks it.
            onInterceptError(Integer.MAX_VALUE, e.getMessage());
        }
        onException(e);
    }

    public void onException(Throwable e) {
    }

    @Override
    public final void onNext(T t) {
        onSuccess(t);
    }

    /**
     * onError ignores the returned boolean; overriding this method skips the default forwarding to
     * onError(int, String).
     */
    public boolean onInterceptError(final int errorCode, final String errorMsg) {
        onError(errorCode, errorMsg);
        return false;
    }

    public void onError(int errorCode, String errorMsg) {
    }

    @Override
    public abstract void onSuccess(T t);

}
