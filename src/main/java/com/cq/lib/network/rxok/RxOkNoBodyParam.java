package com.cq.lib.network.rxok;

import rxhttp.wrapper.param.NoBodyParam;

import java.util.Map;

/**
 * A request whose parameters go into the url.
 */
public class RxOkNoBodyParam extends RxOk<NoBodyParam, RxOkNoBodyParam> {

    public RxOkNoBodyParam(NoBodyParam param) {
        super(param);
    }

    public RxOkNoBodyParam addAll(Map<String, ?> params) {
        param.addAll(params);
        return this;
    }
}
