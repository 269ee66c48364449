/*
 * Opens the mine tab of the main screen for a seeded master and checks where each entry leads. A
 * signed master reaches every screen, an unsigned one is stopped by a contract prompt, and the
 * service dialog dials the number it shows. openMine stores the built activity in a field that
 * click() reads, so openMine must run first in those tests. The personal-info test builds PersonA
 * directly instead.
 */
package com.evdalio.ybds.main.mine2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evdalio.ybds.AppTest;
import com.evdalio.ybds.R;
import com.evdalio.ybds.databinding.FragmentMine2Binding;
import com.evdalio.ybds.dialog.KeFuDialog;
import com.evdalio.ybds.features.authentication.contract.ShowContractActivity;
import com.evdalio.ybds.features.major_assets.presentation.verify.VerifyActivity;
import com.evdalio.ybds.features.major_service.MajorServiceListActivity;
import com.evdalio.ybds.main.MainActivity;
import com.evdalio.ybds.main.home.task.invite.InviteA;
import com.evdalio.ybds.main.mine.person.PersonA;
import com.evdalio.ybds.main.view.ContractAlertDialog;
import com.evdalio.ybds.order.OrderActivity;
import com.evdalio.ybds.system.set.SettingsActivity;
import com.evdalio.ybds.wallet.WalletActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.cache.MmkvStore;
import app.user.UserManager;
import backend.BackendServer;

public class MineFragmentTest extends AppTest {
    /**
     * Set by openMine and read by click(); it is null until openMine runs.
     */
    private MainActivity activity;

    /**
     * The tests pass 0 as contract_time for an unsigned master and a timestamp for a signed one.
     * The cash ratio is checked later in the wallet intent.
     */
    private FragmentMine2Binding openMine(String tel, int contractTime) {
        BackendServer.Master master = signIn(tel, 1);
        master.name = "张大师";
        master.extra.put("contract_time", contractTime);
        master.extra.put("cash_ratio", "0.7");
        // Today's contract prompt of the main screen was already shown.
        MmkvStore.getInstance().kv.encode("lastShowContract", System.currentTimeMillis());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.mineTab.performClick();
        // Fragment 3 of the pager is the mine tab. The wait on the name shows that the master data
        // has loaded.
        FragmentMine2Binding mine = ((MineFragment) activity.pagerAdapter.fragments.get(3)).getBinding();
        idleUntil(() -> "张大师".equals(mine.nameText.getText().toString()));
        return mine;
    }

    /**
     * Clicks an entry and returns the next activity the main screen started, or null if the click
     * started none.
     */
    private Intent click(View entry) {
        entry.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void signedMasterOpensEveryEntry() {
        FragmentMine2Binding mine = openMine("13900000501", 1700000000);
        assertEquals("已签约", mine.contractText.getText().toString());

        Intent wallet = click(mine.layoutWallet);
        assertEquals(WalletActivity.class.getName(), wallet.getComponent().getClassName());
        // The seeded cash_ratio of 0.7 reaches the wallet as the cashRatio string extra.
        assertEquals("0.7", wallet.getStringExtra("cashRatio"));
        assertEquals(InviteA.class.getName(), click(mine.name).getComponent().getClassName());
        assertEquals(VerifyActivity.class.getName(), click(mine.assetsLayout).getComponent().getClassName());
        assertEquals(SettingsActivity.class.getName(), click(mine.tvAssets).getComponent().getClassName());
        assertEquals(OrderActivity.class.getName(), click(mine.orderLayout).getComponent().getClassName());
        assertEquals(PersonA.class.getName(), click(mine.tvOrder).getComponent().getClassName());
        assertEquals(MajorServiceListActivity.class.getName(), click(mine.vipImg).getComponent().getClassName());
        Intent contract = click(mine.layoutInvite);
        assertEquals(ShowContractActivity.class.getName(), contract.getComponent().getClassName());
        // The contract screen receives hasSigned true and the contract_time seeded in openMine,
        // 1700000000.
        assertTrue(contract.getBooleanExtra("hasSigned", false));
        assertEquals(1700000000, contract.getIntExtra("time", 0));
    }

    @Test
    public void personalInfoShowsTheMaster() {
        BackendServer.Master master = signIn("13900000504", 1);
        master.name = "李大师";
        master.authInfo.put("be_good_at", "八字 塔罗");
        master.authInfo.put("work_year", "8");
        PersonA person = Robolectric.buildActivity(PersonA.class).setup().get();
        idleUntil(() -> "李大师".equals(person.nameView.getText().toString()));
        assertEquals("八字 塔罗", person.skillView.getText().toString());
        assertEquals("8年", person.yearsView.getText().toString());
        // After loading, UserManager holds the same user id as the backend record.
        assertEquals(master.userId, UserManager.instance().getMasterData().getUser_id());
    }

    @Test
    public void unsignedMasterIsAskedToSignFirst() {
        FragmentMine2Binding mine = openMine("13900000502", 0);
        assertEquals("未签约", mine.contractText.getText().toString());
        assertNull(ShadowDialog.getLatestDialog());

        mine.vipImg.performClick();
        ContractAlertDialog ask = (ContractAlertDialog) ShadowDialog.getLatestDialog();
        // Confirming this prompt only closes it; no activity is started.
        ask.findViewById(R.id.btn_confirm).performClick();
        assertFalse(ask.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        mine.layoutInvite.performClick();
        // The prompt from the invite entry offers a sign button, which opens the contract screen
        // with hasSigned false.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sign).performClick();
        Intent sign = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowContractActivity.class.getName(), sign.getComponent().getClassName());
        assertFalse(sign.getBooleanExtra("hasSigned", false));
    }

    @Test
    public void customerServiceDialsTheConfiguredNumber() {
        FragmentMine2Binding mine = openMine("13900000503", 1700000000);
        mine.bottomContainer.performClick();
        KeFuDialog dialog = (KeFuDialog) ShadowDialog.getLatestDialog();
        assertEquals("400-820-0000", dialog.customerButton.getText().toString());

        dialog.customerButton.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The shown number is dialled as a tel: URI, and clicking the area around the button
        // closes the dialog.
        assertEquals("tel:400-820-0000", dial.getDataString());

        dialog.callArea.performClick();
        assertFalse(dialog.isShowing());
    }
}
