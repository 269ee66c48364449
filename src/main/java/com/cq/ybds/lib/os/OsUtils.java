package com.cq.ybds.lib.os;

import android.app.Activity;
import android.content.res.TypedArray;

public class OsUtils {

    /**
     * Android 8.0 refuses a fixed orientation on translucent or floating activities, so such
     * pages need their orientation cleared.
     */
    public static boolean needsOrientationFix(Activity activity) {
        TypedArray array = activity.obtainStyledAttributes(new int[]{
                android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        boolean fix = array.getBoolean(0, false) || array.getBoolean(1, false);
        array.recycle();
        return fix;
    }
}
