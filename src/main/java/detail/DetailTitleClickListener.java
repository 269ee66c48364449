package detail;

import com.evdalio.ybds.main.mine.detailed.GBDetailedA;
import com.evdalio.ybds.view.CustomTitleLayout;

/**
 * Back in the earnings detail title bar closes the screen.
 */
public class DetailTitleClickListener extends CustomTitleLayout.TitleClickListener {
    public final GBDetailedA activity;

    public DetailTitleClickListener(GBDetailedA activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }
}
