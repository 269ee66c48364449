// Stand-in for com.meizu.cloud.pushinternal.DebugLogger, written from the app's calls, because
// Meizu's push SDK is not served here. It forwards to android.util.Log.
package com.meizu.cloud.pushinternal;

import android.util.Log;

public final class DebugLogger {

    private DebugLogger() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
