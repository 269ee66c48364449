// Stand-in for TUIKit Live's ExitConfirmDialog, written from the app's calls, because the real kit
// cannot run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live.modules.liveroom.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** "Really end the live?" dialog: a message and an end button that calls the positive listener. */
public class ExitConfirmDialog extends Dialog {

    public interface PositiveClickListener {
        void onClick();
    }

    private final TextView messageView;
    private PositiveClickListener positiveClickListener;

    public ExitConfirmDialog(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        messageView = new TextView(context);
        Button positive = new Button(context);
        positive.setText("结束直播");
        positive.setOnClickListener(v -> {
            if (positiveClickListener != null) {
                positiveClickListener.onClick();
            }
        });
        content.addView(messageView);
        content.addView(positive);
        setContentView(content);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setPositiveClickListener(PositiveClickListener listener) {
        this.positiveClickListener = listener;
    }
}
