// Stand-in for TUIKit's chat input bar, written from the app's calls, because the real kit cannot
// run here (native IM SDK and Tencent's IM service).
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Has no text field or buttons, so mentions and drafts have nowhere to go. */
public class InputLayout extends LinearLayout {

    public interface OnStartActivityListener {
        void onStartGroupMemberSelectActivity();
    }

    public InputLayout(Context context) {
        super(context);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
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
