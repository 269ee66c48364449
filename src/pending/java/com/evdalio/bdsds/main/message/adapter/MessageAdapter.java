/*
 * Binds the mixed rows of the message list. The constructor maps type codes to layouts: 99 to a
 * system message row, 1 to 4 to a custom system row, and 5 to an embedded IM conversation list.
 * convert reads the row's view type, fills the icon, name, unread badge, latest tip text and time,
 * and attaches a click listener chosen by type, with types 2 and 3 sharing one listener class.
 * Each listener is given this adapter and, for every row type except 5, the bound bean.
 */
package com.evdalio.bdsds.main.message.adapter;

import android.widget.ImageView;

import app.common.helper.AppHelper;
import app.shared.core.main.message.adapter.ConversationItemClickListener;
import app.shared.core.main.message.adapter.ConversationItemLongClickListener;
import app.shared.core.main.message.adapter.ConversationLayoutListener;
import app.shared.core.main.message.adapter.SystemItemClickListener;
import app.shared.core.main.message.adapter.TypeFourItemClickListener;
import app.shared.core.main.message.adapter.TypeOneItemClickListener;
import app.shared.core.main.message.adapter.TypeTwoThreeItemClickListener;
import app.shared.core.util.TimeUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.evdalio.bdsds.main.message.bean.MasterInfo;
import com.evdalio.bdsds.main.message.bean.MessageBean;
import com.evdalio.bdsds.main.message.bean.TipBean;
import com.evdalio.ybds.R;

import java.util.List;

public class MessageAdapter extends BaseMultiItemQuickAdapter {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Holds the conversation layout from the most recent type 5 bind and stays null until such a
     * row is bound.
     */
    public ConversationLayout conversationLayout;

    public MessageAdapter(List<MessageBean> data) {
        super(data);
        // Types 1 to 4 reuse one layout and differ only in the click listener attached in convert.
        addItemType(99, R.layout.item_system_message);
        addItemType(1, R.layout.item_custom_system_message);
        addItemType(2, R.layout.item_custom_system_message);
        addItemType(3, R.layout.item_custom_system_message);
        addItemType(4, R.layout.item_custom_system_message);
        addItemType(5, R.layout.item_im_message);
    }

