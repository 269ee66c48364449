// Stand-in for TUIKit's chat manager, written from the app's calls, because the real kit cannot run
// here (native IM SDK and Tencent's IM service).
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.List;

/** Message actions of one ChatLayout. */
public class ChatManagerKit {

    /**
     * Sends a copy of each message, one by one, to the conversation (a group id when isGroup, else
     * a user id). forwardName, forwardFlag, isCurrentChat and onlineUserOnly are accepted but do
     * not change what is sent. callBack hears of the first failure, or of success after the last.
     */
    public void forwardMessage(List<MessageInfo> messages, boolean isGroup, String conversationID,
                               String forwardName, int forwardFlag, boolean isCurrentChat,
                               boolean onlineUserOnly, IUIKitCallBack callBack) {
        final boolean[] failed = {false};
        for (MessageInfo message : messages) {
            MessageInfo copy = MessageInfoUtil.buildCustomMessage(message.getTimMessage().getCustomData());
            TUIKitListenerManager.getInstance().getMessageSender().sendMessage(copy, null,
                    conversationID, isGroup, onlineUserOnly, new IUIKitCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            failed[0] = true;
                            if (callBack != null) {
                                callBack.onError(module, errCode, errMsg);
                            }
                        }
                    });
            if (failed[0]) {
                return;
            }
        }
        if (callBack != null) {
            callBack.onSuccess(null);
        }
    }

    /** Whether the chat screen is showing; the stand-in has nothing that depends on it. */
    public void setChatFragmentShow(boolean show) {
    }
}
