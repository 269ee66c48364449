// Stand-in for TUIKit Live's PermissionUtils, written from the app's calls, because the real kit
// cannot run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live.utils;

import android.Manifest;
import android.content.pm.PackageManager;

public class PermissionUtils {
    private PermissionUtils() {
    }

    /** What streaming needs: camera and microphone. */
    public static String[] getLivePermissions() {
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    }

    /** True when there are results and every one is granted. */
    public static boolean isPermissionRequestSuccess(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
