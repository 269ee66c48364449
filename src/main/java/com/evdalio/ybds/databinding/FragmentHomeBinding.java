/*
 * Gives the home tab typed references to the 36 views of the fragment_home layout, so figures and
 * charts can be filled without repeated lookups. Both inflate methods end in bind. bind casts the
 * root to ScrollView, finds the other 35 views by id and passes all of them to the constructor in
 * one fixed order. The constructor only stores them. After that the fields never change, and
 * getRoot returns the ScrollView.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.evdalio.ybds.R;
import com.evdalio.ybds.view.MarqueeView;
import com.evdalio.ybds.view.PieView;

/**
 * Views of the home tab: header, banner, promo entry, dashboard figures, money figures and charts.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so the header, dashboard and charts scroll as one column; this is
   * the view getRoot returns.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView welcomeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView messageBadge;

  @NonNull
  public final ImageView imageView;

  /**
   * A ViewPager2 shows no pages until an adapter is set on it, and this binding sets none.
   */
  @NonNull
  public final ViewPager2 banner;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * Typed only as View, so without a cast callers get just the View methods such as setVisibility.
   */
  @NonNull
  public final View viewNoTime;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvTodayRegister;

  @NonNull
  public final TextView tvTodayRetention;

  @NonNull
  public final TextView tvGroupTotal;

  @NonNull
  public final TextView tvPasswordCount;

  @NonNull
  public final TextView tvPasswordExpert;

  @NonNull
  public final TextView tvScheduleFree;

  @NonNull
  public final TextView tvScheduleExpert;

  @NonNull
  public final TextView tvGroupExpert;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTransferIn;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTodayCoins;

  @NonNull
  public final TextView tvPendingOrders;

  @NonNull
  public final TextView tvWeekNum;

  @NonNull
  public final TextView tvMaxMoney;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvTown;

  @NonNull
  public final TextView tvTodayMoney;

  @NonNull
  public final TextView tvYesterdayMoney;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * The two PieView charts and noticeMarquee are the app's own view classes; bind finds them by id
   * like any other view.
   */
  @NonNull
  public final PieView voiceWrittenChart;

  @NonNull
  public final PieView localTownChart;

  @NonNull
  public final MarqueeView noticeMarquee;

  /**
   * messageButton is a TextView, not a Button; it takes clicks through the listener that any View
   * accepts.
   */
  @NonNull
  public final TextView messageButton;

  /**
   * Thirty-six arguments arrive in the order of the lookups in bind, and twenty-seven of them are
   * TextView. Twenty-two TextViews sit in one unbroken run from tvUpdateTime to tvTotalMoney. If
   * tvTodayMoney and tvYesterdayMoney traded places in either list, it would compile, and today's
   * figure would appear in the yesterday view.
   */
  public FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull ImageView avatarImage, @NonNull TextView welcomeText, @NonNull TextView nameText, @NonNull TextView messageBadge, @NonNull ImageView imageView, @NonNull ViewPager2 banner, @NonNull TextView textView, @NonNull AppCompatImageView appCompatImageView, @NonNull View viewNoTime, @NonNull TextView tvUpdateTime, @NonNull TextView tvTodayRegister, @NonNull TextView tvTodayRetention, @NonNull TextView tvGroupTotal, @NonNull TextView tvPasswordCount, @NonNull TextView tvPasswordExpert, @NonNull TextView tvScheduleFree, @NonNull TextView tvScheduleExpert, @NonNull TextView tvGroupExpert, @NonNull TextView tvRecharge, @NonNull TextView tvTransferIn, @NonNull TextView tvWithdraw, @NonNull TextView tvReward, @NonNull TextView tvTodayCoins, @NonNull TextView tvPendingOrders, @NonNull TextView tvWeekNum, @NonNull TextView tvMaxMoney, @NonNull TextView tvLocal, @NonNull TextView tvTown, @NonNull TextView tvTodayMoney, @NonNull TextView tvYesterdayMoney, @NonNull TextView tvTotalMoney, @NonNull PieView voiceWrittenChart, @NonNull PieView localTownChart, @NonNull MarqueeView noticeMarquee, @NonNull TextView messageButton) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.welcomeText = welcomeText;
    this.nameText = nameText;
    this.messageBadge = messageBadge;
    this.imageView = imageView;
    this.banner = banner;
    this.textView = textView;
    this.appCompatImageView = appCompatImageView;
    this.viewNoTime = viewNoTime;
    this.tvUpdateTime = tvUpdateTime;
    this.tvTodayRegister = tvTodayRegister;
    this.tvTodayRetention = tvTodayRetention;
    this.tvGroupTotal = tvGroupTotal;
    this.tvPasswordCount = tvPasswordCount;
    this.tvPasswordExpert = tvPasswordExpert;
    this.tvScheduleFree = tvScheduleFree;
    this.tvScheduleExpert = tvScheduleExpert;
    this.tvGroupExpert = tvGroupExpert;
    this.tvRecharge = tvRecharge;
    this.tvTransferIn = tvTransferIn;
    this.tvWithdraw = tvWithdraw;
    this.tvReward = tvReward;
    this.tvTodayCoins = tvTodayCoins;
    this.tvPendingOrders = tvPendingOrders;
    this.tvWeekNum = tvWeekNum;
    this.tvMaxMoney = tvMaxMoney;
    this.tvLocal = tvLocal;
    this.tvTown = tvTown;
    this.tvTodayMoney = tvTodayMoney;
    this.tvYesterdayMoney = tvYesterdayMoney;
    this.tvTotalMoney = tvTotalMoney;
    this.voiceWrittenChart = voiceWrittenChart;
    this.localTownChart = localTownChart;
    this.noticeMarquee = noticeMarquee;
    this.messageButton = messageButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params instead of ones from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, because attaching would make the
    // inflater return the parent instead of this layout's ScrollView. The addView below then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // rootView must be the root of fragment_home; a root that is not a ScrollView throws
    // ClassCastException before any lookup runs.
    return new FragmentHomeBinding((ScrollView) rootView,
        rootView.findViewById(R.id.avatarImage),
        rootView.findViewById(R.id.welcomeText),
        rootView.findViewById(R.id.nameText),
        rootView.findViewById(R.id.messageBadge),
        rootView.findViewById(R.id.imageView),
        rootView.findViewById(R.id.banner),
        rootView.findViewById(R.id.textView),
        rootView.findViewById(R.id.appCompatImageView),
        rootView.findViewById(R.id.viewNoTime),
        rootView.findViewById(R.id.tvUpdateTime),
        rootView.findViewById(R.id.tvTodayRegister),
        rootView.findViewById(R.id.tvTodayRetention),
        rootView.findViewById(R.id.tvGroupTotal),
        rootView.findViewById(R.id.tvPasswordCount),
        rootView.findViewById(R.id.tvPasswordExpert),
        rootView.findViewById(R.id.tvScheduleFree),
        rootView.findViewById(R.id.tvScheduleExpert),
        rootView.findViewById(R.id.tvGroupExpert),
        rootView.findViewById(R.id.tvRecharge),
        rootView.findViewById(R.id.tvTransferIn),
        rootView.findViewById(R.id.tvWithdraw),
        rootView.findViewById(R.id.tvReward),
        rootView.findViewById(R.id.tvTodayCoins),
        rootView.findViewById(R.id.tvPendingOrders),
        rootView.findViewById(R.id.tvWeekNum),
        rootView.findViewById(R.id.tvMaxMoney),
        rootView.findViewById(R.id.tvLocal),
        rootView.findViewById(R.id.tvTown),
        rootView.findViewById(R.id.tvTodayMoney),
        rootView.findViewById(R.id.tvYesterdayMoney),
        rootView.findViewById(R.id.tvTotalMoney),
        rootView.findViewById(R.id.voiceWrittenChart),
        rootView.findViewById(R.id.localTownChart),
        rootView.findViewById(R.id.noticeMarquee),
        rootView.findViewById(R.id.messageButton));
  }
}
