/*
 * Presenter with no logic of its own; it only hands the view to XPresenter.
 */
package com.evdalio.bdsds.main.mine;

import androidx.annotation.NonNull;

import com.base.mvp.core.contract.BasePresenter;

import com.cq.ybds.lib.mvp.XPresenter;

public class MineFP extends XPresenter<MineC$View> implements BasePresenter {
    public MineFP(@NonNull MineC$View view) {
        super(view);
    }
}
