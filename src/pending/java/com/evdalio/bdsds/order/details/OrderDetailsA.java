/*
 * Activity that shows a single order. onCreate builds an OrderDetailsP, passes it the "order_num"
 * intent extra, binds the views and click listeners and then asks for the details. The presenter
 * calls refresh() once the data arrives, and refresh() fills the texts and image from getOrder().
 * It also chooses which buttons are shown from the order status and play flag. The class is
 * registered under an ARouter path so it can be opened by route.
 */
package com.evdalio.bdsds.order.details;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import c.f.a.h_2;
import c.f.a.m.s.k_2;
import base.mvp.core.contract.presenter.BasePresenter;
import app.module.core.order.details.OrderDetailsCommitClickListener;
import app.module.core.order.details.OrderDetailsCustomTitleListener;
import app.module.core.order.details.OrderDetailsPlayClickListener;
import app.module.core.order.details.OrderDetailsPresenter;
import app.module.core.order.details.OrderDetailsServiceClickListener;
import common.tools.misc.CommonUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cq.ybds.lib.base.BaseActivity;
import com.evdalio.bdsds.order.bean.OrderBean;
import com.evdalio.bdsds.view.CustomTitleLayout;
import com.evdalio.ybds.R;

@Route(path = "/details/OderDetailsActivity")
public class OrderDetailsA extends BaseActivity implements OrderDetailsC$View {

    public OrderDetailsPresenter presenter;
    // 控件
    public ImageView iconImage;
    public TextView orderNumText;
    public TextView orderTitleText;
    public TextView priceText;
    public TextView payModelText;
    public TextView orderTimeText;
    public TextView payTimeText;
    public View playButton;
    public View bottomLayout;
    public View serviceButton;
    public View commitButton;

    /**
     * The cast throws ClassCastException if a presenter of another type is passed.
     */
    @Override
    public void setPresenter(BasePresenter base) {
        presenter = (OrderDetailsPresenter) base;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oder_details);
        // Kept as the concrete type because orderNum is not on the presenter interface; it must be
        // set before loadDetails, which sends it as order_sn, and a missing extra gives null.
        OrderDetailsP p = new OrderDetailsP(this);
        presenter = p;
        p.orderNum = getIntent().getStringExtra("order_num");
        // view
        CustomTitleLayout title = findViewById(R.id.ctl_title);
        orderNumText = findViewById(R.id.tv_order_num);
        commitButton = findViewById(R.id.btn_commit);
        serviceButton = findViewById(R.id.btn_ke_fu);
        bottomLayout = findViewById(R.id.bottom_layout);
        iconImage = findViewById(R.id.iv_icon);
        orderTitleText = findViewById(R.id.tv_order_title);
        priceText = findViewById(R.id.tv_price);
        payModelText = findViewById(R.id.tv_pay_model);
        orderTimeText = findViewById(R.id.tv_order_time);
        payTimeText = findViewById(R.id.tv_pay_time);
        // listener
        title.setCustomClickLister(new OrderDetailsCustomTitleListener(this));
        playButton = findViewById(R.id.btn_play);
        // The title, play, service and commit listeners each receive this activity.
        playButton.setOnClickListener(new OrderDetailsPlayClickListener(this));
        serviceButton.setOnClickListener(new OrderDetailsServiceClickListener(this));
        commitButton.setOnClickListener(new OrderDetailsCommitClickListener(this));
        // load details
        presenter.loadDetails();
    }


    @Override
    public void refresh() {
        // Requires a loaded order: getOrder is null until the first successful load, so the reads
        // below would throw before then.
        OrderBean order = presenter.getOrder();
        long add_time = order.getAdd_time();
        String img = order.getImg();
        // Only the icon view is null-checked; the other views are dereferenced directly.
        if (null != iconImage) {
            ((h_2) c.f.a.b.d(this).k().D(img).f(k_2.d)).B(iconImage);
        }
        orderNumText.setText(String.format("卦单编号：%s", order.getOrder_sn()));
        orderTitleText.setText(order.getD_name());
        priceText.setText(String.format("实付：%s卦币", order.getPrice()));
        // Times arrive in seconds
        orderTimeText.setText(String.format("下单时间：%s", CommonUtils.formatTime(add_time * 1000L)));
        // The long literal keeps the product in long arithmetic, so a seconds value above about
        // 2,147,483 cannot overflow int; for example 90 becomes 90,000 milliseconds.
        payTimeText.setText(String.format("支付时间：%s", CommonUtils.formatTime(order.getPay_time() * 1000L)));

        String orderStatus = order.getOrder_status();
        // Status "2" or "3" shows the bottom bar and hides the service button, and "9" does the
        // reverse. Any other status leaves both as they were, either as set by the layout or by
        // the previous refresh.
        if ("2".equals(orderStatus) || "3".equals(orderStatus)) {
            bottomLayout.setVisibility(View.VISIBLE);
            serviceButton.setVisibility(View.GONE);
        } else if ("9".equals(orderStatus)) {
            bottomLayout.setVisibility(View.GONE);
            serviceButton.setVisibility(View.VISIBLE);
        }

        // Set on every refresh, so a reload after onCall can show or hide the play button.
        playButton.setVisibility(order.isPlay() ? View.VISIBLE : View.GONE);
        payModelText.setText(String.format("支付方式：%s支付", order.getPay_type()));
    }

    /**
     * Returns itself so that this activity satisfies the same view contract the fragments use.
     */
    @Override
    public FragmentActivity getActivity() {
        return this;
    }
}
