// Stand-in for TUIKit's conversation list view, written from the app's calls, because the real kit
// cannot run here (native IM SDK and Tencent's IM service).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

/**
 * One plain row per conversation of the in-memory IM store, shown when the list is attached and
 * rebuilt after a delete; a row's position is its index in the list.
 */
public class ConversationListLayout extends LinearLayout {

    /**
     * Rebuilds its rows from the store on attach, and on each ConversationManagerKit delete while
     * it is in shownLists (attach adds it, detach removes it); a click passes the row's loop
     * index, which deleteConversation takes as its index.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position, ConversationInfo conversationInfo);
    }

    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ConversationManagerKit.getInstance().shownLists.add(this);
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ConversationManagerKit.getInstance().shownLists.remove(this);
    }

    /** Rebuilds the rows from the conversation store. */
    public void refresh() {
        removeAllViews();
        List<V2TIMConversation> conversations = V2TIMManager.getConversationManager().getConversationList();
        for (int i = 0; i < conversations.size(); i++) {
            V2TIMConversation conversation = conversations.get(i);
            ConversationInfo info = new ConversationInfo();
            info.setConversationId(conversation.getConversationID());
            info.setId(conversation.getShowName());
            info.setGroup(conversation.getType() == V2TIMConversation.V2TIM_GROUP);
            info.setTitle(conversation.getShowName());
            TextView row = new TextView(getContext());
            row.setPadding(32, 32, 32, 32);
            row.setTextSize(15);
            row.setText(conversation.getUnreadCount() > 0
                    ? info.getTitle() + " (" + conversation.getUnreadCount() + ")" : info.getTitle());
            final int position = i;
            row.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onItemClick(v, position, info);
                }
            });
            row.setOnLongClickListener(v -> {
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(v, position, info);
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
            addView(row);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
    }
}
