/*
 * fromCallable delays reading the body until subscription, and turns an IOException from string()
 * into onError; an absent body yields empty text.
 */
package com.cq.lib.network.rxok;

import io.reactivex.Observable;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads a response into its body text.
 */
final class BaseRxHttp {

    static Observable<String> parseResponse(Response response) {
        return Observable.fromCallable(() -> {
            ResponseBody body = response.body();
            return body == null ? "" : body.string();
        });
    }
}
