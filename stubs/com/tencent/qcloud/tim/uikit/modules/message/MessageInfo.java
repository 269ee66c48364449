// Stand-in for TUIKit's MessageInfo, written from the app's calls, because the real kit cannot run
// here (native IM SDK and Tencent's IM service).
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

/** UI-side wrapper of one V2TIMMessage; extra is the text shown for it (its text, else the custom data). */
public class MessageInfo {
    private final V2TIMMessage timMessage;
    private final Object extra;

    MessageInfo(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
        this.extra = timMessage.getText() != null ? timMessage.getText() : timMessage.getCustomData();
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public Object getExtra() {
        return extra;
    }
}
