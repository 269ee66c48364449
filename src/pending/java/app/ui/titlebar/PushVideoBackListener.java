/*
 * Title-bar click listener for PushVideoA whose back action finishes that activity. Other title
 * clicks keep the CustomTitleLayout.TitleClickListener behaviour.
 */
package app.ui.titlebar;

import com.evdalio.ybds.main.push.video.PushVideoA;
import com.evdalio.ybds.view.CustomTitleLayout;

public class PushVideoBackListener extends CustomTitleLayout.TitleClickListener {
    public final PushVideoA activity;

    public PushVideoBackListener(PushVideoA activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        this.activity.finish();
    }
}
