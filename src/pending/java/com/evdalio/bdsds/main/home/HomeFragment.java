/*
 * Home dashboard fragment that builds its own HomeFragmentP presenter and shows what the presenter
 * pushes back. Each onResume refreshes MasterManager and asks for home and master data.
 * showHomeData fills the income and order figures, the notice marquee and two ratio pies, and
 * forwards the notice count so the presenter can call showMessageCount. showMasterData sets the
 * avatar, name and order switch, and may prompt to start taking orders. bindViews looks up the
 * views, attaches click listeners and observes master status.
 */
package com.evdalio.bdsds.main.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.core.chart.PieSlice;
import com.app.core.main.account.manager.MasterManager;
import com.app.core.main.home.HomePresenter;
import com.app.core.main.home.MasterStatusObserver;
import com.app.core.main.home.MessageClickListener;
import com.app.core.main.home.NoticeClickListener;
import com.app.core.main.home.OpenOrderConfirmListener;
import com.app.core.main.home.SignClickListener;
import com.app.core.main.home.SwitchClickListener;
import com.app.core.main.home.TaskClickListener;
import com.app.core.main.home.dialog.OpenOrderDialog;
import com.common.storage.kv.KvStore;

import com.cq.ybds.lib.mvp.XFragment;
import com.evdalio.bdsds.main.home.bean.HomeBean;
import com.evdalio.bdsds.main.home.bean.MasterData;
import com.evdalio.bdsds.main.home.bean.NoticeList;
import com.evdalio.bdsds.view.MarqueeView;
import com.evdalio.bdsds.view.PieView;
import com.evdalio.ybds.R;

