/*
 * Tests the main screen: tab switching, the redirect to login when signed out, the daily contract
 * prompt, the exit confirmation and the centre button's dialog. master seeds a signed-in master
 * with a contract time, and open builds MainActivity and returns once the profile has loaded.
 * shown finds a dialog of a given type that is still showing, and centre clears the click throttle
 * before tapping. Shared singletons such as MmkvStore, StringUtils.lastClickTime and
 * ConfigRepository are set directly to reach each case.
 */
package com.evdalio.ybds.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evdalio.ybds.AppTest;
import com.evdalio.ybds.R;
import com.evdalio.ybds.dialog.HomeBtnDialog;
import com.evdalio.ybds.features.account.presentation.login.LoginActivity;
import com.evdalio.ybds.features.authentication.contract.ShowContractActivity;
import com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity;
import com.evdalio.ybds.features.major_assets.presentation.article.add.AddArticleActivity;
import com.evdalio.ybds.main.view.ContractAlertDialog;
import com.evdalio.ybds.view.AppleStyleAlertDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

import app.cache.MmkvStore;
import app.oss.ConfigRepository;
import app.user.UserManager;
import backend.BackendServer;
import util.StringUtils;

public class MainActivityTest extends AppTest {

    /** A certified master who has signed the contract, as most tests want. */
    private static BackendServer.Master master(String tel) {
        BackendServer.Master master = signIn(tel, 1);
        master.name = "张大师";
        // A nonzero contract_time counts as signed; the contract test sets it to 0 for unsigned.
        master.extra.put("contract_time", 1700000000);
        return master;
    }

    private static ActivityController<MainActivity> open() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Tests inspect state that follows the profile load, so open returns only after masterData
        // holds a value.
        idleUntil(() -> controller.get().mainViewModel.masterData.getValue() != null);
        return controller;
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        // getShownDialogs also lists dismissed dialogs, so isShowing filters them; the first match
        // is returned, or null when none is showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    /** Taps the centre button well after any earlier tap (quick repeats are dropped). */
    private static HomeBtnDialog centre(MainActivity activity) {
        // Zeroing the shared lastClickTime makes the throttle treat this tap as far from any
        // earlier one.
        StringUtils.lastClickTime = 0;
        activity.centerButton.performClick();
        return shown(HomeBtnDialog.class);
    }

    @Test
    public void certifiedMasterGetsFourTabsConfigAndIm() {
        BackendServer.Master master = master("13900000101");
        ActivityController<MainActivity> controller = open();
        MainActivity activity = controller.get();

        // A certified master gets four pages.
        assertEquals(4, activity.pagerAdapter.getCount());
        activity.messageTab.performClick();
        // The message tab is page 2, and only that tab is marked selected.
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertTrue(activity.messageTab.isSelected());
        assertFalse(activity.homeTab.isSelected());
        // A new intent with index 3 moves the pager to page 3 and selects the mine tab.
        controller.newIntent(new Intent().putExtra("index", 3));
        assertEquals(3, activity.viewPager.getCurrentItem());
        assertTrue(activity.mineTab.isSelected());

        idleUntil(() -> UserManager.instance().loggedIn);
        // The IM SDK is logged in as the master's userId.
        assertEquals(master.userId, V2TIMManager.getInstance().getLoginUser());
        assertEquals("400-820-0000", ConfigRepository.SingletonHolder.instance.systemConfig.getCustomer_tel());
        // contract_time is set, so no contract prompt is shown.
        assertNull(shown(ContractAlertDialog.class));
    }

    @Test
    public void signedOutStartGoesToLogin() {
        // With nobody signed in, MainActivity starts LoginActivity.
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void contractPromptShowsOnceADayUntilSigned() {
        BackendServer.Master master = master("13900000102");
        master.extra.put("contract_time", 0);
        // A lastShowContract of 0 makes the prompt count as never shown today.
        MmkvStore.getInstance().kv.encode("lastShowContract", 0L);

        ActivityController<MainActivity> firstStart = open();
        MainActivity first = firstStart.get();
        ContractAlertDialog prompt = shown(ContractAlertDialog.class);
        assertNotNull(prompt);
        prompt.findViewById(R.id.btn_sign).performClick();
        ShadowActivity.IntentForResult sign = shadowOf(first).getNextStartedActivityForResult();
        assertEquals(ShowContractActivity.class.getName(), sign.intent.getComponent().getClassName());
        // The contract screen is opened with request code 6.
        assertEquals(6, sign.requestCode);
        assertFalse(prompt.isShowing());

        // The same day: no second prompt.
        ActivityController<MainActivity> secondStart = open();
        assertNull(shown(ContractAlertDialog.class));
        // The mine tab asks for the profile more than once; late answers must not reach old screens.
        firstStart.pause().stop().destroy();
        secondStart.pause().stop().destroy();

        // The next day it asks again, unless the contract has been signed meanwhile.
        MmkvStore.getInstance().kv.encode("lastShowContract", System.currentTimeMillis() - 86_400_000L);
        master.extra.put("contract_time", 1700000000);
        // Although a day has passed, the prompt stays hidden because the contract is now signed.
        open();
        assertNull(shown(ContractAlertDialog.class));
        master.extra.put("contract_time", 0);
        open();
        assertNotNull(shown(ContractAlertDialog.class));
    }

    @Test
    public void backAsksBeforeLeaving() {
        master("13900000103");
        MainActivity activity = open().get();
        activity.onBackPressed();
        AppleStyleAlertDialog dialog = shown(AppleStyleAlertDialog.class);
        assertEquals("您确定退出吗？", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // Cancel dismisses the dialog and keeps the activity running.
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void centreButtonAsksForTheLiveRoomPicksAVideoOrWritesAnArticle() {
        master("13900000104");
        MainActivity activity = open().get();

        HomeBtnDialog dialog = centre(activity);
        // The vip entry stays hidden while counter is 0, the value restored in the finally block.
        assertEquals(View.GONE, dialog.findViewById(R.id.vip).getVisibility());
        // The request count is recorded so that only requests made after the tap are searched.
        int before = server.requests.size();
        dialog.findViewById(R.id.star_show).performClick();
        assertFalse(dialog.isShowing());
        idleUntil(() -> server.requests.subList(before, server.requests.size()).stream()
                .anyMatch(p -> p.endsWith("/live/getRoomInfo")));

        centre(activity).findViewById(R.id.love).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The video picker uses request code 1, the same one PublishTest expects.
        assertEquals(1, picker.requestCode);
        LocalMedia video = new LocalMedia();
        video.setPath("/sdcard/DCIM/fortune.mp4");
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(video))));
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddVideoActivity.class.getName(), add.getComponent().getClassName());
        // The picked LocalMedia reaches AddVideoActivity under the "video" extra.
        assertEquals("/sdcard/DCIM/fortune.mp4", add.<LocalMedia>getParcelableExtra("video").getPath());

        // counter 1 shows the vip entry; the finally block resets it because the singleton
        // outlives this test.
        ConfigRepository.SingletonHolder.instance.counter = 1;
        try {
            dialog = centre(activity);
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.vip).getVisibility());
            dialog.findViewById(R.id.vip).performClick();
            assertEquals(AddArticleActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            ConfigRepository.SingletonHolder.instance.counter = 0;
        }
    }
}
