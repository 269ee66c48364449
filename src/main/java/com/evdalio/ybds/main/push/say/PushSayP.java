/*
 * Presenter for the say screen that overrides four PushSayPresenter methods and is built without a
 * view.
 */
package com.evdalio.ybds.main.push.say;

import say.PushSayPresenter;

import com.cq.ybds.lib.mvp.XPresenter;

public class PushSayP extends XPresenter<PushSayC$View> implements PushSayPresenter {

    /**
     * Protected, so PushSayA can call it only because both share this package.
     */
    protected PushSayP() {
        super(null);
    }

    @Override
    public void onFirstChanged(String originStr) {

    }

    @Override
    public void onSecondChanged(String originStr) {

    }

    @Override
    public void onThirdChanged(String originStr) {

    }

    @Override
    public void commit() {

    }

}
