// Stand-in for TUIKit's ChatLayout, written from the app's calls, because the real kit cannot run
// here (native IM SDK and Tencent's IM service).
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

/**
 * Title bar (the chat's name), message list and input bar, built in code; sends into the chat set
 * by setChatInfo and shows its stored messages, and those arriving while it is set.
 */
public class ChatLayout extends LinearLayout {

    public interface OnForwardSelectActivityListener {
        void onStartForwardSelectActivity(int forwardMode, List<MessageInfo> messages);
    }

    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private final ChatManagerKit chatManager = new ChatManagerKit();
    private ChatInfo chatInfo;
    private final V2TIMManager.IMListener arrivals = new V2TIMManager.IMListener() {
        @Override
        public void onNewMessage(V2TIMMessage message) {
            ChatInfo chat = chatInfo;
            if (chat != null && chat.getId().equals(message.getGroupID() != null ? message.getGroupID() : message.getUserID())) {
                messageLayout.showMessages(conversationID(chat));
            }
        }
    };

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        messageLayout = new MessageLayout(context);
        inputLayout = new InputLayout(context);
        inputLayout.chatLayout = this;
        addView(titleBar);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(inputLayout);
    }

    /** The parts are already built by the constructor. */
    public void initDefault() {
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        titleBar.setTitle(chatInfo.getChatName());
        messageLayout.showMessages(conversationID(chatInfo));
        V2TIMManager.getInstance().addIMListener(arrivals);
    }

    /** The store's id of the chat's conversation. */
    private static String conversationID(ChatInfo chatInfo) {
        return (chatInfo.getType() == V2TIMConversation.V2TIM_GROUP ? "group_" : "c2c_") + chatInfo.getId();
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public ChatManagerKit getChatManager() {
        return chatManager;
    }

    /** No message can be picked for forwarding, so the listener would never be called. */
    public void setForwardSelectActivityListener(OnForwardSelectActivityListener listener) {
    }

    /**
     * Sends to the current chat and shows it once sent; without a chat (none set, or after
     * exitChat) nothing is sent.
     */
    public void sendMessage(MessageInfo message, boolean retry) {
        final ChatInfo chat = chatInfo;
        if (chat == null) {
            return;
        }
        TUIKitListenerManager.getInstance().getMessageSender().sendMessage(message, null,
                chat.getId(), chat.getType() == V2TIMConversation.V2TIM_GROUP, false, new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        messageLayout.showMessages(conversationID(chat));
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                    }
                });
    }

    public void exitChat() {
        chatInfo = null;
        V2TIMManager.getInstance().removeIMListener(arrivals);
    }
}
