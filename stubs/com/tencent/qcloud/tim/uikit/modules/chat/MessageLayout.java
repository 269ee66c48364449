// Stand-in for TUIKit's message list of a chat, written from the app's calls, because the real kit
// cannot run here (native IM SDK and Tencent's IM service).
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

/** One plain text row per message of the chat, oldest first; rows cannot be clicked. */
public class MessageLayout extends FrameLayout {

    public interface OnItemClickListener {
        void onMessageClick(View view, int position, MessageInfo messageInfo);
    }

    private final LinearLayout rows;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#F2F3F5"));
        ScrollView scroll = new ScrollView(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows);
        addView(scroll);
    }

    /** Rows are plain text, so the listener would never be called. */
    public void setOnItemClickListener(OnItemClickListener listener) {
    }

    /** Shows the stored messages of the conversation. */
    void showMessages(String conversationID) {
        rows.removeAllViews();
        String self = V2TIMManager.getInstance().getLoginUser();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        for (V2TIMMessage message : V2TIMManager.getConversationManager().getMessages(conversationID)) {
            TextView row = new TextView(getContext());
            row.setText(String.valueOf(MessageInfoUtil.createMessageInfo(message).getExtra()));
            row.setTextColor(Color.BLACK);
            row.setPadding(padding, padding, padding, padding);
            row.setGravity(message.getSender() != null && message.getSender().equals(self)
                    ? android.view.Gravity.END : android.view.Gravity.START);
            rows.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}
