/*
 * Chainable wrapper around an rxhttp JsonArrayParam for building a JSON array body. Each method
 * hands its arguments to the param given to the parent class and returns this. The overloads
 * accept single objects, key-value pairs, maps, lists, Gson trees or JSON text.
 */
package com.cq.lib.network.rxok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.JsonArrayParam;

/**
 * JsonArray请求参数
 *
 */
public class RxOkJsonArrayParam extends RxOkAbstractBodyParam<JsonArrayParam, RxOkJsonArrayParam> {

    public RxOkJsonArrayParam(JsonArrayParam param) {
        super(param);
    }
    
    public RxOkJsonArrayParam add(String key, Object value) {
        param.add(key, value);
        return this;
    }

    public RxOkJsonArrayParam addAll(Map<String, ?> params) {
        param.addAll(params);
        return this;
    }

    public RxOkJsonArrayParam addJsonElement(String jsonStr) {
        param.addJsonElement(jsonStr);
        return this;
    }

    /**
     * Skips the add when addIn is false but still returns this, so optional entries can stay
     * inside one chain.
     */
    public RxOkJsonArrayParam add(String key, Object value, boolean addIn) {
        if (addIn){
            param.add(key,value);
        }
        return this;
    }

    public RxOkJsonArrayParam addAll(List<?> objects) {
        param.addAll(objects);
        return this;
    }

    public RxOkJsonArrayParam addJsonElement(String key, String jsonStr) {
        param.addJsonElement(key, jsonStr);
        return this;
    }

    /**
     * Takes a bare object with no key, unlike the key-value overloads.
     */
    public RxOkJsonArrayParam add(Object object) {
        param.add(object);
        return this;
    }

    public RxOkJsonArrayParam addAll(JsonArray jsonArray) {
        param.addAll(jsonArray);
        return this;
    }

    public RxOkJsonArrayParam addAll(JsonObject jsonObject) {
        param.addAll(jsonObject);
        return this;
    }

    public RxOkJsonArrayParam addAll(String jsonStr) {
        param.addAll(jsonStr);
        return this;
    }

}
