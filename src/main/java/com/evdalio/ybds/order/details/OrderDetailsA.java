/*
 * Shows one order's details. onCreate creates the presenter, gives it the order number from the
 * intent extra "order_num", looks up the views, wires the title and button listeners, and then
 * asks the presenter to load the order. When the load succeeds, the presenter calls refresh.
 * refresh reads the order back through getOrder and fills the image, the labels and the button
 * visibility. refresh depends on a successful load having stored an order first.
 */
package com.evdalio.ybds.order.details;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cq.ybds.lib.base.BaseActivity;
import com.luck.picture.lib.f_2;
import com.luck.picture.lib.camera.a_2;
import com.luck.picture.lib.camera.view.e_2;
import com.evdalio.ybds.R;
import com.evdalio.ybds.order.bean.OrderBean;
import com.evdalio.ybds.view.CustomTitleLayout;

import orderdetail.OrderDetailsPresenter;
import orderdetail.TitleClickListener;

import http.ApiRequests;

import mvp.Presenter;

@Route(path = "/details/OderDetailsActivity")
public class OrderDetailsA extends BaseActivity implements OrderDetailsC$View {

    public View btnCancel, btnCommit;
    public View btnExtra, btnRemind;
    public ImageView ivIcon;
    public OrderDetailsPresenter presenter;
    public TextView tvDeliveryName, tvOrderNum, tvPayTime;
    public TextView tvOrderTime, tvPayType;
    public TextView tvPrice;

    @Override
    public void setPresenter(Presenter presenter) {
        // The cast means a presenter of any other type fails here with a ClassCastException.
        this.presenter = (OrderDetailsPresenter) presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        OrderDetailsP orderDetailsP = new OrderDetailsP(this);
        presenter = orderDetailsP;
        // The order number has to be on the presenter before loadOrderDetail runs, because every
        // request sends it as the order_sn parameter.
        orderDetailsP.orderSn = getIntent().getStringExtra("order_num");
        CustomTitleLayout layout = (CustomTitleLayout) findViewById(R.id.customTitleLayout);
        tvOrderNum = (TextView) findViewById(R.id.tv_order_num);
        btnCommit = findViewById(com.evdalio.ybds.R.id.btn_commit);
        btnCancel = findViewById(R.id.btn_cansel);
        btnRemind = findViewById(R.id.btn_remind);
        ivIcon = (ImageView) findViewById(com.evdalio.ybds.R.id.iv_icon);
        tvDeliveryName = (TextView) findViewById(R.id.tv_position);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        tvPayType = (TextView) findViewById(R.id.tv_pay_type);
        tvOrderTime = (TextView) findViewById(R.id.tv_order_time);
        tvPayTime = (TextView) findViewById(R.id.tv_pay_time);
        layout.setCustomClickLister(new TitleClickListener(this));
        btnExtra = findViewById(R.id.btn_extra);
        btnExtra.setOnClickListener(new a_2(this, 17));
        btnCancel.setOnClickListener(new e_2(this, 20));
        btnCommit.setOnClickListener(new f_2(this, 14));
        // Runs last, so every view field is assigned before a response can reach refresh.
        presenter.loadOrderDetail();
    }

    @Override
    public void refresh() {
        OrderBean bean = presenter.getOrder();
        long time = bean.getAdd_time();
        String imgUrl = bean.getImg();
        ImageView imageView = ivIcon;
        // The image is loaded only if the layout supplied the icon view. Glide may reuse a
        // disk-cached copy of the URL.
        if (imageView != null) {
            RequestBuilder<android.graphics.drawable.Drawable> iRequestBuilder = Glide.with(this).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            iRequestBuilder.into(imageView);
        }
        tvOrderNum.setText(String.format("订单编号：%s", bean.getOrder_sn()));
        tvDeliveryName.setText(bean.getD_name());
        tvPrice.setText(String.format("实付：%s金币", bean.getPrice()));
        // add_time and pay_time are scaled by 1000 before formatTime; for example, 1700000000
        // becomes 1700000000000.
        tvOrderTime.setText(String.format("下单时间：%s", ApiRequests.formatTime(time * 1000L)));
        tvPayTime.setText(String.format("支付时间：%s", ApiRequests.formatTime(bean
                .getPay_time() * 1000L)));
        String status = bean.getOrder_status();
        // Status "2" or "3" shows the remind button and hides cancel, and "9" does the reverse.
        // Any other status leaves both buttons as they already were, which on a first load means
        // the layout's defaults.
        if ("2".equals(status) || "3".equals(status)) {
            btnRemind.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.GONE);
        } else if ("9".equals(status)) {
            btnRemind.setVisibility(View.GONE);
            btnCancel.setVisibility(View.VISIBLE);
        }
        tvPayType.setText(String.format("支付方式：%s支付", bean.getPay_type()));
    }

    @Override
    public FragmentActivity getActivity() {
        // The activity serves as its own host for the view contract.
        return this;
    }

}
