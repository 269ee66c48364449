// Stand-in for TUIKit's IUIKitCallBack, written from the app's calls, because the real kit cannot
// run here (native IM SDK and Tencent's IM service).
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
