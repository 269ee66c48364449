package invitetask;

import com.evdalio.ybds.main.home.task.bean.InviteLogs;
import com.evdalio.ybds.main.home.task.invite.bean.RewardBean;

import java.util.List;

import io.reactivex.Observable;
import mvp.Presenter;

/**
 * The invite screen's requests: the recent rewards and the master's own invitations.
 */
public interface InvitePresenter extends Presenter {

    Observable<List<RewardBean>> loadRewardList();

    Observable<InviteLogs> loadInviteLogs();
}
