// Stand-in for TUIKit's BaseInputFragment, written from the app's calls, because the real kit
// cannot run here (native IM SDK and Tencent's IM service).
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

/** A custom input panel; it sends through the ChatLayout it was attached to. */
public class BaseInputFragment extends Fragment {
    private ChatLayout chatLayout;

    public ChatLayout getChatLayout() {
        return chatLayout;
    }

    public BaseInputFragment setChatLayout(ChatLayout chatLayout) {
        this.chatLayout = chatLayout;
        return this;
    }
}
