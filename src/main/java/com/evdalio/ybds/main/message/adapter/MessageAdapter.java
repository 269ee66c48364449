/*
 * Binds the message-center list rows, picking a layout and binding rule from each MessageBean's
 * item type. The like, recommend, back and follow types share one row layout and one binding path:
 * icon, name, unread count and, when a tip exists, its sender-prefixed text and time. System rows
 * use their own layout and show the tip text without a sender. Message-type rows host a
 * ConversationLayout that is initialised and given its listeners on each bind, and the adapter
 * keeps a reference to it. Every row's click listener is built from this adapter and the bound
 * bean.
 */
package com.evdalio.ybds.main.message.adapter;

import androidx.camera.core.u_2;
import androidx.camera.core.impl.o_2;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.e_2;
import com.luck.picture.lib.j_2;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.evdalio.ybds.R;
import com.evdalio.ybds.main.message.bean.MasterInfo;
import com.evdalio.ybds.main.message.bean.MessageBean;
import com.evdalio.ybds.main.message.bean.TipBean;

import util.BannerUtils;

import app.ui.listener.MultiClickListener;
import app.util2.ImageUtils;

import java.util.List;

public class MessageAdapter extends BaseMultiItemQuickAdapter<MessageBean, BaseViewHolder> {
    public static final int DEFAULT_ITEM_TYPE = 0;
    /**
     * Holds the conversation layout of the most recently bound message-type row; it is null until
     * such a row binds and is replaced when another one binds.
     */
    public ConversationLayout conversationLayout;

    /**
     * MessageBean.getItemType picks the registered entry for each row. Four types point at the
     * same zan layout, so that layout must keep every view ID that convert reads for them.
     */
    public MessageAdapter(List<MessageBean> data) {
        super(data);
        addItemType(MessageBean.TYPE_SYSTEM, R.layout.msg_item_system_msg);
        addItemType(MessageBean.TYPE_ZAN, R.layout.msg_item_zan_msg);
        addItemType(MessageBean.TYPE_RECOMMEND, R.layout.msg_item_zan_msg);
        addItemType(MessageBean.TYPE_BACK, R.layout.msg_item_zan_msg);
        addItemType(MessageBean.TYPE_FOLLOW, R.layout.msg_item_zan_msg);
        addItemType(MessageBean.TYPE_MESSAGE, R.layout.msg_item_im_chart_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageBean bean) {
        TipBean tipBean;
        // The holder's view type comes from the bean's type, so it always matches a layout
        // registered in the constructor.
        switch (helper.getItemViewType()) {
            case MessageBean.TYPE_ZAN://推荐 ,点赞 ,返回
            case MessageBean.TYPE_RECOMMEND:
            case MessageBean.TYPE_BACK:
            case MessageBean.TYPE_FOLLOW: {//关注 R.layout.msg_item_zan_msg
                ImageUtils.loadImageWithPlaceholder(getContext(), helper.getView(R.id.iv_media_img), bean.getIcon(), R.mipmap.defult_zhubo);
                // The unread count is written even when it is zero; the next visibility call hides
                // it in that case.
                helper.setText(R.id.tv_media_name, bean.getName()).setText(R.id.msg_unread_num, String.valueOf(bean.getUnread()));
                tipBean = bean.getTips();
                // isBadgeShow is true when unread is 0, so the count shows only for non-zero
                // unread. For example, unread 3 gives isBadgeShow false and a visible "3".
                helper.setVisible(R.id.msg_unread_num, !bean.isBadgeShow());
                // Visibility is reset on every bind because recycled holders keep the previous
                // row's state.
                helper.setVisible(R.id.msg_item_one_channer, tipBean != null);
                helper.setVisible(R.id.msg_item_time, tipBean != null);
                if (tipBean != null) {
                    MasterInfo userInfo = tipBean.getAbout_user();
                    // A tip without about_user hides the text line again but leaves the time
                    // visible.
                    helper.setVisible(R.id.msg_item_one_channer, userInfo != null);
                    if (userInfo != null) {
                        // The sender name, which falls back to nickname, is joined directly to the
                        // message with no separator.
                        helper.setText(R.id.msg_item_one_channer, userInfo.getName() + tipBean.getMessage());
                    }
                    // add_time is multiplied by 1000L so the product is computed as a long (120
                    // becomes 120000) before it is formatted.
                    helper.setText(R.id.msg_item_time, BannerUtils.getStandardDate(tipBean.getAdd_time() * 1000L));
                }
                // each of these types has its own click handling
                if (helper.getItemViewType() == MessageBean.TYPE_ZAN) {
                    helper.itemView.setOnClickListener(new com.luck.picture.lib.a_2(this, bean, 4));
                } else if (helper.getItemViewType() == MessageBean.TYPE_FOLLOW) {
                    helper.itemView.setOnClickListener(new MultiClickListener(this, bean, 2));
                } else {
                    // RECOMMEND and BACK both land here and share one listener setup.
                    helper.itemView.setOnClickListener(new com.luck.picture.lib.b(this, bean, 6));
                }
                break;
            }

            case MessageBean.TYPE_SYSTEM: {//系统消息 R.layout.msg_item_system_msg
                ImageUtils.loadImageWithPlaceholder(getContext(), helper.getView(R.id.iv_media_img), bean.getIcon(), R.mipmap.defult_zhubo);
                helper.setText(R.id.tv_media_name, bean.getName()).setText(R.id.msg_unread_num, String.valueOf(bean.getUnread()));
                tipBean = bean.getTips();
                helper.setVisible(R.id.msg_unread_num, !bean.isBadgeShow());

                helper.setVisible(R.id.msg_item_one_channer, tipBean != null);
                helper.setVisible(R.id.msg_item_time, tipBean != null);

                if (tipBean != null) {
                    // System tips show only the message text, with no sender name in front.
                    helper.setText(R.id.msg_item_one_channer, tipBean.getMessage())
                            .setText(R.id.msg_item_time, BannerUtils.getStandardDate(tipBean.getAdd_time() * 1000L));
                }
                helper.itemView.setOnClickListener(new e_2(this, bean, 5));
                break;
            }
            case MessageBean.TYPE_MESSAGE:
                // Every bind overwrites the shared field, so it always refers to the last bound
                // message row.
                conversationLayout = helper.getView(com.evdalio.ybds.R.id.conversation_layout);
                // Initialisation and listener setup run again on each bind of this row, not once
                // per view.
                conversationLayout.initDefault();

                conversationLayout.getConversationList().setOnItemClickListener(new o_2(this, 12));

                conversationLayout.getConversationList().setOnItemLongClickListener(u_2.i);

                conversationLayout.setLister(new j_2(this, 6));
            // The message case falls through into default, which only breaks.
            default:
                break;
        }
    }

}
