/*
 * Hosts the app's four main tabs in a view pager and starts the work needed when the main screen
 * opens. onCreate wires four tab buttons and a center button, fills the pager adapter in tab
 * order, then starts the OSS-config fetch, the update check and the master-data load. Every tab
 * change goes through switchTab, whether it comes from a click or from the index extra of a new
 * intent. onResume logs in again and reloads master data unless the logout flag is set, in which
 * case the activity finishes.
 */
package com.evdalio.ybds.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.j_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evdalio.ybds.R;
import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.library.utils.member.ActivityMemberVarExtSupportFragment;
import com.cq.ybds.lib.base.BaseActivity;
import com.cq.ybds.lib.base.BaseFragmentStatePagerAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.camera.view.d_2;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.message.PushAgent;
import com.evdalio.ybds.api.CheckUpdateResponse;
import com.evdalio.ybds.dialog.HomeBtnDialog;
import com.evdalio.ybds.features.live.data.dto.LivePermissionDto;
import com.evdalio.ybds.features.major_assets.presentation.AssetsFragment;
import com.evdalio.ybds.main.home.HomeFragment;
import com.evdalio.ybds.main.mine2.MineFragment;
import com.evdalio.ybds.main.view.ContractAlertDialog;
import com.evdalio.ybds.main.viewmodel.MainViewModel;
import com.evdalio.ybds.order.OrderMainFragment;
import com.evdalio.ybds.view.AppleStyleAlertDialog;
import com.evdalio.ybds.view.NoScrollViewPager;

import app.params.ApiPaths;
import app.callbacks.TaggedCallback;
import app.oss.ConfigRepository;
import http.ApiRequests;
import app.main.listeners.LiveRoomPermissionCallback;
import app.main.listeners.MainPageChangeListener;
import app.main.listeners.UpdateCheckCallback;
import app.profile.DataObserver;
import member.ActivityMemberHelper;
import member.MemberVarExt;
import member.SupportFragmentMemberHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import rx.AutoDisposeHelper;
import app.user.UserManager;
import util.StringUtils;
import app.widget.AlertDialogListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/_main/MainActivity")
public class MainActivity extends BaseActivity implements View.OnClickListener {

    public static final int INITIAL_PAGE = 0;

    public BaseFragmentStatePagerAdapter<Fragment> pagerAdapter;
    public NoScrollViewPager viewPager;
    public RadioButton homeTab;
    public RadioButton assetsTab;
    public RadioButton messageTab;
    public RadioButton mineTab;
    public ImageView centerButton;
    /**
     * Holds the four tab buttons in pager order (home 0, assets 1, message 2, mine 3), the same
     * indexes onClick passes to switchTab.
     */
    public List<View> tabViews;

    /**
     * The index goes to the pager unchanged, so callers must pass a page index from 0 to 3
     * matching the adapter order built in onCreate.
     */
    public final void switchTab(int iPage) {
        if (viewPager != null) {
            viewPager.setCurrentItem(iPage);
        }
    }

