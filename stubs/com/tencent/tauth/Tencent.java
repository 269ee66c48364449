// Stand-in for the QQ open SDK's com.tencent.tauth.Tencent (not served), written from the app's
// call: sharing goes through the QQ app, which is never installed here, so a share reports that.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
    /** The error a share reports when the QQ app is absent. */
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** Would hand the share to the QQ app; without it the listener hears an error at once. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "没有安装QQ", null));
    }
}
