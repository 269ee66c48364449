/*
 * Hosts the main screen: four pages (home, video, order, mine) in a NoScrollViewPager switched by
 * radio-button tabs, plus an AI dialog button. onCreate wires the views, fills the pager adapter,
 * stores the pager in a tagged support fragment under "top-fragment-view-pager", and requests
 * ApiUrls.CONFIG, feeding the parsed ConfigBean through ConfigMapper into ConfigResultConsumer.
 * Back presses ask for confirmation before exiting, and onResume either finishes the activity or
 * attaches it to MasterManager. Media returned with request code 0x01 is forwarded to the
 * /video/PushVideoA route.
 */
package com.evdalio.bdsds.main;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import c.s.a.d_2;
import c.t.a.c_2;
import c.t.a.j.g_2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.core.api.ApiUrls;
import com.app.core.config.ConfigManager;
import com.app.core.config.ConfigMapper;
import com.app.core.dialog.AiDialog;
import com.app.core.dialog.ConfirmDialog;
import com.app.core.main.AiDialogListener;
import com.app.core.main.ConfigResultConsumer;
import com.app.core.main.MainPageChangeListener;
import com.app.core.main.StoragePermissionDeniedAction;
import com.app.core.main.StoragePermissionGrantedAction;
import com.app.core.main.account.manager.MasterManager;
import com.common.library.utils.member.ActivityMemberVarExt;
import com.common.library.utils.member.MemberVarExtensions;
import com.common.library.utils.member.SupportFragmentRetriever;
import com.common.view.click.util.ClickUtils;
import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.library.utils.member.ActivityMemberVarExtSupportFragment;
import com.cq.ybds.lib.base.BaseActivity;
import com.cq.ybds.lib.base.BaseFragmentStatePagerAdapter;
import com.wlf.mediapick.entity.MediaEntity;
import com.evdalio.bdsds.main.home.HomeFragment;
import com.evdalio.bdsds.main.mine.MineF;
import com.evdalio.bdsds.main.video.VideoF;
import com.evdalio.bdsds.model.bean.ConfigBean;
import com.evdalio.bdsds.order.OrderF;
import com.evdalio.bdsds.view.NoScrollViewPager;
import com.evdalio.ybds.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under /_main/MainActivity so other screens can navigate here by path.
 */
@Route(path = "/_main/MainActivity")
public class MainA extends BaseActivity implements View.OnClickListener {
    /**
     * Page index of the home tab, matching the order in which pages are added in onCreate.
     */
    public static final int HOME_TAB_INDEX = 0;

    public NoScrollViewPager viewPager;
    public RadioButton homeTab;
    public RadioButton videoTab;
    public RadioButton messageTab;
    public RadioButton mineTab;
    public ImageView aiButton;
    /**
     * Tab buttons in page order: home, video, message, mine.
     */
    public List<View> tabs;