    public MainViewModel mainViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);

        viewPager = findViewById(R.id.viewpager);
        homeTab = findViewById(R.id.home);
        assetsTab = findViewById(R.id.assets);
        messageTab = findViewById(R.id.message);
        mineTab = findViewById(R.id.mine);
        centerButton = findViewById(R.id.center_button);
        tabViews = new ArrayList<>();
        tabViews.add(homeTab);
        tabViews.add(assetsTab);
        tabViews.add(messageTab);
        tabViews.add(mineTab);

        homeTab.setOnClickListener(this);
        assetsTab.setOnClickListener(this);
        messageTab.setOnClickListener(this);
        mineTab.setOnClickListener(this);
        centerButton.setOnClickListener(this);

        // Only home is marked selected at start, because the pager opens on page 0.
        homeTab.setSelected(true);

        // With four pages, a limit of 4 keeps every page alive once created, so switching tabs
        // does not rebuild fragments.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new MainPageChangeListener(this));

        // Fragments and titles are appended in pairs so index i of each list refers to the same
        // page; every title is null.
        pagerAdapter = new BaseFragmentStatePagerAdapter<>(getSupportFragmentManager());
        pagerAdapter.fragments.add(new HomeFragment());
        pagerAdapter.titles.add(null);

        int initialTab = AssetsFragment.INITIAL_TAB;
        Bundle assetsArguments = new Bundle();
        Fragment assetsFragment = new AssetsFragment();
        assetsFragment.setArguments(assetsArguments);
        pagerAdapter.fragments.add(assetsFragment);
        pagerAdapter.titles.add(null);

        // Page 2 holds the order fragment; it is the page the messageTab button selects in
        // onClick.
        pagerAdapter.fragments.add(new OrderMainFragment());
        pagerAdapter.titles.add(null);

        Bundle mineArguments = new Bundle();
        Fragment mineFragment = new MineFragment();
        mineFragment.setArguments(mineArguments);
        pagerAdapter.fragments.add(mineFragment);
        pagerAdapter.titles.add(null);

        // The adapter is set only after all four pages are added, so the pager sees the full page
        // count from the start.
        viewPager.setAdapter(pagerAdapter);

        // Registers the pager in the activity's member-variable support fragment.
        NoScrollViewPager pager = viewPager;
        ActivityMemberHelper activityHelper = MemberVarExt.activityHelper;
        SupportFragmentMemberHelper supportHelper = MemberVarExt.supportHelper;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        ActivityMemberVarExtSupportFragment memberFragment = null;
        try {
            // Looks up an existing fragment by tag first, so a recreated activity reuses the one
            // the fragment manager restored.
            memberFragment = (ActivityMemberVarExtSupportFragment) supportFragmentManager.findFragmentByTag("TAG_ACT_EXT_MEMBER_VAR_SUPPORT");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (memberFragment == null) {
            try {
                // A commit runs asynchronously, so a fragment just added is not yet found by tag;
                // pendingFragments, keyed by fragment manager, keeps a second one from being added
                // before the transaction runs.
                memberFragment = supportHelper.pendingFragments.get(supportFragmentManager);
                if (memberFragment == null) {
                    memberFragment = new ActivityMemberVarExtSupportFragment();
                    supportHelper.pendingFragments.put(supportFragmentManager, memberFragment);
                    supportFragmentManager.beginTransaction().add(memberFragment, "TAG_ACT_EXT_MEMBER_VAR_SUPPORT")
                            .commitAllowingStateLoss();
                    supportHelper.handler.obtainMessage(1, supportFragmentManager).sendToTarget();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        memberFragment.memberVars.put("top-fragment-view-pager", pager);

        // Clears the flag that onResume checks; without this, a logout recorded earlier would make
        // the first onResume finish the activity.
        UserManager.SingletonHolder.instance.loggedOut = false;

        PushAgent.getInstance(this).getTagManager().deleteTags(new j_2(this, 6));

        ConfigRepository.SingletonHolder.instance
                .fetchOssConfig()
                .as(AutoDisposeHelper.bindLifecycle(this))
                .subscribe(TaggedCallback.SAVE_OSS_CONFIG);

        // 升级检查
        ApiRequests.request(ApiPaths.CHECK_UPDATE)
                .asParser(LeleApiResultParser.create(CheckUpdateResponse.class))
                .as(AutoDisposeHelper.bindLifecycle(this))
                .subscribe(new UpdateCheckCallback(this));

        // Observing after the load call is fine, because LiveData hands its latest value to a
        // newly added observer.
        mainViewModel.loadMasterData();
        mainViewModel.masterData.observe(this, new DataObserver(this, 6));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity is reused for a new intent, and the tab comes from its index extra; a
        // missing extra falls back to page 0, home.
        switchTab(intent.getIntExtra("index", 0));
    }

    @Override
    public void onClick(View view) {
        if (view == homeTab) {
            switchTab(0);
        } else if (view == assetsTab) {
            switchTab(1);
        } else if (view == messageTab) {
            switchTab(2);
        } else if (view == mineTab) {
            switchTab(3);
        } else if (view == centerButton) {
            // isFastClick filters a quick repeat tap, so one tap burst does not open a second
            // HomeBtnDialog.
            if (!StringUtils.isFastClick()) {
                HomeBtnDialog homeBtnDialog = new HomeBtnDialog(this);
                homeBtnDialog.clickListener = new d_2(this, 14);
                homeBtnDialog.show();
            }
        }
    }

    /**
     * 开直播: asks for this master's live room (room_id from the master data); the callback opens
     * the live room unless the room is banned.
     */
    public void openLiveRoom() {
        // The room-info request is parsed as LivePermissionDto here, not as the RoomInfo type
        // RoomManager uses for the same path.
        HashMap<String, Object> params = new HashMap<>();
        // UserManager must already hold master data, since getRoom_id is called on it directly.
        params.put("room_id", UserManager.SingletonHolder.instance.getMasterData().getRoom_id());
        ApiRequests.request(ApiPaths.ROOM_INFO, params)
                .asParser(LeleApiResultParser.create(LivePermissionDto.class))
                .as(AutoDisposeHelper.bindLifecycle(this))
                .subscribe(new LiveRoomPermissionCallback(this));
    }

    /**
     * Dismissed in onActivityResult, if it is still showing, when request code 6 returns
     * RESULT_OK.
     */
    public ContractAlertDialog contractDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 returns media picked with PictureSelector; only the first item is used, passed
        // as a parcelable to the add-video route with slide transitions. A null or empty list
        // opens nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // 视频选择
            if (data != null) {
                List<LocalMedia> videoList = PictureSelector.obtainMultipleResult(data);
                if (videoList != null && videoList.size() > 0) {
                    LocalMedia selectedVideo = videoList.get(0);
                    ARouter.getInstance()
                            .build("/assets/add_video")
                            .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            .withParcelable("video", selectedVideo)
                            .navigation(this);
                }
            }
        } else if (requestCode == 6 && resultCode == RESULT_OK) {
            if (contractDialog != null && contractDialog.isShowing()) {
                contractDialog.dismiss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because onCreate clears loggedOut, finishing here means it was set true again after this
        // activity was created.
        if (UserManager.SingletonHolder.instance.loggedOut) {
            finish();
        } else {
            // Every resume repeats the login call and reloads master data, which feeds the
            // observer registered in onCreate.
            UserManager.SingletonHolder.instance.login(this);
            mainViewModel.loadMasterData();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never simply pops this screen: it asks for confirmation, and confirming finishes
        // the activity and then ends the whole process with System.exit(0); cancelling changes
        // nothing.
        new AppleStyleAlertDialog(this, "提示", "您确定退出吗？", "再看看", "退出", true, true, false, new AlertDialogListener() {
            @Override
            public void onConfirm(@NonNull Dialog confirmDialog) {
                finish();
                System.exit(0);
            }

            @Override
            public void onCancel(@NonNull Dialog cancelDialog) {
            }
        }).show();
    }
}
