package chatlisteners;

import android.view.View;

import com.evdalio.ybds.chat.ChatF;
import com.tencent.qcloud.tim.uikit.modules.chat.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Message taps of the chat fragment; a tap opens nothing on the master side.
 */
public class ItemClickListener implements MessageLayout.OnItemClickListener {
    public final ChatF fragment;

    public ItemClickListener(ChatF fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMessageClick(View view, int position, MessageInfo messageInfo) {
    }
}
