// Stand-in for TUIKit Live's ExitConfirmDialog, written from the app's calls, because the real kit
// cannot run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live.modules.liveroom.ui.widget;

import android.app.Dialog;
import android.content.Context;

/** "Really end the live?" dialog; the app implements its positive-button listener. */
public class ExitConfirmDialog extends Dialog {

    public interface PositiveClickListener {
        void onClick();
    }

    public ExitConfirmDialog(Context context) {
        super(context);
    }
}
