// Stand-in for Umeng/Taobao push (the SDK needs its native parts and Umeng's push service, which
// cannot be reached here). Written from the app's calls.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.tag.TagManager;

/** Keeps the app's push settings; registration reports that the push service cannot be reached. */
public class PushAgent {
    private static PushAgent instance;
    /** Umeng common's init looks for this field to tell a current push SDK (6.2.0 on) from an old one. */
    private static boolean isZyb;

    private final TagManager tagManager = new TagManager();
    public int displayNotificationNumber;
    public UmengMessageHandler messageHandler;
    public UmengNotificationClickHandler notificationClickHandler;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "push service not reachable");
    }

    public TagManager getTagManager() {
        return tagManager;
    }
}
