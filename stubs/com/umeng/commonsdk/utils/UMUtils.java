// Stand-in for Umeng/Taobao push (the SDK needs its native parts and Umeng's push service, which
// cannot be reached here). Written from the app's calls.
package com.umeng.commonsdk.utils;

import android.app.Application;
import android.content.Context;

public class UMUtils {
    /** The main process is the one named after the package. */
    public static boolean isMainProgress(Context context) {
        return context.getPackageName().equals(Application.getProcessName());
    }
}
