// Stand-in for the Tencent IM SDK's V2TIMOfflinePushManager, written from the app's calls, because
// the real SDK cannot run here (native code and Tencent's IM service).
package com.tencent.imsdk.v2;

/**
 * Without a push server nothing is pushed; it keeps what the app last reported (in the background,
 * with how many unread) as the push server would, and both calls report success at once.
 */
public class V2TIMOfflinePushManager {
    static final V2TIMOfflinePushManager INSTANCE = new V2TIMOfflinePushManager();

    private boolean background;
    private int backgroundUnread;

    V2TIMOfflinePushManager() {
    }

    public void doForeground(V2TIMCallback callback) {
        background = false;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        background = true;
        backgroundUnread = unreadCount;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Whether the app last said it went to the background. */
    public boolean isBackground() {
        return background;
    }

    /** The unread total the app reported when it last went to the background. */
    public int getBackgroundUnread() {
        return backgroundUnread;
    }
}
