/*
 * Reports the outcome of a PK invitation to the user with a toast, then closes the member
 * selection dialog the invitation was sent from.
 */
package app.live;

import com.evdalio.ybds.R;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.tencent.qcloud.tim.tuikit.live.component.common.SelectMemberView;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomCallback;
import com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment;

import app.util.ToastUtils;
import app.extensions.ViewsKt;

public final class PkInviteResultCallback implements TRTCLiveRoomCallback.ActionCallback {
    public final MasterLiveRoomFragment fragment;
    public final SelectMemberView memberView;

    public PkInviteResultCallback(MasterLiveRoomFragment fragment, SelectMemberView memberView) {
        this.fragment = fragment;
        this.memberView = memberView;
    }

    @Override
    public final void onCallback(int i, String str) {
        var fragment = this.fragment;
        AppCompatDialog dialog = this.memberView;

        // The state tip is cleared and hidden first, whatever the result code.
        fragment.binding.stateTips.setText("");
        TextView textView = fragment.binding.stateTips;
        ViewsKt.hide(textView);
        // Code -2 means rejected, any other nonzero code means failed, and 0 means accepted. For
        // example, code 1 shows the failure toast. The dialog is dismissed in all three cases.
        if (i == -2) {
            ToastUtils.show(R.string.live_pk_rejected);
        } else if (i != 0) {
            ToastUtils.show(R.string.live_pk_failed);
        } else {
            ToastUtils.show(R.string.live_pk_accepted);
        }
        dialog.dismiss();
    }
}
