/*
 * One Observer class serves six LiveData subscriptions, chosen by the id given at construction:
 * login status routing, re-authentication form filling, service list display, unread message
 * badge, order list and withdrawal details. The target is the screen that owns the observed data.
 * Each branch casts the target and the emitted value to the types it expects, so an id must be
 * paired with the matching target type or a ClassCastException follows. Any id other than 0 to 4
 * falls to the withdrawal branch.
 */
package app.observer;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.Observer;

import com.cq.ybds.lib.base.BaseActivity;
import com.evdalio.ybds.features.account.presentation.login.LoginActivity;
import com.evdalio.ybds.features.account.presentation.login.controller.LoginStatus;
import com.evdalio.ybds.features.authentication.data.ReAuth;
import com.evdalio.ybds.features.authentication.data.ReAuthDetail;
import com.evdalio.ybds.features.authentication.info_fragments.CareerInfoFragment;
import com.evdalio.ybds.features.authentication.viewmodel.InputInfoViewModel;
import com.evdalio.ybds.features.major_service.data.ServiceItem;
import com.evdalio.ybds.features.major_service.fragment.ServiceListFragment;
import com.evdalio.ybds.main.home.HomeFragment;
import com.evdalio.ybds.order.OrderListFragment;
import com.evdalio.ybds.wallet.WithDrawDetailsListActivity;
import com.evdalio.ybds.wallet.data.WithDrawDetail;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util.ToastUtils;

public final class LiveDataObserver implements Observer {
    /**
     * Selects the branch run in onChanged and stays fixed for the observer's lifetime.
     */
    public final int id;
    /**
     * The screen the chosen branch updates, held by a final reference for as long as the observer
     * is registered.
     */
    public final Object target;

