// Stand-in for the Tencent IM SDK's V2TIMCallback, written from the app's calls, because the real
// SDK cannot run here (native code and Tencent's IM service).
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
