/*
 * Presenter for the mine fragment; it only hands the given view to its XPresenter base and adds no
 * logic of its own.
 */
package com.evdalio.ybds.main.mine;

import androidx.annotation.NonNull;

import com.cq.ybds.lib.mvp.XPresenter;

public class MineFP extends XPresenter<MineC$View> {
    /**
     * 我的页面P
     * <p>
     * 此Presenter为业务处理层
     */
    public MineFP(@androidx.annotation.NonNull MineC$View view) {
        super(view);
    }
}
