/*
 * One entry of the message-center list, holding an icon, a name, an unread count, the latest tip
 * and a type that doubles as the adapter's item type.
 */
package com.evdalio.ybds.main.message.bean;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

@Keep
public class MessageBean implements MultiItemEntity {
    /**
     * The type values are not contiguous because 99 marks system messages, so switches must list
     * each constant.
     */
    public final static int TYPE_SYSTEM = 99;
    public final static int TYPE_ZAN = 1;
    public final static int TYPE_RECOMMEND = 2;
    public final static int TYPE_BACK = 3;
    public final static int TYPE_FOLLOW = 4;
    public final static int TYPE_MESSAGE= 5;
    private String icon;
    private String name;
    private int unread;
    private TipBean tips;
    /*
     * 1 - 点赞
     * 2 - 推荐
     * 3 - 返回
     * 4 - 关注
     * 5 - 消息
     * 99 - 系统消息
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }


    public String getIcon() {
        return icon;
    }


    public String getName() {
        return name;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public TipBean getTips() {
        return tips;
    }

    /**
     * True when there are no unread messages; MessageAdapter negates it to decide whether the
     * unread count is shown.
     */
    public boolean isBadgeShow(){
        return unread == 0;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
