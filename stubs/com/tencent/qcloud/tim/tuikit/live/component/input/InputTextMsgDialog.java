// Stand-in for TUIKit Live's InputTextMsgDialog, written from the app's calls, because the real kit
// cannot run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live.component.input;

import android.app.Dialog;
import android.content.Context;

/** Text input dialog of the live room; the app only implements its send delegate. */
public class InputTextMsgDialog extends Dialog {

    public interface OnTextSendDelegate {
        /** danmu: send the text as a bullet comment rather than a plain room message. */
        void onTextSend(String msg, boolean danmu);
    }

    private OnTextSendDelegate textSendDelegate;

    public InputTextMsgDialog(Context context) {
        super(context);
    }

    public void setmOnTextSendListener(OnTextSendDelegate delegate) {
        this.textSendDelegate = delegate;
    }
}
