// Stand-in for TUIKit's chat input bar, written from the app's calls, because the real kit cannot
// run here (native IM SDK and Tencent's IM service).
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

/**
 * A text field and a send button that sends the text into the chat; it has no mention or more
 * panel, so mentions and drafts have nowhere to go.
 */
public class InputLayout extends LinearLayout {

    public interface OnStartActivityListener {
        void onStartGroupMemberSelectActivity();
    }

    private final EditText input;
    private final Button send;
    ChatLayout chatLayout;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        input = new EditText(context);
        input.setHint("输入消息");
        send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text) || chatLayout == null) {
                return;
            }
            chatLayout.sendMessage(MessageInfoUtil.buildTextMessage(text), false);
            input.setText("");
        });
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(send);
    }

    /** No button starts an activity, so the listener would never be called. */
    public void setStartActivityListener(OnStartActivityListener listener) {
    }

    /** Would insert an @-mention of the chosen member. */
    public void updateInputText(String name, String id) {
    }

    /** Would save the typed text as the conversation's draft. */
    public void setDraft() {
    }
}
