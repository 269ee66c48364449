// Stand-in for TUIKit's MessageInfoUtil, written from the app's calls, because the real kit cannot
// run here (native IM SDK and Tencent's IM service).
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageInfoUtil {
    private MessageInfoUtil() {
    }

    /** A new, not yet sent custom message carrying data. */
    public static MessageInfo buildCustomMessage(String data) {
        return new MessageInfo(new V2TIMMessage(data));
    }

    /** A new, not yet sent text message. */
    public static MessageInfo buildTextMessage(String text) {
        return new MessageInfo(V2TIMMessage.createTextMessage(text));
    }

    public static MessageInfo createMessageInfo(V2TIMMessage timMessage) {
        return timMessage == null ? null : new MessageInfo(timMessage);
    }
}
