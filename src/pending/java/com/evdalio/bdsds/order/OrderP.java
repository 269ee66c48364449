/*
 * Presenter whose constructor passes null to XPresenter and adds nothing else.
 */
package com.evdalio.bdsds.order;

import c.g.c.a.b.a;

import com.cq.ybds.lib.mvp.XPresenter;

public class OrderP extends XPresenter implements a {
    protected OrderP() {
        super(null);
    }
}