    public LiveDataObserver(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    // Runs the observer body selected by id against the captured target.
    @Override
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0: {
                BaseActivity activity = (LoginActivity) this.target;
                LoginStatus status = (LoginStatus) obj;
                // The loading indicator is hidden before routing, so it comes down whatever status
                // arrives.
                activity.hideLoading();
                if (status instanceof LoginStatus.HasNotAuth) {
                    // Each auth status opens its own status page with a fixed auth_status extra
                    // (99, 0 or 2) for the destination to read.
                    ARouter.getInstance().build("/Auth/NormalStatus").withInt("auth_status", 99)
                            .withTransition(com.evdalio.ybds.R.anim.slide_in_right, com.evdalio.ybds.R.anim.slide_out_left).navigation(activity);
                } else if (status instanceof LoginStatus.AuthInProgress) {
                    ARouter.getInstance().build("/Auth/StatusInProgress").withInt("auth_status", 0)
                            .withTransition(com.evdalio.ybds.R.anim.slide_in_right, com.evdalio.ybds.R.anim.slide_out_left).navigation(activity);
                } else if (status instanceof LoginStatus.AuthFailed) {
                    ARouter.getInstance().build("/Auth/StatusFailed").withInt("auth_status", 2)
                            .withTransition(com.evdalio.ybds.R.anim.slide_in_right, com.evdalio.ybds.R.anim.slide_out_left).navigation(activity);
                } else if (status instanceof LoginStatus.AuthPassed) {
                    // NEW_TASK with CLEAR_TASK removes the login screen and everything below it,
                    // so Back from the main screen does not return to login.
                    ARouter.getInstance().build("/_main/MainActivity").withTransition(com.evdalio.ybds.R.anim.fade_in, com.evdalio.ybds.R.anim.slide_out_left)
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation(activity);
                } else if (status instanceof LoginStatus.LoginFailed) {
                    ToastUtils.show(((LoginStatus.LoginFailed) status).getReason());
                } else {
                    // Any status not matched above, including subclasses added later, falls back
                    // to a generic error toast.
                    ToastUtils.show("未知错误");
                }
                return;
            }
            case 1: {
                CareerInfoFragment fragment = (CareerInfoFragment) this.target;
                ReAuth reAuth = (ReAuth) obj;
                ReAuthDetail detail = reAuth.getAuth();
                // The fields are filled from the earlier submission. Work year is a number turned
                // into text with String.valueOf, so 5 becomes "5".
                fragment.getBinding().etSkillInfo.setText(Editable.Factory.getInstance().newEditable(detail.getSkill_info()));
                fragment.getBinding().etWorkYear.setText(Editable.Factory.getInstance().newEditable(String.valueOf(detail.getWork_year())));
                InputInfoViewModel viewModel = fragment.getViewModel();
                ArrayList<String> certs = detail.getCerts();
                // The same certificate list goes into the view model's auth info and into the
                // display adapter, so both start from the earlier submission.
                viewModel.authInfo.setCerts(certs);
                fragment.certAdapter.setList(detail.getCerts());
                // Each field name listed in fail_field gives its title the highlight color.
                // Several can match at once, and unlisted fields keep their default color.
                if (detail.getFail_field().contains("be_good_at")) {
                    fragment.getBinding().goodAtTitle.setTextColor(Color.parseColor("#C00000"));
                }
                if (detail.getFail_field().contains("skill_info")) {
                    fragment.getBinding().skillInfoTitle.setTextColor(Color.parseColor("#C00000"));
                }
                if (detail.getFail_field().contains("work_year")) {
                    fragment.getBinding().workYearTitle.setTextColor(Color.parseColor("#C00000"));
                }
                if (detail.getFail_field().contains("certs")) {
                    fragment.getBinding().certsTitle.setTextColor(Color.parseColor("#C00000"));
                }
                return;
            }
            case 2: {
                ServiceListFragment fragment = (ServiceListFragment) this.target;
                List list = (List) obj;
                // Load-more is finished first, so its spinner stops even when the list is empty.
                fragment.getBinding().refreshLayout.finishLoadMore();
                if (list.isEmpty()) {
                    fragment.getBinding().textView.setVisibility(View.VISIBLE);
                    fragment.getBinding().textView.setText("没有已下架的服务");
                    fragment.getBinding().recyclerView.setVisibility(View.GONE);
                } else {
                    fragment.getBinding().textView.setVisibility(View.GONE);
                    fragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                    // Clearing the adapter before adding makes each emission replace the shown
                    // list rather than append to it.
                    fragment.getMAdapter().setList(null);
                    for (ServiceItem item : (List<ServiceItem>) list) {
                        fragment.getMAdapter().addData(item);
                    }
                }
                return;
            }
            case 3: {
                HomeFragment fragment = (HomeFragment) this.target;
                Long count = (Long) obj;
                long longValue = count;
                // Badge rule: 0 hides it, 1 to 99 shows the number, and anything higher shows
                // "99+". For example, 7 shows "7" and 150 shows "99+".
                if (longValue == 0L) {
                    fragment.getBinding().messageBadge.setVisibility(View.GONE);
                } else {
                    fragment.getBinding().messageBadge.setVisibility(View.VISIBLE);
                    String text = longValue > 99L ? "99+" : "" + longValue;
                    fragment.getBinding().messageBadge.setText(text);
                }
                return;
            }
            case 4: {
                OrderListFragment fragment = (OrderListFragment) this.target;
                ArrayList list = (ArrayList) obj;
                // Rendering and empty-state handling for orders are left entirely to the fragment.
                fragment.showOrders(list);
                return;
            }
            default: {
                WithDrawDetailsListActivity activity = (WithDrawDetailsListActivity) this.target;
                Iterable iterable = (ArrayList) obj;
                // The refresh spinner stops before items are added. Items are appended to whatever
                // the adapter already holds; this branch does no clearing.
                activity.getBinding().refreshLayout.finishRefresh();
                for (WithDrawDetail detail : (Iterable<WithDrawDetail>) iterable) {
                    activity.getAdapter().addData(detail);
                }
                return;
            }
        }
    }
}
