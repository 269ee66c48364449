// Stand-in for TUIKit Live's ChatEntity, written from the app's calls, because the real kit cannot
// run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live.component.message;

/** One line of the live room's chat list. */
public class ChatEntity {
    private String senderName;
    private String content;
    private int type;

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
