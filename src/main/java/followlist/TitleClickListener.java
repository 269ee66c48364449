package followlist;

import android.app.Activity;

import com.evdalio.ybds.view.CustomTitleLayout;

/**
 * Back in a tip list's title bar closes the screen.
 */
public class TitleClickListener extends CustomTitleLayout.TitleClickListener {
    public final Activity activity;

    public TitleClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }
}
