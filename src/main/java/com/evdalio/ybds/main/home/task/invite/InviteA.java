/*
 * Builds the invite screen at route /invite/InviteA: it sets default reward and count texts, hosts
 * one RewardF page under a single tab, fills a vertical invite-log list, then starts two presenter
 * requests whose results go to InviteLogsConsumer and RewardListConsumer. The view fields are
 * public and the activity itself is handed to those consumers, the title listener and the share
 * listener. InviteP is created in onCreate, so presenter is null before that.
 */
package com.evdalio.ybds.main.home.task.invite;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cq.ybds.lib.base.BaseActivity;
import com.cq.ybds.lib.base.BaseFragmentStatePagerAdapter;
import com.evdalio.ybds.R;
import com.evdalio.ybds.main.home.task.invite.reward.RewardF;
import com.evdalio.ybds.view.CustomTitleLayout;
import com.evdalio.ybds.view.TipView;

import app.ui.click.NavClickListener;

import app.util2.ImageUtils;

import rx.AutoDisposeHelper;

import java.util.ArrayList;
import java.util.List;

import invitetask.InviteLogAdapter;
import invitetask.InviteLogsConsumer;
import invitetask.InvitePresenter;
import invitetask.RewardListConsumer;
import invitetask.TitleClickListener;

import mvp.Presenter;

@Route(path = "/invite/InviteA")
public class InviteA extends BaseActivity implements InviteC$View {

    public TipView tipView;

    public TextView rewardText;

    public TextView inviteCountText;

    public TextView totalText;

    public ViewPager viewPager;

    public XTabLayout tabLayout;

    public InvitePresenter presenter;

    public RecyclerView recyclerView;

    public BaseQuickAdapter<Object, BaseViewHolder> adapter;

    /**
     * Casts to InvitePresenter, so passing any other Presenter throws ClassCastException.
     */
    @Override
    public void setPresenter(Presenter presenter) {
        this.presenter = (InvitePresenter) presenter;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.invite_main);

        // Created here rather than injected; InviteP receives this activity as its view.
        this.presenter = new InviteP(this);

        tipView = findViewById(R.id.tipView);

        findViewById(R.id.invite_top_parent_image).setOnClickListener(NavClickListener.inviteClick);

        CustomTitleLayout customTitleLayout = findViewById(R.id.main_top_title);

        customTitleLayout.setCustomClickLister(new TitleClickListener(this));

        rewardText = findViewById(R.id.rewardText);

        inviteCountText = findViewById(R.id.inviteCountText);

        totalText = findViewById(R.id.totalText);

        // Initial texts: a fixed 6元 reward and 0 for the invite count and total.
        rewardText.setText(ImageUtils.buildLargeNumberSpan("6元"));

        inviteCountText.setText(ImageUtils.buildInviteSpan("0"));

        totalText.setText(ImageUtils.buildRewardSpan("0"));

        findViewById(R.id.btn_share).setOnClickListener(new com.luck.picture.lib.adapter.b(this, 13));

        tabLayout = findViewById(R.id.invite_tabLayout);

        viewPager = findViewById(R.id.invite_vp);

        // Keeps up to two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);

        BaseFragmentStatePagerAdapter pagerAdapter = new BaseFragmentStatePagerAdapter<>(getSupportFragmentManager());

        RewardF rewardF = new RewardF();

        rewardF.status = "1";

        List<String> tabs = new ArrayList<>();

        pagerAdapter.fragments.add(rewardF);

        pagerAdapter.titles.add(null);

        tabs.add("奖励明细");

        // Replaces the title list, so the adapter ends with one fragment and the single title
        // 奖励明细, matching one tab.
        pagerAdapter.titles = tabs;

        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);

        recyclerView = findViewById(R.id.rv_log);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        adapter = new InviteLogAdapter(this, R.layout.invite_invite_code_item);

        recyclerView.setAdapter(adapter);

        List<Object> datas = new ArrayList<>();

        // Ten bare Object entries become the adapter's first data; its item type is Object, so any
        // value fits.
        for(int i = 0; i < 10; i++){
            datas.add(new Object());
        }

        adapter.setNewInstance(datas);

        // Both requests start together and finish in any order; AutoDispose ties each subscription
        // to this activity's lifecycle so it is disposed along with it.
        presenter.loadInviteLogs().as(AutoDisposeHelper.bindLifecycle(this)).subscribe(new InviteLogsConsumer(this));

        presenter.loadRewardList().as(AutoDisposeHelper.bindLifecycle(this)).subscribe(new RewardListConsumer(this));

    }

    public static final int defaultCount = 0;

    /**
     * Returns this activity for the BaseView contract.
     */
    @Override
    public FragmentActivity getActivity() {
        return this;
    }
}
