/*
 * Builds the invite screen entirely in onCreate. It binds an InviteP presenter and fills three
 * summary text views with fixed texts whose numbers are enlarged with spans. It then sets up a
 * one-tab pager holding a single RewardF and a vertical rank list that starts with ten placeholder
 * rows. Last, it subscribes to the presenter's fetchRewardList stream and hands the result to
 * RankLoadListener, which is built with this activity.
 */
package com.evdalio.bdsds.main.home.task.invite;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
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
import com.cq.ybds.lib.mvp.BasePresenter;
import com.evdalio.bdsds.main.home.task.invite.reward.RewardF;
import com.evdalio.bdsds.view.CustomTitleLayout;
import com.evdalio.bdsds.view.TipView;
import com.evdalio.ybds.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 邀请
 */
@Route(path = "/invite/InviteA")
public class InviteA extends BaseActivity implements InviteC$View {
  /**
   * Assigned only through setPresenter, which casts, so passing any BasePresenter that is not an
   * InvitePresenter throws ClassCastException.
   */
  public InvitePresenter presenter;

  @Override
  public void setPresenter(BasePresenter presenter) {
    this.presenter = (InvitePresenter) presenter;
  }

  public TextView checkRewardView;
  public TipView tipView;
  public TextView tvMoney;
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_invite);
    // Must come before the fetchRewardList call at the end of onCreate, which reads the presenter
    // field this sets.
    setPresenter(new InviteP(this));
    tipView = (TipView) findViewById(R.id.reward_list_tips);
    checkRewardView = (TextView) findViewById(R.id.check_my_reward);
    checkRewardView.setOnClickListener(CheckRewardClickListener.INSTANCE);
    ((CustomTitleLayout) findViewById(R.id.ctl_title)).setCustomClickLister(new CustomTitleClickListener(this));

    tvMoney = (TextView) findViewById(R.id.tv_money);
    tvInvNum = (TextView) findViewById(R.id.tv_inv_num);
    tvInvMoney = (TextView) findViewById(R.id.tv_inv_money);
    SpannableString moneyText;
    if (!TextUtils.isEmpty("6元")) {
      moneyText = new SpannableString("6元");
      // In "6元" the digit at index 0 is drawn at 80 and the unit at index 1 at 13; the true flag
      // makes both sizes dip rather than pixels.
      moneyText.setSpan(new AbsoluteSizeSpan(80, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      moneyText.setSpan(new AbsoluteSizeSpan(13, true), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    } else {
      moneyText = new SpannableString("");
    }
    tvMoney.setText(moneyText);
    SpannableString invNumText = new SpannableString("成功邀请8人");
    // Index 4 of "成功邀请8人" is the count 8, so only that character gets the 36 dip size and the
    // #FA493B colour.
    invNumText.setSpan(new AbsoluteSizeSpan(36, true), 4, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    invNumText.setSpan(new ForegroundColorSpan(Color.parseColor("#FA493B")), 4, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvInvNum.setText(invNumText);
    SpannableString invMoneyText = new SpannableString("奖励总额88元");
    // Range 4 to 6 of "奖励总额88元" covers both digits of 88; the end is exclusive, so 元 keeps the
    // default style.
    invMoneyText.setSpan(new AbsoluteSizeSpan(36, true), 4, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    invMoneyText.setSpan(new ForegroundColorSpan(Color.parseColor("#FA493B")), 4, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvInvMoney.setText(invMoneyText);
    findViewById(R.id.btn_share).setOnClickListener(new ShareClickListener(this));
    tabLayout = (XTabLayout) findViewById(R.id.tab);
    viewPager = (ViewPager) findViewById(R.id.vp);
    // Keeps up to two pages on each side of the current one created.
    viewPager.setOffscreenPageLimit(2);
    String status;
    BaseFragmentStatePagerAdapter fragmentStatePagerAdapter = new BaseFragmentStatePagerAdapter(getSupportFragmentManager());
    status = "1";
    RewardF rewardFragment = new RewardF();
    // RewardF reads status in its adapter's getItemCount, where "1" caps the list at four rows.
    rewardFragment.status = status;
    fragmentStatePagerAdapter.fragments.add(rewardFragment);
    fragmentStatePagerAdapter.titles.add(null);
    ArrayList<String> titles = new ArrayList<>();
    titles.add("奖励明细");
    // Replaces the list holding the null entry, so the single fragment is paired with the one
    // title 奖励明细.
    fragmentStatePagerAdapter.titles = titles;
    viewPager.setAdapter(fragmentStatePagerAdapter);
    tabLayout.setupWithViewPager(viewPager);

    recyclerView = (RecyclerView) findViewById(R.id.rl);
    LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(manager);
    adapter = new RankAdapter(this, R.layout.item_inv_rank);
    recyclerView.setAdapter(adapter);
    // placeholder rows shown until the real list is loaded
    List<Object> baseOrderDataBeans = new ArrayList<>();
    for (int i = 0; i < 10; i++) {
      baseOrderDataBeans.add(new Object());
    }
    adapter.r(baseOrderDataBeans);
    // Runs after the adapter holds its placeholders; the stream is bound through f.a.q.a.e(this)
    // and consumed by RankLoadListener.
    presenter.fetchRewardList().as(f.a.q.a.e(this)).b(new RankLoadListener(this));
  }

  @Override
  public FragmentActivity getActivity() {
    // The activity is its own view, so it returns itself.
    return this;
  }

  public XTabLayout tabLayout;
  public BaseQuickAdapter<Object, BaseViewHolder> adapter;
  public TextView tvInvNum;
  public TextView tvInvMoney;
  public RecyclerView recyclerView;
  public ViewPager viewPager;
  public static final int DEFAULT_POSITION = 0;
}
