package invitetask;

import com.evdalio.ybds.main.home.task.invite.InviteA;
import com.evdalio.ybds.view.CustomTitleLayout;

/**
 * The invite screen's title bar: back closes the screen.
 */
public final class TitleClickListener extends CustomTitleLayout.TitleClickListener {
    public final InviteA activity;

    public TitleClickListener(InviteA activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }
}