import f.a.q.a;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeFragment extends XFragment<HomePresenter> implements HomeContract$View {
    public static final int INITIAL_STATE = 0;

    public HomeFragment() {
        super(R.layout.fragment_home);
        // The presenter is created in the constructor, so it exists before any view is bound; the
        // layout id goes to the XFragment base.
        presenter = new HomeFragmentP(this);
    }

    @Override
    public void showMasterData(MasterData masterData) {
        if (anchorHead != null) {
            a.S(getActivity(), anchorHead, masterData.getPicture(), R.mipmap.ic_def_header);
        }

        if (flagText!= null) flagText.setText(String.format("欢迎回来%s",masterData.getName()));

        if (daName!= null) daName.setText(masterData.getName());

        // Label and icon follow the open flag: when open, the label offers to stop taking orders
        // and the icon is selected; when closed, it offers to start.
        boolean isOpen = masterData.isOpen();
        switchStatus.setText(isOpen ? "关闭接单" : "开启接单");
        switchIcon.setSelected(isOpen);
        // open_time is read as a long from KvStore and treated as epoch milliseconds by
        // Date.setTime.
        long openTime = KvStore.getInstance().kv.decodeLong("open_time");
        long currentTime = System.currentTimeMillis();
        Date openDate = new Date();
        openDate.setTime(openTime);
        Date currentDate = new Date();
        currentDate.setTime(currentTime);
        int openYear = openDate.getYear();
        int openMon = openDate.getMonth();
        int openDay = openDate.getDate();
        int currentYear = currentDate.getYear();
        int currentMon = currentDate.getMonth();
        int currentDay = currentDate.getDate();
        // Each date field is compared on its own: an open time on 5 March and a current time on 6
        // March of the same year give a day difference of 1, so isNextDay is true; the same
        // calendar day gives all differences 0 and false.
        boolean isNextDay = currentYear - openYear > 0 || currentMon - openMon > 0 || currentDay - openDay > 0;
        // The open-orders prompt appears only when the stored open time falls on an earlier day
        // and taking orders is off; its confirm goes to OpenOrderConfirmListener.
        if (isNextDay && !isOpen) {
            Activity activity = getActivity();
            // Skipped when the fragment has no activity or the activity is finishing, so that no
            // dialog is attached to a window that is going away.
            if (activity != null && !activity.isFinishing()) {
                OpenOrderDialog dialog = new OpenOrderDialog(activity);
                dialog.listener = new OpenOrderConfirmListener(this);
                dialog.show();
            }
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void showHomeData(HomeBean homeBean) {
        priceText.setText(String.format("%s卦币", homeBean.getToday_money()));
        cumPrice.setText(String.format("累计收入%s卦币", homeBean.getTotal_money()));
        todoOrderNum.setText(String.format("待处理订单（%s）",homeBean.getTotalPendingOrders()));
        orderNum.setText(homeBean.getTotalPendingOrders());
        allOrder.setText(homeBean.getWeek_num());
        maxPrice.setText(homeBean.getMax_money());
        locOrderNum.setText(homeBean.getLocal());
        sideOrderNum.setText(homeBean.getTown());
        todayMoney.setText(homeBean.getToday_money());
        yesterdayMoney.setText(homeBean.getYesterday_money());
        hisMoney.setText(homeBean.getTotal_money());

        int notice_number = homeBean.getNotice_number();

        // Passes the server's notice count to the presenter, which adds it to the IM unread total
        // and reports back through showMessageCount.
        presenter.notifyUnread(notice_number);

        List<NoticeList> noticeList = homeBean.getNotice_list();
        // A null list leaves the marquee as it was, while an empty list hides it.
        if (noticeList != null) {
            if (noticeList.size() <= 0) {
                marqueeView.setVisibility(View.GONE);
            } else {
                marqueeView.setVisibility(View.VISIBLE);
                // Scroll speed defaults to 50; a numeric string in back is scaled by ten, so "6"
                // gives 60, and a non-numeric one keeps 50.
                int speed = 50;
                String back = "";
                if (!TextUtils.isEmpty(back)) {
                    try {
                        speed = Integer.valueOf(back) * 10;
                    } catch (Exception e) {

                    }

                }
                marqueeView.setTimeSpeed(speed);
                // One marquee entry per notice title, in list order; taps go to the shared
                // NoticeClickListener.
                ArrayList<String> tips = new ArrayList<>();
                for (NoticeList notice : noticeList) {
                    tips.add(notice.getTitle());
                }
                marqueeView.setContent(tips);
                marqueeView.setOnClickIndex(NoticeClickListener.INSTANCE);
            }
        }

        // Voice and written counts arrive as strings; empty or non-numeric values count as 0, so
        // the pie can still be built.
        String video = homeBean.getVoice_num();
        String text = homeBean.getWritten();
        long videoNum = 0;
        if (!TextUtils.isEmpty(video)) {
            try {
                videoNum = Long.parseLong(video);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        long textNum = 0;
        if (!TextUtils.isEmpty(text)) {
            try {
                textNum = Long.parseLong(text);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        long totalNum = textNum + videoNum;
        ArrayList<PieSlice> datas = new ArrayList<>();
        if (totalNum != 0) {
            // The video share is voice over the total and the written slice is the rest: voice "3"
            // and written "1" give 0.75 and 0.25. A total of 0 adds no slices, which also avoids
            // dividing by zero, and the pie receives an empty list.
            float videoRatio = 1f * videoNum / totalNum;
            PieSlice videoBean = new PieSlice("", videoRatio);
            PieSlice textBean = new PieSlice("", 1 - videoRatio);
            datas.add(videoBean);
            datas.add(textBean);
        }
        pieOne.setColor(true);
        pieOne.setData(datas);

        String local = homeBean.getLocal();
        String city = homeBean.getTown();
        long localNum = 0;
        if (!TextUtils.isEmpty(local)) {
            try {
                localNum = Long.parseLong(local);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        long citySideNum = 0;
        if (!TextUtils.isEmpty(city)) {
            try {
                citySideNum = Long.parseLong(city);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        long totalCount = localNum + citySideNum;
        ArrayList<PieSlice> pieDatas = new ArrayList<>();
        if (totalCount != 0) {
            // Same split for local versus town orders: local "2" and town "6" give 0.25 and 0.75.
            float localRatio = 1f * localNum / totalCount;
            PieSlice localBean = new PieSlice("", localRatio);
            PieSlice cityBean = new PieSlice("", 1 - localRatio);
            pieDatas.add(localBean);
            pieDatas.add(cityBean);
        }
        pieTwo.setColor(false);
        pieTwo.setData(pieDatas);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refreshes master status and requests home and master data again, so the
        // figures and the order switch are reloaded whenever the fragment returns to the front.
        MasterManager.Holder.INSTANCE.refresh();
        presenter.loadHomeData();
        presenter.loadMasterData();
    }

    @Override
    public void showMessageCount(Long unReadCount) {
        // Zero unread hides the badge, and counts above 99 are capped: 150 shows "99+" while 42
        // shows "42".
        if (unReadCount == 0) {
            messageNum.setVisibility(View.GONE);
        } else {
            messageNum.setVisibility(View.VISIBLE);
            String content = unReadCount > 99 ? "99+" : unReadCount + "";
            messageNum.setText(content);
        }
    }

    public PieView pieOne;
    public PieView pieTwo;
    public MarqueeView marqueeView;
    public TextView messageNum;
    public TextView todoOrderNum;
    public ImageView anchorHead;
    public TextView orderNum;
    public TextView allOrder;
    public TextView maxPrice;
    public TextView locOrderNum;
    public TextView sideOrderNum;
    public TextView todayMoney;
    public TextView yesterdayMoney;
    public TextView hisMoney;
    public TextView cumPrice;
    public ImageView switchIcon;
    public TextView switchStatus;
    public TextView daName;
    public TextView flagText;
    public TextView priceText;
    public View orderBg;

    @Override
    public void bindViews() {
        // Looks up every view the show methods write to; the sign, task and message views get
        // listeners only when found.
        marqueeView = (MarqueeView) findView(R.id.marqueeView);

        todoOrderNum = (TextView) findView(R.id.tv_order_num_todo);
        anchorHead = (ImageView) findView(R.id.iv_anchor_head);
        cumPrice = (TextView) findView(R.id.tv_cum_price);

        orderNum = (TextView) findView(R.id.tv_order_num);
        allOrder = (TextView) findView(R.id.tv_all_order);
        maxPrice = (TextView) findView(R.id.tv_max_price);

        locOrderNum = (TextView) findView(R.id.tv_loc_order_num);
        sideOrderNum = (TextView) findView(R.id.tv_side_order_num);
        yesterdayMoney = (TextView) findView(R.id.tv_yesterday_money);
        todayMoney = (TextView) findView(R.id.tv_today_money);
        hisMoney = (TextView) findView(R.id.tv_his_money);
        pieOne = (PieView) findView(R.id.pcv_order_one);
        pieTwo = (PieView) findView(R.id.pcv_order_two);
        switchStatus = (TextView) findView(R.id.tv_switch_status);
        messageNum = (TextView) findView(R.id.tv_message_num);

        switchIcon = (ImageView) findView(R.id.iv_switch);
        daName = (TextView) findView(R.id.tv_da_name);
        orderBg = findView(R.id.order_bg);
        flagText = (TextView) findView(R.id.tv_flag);
        priceText = (TextView) findView(R.id.tv_price);

        // The switch listener gets this fragment, while the switch label and icon themselves are
        // set in showMasterData.
        switchIcon.setOnClickListener(new SwitchClickListener(this));

        View mivSignBg = findView(R.id.iv_sign_bg);
        if (mivSignBg != null) {
            mivSignBg.setOnClickListener(new SignClickListener(this));
        }

        View ivTaskBg = findView(R.id.iv_task_bg);
        if (ivTaskBg != null) {
            ivTaskBg.setOnClickListener(new TaskClickListener(this));
        }

        View btnMessage = findView(R.id.btn_message);
        if (btnMessage != null) {
            btnMessage.setOnClickListener(MessageClickListener.INSTANCE);
        }

        // Observes MasterManager's status LiveData with this fragment as lifecycle owner, so
        // updates stop once that lifecycle is destroyed.
        MasterManager.Holder.INSTANCE.statusLiveData.observe(this, new MasterStatusObserver(this));
    }
}
