// Stand-in for Tencent's TUIKitLive entry class, written from the app's calls, because the real kit
// cannot run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.TUIKit;

public class TUIKitLive {
    private TUIKitLive() {
    }

    public static Context getAppContext() {
        return TUIKit.getAppContext();
    }

    /** Nothing configures an SDKAppID in the stand-in, so there is none: 0. */
    public static int getSdkAppId() {
        return 0;
    }
}
