/*
 * Delivers LiveData-style updates to one of several screens, chosen by the type code, with the
 * target cast to that screen's class. Type 0 fills the article list, type 2 the service list, type
 * 3 the home header, and any other type hands the value to the order list. Type 1 reacts to the
 * result of adding a service. The value passed to onChanged is also cast per type, so an observer
 * must be registered only on a source that emits what its case expects.
 */
package ui.listeners;

import com.evdalio.ybds.R;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.evdalio.ybds.api.ResultStatus;
import com.evdalio.ybds.features.major_assets.presentation.article.list.ArticlesListFragment;
import com.evdalio.ybds.features.major_service.AddServiceActivity;
import com.evdalio.ybds.features.major_service.data.ServiceItem;
import com.evdalio.ybds.features.major_service.fragment.ServiceListFragment;
import com.evdalio.ybds.main.home.HomeFragment;
import com.evdalio.ybds.main.home.bean.MasterData;
import com.evdalio.ybds.order.OrderListFragment;

import app.util2.ImageUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public final class FragmentObserver implements Observer {
    public final int type;
    public final Object target;

    /**
     * The target comes first and the type second; the target must be an instance of the class that
     * the matching case casts to.
     */
    public FragmentObserver(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            // ArticlesListFragment
            case 0: {
                ArticlesListFragment fragment = (ArticlesListFragment) this.target;
                List list = (List) obj;
                // Both refresh and load-more indicators are stopped before the list is inspected,
                // so the spinners end whether or not data arrived.
                fragment.getBinding().refreshLayout.finishRefresh();
                fragment.getBinding().refreshLayout.finishLoadMore();
                // An empty list shows the placeholder and turns off load-more; a null value would
                // throw here instead.
                if (list.isEmpty()) {
                    fragment.getBinding().textView.setVisibility(View.VISIBLE);
                    fragment.getBinding().textView.setText("\u60a8\u8fd8\u6ca1\u6709\u53d1\u5e03\u6587\u7ae0");
                    fragment.getBinding().recyclerView.setVisibility(View.GONE);
                    fragment.getBinding().refreshLayout.setEnableLoadMore(false);
                } else {
                    fragment.getBinding().refreshLayout.setEnableLoadMore(true);
                    fragment.getBinding().textView.setVisibility(View.GONE);
                    fragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                    // setList replaces the whole adapter content with the new list rather than
                    // appending.
                    fragment.getAdapter().setList(list);
                }
                break;
            }
            // AddServiceActivity
            case 1: {
                AddServiceActivity activity = (AddServiceActivity) this.target;
                ResultStatus status = (ResultStatus) obj;
                activity.hideLoading();
                // A status that is neither Success nor Fail only hides the loading indicator.
                if (status instanceof ResultStatus.Success) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                } else if (status instanceof ResultStatus.Fail) {
                    String reason = ((ResultStatus.Fail) status).getReason();
                    // A Fail with a null reason falls back to a fixed message.
                    ToastUtils.show(reason == null ? "\u6dfb\u52a0\u670d\u52a1\u5931\u8d25" : reason);
                }
                break;
            }
            // ServiceListFragment
            case 2: {
                ServiceListFragment fragment = (ServiceListFragment) this.target;
                List list = (List) obj;
                // Only the refresh indicator is stopped here; this screen has no load-more
                // handling.
                fragment.getBinding().refreshLayout.finishRefresh();
                if (list.isEmpty()) {
                    fragment.getBinding().textView.setVisibility(View.VISIBLE);
                    fragment.getBinding().textView.setText("\u6ca1\u6709\u5df2\u4e0a\u67b6\u7684\u670d\u52a1");
                    fragment.getBinding().recyclerView.setVisibility(View.GONE);
                } else {
                    fragment.getBinding().textView.setVisibility(View.GONE);
                    fragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                    // The adapter is cleared first, so items from an earlier emission don't stay
                    // behind the new ones.
                    fragment.getMAdapter().setList(null);
                    // An element that is not a ServiceItem makes the loop throw ClassCastException
                    // partway through, after the adapter was cleared.
                    for (ServiceItem item : (List<ServiceItem>) list) {
                        fragment.getMAdapter().addData(item);
                    }
                }
                break;
            }
            // HomeFragment
            case 3: {
                HomeFragment fragment = (HomeFragment) this.target;
                MasterData data = (MasterData) obj;
                // The default avatar drawable is passed along for when the avatar URL gives no
                // image.
                ImageUtils.loadImage(fragment.getActivity(), fragment.getBinding().avatarImage,
                        data.getMaster_avatar(), R.drawable.default_avatar);
                TextView welcomeText = fragment.getBinding().welcomeText;
                // A null name is formatted by %s as the text null.
                String welcome = String.format("\u6b22\u8fce\u56de\u6765 %s", data.getName());
                welcomeText.setText(welcome);
                fragment.getBinding().nameText.setText(data.getName());
                break;
            }
            // OrderListFragment
            default: {
                // Type 4 and any other value not listed above end up here, so the value must be an
                // ArrayList.
                OrderListFragment fragment = (OrderListFragment) this.target;
                fragment.showOrders((ArrayList) obj);
                break;
            }
        }
    }
}
