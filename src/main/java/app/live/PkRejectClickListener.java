/*
 * Handles rejecting an incoming PK request. The dialog is dismissed and a refusal is sent to the
 * requesting user, with the localized refusal reason as its message.
 */
package app.live;

import com.evdalio.ybds.R;
import android.content.DialogInterface;

import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef;
import com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment;

public final class PkRejectClickListener implements DialogInterface.OnClickListener {
    public final MasterLiveRoomFragment fragment;
    public final TRTCLiveRoomDef.TRTCLiveUserInfo userInfo;

    public PkRejectClickListener(MasterLiveRoomFragment fragment, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
        this.fragment = fragment;
        this.userInfo = userInfo;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        var fragment = this.fragment;
        var userInfo = this.userInfo;

        dialog.dismiss();
        // The reason string is resolved through the fragment, so the fragment must be attached to
        // a context when this runs, or getString throws IllegalStateException.
        fragment.getRoom().responseRoomPK(userInfo.userId, false, fragment.getString(R.string.live_pk_refuse_reason));
    }
}
