// Stand-in for TUIKit's IBaseMessageSender, written from the app's calls, because the real kit
// cannot run here (native IM SDK and Tencent's IM service).
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface IBaseMessageSender {
    /** Sends to a group (isGroup) or a user; pushInfo and callBack may be null. */
    void sendMessage(MessageInfo messageInfo, V2TIMOfflinePushInfo pushInfo, String receiver,
                     boolean isGroup, boolean onlineUserOnly, IUIKitCallBack callBack);
}
