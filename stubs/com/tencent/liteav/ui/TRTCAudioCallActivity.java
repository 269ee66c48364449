// Stand-in for the TRTC scenes' TRTCAudioCallActivity, written from the app's calls, because audio
// calls need the native TRTC engine and Tencent's service.
package com.tencent.liteav.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.liteav.login.UserModel;

import java.util.List;

/** No call screen is started: a call request is handed to the caller's listener instead. */
public class TRTCAudioCallActivity extends AppCompatActivity {

    public interface OnCallListener {
        void onCallSomeone(List<UserModel> userModels);
    }

    public static void startCallSomeone(Context context, List<UserModel> userModels,
                                        OnCallListener listener) {
        if (listener != null) {
            listener.onCallSomeone(userModels);
        }
    }

    /** A click handler of the call screen; what it does is not visible from the app. */
    public static void g(TRTCAudioCallActivity activity, View view) {
    }
}
