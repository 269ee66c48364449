/*
 * Exercises withdrawals through the screens while the backend state is seeded and inspected
 * through the inherited wallet and server fields. Each test asserts both what the screens show and
 * what the backend stored. Helpers chain the screens as the app does: follow checks each screen
 * started for a result and builds it, and returnResult feeds the finished screen's result back by
 * hand. bindCard and submit wrap the two forms and wait on their outcome.
 */
package com.evdalio.ybds.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdalio.ybds.AppTest;
import com.evdalio.ybds.R;
import com.evdalio.ybds.wallet.withdraw.bank.BankA;
import com.evdalio.ybds.wallet.withdraw.bind.BindA;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.user.UserManager;
import com.alibaba.android.arouter.launcher.ARouter;

public class WalletTest extends AppTest {

    /** The wallet as Mine opens it: the master data loaded, its cash ratio handed on. */
    private static WalletActivity openWallet(String tel) {
        // The master data is fetched and awaited because the route's cashRatio is read from
        // masterData, which is null until the fetch completes.
        signIn(tel, 1);
        UserManager.instance().fetchMasterData().subscribe();
        idleUntil(() -> UserManager.instance().masterData != null);
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/wallet/walletActivity")
                .withString("cashRatio", UserManager.instance().masterData.getCashRatio()).navigation(app);
        return Robolectric.buildActivity(WalletActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /**
     * Asserts that the last screen started for a result has the expected class and request code,
     * then builds it from that intent. A wrong target or code fails here rather than later.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> type, int requestCode) {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), next.intent.getComponent().getClassName());
        assertEquals(requestCode, next.requestCode);
        return Robolectric.buildActivity(type, next.intent).setup().get();
    }

    /** Hands the finished activity's result back to the one that started it. */
    private static void returnResult(Activity from, Activity to, int requestCode) {
        assertTrue(from.isFinishing());
        // Result code and intent come from the finished activity's shadow, so whatever it passed
        // to setResult reaches onActivityResult unchanged.
        shadowOf(to).callOnActivityResult(requestCode, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /**
     * Fills every field with accepted values, submits, and waits for the bind screen to finish,
     * which the tests take as a successful bind. The card number decides the last four digits
     * shown later.
     */
    private static BindA bindCard(BindA bind, String card) {
        bind.nameInput.setText("张三");
        bind.cardInput.setText(card);
        bind.bankInput.setText("工商银行");
        bind.branchInput.setText("北京分行");
        bind.phoneInput.setText("13800000000");
        bind.findViewById(R.id.btnBind).performClick();
        idleUntil(bind::isFinishing);
        return bind;
    }

    /**
     * Waits for a toast containing the expected text. String.valueOf turns a missing toast into
     * "null", so the wait keeps polling instead of throwing. The reset stops the next call from
     * matching this toast.
     */
    private static void submit(WithDrawActivity withdraw, String amount, String toast) {
        withdraw.getBinding().amountInput.setText(amount);
        withdraw.getBinding().submitButton.performClick();
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(toast));
        ShadowToast.reset();
    }

    @Test
    public void withdrawingToANewlyBoundCardLowersTheBalance() {
        // With a balance of 100 at ratio 1:1 the shown balance and the stored money are the same
        // number, so 100 - 30 gives the 70 checked at the end.
        wallet.earn("13800000301", 100);
        wallet.setCashRatio("13800000301", "提现比例 1:1");
        WalletActivity walletActivity = openWallet("13800000301");
        assertEquals("100", ((TextView) walletActivity.findViewById(R.id.tvBalance)).getText().toString());

        walletActivity.findViewById(R.id.btnCommit).performClick();
        WithDrawActivity withdraw = follow(walletActivity, WithDrawActivity.class, 0);
        assertEquals("提现比例 1:1", withdraw.getBinding().balanceText.getText().toString());

        // No card yet: pick one from the bank list, binding it there first.
        withdraw.getBinding().contentLayout.performClick();
        // Request code 5 is how the withdraw screen asks the bank list for a card; the same code
        // carries the chosen card back below.
        BankA bank = follow(withdraw, BankA.class, 5);
        bank.findViewById(R.id.btnAddBank).performClick();
        // The bind screen is started from the bank list for REQUEST_BIND. Only after its result is
        // returned does the list show the new card as its single row.
        BindA bind = bindCard(follow(bank, BindA.class, BankA.REQUEST_BIND), "6222021234567890");
        returnResult(bind, bank, BankA.REQUEST_BIND);
        RecyclerView banks = bank.findViewById(R.id.bankList);
        idleUntil(() -> banks.getChildCount() == 1);
        banks.getChildAt(0).performClick();
        returnResult(bank, withdraw, 5);
        // The chosen card shows as the bank name plus its last four digits: 6222021234567890 gives
        // (7890).
        assertEquals("工商银行 (7890)", withdraw.getBinding().bankText.getText().toString());

        submit(withdraw, "30", "提现提交成功");
        assertEquals("70", server.masterByTel("13800000301").extra.get("money"));
        List<Map<String, Object>> records = wallet.withdrawals("13800000301");
        assertEquals(30, records.get(0).get("money"));
        assertEquals(1, records.get(0).get("status"));
    }

    @Test
    public void theFirstCardIsTakenAndTheRulesRefuseWhatCannotBePaid() {
        wallet.earn("13800000302", 50);
        signIn("13800000302", 1);
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/wallet/WithDraw").navigation(app);
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Requests from here up to the binds are checked at the end, proving that the refused
        // attempts and the binds never reached /withdraw.
        int before = server.requests.size();
        submit(withdraw, "10", "请选择银行卡");

        ARouter.getInstance().build("/bind/BindBankA").navigation(app);
        BindA bind = Robolectric.buildActivity(BindA.class, shadowOf(app).getNextStartedActivity()).setup().get();
        bind.nameInput.setText("李四");
        // Only the name is set, so the missing card number is the first thing refused.
        bind.findViewById(R.id.btnBind).performClick();
        idleUntil(() -> "请输入银行卡".equals(ShadowToast.getTextOfLatestToast()));
        bind.cardInput.setText("1234");
        bind.bankInput.setText("工商银行");
        bind.branchInput.setText("北京分行");
        bind.phoneInput.setText("13800000000");
        bind.findViewById(R.id.btnBind).performClick();
        idleUntil(() -> "银行卡号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        // Two cards are bound, the second through a fresh screen because this one has finished.
        // The withdraw screen opened next preselects the first, ending 1111.
        bindCard(bind, "6222020000001111");
        bindCard(Robolectric.buildActivity(BindA.class).setup().get(), "6222020000002222");
        assertTrue(server.requests.subList(before, server.requests.size()).stream().noneMatch(p -> p.endsWith("/withdraw")));

        withdraw = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        // withdraw is reassigned later, so the lambda needs this unchanging copy.
        WithDrawActivity screen = withdraw;
        idleUntil(() -> screen.bankBean != null);
        assertEquals("工商银行 (1111)", withdraw.getBinding().bankText.getText().toString());

        submit(withdraw, "", "请输入提现金额");
        // The balance is 50: 51 exceeds it, and 50 is accepted and empties it. After that even 1
        // exceeds the zero balance, leaving exactly one stored withdrawal and money "0".
        submit(withdraw, "51", "超过最大提现金额");
        submit(withdraw, "50", "提现提交成功");
        submit(withdraw, "1", "超过最大提现金额");
        assertEquals("0", server.masterByTel("13800000302").extra.get("money"));
        assertEquals(1, wallet.withdrawals("13800000302").size());
    }

    @Test
    public void theHistoryShowsEachStatusTenAtATime() {
        wallet.earn("13800000303", 100);
        signIn("13800000303", 1);
        bindCard(Robolectric.buildActivity(BindA.class).setup().get(), "6222023333334444");
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        idleUntil(() -> withdraw.bankBean != null);
        // Amounts 1 to 11 total 66. Eleven records are one more than the ten the history loads at
        // first, which the paging check relies on.
        for (int i = 1; i <= 11; i++) {
            submit(withdraw, String.valueOf(i), "提现提交成功");
        }
        List<Map<String, Object>> records = wallet.withdrawals("13800000303");
        // records.get(0) is the newest (the ¥ 11 of row 0), so indexes 1 to 3 are the withdrawals
        // of 10, 9 and 8.
        wallet.approveWithdrawal((String) records.get(1).get("order_sn"));
        wallet.payWithdrawal((String) records.get(2).get("order_sn"));
        wallet.refuseWithdrawal((String) records.get(3).get("order_sn"), "银行卡信息有误");
        // 100 - 66 + 8 = 42: all eleven amounts were deducted, refusing the withdrawal of 8 gives
        // it back, and approving or paying changes nothing.
        assertEquals(String.valueOf(100 - 66 + 8), server.masterByTel("13800000303").extra.get("money"));

        withdraw.getBinding().titleLayout.rightBtn.performClick();
        Application app = RuntimeEnvironment.getApplication();
        WithDrawDetailsListActivity history = Robolectric.buildActivity(WithDrawDetailsListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = history.getBinding().recyclerView;
        // Waits for the first ten items and enough laid-out rows to read rows 0 to 3 below.
        idleUntil(() -> history.getAdapter().getItemCount() == 10 && list.getChildCount() > 4);
        assertEquals("审核中", status(list, 0));
        assertEquals("审核通过，待打款", status(list, 1));
        assertEquals("已打款", status(list, 2));
        assertEquals("审核失败（银行卡信息有误）", status(list, 3));
        assertEquals("工商银行 **** 4444", ((TextView) list.getChildAt(0).findViewById(R.id.tv_bank_name)).getText().toString());
        assertEquals("¥ 11", ((TextView) list.getChildAt(0).findViewById(R.id.tv_withdraw_money)).getText().toString());
        // add_time is in seconds, hence the * 1000L; the date is formatted in the default time
        // zone, which is what the row is expected to show.
        assertEquals(new SimpleDateFormat("MM-dd HH:mm").format(new Date((Integer) records.get(0).get("add_time") * 1000L)),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_withdraw_time)).getText().toString());

        // Scrolling far past the last row must load the remaining item, bringing the count to 11.
        list.scrollBy(0, 10000);
        idleUntil(() -> history.getAdapter().getItemCount() == 11);
    }

    private static String status(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_withdraw_status)).getText().toString();
    }
}
