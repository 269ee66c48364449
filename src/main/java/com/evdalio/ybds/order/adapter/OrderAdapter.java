/*
 * Binds OrderBean items to the item_order layout in a list that registers only view type 0. Each
 * bound row gets a click listener built from its bean and loads the master avatar and report icon.
 * It fills in the name, title, price and order time. The order status then sets the state label's
 * colour and whether the bottom button shows.
 */
package com.evdalio.ybds.order.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdalio.ybds.R;
import com.evdalio.ybds.order.bean.OrderBean;

import app.util2.ImageUtils;
import http.ApiRequests;

public class OrderAdapter extends BaseMultiItemQuickAdapter<OrderBean, BaseViewHolder> {
    public OrderAdapter() {
        super();
        // Type 0 is the only registered type, and convert handles only that case.
        addItemType(0, R.layout.item_order);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderBean item) {
        OrderBean bean = (OrderBean)item;
        switch (helper.getItemViewType()) {
            case 0:
                // A null bean returns before any view is set, so the recycled row keeps whatever
                // it showed before.
                if(bean == null)return;
                helper.itemView.setOnClickListener(new OrderItemClickListener(bean));
                ImageUtils.loadImage(getContext(), helper.getView(R.id.iv_header), bean.getMaster_img(), R.mipmap.ic_def_header);
                ImageUtils.loadImageWithPlaceholder(getContext(), helper.getView(R.id.iv_icon), bean.getImg(), R.mipmap.ic_report_def);
                // add_time is multiplied by 1000L, which treats it as seconds and does the
                // arithmetic in long; for example, 1600000000 becomes 1600000000000 milliseconds
                // before formatting.
                helper.setText(R.id.tv_name, bean.getMaster_name())
                        .setText(R.id.tv_title,bean.getD_name())
                        .setText(R.id.tv_price,String.format("实付 : %s卦币",bean.getPrice()))
                        .setText(R.id.tv_push_time,String.format("下单时间：%s",ApiRequests.formatTime(bean.getAdd_time()*1000L)));
                String currentState = bean.getCurrentState();
                // A null or empty state text hides the label entirely rather than showing a blank
                // one.
                if(!TextUtils.isEmpty(currentState)){
                    helper.setText(R.id.tv_order_state,currentState);
                    helper.setGone(R.id.tv_order_state,false);
                }else {
                    helper.setGone(R.id.tv_order_state,true);
                }
                // Status "9" colours the label red; any other status, including null, uses
                // #FFBA00.
                if("9".equals(bean.getOrder_status())){
                    helper.setTextColor(R.id.tv_order_state, Color.parseColor("#FF0000"));
                }else {
                    helper.setTextColor(R.id.tv_order_state, Color.parseColor("#FFBA00"));
                }
                // The bottom-right button shows only when the order status is exactly "2".
                helper.setVisible(R.id.btn_right_bottom,"2".equals(bean.getOrder_status()));
                break;
        }
    }
}
