// Stand-in for the Tencent IM SDK's V2TIMOfflinePushManager, written from the app's calls, because
// the real SDK cannot run here (native code and Tencent's IM service).
package com.tencent.imsdk.v2;

/** Without a push server there is nothing to switch; both calls report success at once. */
public class V2TIMOfflinePushManager {
    static final V2TIMOfflinePushManager INSTANCE = new V2TIMOfflinePushManager();

    V2TIMOfflinePushManager() {
    }

    public void doForeground(V2TIMCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
