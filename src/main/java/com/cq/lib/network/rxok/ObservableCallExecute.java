/*
 * Runs one OkHttp call synchronously inside subscribeActual and reports it as a stream of
 * Progress. Disposing cancels the call, and a failure goes to onError unless the call was
 * cancelled. Success emits a Done holding the open response, then onComplete; ObservableParser
 * recognises Done and parses its response.
 */
package com.cq.lib.network.rxok;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.wrapper.entity.Progress;

/**
 * Sends the request on the subscribing thread and emits one finished progress that carries the
 * response.
 */
final class ObservableCallExecute extends ObservableCall {

    private final OkHttpClient client;
    private final Request request;

    ObservableCallExecute(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    @Override
    protected void subscribeActual(Observer<? super Progress> observer) {
        Call call = client.newCall(request);
        // The disposable is handed over before execute blocks, so the subscriber can cancel the
        // call while it is in flight.
        observer.onSubscribe(new Disposable() {
            @Override
            public void dispose() {
                call.cancel();
            }

            @Override
            public boolean isDisposed() {
                return call.isCanceled();
            }
        });
        Response response;
        try {
            response = call.execute();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // After a cancel, execute throws; that error is dropped because the subscriber has
            // already disposed and expects no event.
            if (!call.isCanceled()) {
                observer.onError(e);
            }
            return;
        }
        observer.onNext(new Done(response));
        observer.onComplete();
    }

    /**
     * The last progress of a call: 100 percent, with its response.
     */
    static final class Done extends Progress {
        final Response response;

        Done(Response response) {
            this.progress = 100;
            this.response = response;
        }
    }
}
