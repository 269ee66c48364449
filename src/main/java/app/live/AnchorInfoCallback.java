/*
 * Fills in the fragment's anchor details from a user list lookup and pushes them to the top
 * toolbar. Entries are matched against the fragment's anchor user id. The plain action callback is
 * a no-op, so only the list overload does any work.
 */
package app.live;

import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomCallback;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.impl.base.TXUserInfo;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.impl.base.TXUserListCallback;
import com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment;

import java.util.List;
import java.util.Objects;

import app.log.Log2;

public final class AnchorInfoCallback implements TXUserListCallback, TRTCLiveRoomCallback.ActionCallback {
    public final MasterLiveRoomFragment fragment;

    public AnchorInfoCallback(MasterLiveRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCallback(int code, String msg, List list) {
        MasterLiveRoomFragment fragment = this.fragment;

        if (code == 0) {
            // The raw list is cast to TXUserInfo elements unchecked, so an element of another type
            // throws ClassCastException. The loop does not stop at the first match; if the id
            // appears twice, the last entry's name and avatar are the ones kept.
            for (TXUserInfo userInfo : (List<TXUserInfo>) list) {
                if (Objects.equals(userInfo.userId, fragment.anchorUserId)) {
                    // The fragment's own anchorInfo object is changed in place rather than
                    // replaced, and the toolbar is also marked as followed.
                    TRTCLiveRoomDef.LiveAnchorInfo liveAnchorInfo = fragment.anchorInfo;
                    liveAnchorInfo.userId = userInfo.userId;
                    liveAnchorInfo.userName = userInfo.userName;
                    liveAnchorInfo.avatarUrl = userInfo.avatarURL;
                    fragment.binding.topToolBar.setAnchorInfo(liveAnchorInfo);
                    fragment.binding.topToolBar.setHasFollowed(true);

                    Log2.info("updateAnchorInfo mAnchorInfo: " + fragment.anchorInfo);
                }
            }
        } else {
            Log2.error("code: " + code + " msg: " + msg);
        }
    }

    @Override
    public void onCallback(int code, String msg) {
        // The action result is not used
    }
}
