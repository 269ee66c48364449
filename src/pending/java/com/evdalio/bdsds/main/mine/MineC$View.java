/*
 * Marker view contract with no methods, extending raw BaseView.
 */
package com.evdalio.bdsds.main.mine;

import com.cq.ybds.lib.mvp.BaseView;

public interface MineC$View extends BaseView {
}
