// Stand-in for the TRTC scenes' TRTCAudioCallActivity, written from the app's calls, because audio
// calls need the native TRTC engine and Tencent's service.
package com.tencent.liteav.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.camera.a_2;
import com.tencent.liteav.login.UserModel;

import java.util.List;

/**
 * The call screen of one call at a time, without sound: the callee's name and a hang-up button. The
 * customer's answer is an operator call ({@link #answer()}); the caller's listener hears of the
 * call being placed, answered and ended.
 */
public class TRTCAudioCallActivity extends AppCompatActivity {

    public interface OnCallListener {
        void onCallSomeone(List<UserModel> userModels);

        /** The callee answered. */
        void onUserEnter(String userId);

        /** The call ended. */
        void onCallEnd();
    }

    private static List<UserModel> callees;
    private static OnCallListener listener;

    /** Places the call and opens its screen. */
    public static void startCallSomeone(Context context, List<UserModel> userModels,
                                        OnCallListener listener) {
        callees = userModels;
        TRTCAudioCallActivity.listener = listener;
        if (listener != null) {
            listener.onCallSomeone(userModels);
        }
        context.startActivity(new Intent(context, TRTCAudioCallActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Operator call: the customer answers the call being placed. */
    public static void answer() {
        if (listener != null) {
            listener.onUserEnter(callees.get(0).userId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(this);
        name.setText(callees == null ? "" : callees.get(0).userName);
        Button hangUp = new Button(this);
        hangUp.setId(android.R.id.closeButton);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(new a_2(this, 2));
        screen.addView(name);
        screen.addView(hangUp);
        setContentView(screen);
    }

    /** The hang-up button's click (the app's merged click class, kind 2): the call ends. */
    public static void g(TRTCAudioCallActivity activity, View view) {
        OnCallListener ended = listener;
        listener = null;
        if (ended != null) {
            ended.onCallEnd();
        }
        activity.finish();
    }
}
