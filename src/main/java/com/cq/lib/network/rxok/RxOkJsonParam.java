/*
 * Chainable wrapper around an rxhttp JsonParam. Each method passes its arguments to the param
 * given to the parent class and returns this, so calls can be strung together while the JSON body
 * is built.
 */
package com.cq.lib.network.rxok;

import com.google.gson.JsonObject;

import java.util.Map;

import rxhttp.wrapper.param.JsonParam;

/**
 * Json 请求参数
 *
 */
public class RxOkJsonParam extends RxOkAbstractBodyParam<JsonParam, RxOkJsonParam> {
    
    public RxOkJsonParam(JsonParam param) {
        super(param);
    }

    public RxOkJsonParam add(String key, Object value) {
        param.add(key, value);
        return this;
    }

    public RxOkJsonParam addAll(Map<String, ?> params) {
        param.addAll(params);
        return this;
    }

    public RxOkJsonParam addJsonElement(String key, String jsonStr) {
        param.addJsonElement(key, jsonStr);
        return this;
    }

    /**
     * The value is added only when addIn is true. With false the call does nothing but still
     * returns this, so an optional field can stay inside one chain.
     */
    public RxOkJsonParam add(String key, Object value, boolean addIn) {
        if (addIn) {
            param.add(key, value);
        }
        return this;
    }

    public RxOkJsonParam addAll(String json) {
        param.addAll(json);
        return this;
    }

    public RxOkJsonParam addAll(JsonObject jsonObject) {
        param.addAll(jsonObject);
        return this;
    }
}
