/*
 * Routes three kinds of live-room callbacks to one MasterLiveRoomFragment. Permission grants start
 * the camera preview when type is 0; any other type opens the PK dialog and loads the PK room
 * list. Text from the input dialog is echoed into the local message list, then sent either as a
 * custom message shown as danmaku or as plain room text. The start-live result records the start
 * time, observes service items through DataObserver type 0 and sets the share listener, or shows
 * and logs the failure.
 */
package app.live;

import android.widget.Toast;

import app.callback.TextMessageCallback;
import app.log.Log2;
import kotlin.jvm.internal.Intrinsics;

import com.tencent.qcloud.tim.tuikit.live.base.BaseFragment;
import com.tencent.qcloud.tim.tuikit.live.component.danmaku.DanmakuManager;
import com.tencent.qcloud.tim.tuikit.live.component.input.InputTextMsgDialog;
import com.tencent.qcloud.tim.tuikit.live.component.message.ChatEntity;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.TUILiveRoomAnchorLayout;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomCallback;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef;
import com.evdalio.ybds.R;
import com.evdalio.ybds.databinding.FragmentLiveRoomBinding;
import com.evdalio.ybds.features.live.presentation.LiveViewModel;
import com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment;

public final class LiveRoomListener implements BaseFragment.OnPermissionGrandCallback, InputTextMsgDialog.OnTextSendDelegate, TRTCLiveRoomCallback.ActionCallback {
    /**
     * Only onAllPermissionsGrand reads it: 0 starts the preview, and any other value takes the PK
     * branch.
     */
    public final int type;
    public final MasterLiveRoomFragment fragment;


    public LiveRoomListener(MasterLiveRoomFragment masterLiveRoomFragment, int i) {
        this.type = i;
        this.fragment = masterLiveRoomFragment;

    }

    @Override // com.tencent.qcloud.tim.tuikit.live.base.BaseFragment.OnPermissionGrandCallback
    public void onAllPermissionsGrand() {
        int i = this.type;
        if (i == 0) {
            MasterLiveRoomFragment masterLiveRoomFragment = this.fragment;
            Intrinsics.checkParameterIsNotNull(masterLiveRoomFragment, "this$0");
            masterLiveRoomFragment.startPreview();
        } else {
            MasterLiveRoomFragment masterLiveRoomFragment2 = this.fragment;
            Intrinsics.checkParameterIsNotNull(masterLiveRoomFragment2, "this$0");
            // With roomStatus 3, or with no anchor delegate yet, a grant does nothing; otherwise
            // the dialog is shown and refreshed before the room list request, which RoomListLoader
            // handles.
            if (masterLiveRoomFragment2.roomStatus != 3) {
                if (masterLiveRoomFragment2.anchorLayoutDelegate != null) {
                    masterLiveRoomFragment2.getPkDialog().show();
                    masterLiveRoomFragment2.getPkDialog().refreshView();
                    TUILiveRoomAnchorLayout.TUILiveRoomAnchorLayoutDelegate tUILiveRoomAnchorLayoutDelegate = masterLiveRoomFragment2.anchorLayoutDelegate;
                    if (tUILiveRoomAnchorLayoutDelegate != null) {
                        tUILiveRoomAnchorLayoutDelegate.getRoomPKList(new RoomListLoader(masterLiveRoomFragment2));
                    }
                }
            }
        }
    }

    // com.tencent.qcloud.tim.tuikit.live.component.input.InputTextMsgDialog.OnTextSendDelegate
    @Override
    public void onTextSend(String str, boolean z) {
        MasterLiveRoomFragment masterLiveRoomFragment = this.fragment;
        Intrinsics.checkParameterIsNotNull(masterLiveRoomFragment, "this$0");
        ChatEntity chatEntity = new ChatEntity();
        chatEntity.setSenderName(masterLiveRoomFragment.getString(R.string.live_name));
        chatEntity.setContent(str);
        chatEntity.setType(1);
        // The sender's own message is added to the list before sending, so it appears whatever the
        // send outcome is.
        masterLiveRoomFragment.updateIMMessageList(chatEntity);
        // When z is true the text is drawn as danmaku with the anchor's avatar and name, then sent
        // as a room custom message whose result goes to AnchorInfoCallback; otherwise it goes out
        // as plain room text.
        if (z) {
            DanmakuManager t = masterLiveRoomFragment.getDanmakuManager();
            // anchorInfo must already be set; a null value throws NullPointerException on the next
            // line.
            TRTCLiveRoomDef.LiveAnchorInfo host = masterLiveRoomFragment.anchorInfo;
            t.addDanmu(host.avatarUrl, host.userName, str);
            masterLiveRoomFragment.getRoom().sendRoomCustomMsg("5", str, new AnchorInfoCallback(masterLiveRoomFragment));
            return;
        }
        masterLiveRoomFragment.getRoom().sendRoomTextMsg(str, TextMessageCallback.INSTANCE);
    }

    // com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomCallback.ActionCallback
    @Override
    public void onCallback(int code, String msg) {
        MasterLiveRoomFragment masterLiveRoomFragment = this.fragment;
        Intrinsics.checkParameterIsNotNull(masterLiveRoomFragment, "this$0");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        // Code 0 is the success case; it stamps liveStartTime in epoch milliseconds before the
        // observers and listeners are attached.
        if (code == 0) {
            masterLiveRoomFragment.liveStartTime = System.currentTimeMillis();
            Log2.info("start live success");
            ((LiveViewModel) masterLiveRoomFragment.viewModel.getValue()).getServiceItems().observe(masterLiveRoomFragment.requireActivity(), new DataObserver(masterLiveRoomFragment, 0));
            FragmentLiveRoomBinding fragmentLiveRoomBinding = masterLiveRoomFragment.binding;
            if (fragmentLiveRoomBinding != null) {
                fragmentLiveRoomBinding.bottomToolBar.setOnShareClickListener(new ShareInfoRequest(masterLiveRoomFragment));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Toast duration 0 is Toast.LENGTH_SHORT; the same message is also logged as an error.
        Toast.makeText(masterLiveRoomFragment.getContext(), Intrinsics.stringPlus("start publish failed:", msg), 0).show();
        Log2.error(Intrinsics.stringPlus("start live failed:", msg));
    }
}
