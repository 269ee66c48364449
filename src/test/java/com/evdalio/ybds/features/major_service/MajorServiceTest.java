/*
 * Covers a master's service listings: adding, review, going on shelf, taking off, refusal and
 * editing. openList reaches the list through its ARouter path, and tab and reload find a
 * ServiceListFragment by its type (1 上架, 0 已下架). agree confirms an AppleStyleAlertDialog, and
 * toast waits for a text and then clears it. Review outcomes are set directly through the wallet
 * helpers, and the lists are refreshed to pick them up.
 */
package com.evdalio.ybds.features.major_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evdalio.ybds.AppTest;
import com.evdalio.ybds.R;
import com.evdalio.ybds.features.major_service.fragment.ServiceListFragment;
import com.evdalio.ybds.view.AppleStyleAlertDialog;
import com.evdalio.ybds.view.CustomTitleLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;

public class MajorServiceTest extends AppTest {

    private static MajorServiceListActivity openList() {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter starts the activity from the application context; Robolectric only records the
        // intent, so the activity is built from it.
        ARouter.getInstance().build("/major_service/list").navigation(app);
        return Robolectric.buildActivity(MajorServiceListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** The list of the tab of that type: 1 上架, 0 已下架. */
    private static RecyclerView tab(MajorServiceListActivity activity, int type) {
        // Tabs are matched by getType rather than position; the first match is returned, and a
        // missing tab fails the test.
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ServiceListFragment && ((ServiceListFragment) fragment).getType() == type) {
                return ((ServiceListFragment) fragment).getBinding().recyclerView;
            }
        }
        throw new AssertionError("no tab of type " + type);
    }

