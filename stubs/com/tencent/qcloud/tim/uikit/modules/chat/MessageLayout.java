// Stand-in for TUIKit's message list of a chat, written from the app's calls, because the real kit
// cannot run here (native IM SDK and Tencent's IM service).
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/** Shows no message rows. */
public class MessageLayout extends FrameLayout {

    public interface OnItemClickListener {
        void onMessageClick(View view, int position, MessageInfo messageInfo);
    }

    public MessageLayout(Context context) {
        super(context);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** With no rows there is nothing to click, so the listener would never be called. */
    public void setOnItemClickListener(OnItemClickListener listener) {
    }
}
