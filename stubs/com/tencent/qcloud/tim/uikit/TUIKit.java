// Stand-in for Tencent's TUIKit (IM UI kit) entry class, written from the app's calls, because the
// real kit cannot run here (native IM SDK and Tencent's IM service).
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Login, logout and the registered IM event listeners, on top of the in-process V2TIMManager. */
public class TUIKit {
    private static final String MODULE = "TUIKit";

    private static final List<IMEventListener> listeners = new CopyOnWriteArrayList<>();

    static {
        V2TIMManager.getInstance().addIMListener(new V2TIMManager.IMListener() {
            @Override
            public void onNewMessage(V2TIMMessage message) {
                for (IMEventListener listener : listeners) {
                    listener.onNewMessage(message);
                }
            }

            @Override
            public void onTotalUnreadChanged(long totalUnreadCount) {
                for (IMEventListener listener : listeners) {
                    listener.onTotalUnreadMessageCountChanged(totalUnreadCount);
                }
            }

            @Override
            public void onKickedOffline() {
                for (IMEventListener listener : listeners) {
                    listener.onForceOffline();
                }
            }
        });
    }

    private TUIKit() {
    }

    public static void login(String userId, String userSig, final IUIKitCallBack callBack) {
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callBack.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onError(MODULE, code, desc);
            }
        });
    }

    public static void logout(final IUIKitCallBack callBack) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callBack.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onError(MODULE, code, desc);
            }
        });
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeIMEventListener(IMEventListener listener) {
        listeners.remove(listener);
    }

    /** The running process's Application (nothing initialises the kit with a context). */
    public static Context getAppContext() {
        // Unlike the real TUIKit, which returns the context it was given in TUIKit.init, this stub
        // asks the Android runtime for the current Application by reflection, and gives null if
        // that lookup fails.
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
