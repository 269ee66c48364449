/*
 * Handles accepting an incoming PK request from the user held in userInfo.
 */
package app.live;

import com.evdalio.ybds.R;
import android.content.DialogInterface;

import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef;
import com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment;

import app.util.ToastUtils;

public final class PkAcceptClickListener implements DialogInterface.OnClickListener {
    public final MasterLiveRoomFragment fragment;
    public final TRTCLiveRoomDef.TRTCLiveUserInfo userInfo;

    public PkAcceptClickListener(MasterLiveRoomFragment fragment, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
        this.fragment = fragment;
        this.userInfo = userInfo;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        var fragment = this.fragment;
        var userInfo = this.userInfo;

        // While a link mic session is accepted, the PK is refused with a busy toast and the dialog
        // stays open. Otherwise the dialog closes, the request is accepted with an empty message,
        // and pkBusy is set to true after the response is sent.
        if (fragment.isLinkMicAccepted) {
            ToastUtils.show(R.string.live_pk_link_mic_busy);
        } else {
            dialog.dismiss();
            fragment.getRoom().responseRoomPK(userInfo.userId, true, "");
            fragment.pkBusy = true;
        }
    }
}