    public BaseFragmentStatePagerAdapter<Fragment> pagerAdapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 0x01 that carries data is handled; the
        // selected media list sits under the "select_result" extra.
        if (requestCode == 0x01 && resultCode == RESULT_OK && data != null) {
            ArrayList<MediaEntity> list = data.getParcelableArrayListExtra("select_result");
            if (list != null && list.size() > 0) {
                MediaEntity mediaEntity = list.get(0);
                // Only the first selected item is used; it goes to /video/PushVideoA as the
                // "video" parcelable with no transition animation (0, 0).
                ARouter.getInstance().build("/video/PushVideoA").withTransition(0, 0).withParcelable("video", mediaEntity).navigation();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When d_2.a().b() returns true, the press is consumed without showing the exit dialog.
        if (d_2.a().b()) return;
        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.cancelView.setText("再看看");
        dialog.confirmView.setText("退出");
        dialog.titleView.setText("提示");
        dialog.messageView.setText("您确定退出么？");
        // Confirming finishes the activity and then ends the whole process with System.exit(0).
        dialog.listener = new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                finish();
                System.exit(0);
            }
        };
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Tab indexes follow the order in which fragments are added in onCreate, so the message
        // tab opens index 2, which holds OrderF.
        if (v == homeTab) {
            selectTab(0);
        } else if (v == videoTab) {
            selectTab(1);
        } else if (v == messageTab) {
            selectTab(2);
        } else if (v == mineTab) {
            selectTab(3);
        } else if (v == aiButton) {
            // A new AiDialog, with an AiDialogListener bound to this activity, is shown unless
            // ClickUtils.isFastClick() reports a fast click.
            if (!ClickUtils.isFastClick()) {
                AiDialog aiShootDialog = new AiDialog(this);
                aiShootDialog.listener = new AiDialogListener(this);
                aiShootDialog.show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.view_pager);
        homeTab = findViewById(R.id.home);
        videoTab = findViewById(R.id.video);
        messageTab = findViewById(R.id.message);
        mineTab = findViewById(R.id.mine);
        aiButton = findViewById(R.id.ai);
        tabs = new ArrayList<>();
        tabs.add(homeTab);
        tabs.add(videoTab);
        tabs.add(messageTab);
        tabs.add(mineTab);
        homeTab.setOnClickListener(this);
        videoTab.setOnClickListener(this);
        messageTab.setOnClickListener(this);
        mineTab.setOnClickListener(this);
        aiButton.setOnClickListener(this);
        // Home starts selected to match page 0, which the pager shows first.
        homeTab.setSelected(true);
        // A limit of 4 exceeds the distance between any two of the four pages, so ViewPager keeps
        // every page alive instead of destroying and recreating off-screen ones.
        viewPager.setOffscreenPageLimit(4);
        // MainPageChangeListener gets this activity and hears every page change, including those
        // made through selectTab.
        viewPager.addOnPageChangeListener(new MainPageChangeListener(this));
        pagerAdapter = new BaseFragmentStatePagerAdapter<>(getSupportFragmentManager());
        pagerAdapter.fragments.add(new HomeFragment());
        // A null title is added alongside each fragment so that titles and fragments stay aligned
        // by index.
        pagerAdapter.titles.add(null);
        pagerAdapter.fragments.add(new VideoF());
        pagerAdapter.titles.add(null);
        pagerAdapter.fragments.add(new OrderF());
        pagerAdapter.titles.add(null);
        pagerAdapter.fragments.add(new MineF());
        pagerAdapter.titles.add(null);
        viewPager.setAdapter(pagerAdapter);

        // 将 ViewPager 存入 Activity 的成员变量扩展 Fragment
        ActivityMemberVarExt activityExt = MemberVarExtensions.activityExt;
        SupportFragmentRetriever retriever = MemberVarExtensions.retriever;
        FragmentManager fragmentManager = getSupportFragmentManager();
        ActivityMemberVarExtSupportFragment supportFragment = null;
        try {
            // Reuses a support fragment already attached under this tag, for example one the
            // fragment manager restored.
            supportFragment = (ActivityMemberVarExtSupportFragment) fragmentManager.findFragmentByTag("TAG_ACT_EXT_MEMBER_VAR_SUPPORT");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (supportFragment == null) {
            try {
                // Because a committed add runs later, findFragmentByTag cannot yet see a fragment
                // added moments ago; the pendingFragments map, keyed by FragmentManager, covers
                // that gap so a second lookup reuses it instead of adding another.
                supportFragment = retriever.pendingFragments.get(fragmentManager);
                if (supportFragment == null) {
                    supportFragment = new ActivityMemberVarExtSupportFragment();
                    retriever.pendingFragments.put(fragmentManager, supportFragment);
                    // commitAllowingStateLoss lets the add go through even if the activity state
                    // has already been saved.
                    fragmentManager.beginTransaction().add(supportFragment, "TAG_ACT_EXT_MEMBER_VAR_SUPPORT")
                            .commitAllowingStateLoss();
                    retriever.handler.obtainMessage(1, fragmentManager).sendToTarget();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Stores the pager under "top-fragment-view-pager" so code holding this support fragment
        // can fetch it by that key.
        supportFragment.memberVars.put("top-fragment-view-pager", viewPager);

        ConfigManager configManager = ConfigManager.Holder.INSTANCE;
        // The parsed ConfigBean goes through a ConfigMapper bound to the ConfigManager singleton,
        // and the result is handed to ConfigResultConsumer.INSTANCE.
        f.a.q.a.w(ApiUrls.CONFIG).asParser(LeleApiResultParser.create(ConfigBean.class)).flatMap(new ConfigMapper(configManager))
                .as(f.a.q.a.e(this)).a(ConfigResultConsumer.INSTANCE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once MasterManager has set finishRequested, the screen closes on its next resume instead
        // of attaching to the manager.
        if (MasterManager.Holder.INSTANCE.finishRequested) {
            finish();
        } else {
            MasterManager.Holder.INSTANCE.attach(this);
        }
    }

    public final void selectTab(int position) {
        // The null check covers calls that arrive before onCreate has found the pager.
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    public final void requestStoragePermission() {
        c.t.a.j.h.a runtimeOption = ((c_2) c.t.a.b.c(this)).a();
        // Both external storage permissions are asked for in a single request.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        c.t.a.j.f_2 permissionRequest = ((g_2) runtimeOption).a(permissions);
        c.t.a.j.a request = (c.t.a.j.a) permissionRequest;
        // Grant and denial each get an action bound to this activity, and the request is started
        // only after both are set.
        request.c_4 = new StoragePermissionGrantedAction(this);
        request.d = new StoragePermissionDeniedAction(this);
        request.start();
    }
}
