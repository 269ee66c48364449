// Stand-in for the Tencent IM SDK's V2TIMConversation, written from the app's calls, because the
// real SDK cannot run here (native code and Tencent's IM service).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/** One conversation of the in-memory store kept by {@link V2TIMConversationManager}. */
public class V2TIMConversation {
    /** One-to-one conversation. */
    public static final int V2TIM_C2C = 1;
    /** Group conversation. */
    public static final int V2TIM_GROUP = 2;

    final String conversationID;
    final List<V2TIMMessage> messages = new ArrayList<>();
    int unreadCount;

    V2TIMConversation(String conversationID) {
        this.conversationID = conversationID;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return conversationID.startsWith("group_") ? V2TIM_GROUP : V2TIM_C2C;
    }

    /** The user or group id the conversation is with. */
    public String getShowName() {
        return conversationID.substring(conversationID.indexOf('_') + 1);
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
