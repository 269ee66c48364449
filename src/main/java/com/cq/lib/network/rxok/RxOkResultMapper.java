/*
 * Maps a raw result to a one-item observable for use in flatMap, with the parse chosen by kind.
 * Kind 0 hands an OkHttp Response to BaseRxHttp.parseResponse, kind 1 parses a JSON string into
 * MessageBean items, and any other kind parses it into BannerAds items. The three shared constants
 * are the instances callers use. The input must match its kind's expected type, or the cast throws
 * ClassCastException.
 */
package com.cq.lib.network.rxok;

import com.evdalio.ybds.main.data.BannerAds;
import com.evdalio.ybds.main.message.bean.MessageBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;


import util.JsonUtils;

/**
 * 请求结果映射操作
 *
 */
public final class RxOkResultMapper<R> implements Function<Object, ObservableSource<R>> {

    /**
     * 响应解析
     */
    public static final RxOkResultMapper<String> responseMapper = new RxOkResultMapper<>(0);

    /**
     * 消息列表响应解析
     */
    public static final RxOkResultMapper<List<MessageBean>> messageListMapper = new RxOkResultMapper<>(1);

    /**
     * 广告列表响应解析
     */
    public static final RxOkResultMapper<List<BannerAds>> bannerListMapper = new RxOkResultMapper<>(2);

    /**
     * Chooses the parse; any value other than 0 or 1 falls through to the banner case.
     */
    public final int kind;

    public RxOkResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ObservableSource<R> apply(Object o) {
        switch (kind) {
            case 0:
                return (ObservableSource<R>) BaseRxHttp.parseResponse((Response) o);
            case 1: {
                List<MessageBean> res = JsonUtils.parseList((String) o, MessageBean.class);
                // A null parse result becomes an empty list, because RxJava 2's Observable.just
                // rejects null and the stream would end in an error instead of emitting.
                if (null == res) {
                    res = new ArrayList<>();
                }
                return (ObservableSource<R>) Observable.just(res);
            }
            default: {
                String jsonStr = (String) o;
                List<BannerAds> res = JsonUtils.parseList(jsonStr, BannerAds.class);
                if (null == res) {
                    res = new ArrayList<>();
                }
                return (ObservableSource<R>) Observable.just(res);
            }
        }
    }

}