    private static String label(RecyclerView list, int id) {
        // Only the first row is read; callers check beforehand that the list holds one row.
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    private static void reload(MajorServiceListActivity activity, int type) {
        // Unlike tab, this refreshes every fragment of that type and does nothing when none
        // matches.
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ServiceListFragment && ((ServiceListFragment) fragment).getType() == type) {
                ((ServiceListFragment) fragment).getBinding().refreshLayout.autoRefresh();
            }
        }
    }

    private static void agree() {
        assertTrue(ShadowDialog.getLatestDialog() instanceof AppleStyleAlertDialog);
        // commit is the confirm button of AppleStyleAlertDialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.commit).performClick();
    }

    private static void toast(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Resetting clears the latest toast, so a later wait for the same text needs a new toast.
        ShadowToast.reset();
    }

    @Test
    public void aNewServiceIsReviewedThenListedAndTakenOff() {
        signIn("13800000401", 1);
        MajorServiceListActivity activity = openList();
        ((CustomTitleLayout) activity.findViewById(R.id.titleLayout)).rightBtn.performClick();
        ShadowActivity.IntentForResult add = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 1 is the one handed back through callOnActivityResult further down.
        assertEquals(1, add.requestCode);
        AddServiceActivity form = Robolectric.buildActivity(AddServiceActivity.class, add.intent).setup().get();
        RecyclerView chips = form.getBinding().serviceList;
        // Five category chips are expected once they load.
        idleUntil(() -> chips.getChildCount() == 5);

        // Submitting before picking a category is refused with a toast.
        form.getBinding().titleLayout.rightBtn.performClick();
        toast("请选择服务项目类别");
        // The chip at index 2 is saved as sid 3.
        chips.getChildAt(2).findViewById(R.id.textView).performClick();
        form.getBinding().descInput.setText("塔罗解惑");
        // priceInput holds the detail text and nameInput the price, as the saved service_detail
        // and price below show.
        form.getBinding().priceInput.setText("一对一塔罗牌解读");
        form.getBinding().nameInput.setText("88");
        // A duration of 0 is refused as "请输入服务时间", the same as no duration.
        form.getBinding().durationInput.setText("0");
        form.getBinding().titleLayout.rightBtn.performClick();
        toast("请输入服务时间");
        form.getBinding().durationInput.setText("30");
        form.getBinding().titleLayout.rightBtn.performClick();
        agree();
        toast("上架成功");
        assertTrue(form.isFinishing());
        Map<String, Object> saved = wallet.services("13800000401").get(0);
        assertEquals(3, saved.get("sid"));
        assertEquals(88, saved.get("price"));
        assertEquals("一对一塔罗牌解读", saved.get("service_detail"));

        // The form ran as a separately built activity, so its result is delivered to the list by
        // hand.
        shadowOf(activity).callOnActivityResult(1, Activity.RESULT_OK, null);
        // After the result, the pager moves to item 1, which holds the type 0 list checked next.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        RecyclerView offShelf = tab(activity, 0);
        idleUntil(() -> offShelf.getChildCount() == 1);
        // An unreviewed service shows 审核中, and its info line reads "<price> 金币 / <minutes> 分钟".
        assertEquals("审核中", label(offShelf, R.id.tvStatus));
        assertEquals("88 金币 / 30 分钟", label(offShelf, R.id.tvServiceInfo));

        // A null remark here leads to 预上架; the refusal test passes a remark and gets 重新申请.
        wallet.reviewService("13800000401", "塔罗解惑", null);
        reload(activity, 0);
        idleUntil(() -> "预上架".equals(label(offShelf, R.id.tvStatus)));
        // Tapping the status and confirming moves the service from the off-shelf list to the
        // on-shelf list.
        offShelf.getChildAt(0).findViewById(R.id.tvStatus).performClick();
        agree();
        idleUntil(() -> offShelf.getChildCount() == 0);
        RecyclerView onShelf = tab(activity, 1);
        reload(activity, 1);
        idleUntil(() -> onShelf.getChildCount() == 1);
        assertEquals("下架", label(onShelf, R.id.tvStatus));

        onShelf.getChildAt(0).findViewById(R.id.tvStatus).performClick();
        agree();
        idleUntil(() -> onShelf.getChildCount() == 0);
        // After being taken off, the stored status is 0.
        assertEquals(0, wallet.services("13800000401").get(0).get("status"));
    }

    @Test
    public void aRefusedServiceShowsTheReasonAndIsEditedForAnotherReview() {
        signIn("13800000402", 1);
        MajorServiceListActivity activity = openList();
        // Built without an intent, the form creates a new service; the edit form later is built
        // from the list's intent.
        AddServiceActivity form = Robolectric.buildActivity(AddServiceActivity.class).setup().get();
        idleUntil(() -> form.getBinding().serviceList.getChildCount() > 0);
        form.getBinding().serviceList.getChildAt(0).findViewById(R.id.textView).performClick();
        form.getBinding().descInput.setText("八字详批");
        form.getBinding().priceInput.setText("详批八字");
        form.getBinding().nameInput.setText("66");
        form.getBinding().durationInput.setText("60");
        form.getBinding().titleLayout.rightBtn.performClick();
        agree();
        toast("上架成功");
        wallet.reviewService("13800000402", "八字详批", "描述过于简单");

        RecyclerView offShelf = tab(activity, 0);
        reload(activity, 0);
        // A refused row shows 重新申请, and its info line shows the refusal remark instead of price
        // and duration.
        idleUntil(() -> offShelf.getChildCount() == 1 && "重新申请".equals(label(offShelf, R.id.tvStatus)));
        assertEquals("描述过于简单", label(offShelf, R.id.tvServiceInfo));

        // Clicking the card opens the edit form for result, prefilled from the stored service.
        offShelf.getChildAt(0).findViewById(R.id.cardService).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        AddServiceActivity editForm = Robolectric.buildActivity(AddServiceActivity.class, edit.intent).setup().get();
        assertEquals("八字详批", editForm.getBinding().descInput.getText().toString());
        assertEquals("66", editForm.getBinding().nameInput.getText().toString());
        editForm.getBinding().priceInput.setText("按出生时辰详批八字，附流年");
        editForm.getBinding().titleLayout.rightBtn.performClick();
        agree();
        toast("更新修改成功");

        Map<String, Object> service = wallet.services("13800000402").get(0);
        // Still one service means the edit updated it rather than adding another.
        assertEquals(1, wallet.services("13800000402").size());
        assertEquals("按出生时辰详批八字，附流年", service.get("service_detail"));
        assertEquals(0, service.get("check_status"));
        assertEquals("", service.get("check_remark"));
    }
}
