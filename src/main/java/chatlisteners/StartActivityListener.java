package chatlisteners;

import com.evdalio.ybds.chat.ChatF;
import com.tencent.qcloud.tim.uikit.modules.chat.InputLayout;

/**
 * Input-area requests of the chat fragment. Picking a group member (@-mention) needs a member
 * picker screen, which the app does not have, so nothing is started.
 */
public class StartActivityListener implements InputLayout.OnStartActivityListener {
    public final ChatF fragment;

    public StartActivityListener(ChatF fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStartGroupMemberSelectActivity() {
    }
}
