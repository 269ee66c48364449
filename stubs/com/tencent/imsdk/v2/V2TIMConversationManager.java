// Stand-in for the Tencent IM SDK's V2TIMConversationManager, written from the app's calls, because
// the real SDK cannot run here (native code and Tencent's IM service).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory conversation list. Conversation ids are "c2c_" + user id and "group_" + group id. A
 * message counts as unread when someone other than the logged-in user sent it.
 */
public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    private final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();

    V2TIMConversationManager() {
    }

    /** Answers synchronously with the sum of all conversations' unread counts. */
    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        callback.onSuccess(getTotalUnreadCount());
    }

    /** The conversations, oldest first. */
    public synchronized List<V2TIMConversation> getConversationList() {
        return new ArrayList<>(conversations.values());
    }

    /** Sum of all conversations' unread counts. */
    public synchronized long getTotalUnreadCount() {
        long total = 0;
        for (V2TIMConversation conversation : conversations.values()) {
            total += conversation.unreadCount;
        }
        return total;
    }

    /** The messages of a conversation, oldest first; empty for an unknown one. */
    public synchronized List<V2TIMMessage> getMessages(String conversationID) {
        V2TIMConversation conversation = conversations.get(conversationID);
        return conversation == null ? new ArrayList<>() : new ArrayList<>(conversation.messages);
    }

    /** Removes a conversation and its messages; listeners hear of it if the unread total drops. */
    public void deleteConversation(String conversationID) {
        V2TIMConversation removed;
        synchronized (this) {
            removed = conversations.remove(conversationID);
        }
        if (removed != null && removed.unreadCount > 0) {
            V2TIMManager.getInstance().notifyTotalUnread(getTotalUnreadCount());
        }
    }

    /** Stores a sent message in its conversation; returns whether the unread total changed. */
    synchronized boolean addMessage(V2TIMMessage message, String loginUser) {
        String id = message.getGroupID() != null
                ? "group_" + message.getGroupID() : "c2c_" + message.getUserID();
        V2TIMConversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new V2TIMConversation(id);
            conversations.put(id, conversation);
        }
        conversation.messages.add(message);
        if (!loginUser.equals(message.getSender())) {
            conversation.unreadCount++;
            return true;
        }
        return false;
    }
}
