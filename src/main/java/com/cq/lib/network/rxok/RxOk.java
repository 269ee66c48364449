/*
 * Builds and sends requests. The static factories create a parameter holder for GET, DELETE, JSON
 * POST or form POST, add chains key-value pairs onto it, and asParser turns it into an observable
 * of the parsed result. The self type R lets add return the concrete subclass, so addAll stays
 * reachable in a chain. A client given to init is used; otherwise HttpSender's client is.
 */
package com.cq.lib.network.rxok;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import rxhttp.HttpSender;
import rxhttp.wrapper.param.FormParam;
import rxhttp.wrapper.param.JsonParam;
import rxhttp.wrapper.param.NoBodyParam;
import rxhttp.wrapper.param.Param;
import rxhttp.wrapper.parse.Parser;

/**
 * A request under construction: its parameters, and the client that sends it on an io thread
 * once asParser is subscribed; the result arrives on the main thread.
 */
@SuppressWarnings("unchecked")
public class RxOk<P extends Param<P>, R extends RxOk<P, R>> {

    private static OkHttpClient client;
    public static boolean debug;

    public static void init(OkHttpClient okHttpClient, boolean isDebug) {
        client = okHttpClient;
        debug = isDebug;
    }

    public static OkHttpClient getOkHttpClient() {
        // Read at each asParser call, so a client set by init also applies to requests that were
        // built earlier but parsed later.
        return client != null ? client : HttpSender.getOkHttpClient();
    }

    public static RxOkNoBodyParam get(String url) {
        return new RxOkNoBodyParam(new NoBodyParam(url, "GET"));
    }

    public static RxOkNoBodyParam delete(String url) {
        return new RxOkNoBodyParam(new NoBodyParam(url, "DELETE"));
    }

    public static RxOkJsonParam postJson(String url) {
        return new RxOkJsonParam(new JsonParam(url, "POST"));
    }

    public static RxOkFormParam postForm(String url) {
        return new RxOkFormParam(new FormParam(url, "POST"));
    }

    public final P param;

    public RxOk(P param) {
        this.param = param;
    }

    public R add(String key, Object value) {
        param.add(key, value);
        return (R) this;
    }

    public <T> Observable<T> asParser(Parser<T> parser) {
        // The request is built from the parameters as they are at this call; an add made after
        // asParser does not reach it.
        return new ObservableCallExecute(getOkHttpClient(), param.buildRequest()).asParser(parser)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
