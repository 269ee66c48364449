/*
 * Keeps the tab views in step with the pager: when a page is selected, the tab at the same index
 * becomes the only selected tab.
 */
package app.main.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.evdalio.ybds.main.MainActivity;

import java.util.List;

public class MainPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int i) {
        MainActivity mainActivity = this.activity;
        View view = null;
        List<View> list = mainActivity.tabViews;
        if (list != null) {
            // An index past the end leaves view null, so no tab changes. With three tabs, page 1
            // selects tab 1 and deselects tabs 0 and 2, while page 5 changes nothing.
            if (list.size() > i) {
                view = this.activity.tabViews.get(i);
            }
            if (view != null) {
                for (View view2 : this.activity.tabViews) {
                    view2.setSelected(view2 == view);
                }
            }
        }
    }
}
