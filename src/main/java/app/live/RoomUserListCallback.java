/*
 * Receives lists from the live room for the fragment. Depending on mode, it either adds audience
 * members to the top toolbar or builds the list of PK candidates for the PK dialog. A failed
 * audience lookup can be retried later through the fragment's handler, while a failed room lookup
 * is ignored.
 */
package app.live;

import android.text.TextUtils;

import com.tencent.qcloud.tim.tuikit.live.component.common.SelectMemberView;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomCallback;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef;
import com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Mode 0 fills the audience list; any other mode fills the list of rooms available for PK.
 */
public final class RoomUserListCallback implements TRTCLiveRoomCallback.UserListCallback, TRTCLiveRoomCallback.RoomInfoCallback {
    public final MasterLiveRoomFragment fragment;
    public final int mode;

    public RoomUserListCallback(MasterLiveRoomFragment fragment, int mode) {
        this.mode = mode;

        this.fragment = fragment;
    }

    @Override
    public final void onCallback(int code, String msg, List list) {
        switch (mode) {
            case 0:
                MasterLiveRoomFragment fragment = this.fragment;
                codeEnter2(fragment, code, msg, list);
                break;
            default:
                fragment = this.fragment;
                codeEnter(fragment, code, msg, list);
                break;
        }
    }

    private static void codeEnter(MasterLiveRoomFragment fragment, int i, String s, List list) {
        if (i == 0) {
            // Each room other than the fragment's own room and those with an empty owner id
            // becomes a member entry. The entry uses the owner as user id, the cover as avatar and
            // the room name as display name. For example, a list holding the own room, a room with
            // an empty owner and one other room yields a single entry, which selects the non-empty
            // title.
            ArrayList ls = new ArrayList();
            for (Object o : list) {
                TRTCLiveRoomDef.TRTCLiveRoomInfo liveRoomInfo = (TRTCLiveRoomDef.TRTCLiveRoomInfo) o;
                // Skip the own room and rooms without an owner
                if (liveRoomInfo.roomId != fragment.getRoomId() && !TextUtils.isEmpty(liveRoomInfo.ownerId)) {
                    SelectMemberView.MemberEntity memberEntity = new SelectMemberView.MemberEntity();
                    memberEntity.userId = liveRoomInfo.ownerId;
                    memberEntity.userAvatar = liveRoomInfo.coverUrl;
                    memberEntity.userName = liveRoomInfo.roomName;
                    memberEntity.roomId = liveRoomInfo.roomId;
                    ls.add(memberEntity);
                }
            }
            if (ls.size() == 0) {
                fragment.getPkDialog().setTitle("暂无可PK主播");
            } else {
                fragment.getPkDialog().setTitle("PK列表");
            }

            fragment.getPkDialog().setList(ls);
        }
    }

    private static void codeEnter2(MasterLiveRoomFragment fragment, int i, String s, List list) {
        if (i == 0) {
            fragment.binding.topToolBar.addAudienceListUser(list);
        } else {
            // On failure, the fragment's retry runnable is posted to run after 2000 ms if it is
            // set; when it is null, nothing is retried.
            if (fragment.retryRunnable != null) {
                fragment.handler.postDelayed(fragment.retryRunnable, 2000);
            }
        }
    }
}
