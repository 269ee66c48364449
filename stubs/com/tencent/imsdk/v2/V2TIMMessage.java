// Stand-in for the Tencent IM SDK's V2TIMMessage, written from the app's calls, because the real
// SDK cannot run here (native code and Tencent's IM service).
package com.tencent.imsdk.v2;

/**
 * One message: a custom message (a data string) or a text message typed in a chat; sender, receiver
 * and push info are filled in by {@link V2TIMManager#sendMessage} when the message is sent.
 */
public class V2TIMMessage {
    private final String customData;
    private String text;
    private String sender;
    private String userID;
    private String groupID;
    private V2TIMOfflinePushInfo offlinePushInfo;

    public V2TIMMessage(String customData) {
        this.customData = customData;
    }

    public String getCustomData() {
        return customData;
    }

    /** A text message as the chat input bar builds it. */
    public static V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage(null);
        message.text = text;
        return message;
    }

    /** The text of a text message; null for a custom message. */
    public String getText() {
        return text;
    }

    /** User id of whoever sent the message. */
    public String getSender() {
        return sender;
    }

    /** The other user of a one-to-one conversation; null for a group message. */
    public String getUserID() {
        return userID;
    }

    /** The group the message went to; null for a one-to-one message. */
    public String getGroupID() {
        return groupID;
    }

    /** The stand-in keeps no user profiles, so there is no nickname. */
    public String getNickName() {
        return null;
    }

    /** The stand-in keeps no friend list, so there is no remark. */
    public String getFriendRemark() {
        return null;
    }

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return offlinePushInfo;
    }

    void setSent(String sender, String userID, String groupID, V2TIMOfflinePushInfo offlinePushInfo) {
        this.sender = sender;
        this.userID = userID;
        this.groupID = groupID;
        this.offlinePushInfo = offlinePushInfo;
    }
}
