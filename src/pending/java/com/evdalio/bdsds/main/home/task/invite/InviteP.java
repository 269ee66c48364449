/*
 * Presenter for the invite screen that builds the reward list request and leaves subscribing to
 * the caller.
 */
package com.evdalio.bdsds.main.home.task.invite;

import androidx.annotation.NonNull;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.ybds.lib.mvp.XPresenter;
import com.evdalio.bdsds.config.Api;
import com.evdalio.bdsds.main.home.task.invite.bean.RewardBean;

import g.a.l_2;

import java.util.List;

public class InviteP extends XPresenter<InviteC$View> implements InvitePresenter {

  public InviteP(@NonNull InviteC$View mView) {
    super(mView);
  }


  @Override
  public l_2<List<RewardBean>> fetchRewardList() {
    // Requests INVITE_REWARD_LIST, parses the body as a String with LeleApiResultParser, then
    // RewardListMapper turns it into the List<RewardBean> the return type declares.
    return  f.a.q.a.f0(Api.INVITE_REWARD_LIST).asParser(LeleApiResultParser.create(String.class))
        .flatMap(RewardListMapper.INSTANCE);
  }
}
