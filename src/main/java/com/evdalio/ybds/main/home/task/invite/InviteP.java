/*
 * Supplies the invite screen's two requests through ApiRequests, turning responses into a
 * RewardBean list and an InviteLogs object.
 */
package com.evdalio.ybds.main.home.task.invite;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.ybds.lib.mvp.XPresenter;
import com.evdalio.ybds.main.home.task.bean.InviteLogs;
import com.evdalio.ybds.main.home.task.invite.bean.RewardBean;

import app.json.mappers.JsonListMapper;

import app.params.ApiPaths;

import http.ApiRequests;

import java.util.List;

import invitetask.InvitePresenter;

public class InviteP extends XPresenter<InviteC$View> implements InvitePresenter {

    public InviteP(@NonNull InviteC$View rootView) {
        super(rootView);
    }

    @Override
    public Observable<List<RewardBean>> loadRewardList() {
      // The response is first parsed to a String, then REWARD_MAPPER flat-maps that text into the
      // List<RewardBean>.
      return ApiRequests.request(ApiPaths.REWARD_LIST)

              .asParser(LeleApiResultParser.create(String.class))

              .flatMap(JsonListMapper.REWARD_MAPPER);
    }

    @Override
    public Observable<InviteLogs> loadInviteLogs() {
       // Parsed straight into InviteLogs, with no extra mapping step.
       return ApiRequests.request(ApiPaths.INVITE_LOGS)

               .asParser(LeleApiResultParser.create(InviteLogs.class));
    }

}
