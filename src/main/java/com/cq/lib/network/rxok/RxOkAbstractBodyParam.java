package com.cq.lib.network.rxok;

import rxhttp.wrapper.param.Param;

/**
 * A request whose parameters go into its body.
 */
public class RxOkAbstractBodyParam<P extends Param<P>, R extends RxOkAbstractBodyParam<P, R>> extends RxOk<P, R> {

    public RxOkAbstractBodyParam(P param) {
        super(param);
    }
}