    @Override
    public void convert(final BaseViewHolder helper, Object item) {
        // Every item is cast to MessageBean, so data of any other class fails here with a
        // ClassCastException.
        final MessageBean bean = (MessageBean) item;
        boolean showNumTips;
        final TipBean tips;
        // A view type without a case below leaves the row unbound.
        switch (helper.getItemViewType()) {

            case 5: {
                conversationLayout = helper.getView(R.id.conversation_layout);
                // initDefault and the three listener calls run on every bind of this row, not
                // once, so each rebind sets them up again.
                conversationLayout.initDefault();
                conversationLayout.getConversationList().setOnItemClickListener(new ConversationItemClickListener(this));
                conversationLayout.getConversationList().setOnItemLongClickListener(ConversationItemLongClickListener.INSTANCE);
                conversationLayout.setLister(new ConversationLayoutListener(this));
                break;
            }
            case 4: {
                AppHelper.loadImage(getContext(), (ImageView) helper.getView(R.id.iv_header), bean.getIcon(), R.mipmap.ic_report_def);
                helper.setText(R.id.tv_name, bean.getName())
                        .setText(R.id.tv_badge, String.valueOf(bean.getUnread()));
                tips = bean.getTips();
                // The count badge shows only when isBadgeShow() returns false; true hides it.
                showNumTips = !bean.isBadgeShow();
                helper.setVisible(R.id.tv_badge, showNumTips);
                // Both views start visible only when tips exist; with tips, the message view's
                // visibility is then set again from about_user, and that second call decides it.
                helper.setVisible(R.id.tv_message, tips != null);
                helper.setVisible(R.id.tv_push_time, tips != null);
                // With null tips the text views are left unwritten but hidden, so a recycled row's
                // old text never shows.
                if (tips != null) {
                    MasterInfo about_user = tips.getAbout_user();
                    helper.setVisible(R.id.tv_message, about_user != null);
                    if (about_user != null) {
                        // Name and tip text are joined with no separator: name "X" and message "Y"
                        // give "XY".
                        helper.setText(R.id.tv_message, about_user.getName() + tips.getMessage());
                    }
                    // add_time is read as seconds and cast to long before multiplying by 1000, so
                    // 1700000000 becomes 1700000000000 ms instead of overflowing int, whose
                    // maximum is 2147483647.
                    helper.setText(R.id.tv_push_time, TimeUtil.formatTime(((long) tips.getAdd_time() * 1000L)));
                }
                // Type 4 is the only row type that uses TypeFourItemClickListener.
                helper.itemView.setOnClickListener(new TypeFourItemClickListener(this, bean));
                break;
            }
            case 3: {
                AppHelper.loadImage(getContext(), (ImageView) (helper.getView(R.id.iv_header)), bean.getIcon(), R.mipmap.ic_report_def);
                helper.setText(R.id.tv_name, bean.getName())
                        .setText(R.id.tv_badge, String.valueOf(bean.getUnread()));
                tips = bean.getTips();
                showNumTips = !bean.isBadgeShow();
                helper.setVisible(R.id.tv_badge, showNumTips);
                helper.setVisible(R.id.tv_message, tips != null);
                helper.setVisible(R.id.tv_push_time, tips != null);
                if (tips != null) {
                    MasterInfo about_user = tips.getAbout_user();
                    helper.setVisible(R.id.tv_message, about_user != null);
                    if (about_user != null) {
                        helper.setText(R.id.tv_message, about_user.getName() + tips.getMessage());
                    }
                    helper.setText(R.id.tv_push_time, TimeUtil.formatTime(((long) tips.getAdd_time() * 1000L)));
                }
                // Types 2 and 3 bind identically, down to the same listener class.
                helper.itemView.setOnClickListener(new TypeTwoThreeItemClickListener(this, bean));
                break;
            }
            case 2: {
                AppHelper.loadImage(getContext(), (ImageView) (helper.getView(R.id.iv_header)), bean.getIcon(), R.mipmap.ic_report_def);
                helper.setText(R.id.tv_name, bean.getName()).setText(R.id.tv_badge, String.valueOf(bean.getUnread()));
                tips = bean.getTips();
                showNumTips = !bean.isBadgeShow();
                helper.setVisible(R.id.tv_badge, showNumTips);
                helper.setVisible(R.id.tv_message, tips != null);
                helper.setVisible(R.id.tv_push_time, tips != null);
                if (tips != null) {
                    MasterInfo about_user = tips.getAbout_user();
                    helper.setVisible(R.id.tv_message, about_user != null);
                    if (about_user != null) {
                        helper.setText(R.id.tv_message, about_user.getName() + tips.getMessage());
                    }
                    helper.setText(R.id.tv_push_time, TimeUtil.formatTime(((long) tips.getAdd_time() * 1000L)));
                }
                helper.itemView.setOnClickListener(new TypeTwoThreeItemClickListener(this, bean));
                break;
            }
            case 1: {
                AppHelper.loadImage(getContext(), (ImageView) (helper.getView(R.id.iv_header)), bean.getIcon(), R.mipmap.ic_report_def);
                helper.setText(R.id.tv_name, bean.getName()).setText(R.id.tv_badge, String.valueOf(bean.getUnread()));
                tips = bean.getTips();
                showNumTips = !bean.isBadgeShow();
                helper.setVisible(R.id.tv_badge, showNumTips);
                helper.setVisible(R.id.tv_message, tips != null);
                helper.setVisible(R.id.tv_push_time, tips != null);
                if (tips != null) {
                    MasterInfo about_user = tips.getAbout_user();
                    helper.setVisible(R.id.tv_message, about_user != null);
                    if (about_user != null) {
                        helper.setText(R.id.tv_message, about_user.getName() + tips.getMessage());
                    }
                    helper.setText(R.id.tv_push_time, TimeUtil.formatTime(((long) tips.getAdd_time() * 1000L)));
                }
                // Type 1 differs from types 2 to 4 only by using TypeOneItemClickListener.
                helper.itemView.setOnClickListener(new TypeOneItemClickListener(this, bean));
                break;
            }
            case 99: {
                AppHelper.loadImage(getContext(), (ImageView) (helper.getView(R.id.iv_header)), bean.getIcon(), R.mipmap.ic_report_def);
                helper.setText(R.id.tv_name, bean.getName()).setText(R.id.tv_badge, String.valueOf(bean.getUnread()));
                tips = bean.getTips();
                showNumTips = !bean.isBadgeShow();
                helper.setVisible(R.id.tv_badge, showNumTips);
                helper.setVisible(R.id.tv_message, tips != null);
                helper.setVisible(R.id.tv_push_time, tips != null);
                if (tips != null) {
                    // System rows show the tip message alone, with no about_user name in front, so
                    // tv_message stays visible whenever tips exist.
                    helper.setText(R.id.tv_message, tips.getMessage());
                    helper.setText(R.id.tv_push_time, TimeUtil.formatTime(((long) tips.getAdd_time() * 1000L)));
                }
                helper.itemView.setOnClickListener(new SystemItemClickListener(this, bean));
                break;
            }
        }
    }
}
