// Stand-in for TUIKit's IMEventListener, written from the app's calls, because the real kit cannot
// run here (native IM SDK and Tencent's IM service).
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMMessage;

/** Registered through TUIKit.addIMEventListener; subclasses override what they need. */
public abstract class IMEventListener {
    /** Another login took this account over. */
    public void onForceOffline() {
    }

    public void onNewMessage(V2TIMMessage msg) {
    }

    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
