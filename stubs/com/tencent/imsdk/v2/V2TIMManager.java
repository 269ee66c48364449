// Stand-in for the Tencent IM SDK's V2TIMManager, written from the app's calls, because the real
// SDK cannot run here (native code and Tencent's IM service).
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In-process IM: login state, sending into the in-memory conversation store, and notifying the
 * listeners the UI kit registers. Callbacks run synchronously on the calling thread.
 */
public class V2TIMManager {
    /** Error code for every failure of the stand-in (bad arguments, not logged in). */
    private static final int ERR_FAILED = -1;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    /** What the layer above hears about: new messages and changes of the unread total. */
    public interface IMListener {
        default void onNewMessage(V2TIMMessage message) {
        }

        default void onTotalUnreadChanged(long totalUnreadCount) {
        }

        default void onKickedOffline() {
        }
    }

    private final List<IMListener> listeners = new CopyOnWriteArrayList<>();
    private String loginUser;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return V2TIMOfflinePushManager.INSTANCE;
    }

    /** The stand-in's own fixed version string (not a Tencent release number). */
    public String getVersion() {
        return "5.1.62";
    }

    /** Id of the logged-in user, or null when nobody is logged in. */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    /** Succeeds for any non-empty user id and sig. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            callback.onError(ERR_FAILED, "user id and user sig must not be empty");
            return;
        }
        synchronized (this) {
            loginUser = userID;
        }
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
        }
        callback.onSuccess();
    }

    public void addIMListener(IMListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeIMListener(IMListener listener) {
        listeners.remove(listener);
    }

    /**
     * Sends to a user (userID) or a group (groupID): the message is stored in its conversation, the
     * callback gets it back, then every listener hears of it as a new message.
     */
    public void sendMessage(V2TIMMessage message, String userID, String groupID,
                            V2TIMOfflinePushInfo offlinePushInfo,
                            V2TIMValueCallback<V2TIMMessage> callback) {
        String self = getLoginUser();
        if (self == null) {
            if (callback != null) {
                callback.onError(ERR_FAILED, "not logged in");
            }
            return;
        }
        if (message == null || (TextUtils.isEmpty(userID) && TextUtils.isEmpty(groupID))) {
            if (callback != null) {
                callback.onError(ERR_FAILED, "no message or no receiver");
            }
            return;
        }
        boolean isGroup = !TextUtils.isEmpty(groupID);
        message.setSent(self, isGroup ? null : userID, isGroup ? groupID : null, offlinePushInfo);
        boolean unreadChanged = V2TIMConversationManager.INSTANCE.addMessage(message, self);
        if (callback != null) {
            callback.onSuccess(message);
        }
        for (IMListener listener : listeners) {
            listener.onNewMessage(message);
        }
        if (unreadChanged) {
            notifyTotalUnread(V2TIMConversationManager.INSTANCE.getTotalUnreadCount());
        }
    }

    void notifyTotalUnread(long total) {
        for (IMListener listener : listeners) {
            listener.onTotalUnreadChanged(total);
        }
    }

    /** Another user (userID) sends the logged-in user a message: it is stored unread and announced. */
    public void receiveMessage(String userID, V2TIMMessage message) {
        message.setSent(userID, userID, null, null);
        V2TIMConversationManager.INSTANCE.addMessage(message, String.valueOf(getLoginUser()));
        for (IMListener listener : listeners) {
            listener.onNewMessage(message);
        }
        notifyTotalUnread(V2TIMConversationManager.INSTANCE.getTotalUnreadCount());
    }

    /** The account logs in on another device: this one is logged out and told so. */
    public void kickOffline() {
        synchronized (this) {
            loginUser = null;
        }
        for (IMListener listener : listeners) {
            listener.onKickedOffline();
        }
    }
}
