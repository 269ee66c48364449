// Stand-in for Umeng/Taobao push (the SDK needs its native parts and Umeng's push service, which
// cannot be reached here). Written from the app's calls.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public static void onEventObject(Context context, String event, Map<String, Object> params) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
