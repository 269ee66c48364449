/*
 * Hosts a live-broadcast anchor screen. The Activity inflates a TUILiveRoomAnchorLayout, opens it
 * for the current user's room and acts as its delegate. Room creation and destruction are reported
 * to RoomManager, and after creation the room notice is fetched back into the layout. When the
 * Intent carries group_id, PK is turned off and a live or ended status message goes to that group.
 */
package com.evdalio.ybds.live;

import cache.resource.LogTextBuilder;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.Log2;

import com.cq.lib.data.log.XLog;
import com.cq.ybds.lib.base.BaseActivity;
import com.google.gson.Gson;
import com.tencent.liteav.model.LiveMessageInfo;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.TUILiveRoomAnchorLayout;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef;
import com.tencent.qcloud.tim.tuikit.live.utils.PermissionUtils;
import com.tencent.qcloud.tim.uikit.base.IBaseMessageSender;
import com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.evdalio.ybds.R;
import com.evdalio.ybds.live.net.HeartbeatTask;
import com.evdalio.ybds.live.net.RoomListHttpCallback;
import com.evdalio.ybds.live.net.RoomManager;

import app.user.UserManager;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 主播页面
 */
public class LiveRoomAnchorA extends BaseActivity implements TUILiveRoomAnchorLayout.TUILiveRoomAnchorLayoutDelegate {

    public TUILiveRoomAnchorLayout anchorLayout;
    // 群组 ID，来自 Intent 的 group_id
    public String groupId;

    @Override
    public void onBackPressed() {
        // super is not called, so a back press never finishes the Activity directly; in the shown
        // code the Activity finishes only through onClose.
        anchorLayout.onBackPress();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 防止手机在开播期间息屏，导致SDK工作受到影响
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // setTurnScreenOn exists from API 27 (O_MR1), so older devices rely on the window flags
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setTurnScreenOn(true);
        }

        setContentView(R.layout.anchor_activity_live_room_anchor);
        // This is null when the extra is missing. TextUtils.isEmpty treats null and "" alike, so
        // either value enables PK and skips all group messages.
        groupId = getIntent().getStringExtra("group_id"); //conversation id
        UserManager userManager = UserManager.SingletonHolder.instance;
        // Missing master data falls back to room id 0, and initWithRoomId below uses the same
        // fallback, so the logged id is the one the layout opens.
        Log2.dump(LogTextBuilder.of("room id = ").append(userManager.getMasterData() == null
                ? 0 : userManager.getMasterData().getRoom_id()).toString());
        anchorLayout = findViewById(R.id.live_anchor_layout);
        anchorLayout.setLiveRoomAnchorLayoutDelegate(this);
        anchorLayout.initWithRoomId(this.getSupportFragmentManager(),
                userManager.getMasterData() == null ? 0
                        : userManager.getMasterData().getRoom_id());
        // 传入 group_id 时不开启 PK
        anchorLayout.enablePK(TextUtils.isEmpty(groupId));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.isPermissionRequestSuccess(grantResults);
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onError(final TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo, int errorCode, String errorInfo) {
        // Errors are only logged, so the layout stays open and no room cleanup happens here.
        Log2.dump(LogTextBuilder.of("onError room info = ").append(roomInfo.toString()).toString());
        Log2.dump("onError: errorCode = " + errorCode + ", errorMsg = " + errorInfo);
    }

    @Override
    public void onRoomCreate(final TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo, String roomName) {
        Log2.dump("onRoomCreate => on Call ");
        // 开播时，若 groupId 有值则在群内发消息表示正在直播
        if (!TextUtils.isEmpty(groupId)){
            // State 1 marks the room as live, and onRoomDestroy sends 0.
            sendLiveGroupMessage(roomInfo, 1);
        }
        Log2.dump("onRoomCreate => do CreateRoom Request ");
        // The two empty strings fill the remaining room fields. The notice is fetched only on
        // success, and a failure is ignored, so in that case no notice is set.
        RoomManager.instance.createRoom(roomInfo.roomId, roomName, "", "",
                new RoomManager.RoomActionCallback() {
            @Override
            public void onSuccess() {
                Log2.dump("onRoomCreate => do updateRoom Request ");
                RoomManager.instance.getRoomInfo(roomInfo.roomId, new RoomManager.RoomNoticeCallback() {
                    @Override
                    public void onSuccess(String notice) {
                        if (anchorLayout != null) {
                            anchorLayout.setNotice(notice);
                        }
                    }
                });
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }

    @Override
    public void onRoomDestroy(final TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo) {
        // 结束直播时，若 groupId 有值则在群内发消息表示直播已结束
        if (!TextUtils.isEmpty(groupId)) {
            sendLiveGroupMessage(roomInfo, 0);
        }
        // The group message goes out before the room is stopped. stopRoom gets a null callback, so
        // its outcome is not observed before logStopHeartbeat is called.
        RoomManager.instance.stopRoom(roomInfo.roomId, null);
        HeartbeatTask.InstanceHolder.instance.logStopHeartbeat();
    }

    /**
     * Builds a version-1 "liveRoom" status payload from the room info, using state as roomStatus,
     * serializes it with Gson and sends it as a custom message to the groupId conversation. When
     * TUIKitListenerManager has no message sender, nothing is sent and only an error is logged.
     */
    public final void sendLiveGroupMessage(TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo, int state) {
        LiveMessageInfo liveMessageInfo = new LiveMessageInfo();
        liveMessageInfo.version = 1;
        liveMessageInfo.roomId = roomInfo.roomId;
        liveMessageInfo.roomName = roomInfo.roomName;
        liveMessageInfo.roomType = "liveRoom";
        liveMessageInfo.roomCover = roomInfo.coverUrl;
        liveMessageInfo.roomStatus = state;
        liveMessageInfo.anchorId = roomInfo.ownerId;
        liveMessageInfo.anchorName = roomInfo.ownerName;
        String conversationID = groupId;
        IBaseMessageSender messageSender = TUIKitListenerManager.getInstance().getMessageSender();
        if (messageSender != null) {
            String data = new Gson().toJson(liveMessageInfo);
            // 构建自定义消息
            messageSender.sendMessage(MessageInfoUtil.buildCustomMessage(data), null, conversationID, true, false, null);
        } else {
            XLog.e("sendLiveGroupMessage failed messageSender is null");
        }
    }

    /**
     * 请求可 PK 的房间列表
     */
    @Override
    public void getRoomPKList(final TUILiveRoomAnchorLayout.OnRoomListCallback callback) {
        RoomManager roomManager = RoomManager.instance;
        RoomManager.RoomListListener listener = new RoomListAnchorAdapter(callback);
        // Each call builds a new OkHttpClient and sends the form asynchronously.
        // RoomListHttpCallback receives RoomManager and an adapter that wraps the layout's
        // callback.
        OkHttpClient client = new OkHttpClient();
        FormBody body = new FormBody.Builder().add("method", "getRoomList").add("appId", "YOUR_SDK_APP_ID")
                .add("type", "liveRoom").build();
        client.newCall(new Request.Builder().url("").post(body).build())
                .enqueue(new RoomListHttpCallback(roomManager, listener));
    }

    /**
     * Carries the layout's room-list callback to RoomListHttpCallback.
     */
    public static class RoomListAnchorAdapter implements RoomManager.RoomListListener {
        /**
         * This field is public, so code that holds the listener can reach the layout's callback
         * through it.
         */
        public final TUILiveRoomAnchorLayout.OnRoomListCallback callback;

        public RoomListAnchorAdapter(TUILiveRoomAnchorLayout.OnRoomListCallback callback) {
            this.callback = callback;
        }
    }

}
