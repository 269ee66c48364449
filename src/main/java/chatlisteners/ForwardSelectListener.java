package chatlisteners;

import com.evdalio.ybds.chat.ChatF;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

/**
 * Keeps the forward mode and the messages picked for forwarding on the chat fragment, where the
 * forward result (request 101) sends them. The app has no conversation picker screen to start.
 */
public class ForwardSelectListener implements ChatLayout.OnForwardSelectActivityListener {
    public final ChatF fragment;

    public ForwardSelectListener(ChatF fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStartForwardSelectActivity(int forwardMode, List<MessageInfo> messages) {
        fragment.forwardFlag = forwardMode;
        fragment.forwardMessages = messages;
    }
}
