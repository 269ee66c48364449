// Stand-in for TUIKit's ChatInfo, written from the app's calls, because the real kit cannot run
// here (native IM SDK and Tencent's IM service).
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

/** The chat a screen shows: user or group id, type (V2TIMConversation.V2TIM_C2C / _GROUP), name. */
public class ChatInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private int type;
    private String chatName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
