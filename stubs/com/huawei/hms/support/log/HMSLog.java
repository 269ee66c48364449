// Stand-in for com.huawei.hms.support.log.HMSLog, written from the app's calls, because Huawei's
// HMS SDK is not served here. It forwards to android.util.Log.
package com.huawei.hms.support.log;

import android.util.Log;

public final class HMSLog {

    private HMSLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
