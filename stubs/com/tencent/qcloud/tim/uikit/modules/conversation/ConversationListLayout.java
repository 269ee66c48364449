// Stand-in for TUIKit's conversation list view, written from the app's calls, because the real kit
// cannot run here (native IM SDK and Tencent's IM service).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

/** Shows no rows. */
public class ConversationListLayout extends FrameLayout {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position, ConversationInfo conversationInfo);
    }

    public ConversationListLayout(Context context) {
        super(context);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** With no rows there is nothing to click, so the listener would never be called. */
    public void setOnItemClickListener(OnItemClickListener listener) {
    }

    /** With no rows there is nothing to press, so the listener would never be called. */
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
    }
}
