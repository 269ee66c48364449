// Stand-in for TUIKit's TUIKitUtils, written from the app's calls, because the real kit cannot run
// here (native IM SDK and Tencent's IM service).
package com.tencent.qcloud.tim.uikit.utils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

public class TUIKitUtils {
    private TUIKitUtils() {
    }

    /**
     * Compares dotted versions part by part as numbers ("5.10" is above "5.9"); a missing or
     * non-numeric part counts as 0. Returns -1, 0 or 1.
     */
    public static int compareVersion(String version1, String version2) {
        String[] a = version1 == null ? new String[0] : version1.split("\\.");
        String[] b = version2 == null ? new String[0] : version2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parsePart(a[i]) : 0;
            int y = i < b.length ? parsePart(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parsePart(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A message the logged-in user sent needs no notification. */
    public static boolean ignoreNotification(V2TIMMessage msg) {
        String self = V2TIMManager.getInstance().getLoginUser();
        return self != null && self.equals(msg.getSender());
    }
}
