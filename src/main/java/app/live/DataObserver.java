/*
 * Routes LiveData updates to one of four screens, picked by type at construction. Live-room
 * service items decide the bottom toolbar's chart button action. A home summary fills the home
 * page texts, the notice marquee and two ratio charts. An order list goes to showOrders, and any
 * other type reloads a withdrawal-detail page. target is cast to the screen class for its type and
 * the value to the expected list or bean, so a mismatch throws ClassCastException.
 */
package app.live;

import android.text.TextUtils;
import android.view.View;

import androidx.camera.core.b0_2;
import androidx.lifecycle.Observer;

import app.promotion.UnreadCountCallback;
import kotlin.jvm.internal.Intrinsics;
import app.widget.MarqueeConfig;

import com.tencent.imsdk.v2.V2TIMManager;
import com.evdalio.ybds.databinding.FragmentLiveRoomBinding;
import com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment;
import com.evdalio.ybds.main.home.HomeFragment;
import com.evdalio.ybds.main.home.bean.HomeBean;
import com.evdalio.ybds.main.home.bean.NoticeList;
import com.evdalio.ybds.main.viewmodel.MainViewModel;
import com.evdalio.ybds.order.OrderListFragment;
import com.evdalio.ybds.wallet.WithDrawDetailsListActivity;
import com.evdalio.ybds.wallet.data.WithDrawDetail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DataObserver implements Observer {
    /**
     * Chooses the branch in onChanged: 0 service items, 1 home summary, 2 order list, any other
     * value the withdrawal details page; target must be the matching screen object.
     */
    public final int type;
    public final Object target;

    public DataObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object it) {
        switch (this.type) {
            case 0:
                MasterLiveRoomFragment masterLiveRoomFragment = (MasterLiveRoomFragment) this.target;
                ArrayList arrayList = (ArrayList) it;
                Intrinsics.checkParameterIsNotNull(masterLiveRoomFragment, "this$0");
                Intrinsics.checkExpressionValueIsNotNull(arrayList, "it");
                // A non-empty service list makes the chart button open ServiceDialogShower for
                // this fragment; an empty list binds the shared PreLiveServiceWarning.INSTANCE
                // instead, so the button's action follows each update.
                if (!arrayList.isEmpty() && arrayList.size() > 0) {
                    FragmentLiveRoomBinding fragmentLiveRoomBinding = masterLiveRoomFragment.binding;
                    if (fragmentLiveRoomBinding != null) {
                        fragmentLiveRoomBinding.bottomToolBar.setOnChartClickListener(new ServiceDialogShower(masterLiveRoomFragment));
                        return;
                    } else {
                        // binding is not set before the fragment's view exists; this throws
                        // UninitializedPropertyAccessException instead of continuing with null.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    FragmentLiveRoomBinding fragmentLiveRoomBinding2 = masterLiveRoomFragment.binding;
                    if (fragmentLiveRoomBinding2 != null) {
                        fragmentLiveRoomBinding2.bottomToolBar.setOnChartClickListener(PreLiveServiceWarning.INSTANCE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            case 1:
                HomeFragment homeFragment = (HomeFragment) this.target;
                HomeBean homeBean = (HomeBean) it;
                Intrinsics.checkParameterIsNotNull(homeFragment, "this$0");
                Intrinsics.checkExpressionValueIsNotNull(homeBean, "it");
                // Most text fields show the bean's strings as given; only the today coins text and
                // the pending-orders count get fixed text around them.
                homeFragment.getBinding().tvTodayCoins.setText(Intrinsics.stringPlus(homeBean.getToday_money(), "金币"));
                homeFragment.getBinding().tvPendingOrders.setText("待处理订单（ " + homeBean.getTotalPendingOrders() + " ）");
                homeFragment.getBinding().tvWeekNum.setText(homeBean.getWeek_num());
                homeFragment.getBinding().tvMaxMoney.setText(homeBean.getMax_money());
                homeFragment.getBinding().tvLocal.setText(homeBean.getLocal());
                homeFragment.getBinding().tvTown.setText(homeBean.getTown());
                homeFragment.getBinding().tvTodayMoney.setText(homeBean.getToday_money());
                homeFragment.getBinding().tvYesterdayMoney.setText(homeBean.getYesterday_money());
                homeFragment.getBinding().tvTotalMoney.setText(homeBean.getTotal_money());
                MainViewModel homeViewModel = homeFragment.getViewModel();
                int notice_number = homeBean.getNotice_number();
                Objects.requireNonNull(homeViewModel);
                // The total unread message count is requested asynchronously; UnreadCountCallback
                // carries the view model and notice_number to where that count arrives, so nothing
                // here waits for it.
                V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new UnreadCountCallback(homeViewModel, notice_number));
                List<NoticeList> notice_list = homeBean.getNotice_list();
                // Marquee visibility is changed only for a non-null notice list; an empty list
                // hides it and a null list leaves it as it was.
                if (notice_list != null) {
                    if (notice_list.isEmpty()) {
                        homeFragment.getBinding().noticeMarquee.setVisibility(View.GONE);
                    } else {
                        homeFragment.getBinding().noticeMarquee.setVisibility(View.VISIBLE);
                        homeFragment.getBinding().noticeMarquee.setTimeSpeed(50);
                        ArrayList arrayList2 = new ArrayList();
                        // Only the titles are passed to the marquee, in list order; a null title
                        // fails the not-null check and throws.
                        for (NoticeList noticeList : notice_list) {
                            String title = noticeList.getTitle();
                            Intrinsics.checkExpressionValueIsNotNull(title, "noticeInfoList.title");
                            arrayList2.add(title);
                        }
                        homeFragment.getBinding().noticeMarquee.setContent(arrayList2);
                        homeFragment.getBinding().noticeMarquee.setOnClickIndex(b0_2.e);
                    }
                }
                String voice_num = homeBean.getVoice_num();
                String written = homeBean.getWritten();
                long parseLong;
                // Text that is empty, null or not a whole number counts as 0: for example "12a"
                // prints the NumberFormatException's stack trace and gives 0, so a bad server
                // value never aborts the rest of the update.
                if (!TextUtils.isEmpty(voice_num)) {
                    try {
                        Intrinsics.checkExpressionValueIsNotNull(voice_num, "voiceNum");
                        parseLong = Long.parseLong(voice_num);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        parseLong = 0;
                    }
                } else {
                    parseLong = 0;
                }
                long parseLong2;
                if (!TextUtils.isEmpty(written)) {
                    try {
                        Intrinsics.checkExpressionValueIsNotNull(written, "written");
                        parseLong2 = Long.parseLong(written);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        parseLong2 = 0;
                    }
                } else {
                    parseLong2 = 0;
                }
                // Ratio example: voice 3 and written 1 give j = 4, f = 0.75 and slices 0.75 and
                // 0.25. If both are 0 the division is skipped and two 0 slices are set, avoiding
                // 0/0, which would be NaN in float.
                long j = parseLong2 + parseLong;
                ArrayList arrayList3 = new ArrayList();
                if (j != 0) {
                    // Both operands are cast to float first; long division would give 3/4 = 0.
                    float f = ((float) parseLong) / ((float) j);
                    MarqueeConfig marqueeConfig = new MarqueeConfig("", f);
                    MarqueeConfig marqueeConfig2 = new MarqueeConfig("", 1 - f);
                    arrayList3.add(marqueeConfig);
                    arrayList3.add(marqueeConfig2);
                } else {
                    arrayList3.add(new MarqueeConfig("", 0.0f));
                    arrayList3.add(new MarqueeConfig("", 0.0f));
                }
                homeFragment.getBinding().voiceWrittenChart.setColor(true);
                homeFragment.getBinding().voiceWrittenChart.setData(arrayList3);
                String local = homeBean.getLocal();
                String town = homeBean.getTown();
                long parseLong3;
                // The same parse-or-0 rule applies to local and town, which were also shown above
                // as raw text.
                if (!TextUtils.isEmpty(local)) {
                    try {
                        Intrinsics.checkExpressionValueIsNotNull(local, "voiceNum");
                        parseLong3 = Long.parseLong(local);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        parseLong3 = 0;
                    }
                } else {
                    parseLong3 = 0;
                }
                long parseLong4;
                if (!TextUtils.isEmpty(town)) {
                    try {
                        Intrinsics.checkExpressionValueIsNotNull(town, "written");
                        parseLong4 = Long.parseLong(town);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        parseLong4 = 0;
                    }
                } else {
                    parseLong4 = 0;
                }
                long j2 = parseLong3 + parseLong4;
                ArrayList arrayList4 = new ArrayList();
                // local 2 and town 6 give j2 = 8, f2 = 0.25 and slices 0.25 and 0.75; both 0 gives
                // two 0 slices.
                if (j2 != 0) {
                    float f2 = ((float) parseLong3) / ((float) j2);
                    MarqueeConfig marqueeConfig3 = new MarqueeConfig("", f2);
                    MarqueeConfig marqueeConfig4 = new MarqueeConfig("", 1 - f2);
                    arrayList4.add(marqueeConfig3);
                    arrayList4.add(marqueeConfig4);
                } else {
                    arrayList4.add(new MarqueeConfig("", 0.0f));
                    arrayList4.add(new MarqueeConfig("", 0.0f));
                }
                homeFragment.getBinding().localTownChart.setColor(false);
                homeFragment.getBinding().localTownChart.setData(arrayList4);
                return;
            case 2:
                OrderListFragment orderListFragment = (OrderListFragment) this.target;
                ArrayList arrayList5 = (ArrayList) it;
                Intrinsics.checkParameterIsNotNull(orderListFragment, "this$0");
                Intrinsics.checkExpressionValueIsNotNull(arrayList5, "it");
                // The whole list is handed to showOrders; this branch does nothing else.
                orderListFragment.showOrders(arrayList5);
                return;
            default:
                WithDrawDetailsListActivity withDrawDetailsListActivity = (WithDrawDetailsListActivity) this.target;
                ArrayList arrayList6 = (ArrayList) it;
                int i4 = WithDrawDetailsListActivity.defaultCode;
                Intrinsics.checkParameterIsNotNull(withDrawDetailsListActivity, "this$0");
                // finishLoadMore runs first on every update, including an empty page, so the
                // loading indicator stops whatever the result.
                withDrawDetailsListActivity.getBinding().refreshLayout.finishLoadMore();
                // A page of fewer than 10 items, including an empty one, calls
                // refreshLayout.setEnableLoadMore(false); a page of 10 or more leaves it unchanged.
                if (arrayList6.isEmpty() || arrayList6.size() < 10) {
                    withDrawDetailsListActivity.getBinding().refreshLayout.setEnableLoadMore(false);
                }
                // 0 and 8 are View.VISIBLE and View.GONE: an empty page shows emptyText and hides
                // the list, and a non-empty page does the reverse.
                withDrawDetailsListActivity.getBinding().emptyText.setVisibility(arrayList6.isEmpty() ? 0 : 8);
                withDrawDetailsListActivity.getBinding().recyclerView.setVisibility(!arrayList6.isEmpty() ? 0 : 8);
                // setList(null) clears the adapter first, so after the loop it holds exactly this
                // update's items in list order.
                withDrawDetailsListActivity.getAdapter().setList(null);
                Iterator it2 = arrayList6.iterator();
                while (it2.hasNext()) {
                    withDrawDetailsListActivity.getAdapter().addData((WithDrawDetail) it2.next());
                }
                return;
        }
    }
}
