/*
 * Holds one order as read from JSON, where @SerializedName maps server keys such as picture, title
 * and total_price onto differently named fields. Most getters and setters pass fields through
 * unchanged. getD_name, getMaster_info, getMaster_name, getOrder_sn and getPrice replace a null or
 * empty value with a fallback and store it back into the field. getBottomText, getCurrentState,
 * getOrderState and isPlay derive display values from order_status without changing it, and
 * getBottomText also branches on order_type.
 */
package com.evdalio.ybds.order.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One order from the order list. Several display getters turn null or empty values into fixed
 * fallbacks.
 */
@Keep
public class OrderBean implements Serializable, MultiItemEntity {

    private String order_id;
    private String order_sn;//订单编号
    /**
     * Held as text, and every comparison below matches exact strings such as "2", so a value like
     * "02" falls through to the empty or default branch.
     */
    private String order_status;
    private String order_type;
    private String pay_status;
    private String pay_type;
    private String item_id;
    /**
     * The JSON key is picture, not img; likewise title fills d_name and total_price fills price
     * below.
     */
    @SerializedName("picture")
    private String img;
    @SerializedName("title")
    private String d_name;
    @SerializedName("total_price")
    private String price;
    /**
     * Primitive long, so unlike the String fields it cannot be null and defaults to 0.
     */
    private long add_time;
    private long pay_time;
    private String describe;
    private String master_info;
    /**
     * avatar, nickname and user_id fill the master_ fields, so master_uid holds the id sent as
     * user_id.
     */
    @SerializedName("avatar")
    private String master_img;
    @SerializedName("nickname")
    private String master_name;
    @SerializedName("user_id")
    private String master_uid;


    /**
     * 获取按钮文案
     */
    public String getBottomText() {
        // A missing type returns early, and a type other than "1" or "2", for example "3", matches
        // no case and returns the initial "".
        if (TextUtils.isEmpty(order_type)) {
            return "";
        }
        String bottomText = "";
        switch (order_type) {
            case "1":
                bottomText = "测算报告";
                break;
            case "2":
                // Within type "2" an empty status counts as "1" and shows "去付款", while status "6"
                // or "9" hits default and leaves ""; type "1" ignores order_status entirely.
                switch (TextUtils.isEmpty(order_status) ? "1" : order_status) {
                    case "1":
                        bottomText = "去付款";
                        break;
                    case "2":
                    case "3":
                        bottomText = "联系大师";
                        break;
                    case "4":
                    case "5":
                        bottomText = "去评价";
                        break;
                    default:
                        break;
                }
                break;
        }
        return bottomText;
    }

    @Override
    public int getItemType() {
        // Every order reports the same item type, 0.
        return 0;
    }

    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public String getD_name() {
        // A null or empty value is replaced in the field itself, so after this call the object
        // holds "" here, not null.
        if (TextUtils.isEmpty(d_name)) {
            d_name = "";
        }
        return d_name;
    }

    public void setD_name(String d_name) {
        this.d_name = d_name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isPlay() {
        // True only for status "2".
        return "2".equals(order_status);
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getMaster_info() {
        if (TextUtils.isEmpty(master_info)) {
            master_info = "";
        }
        return master_info;
    }

    public void setMaster_info(String master_info) {
        this.master_info = master_info;
    }

    public String getMaster_name() {
        if (TextUtils.isEmpty(master_name)) {
            master_name = "";
        }
        return master_name;
    }

    public void setMaster_name(String master_name) {
        this.master_name = master_name;
    }

    /**
     * Returned as stored, so it may be null, unlike getOrder_sn, which falls back to "0".
     */
    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_sn() {
        // Like getD_name, but the fallback written back is "0", so a missing order number reads as
        // 0.
        if (TextUtils.isEmpty(order_sn)) {
            order_sn = "0";
        }
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    /**
     * Raw value, possibly null or empty; the derived getters apply their own defaults for those
     * cases, and the defaults differ between them.
     */
    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getPay_type() {
        return pay_type;
    }

    public long getPay_time() {
        return pay_time;
    }

    public void setPay_time(long pay_time) {
        this.pay_time = pay_time;
    }

    public void setMaster_img(String master_img) {
        this.master_img = master_img;
    }

    public String getMaster_img() {
        return master_img;
    }

    public String getCurrentState() {
        // Unlike getOrderState, an empty status or status "1" gives an empty string here. Status
        // "9" is the only one with its own label.
        if (TextUtils.isEmpty(order_status)) {
            return "";
        }
        switch (order_status) {
            case "2":
            case "3":
                return "进行中";
            case "4":
            case "5":
            case "6":
                return "已完成";
            case "9":
                return "异常订单";
            default:
                return "";
        }
    }

    public String getOrderState() {
        String currentState="";
        // An empty status counts as "1" and reads 进行中. Statuses outside 1 to 6, including "9",
        // give an empty string.
        String status=TextUtils.isEmpty(order_status)?"1": order_status;
        switch (status) {
            case "1":
            case "2":
            case"3":
                currentState="进行中";
                break;
            case "4":
            case "5":
            case "6":
                currentState="已完成";
        }
        return currentState;
    }

    public String getMaster_uid() {
        return master_uid;
    }

    public void setMaster_uid(String master_uid) {
        this.master_uid = master_uid;
    }

    public String getPrice() {
        // A missing total_price reads as "0" and stays "0" in the field, so only a later setPrice
        // can make it null or empty again.
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
