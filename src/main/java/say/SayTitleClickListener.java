package say;

import com.evdalio.ybds.main.push.say.PushSayA;
import com.evdalio.ybds.view.CustomTitleLayout;

/**
 * Back in the push-say title bar closes the screen.
 */
public class SayTitleClickListener extends CustomTitleLayout.TitleClickListener {
    public final PushSayA activity;

    public SayTitleClickListener(PushSayA activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }
}
