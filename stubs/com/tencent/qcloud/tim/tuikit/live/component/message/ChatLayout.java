// Stand-in for TUIKit Live's chat list view, written from the app's calls, because the real kit
// cannot run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live.component.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** Chat list of the live room; the stand-in keeps the lines but draws none of them. */
public class ChatLayout extends FrameLayout {
    private final List<ChatEntity> messages = new ArrayList<>();

    public ChatLayout(Context context) {
        super(context);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addMessageToList(ChatEntity entity) {
        messages.add(entity);
    }

    public List<ChatEntity> getMessages() {
        return messages;
    }
}
