package invitetask;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdalio.ybds.R;
import com.evdalio.ybds.main.home.task.bean.InviteLogs;
import com.evdalio.ybds.main.home.task.invite.InviteA;

/**
 * The invite screen's list of invited people. Rows that hold no invitation yet (the placeholders
 * shown before loading) keep the layout's own text.
 */
public final class InviteLogAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public final InviteA activity;

    public InviteLogAdapter(InviteA activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object item) {
        if (item instanceof InviteLogs.InviteLog) {
            InviteLogs.InviteLog log = (InviteLogs.InviteLog) item;
            holder.setText(R.id.tvInviteName, log.getNickname())
                    .setText(R.id.tvInviteTime, log.getAdd_time())
                    .setText(R.id.tvInviteReward, log.getMoney());
        }
    }
}
