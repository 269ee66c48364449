/*
 * View contract for login, adding the loading calls LoginP uses.
 */
package com.evdalio.bdsds.main.login;

import com.cq.ybds.lib.mvp.BaseView;

public interface LoginC$View extends BaseView<LoginPresenter> {
  void showLoading();
  void hideLoading();
}
