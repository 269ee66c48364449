// Stand-in for TUIKit's ConversationLayout, written from the app's calls, because the real kit
// cannot run here (native IM SDK and Tencent's IM service).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holds a ConversationListLayout, built in code. */
public class ConversationLayout extends FrameLayout {

    public interface ConversationLayoutListener {
        void onConversationListChanged();
    }

    private final ConversationListLayout conversationList;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        conversationList = new ConversationListLayout(context);
        addView(conversationList);
    }

    /** The list is already built by the constructor. */
    public void initDefault() {
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    /** The list rebuilds itself after a delete; the listener is not told. */
    public void setLister(ConversationLayoutListener listener) {
    }
}
