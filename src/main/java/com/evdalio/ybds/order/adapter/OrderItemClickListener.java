package com.evdalio.ybds.order.adapter;

import android.view.View;

import com.evdalio.ybds.R;
import com.evdalio.ybds.order.bean.OrderBean;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the details screen of the order a list row shows, passing its order number as "order_num".
 */
public final class OrderItemClickListener implements View.OnClickListener {
    public final OrderBean bean;

    public OrderItemClickListener(OrderBean bean) {
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        ARouter.getInstance().build("/details/OderDetailsActivity")
                .withString("order_num", bean.getOrder_sn())
                .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                .navigation(view.getContext());
    }
}
