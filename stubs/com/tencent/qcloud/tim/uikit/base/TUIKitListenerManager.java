// Stand-in for TUIKit's TUIKitListenerManager, written from the app's calls, because the real kit
// cannot run here (native IM SDK and Tencent's IM service).
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public class TUIKitListenerManager {
    private static final TUIKitListenerManager INSTANCE = new TUIKitListenerManager();

    /** Sends through the in-process V2TIMManager; onlineUserOnly has no meaning there. */
    private final IBaseMessageSender messageSender =
            (messageInfo, pushInfo, receiver, isGroup, onlineUserOnly, callBack) ->
                    V2TIMManager.getInstance().sendMessage(messageInfo.getTimMessage(),
                            isGroup ? null : receiver, isGroup ? receiver : null, pushInfo,
                            new V2TIMValueCallback<V2TIMMessage>() {
                                @Override
                                public void onSuccess(V2TIMMessage message) {
                                    if (callBack != null) {
                                        callBack.onSuccess(messageInfo);
                                    }
                                }

                                @Override
                                public void onError(int code, String desc) {
                                    if (callBack != null) {
                                        callBack.onError("MessageSender", code, desc);
                                    }
                                }
                            });

    private TUIKitListenerManager() {
    }

    public static TUIKitListenerManager getInstance() {
        return INSTANCE;
    }

    public IBaseMessageSender getMessageSender() {
        return messageSender;
    }
}
