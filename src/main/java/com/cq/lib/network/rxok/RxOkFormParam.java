/*
 * A form-body request whose addAll returns this same type, so form fields can be chained with add
 * in any order.
 */
package com.cq.lib.network.rxok;

import rxhttp.wrapper.param.FormParam;

import java.util.Map;

/**
 * A request with a form body.
 */
public class RxOkFormParam extends RxOkAbstractBodyParam<FormParam, RxOkFormParam> {

    public RxOkFormParam(FormParam param) {
        super(param);
    }

    public RxOkFormParam addAll(Map<String, ?> params) {
        param.addAll(params);
        return this;
    }
}
