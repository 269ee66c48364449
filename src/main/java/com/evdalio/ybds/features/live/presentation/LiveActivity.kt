/*
 * Runs an anchor's live broadcast. It reads the room id, cover and title from the launching
 * intent, puts a MasterLiveRoomFragment into fragment_container and acts as that fragment's
 * anchor-layout delegate, so room lifecycle callbacks come back here. The selected service items
 * arrive through the "result_ids" fragment result, and the cover comes from an image picked with
 * request code 1 and then uploaded. Both are kept in the shared LiveViewModel, which onRoomCreate
 * reads when it asks RoomManager to create the room and, on success, fetches room info before
 * starting the heartbeat. When the room is destroyed, the room is stopped on the server and the
 * heartbeat stops.
 */
package com.evdalio.ybds.features.live.presentation

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.cq.lib.data.log.XLog
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.liteav.model.LiveMessageInfo
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.TUILiveRoomAnchorLayout
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef
import com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.evdalio.ybds.R
import com.evdalio.ybds.features.major_service.data.ServiceItem
import com.evdalio.ybds.live.net.HeartbeatTask
import com.evdalio.ybds.live.net.RoomManager
import dagger.hilt.android.AndroidEntryPoint
import http.ApiRequests.pathToUri
import app.log.Log2
import app.oss.OssUploader
import app.util.ToastUtils

@Route(path = "/live/activity")
@AndroidEntryPoint
class LiveActivity : Hilt_LiveActivity(), TUILiveRoomAnchorLayout.TUILiveRoomAnchorLayoutDelegate {

    // 使用懒加载的 groupId
    private val groupId: Int by lazy {
        // Falls back to DEFAULT_ROOM_ID (0) when the intent has no group_id; this value serves as
        // roomId and as the chat group id used by sendLiveGroupMessage.
        intent.getIntExtra("group_id", DEFAULT_ROOM_ID)
    }

    // 使用懒加载的 cover 和 title
    private val cover: String? by lazy {
        intent.getStringExtra("cover")
    }

    private val title: String? by lazy {
        intent.getStringExtra("title")
    }

    private val viewModel: LiveViewModel by viewModels()

    /**
     * Built lazily on first use in onCreate, so the intent extras are read at that point; a null
     * cover or title becomes an empty string in the fragment arguments.
     */
    private val roomFragment: MasterLiveRoomFragment by lazy {
        MasterLiveRoomFragment().apply {
            arguments = Bundle().apply {
                putInt("room_id", this@LiveActivity.roomId)
                putString("cover", cover ?: "")
                putString("title", title ?: "")
            }
        }
    }

    val  roomId:Int
    get() = groupId

    /**
     * Holds the comma-separated service ids sent with createRoom, e.g. ids 3 and 7 give "3,7".
     */
    private val serviceIds = StringBuilder()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window
        if (window != null) {
            // On API 30 and above only the status bar is shown; below that the window goes
            // fullscreen and keeps the screen on, and from API 27 it also turns the screen on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.let {
                    it.show(WindowInsetsCompat.Type.statusBars())
                }
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    setTurnScreenOn(true)
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }
        }


        setContentView(R.layout.activity_master_live)
        // The delegate is set before the fragment is added, so the layout's callbacks are routed
        // to this activity.
        roomFragment.anchorLayoutDelegate = this
        Log2.info("LiveActivity room_id = $roomId")
        // 创建并启动直播页fragment
        supportFragmentManager.beginTransaction()
            .add(
                R.id.fragment_container,
                roomFragment
            )
            .commitNowAllowingStateLoss()

        // The listener is bound to this activity's lifecycle; each "result_ids" result replaces
        // the whole selection in the view model rather than merging with it.
        supportFragmentManager.setFragmentResultListener(
            "result_ids",
            this@LiveActivity
        ) { _, result ->
            // 获取传递的服务项目列表
            val selectedServiceItems = result.getSerializable("result_ids") as? ArrayList<ServiceItem>
            // A missing entry or one of another type casts to null and leaves the previous
            // selection in place.
            if (selectedServiceItems != null) {
                viewModel.serviceItems.value = selectedServiceItems
            }
        }

    }

    companion object {
        const val DEFAULT_ROOM_ID = 0
    }

    // 关闭回调
    override fun onClose() {
        finish()
    }

    // 错误回调
    override fun onError(info: TRTCLiveRoomDef.TRTCLiveRoomInfo?, errorCode: Int, errorMsg: String?) {
        Log2.info("onError room info = $info")
        Log2.info("onError: errorCode = $errorCode, errorMsg = $errorMsg")
    }

    // 创建直播间回调
    override fun onRoomCreate(roomInfo: TRTCLiveRoomDef.TRTCLiveRoomInfo, roomTitle: String?) {
        Log2.info("onRoomCreate => on Call ")

        if (!TextUtils.isEmpty(roomId.toString())) {
            // 发送直播间开播消息到群里面
            sendLiveGroupMessage(roomInfo, 1)
        }

        Log2.info("onRoomCreate => do CreateRoom Request ")

        // Each id is followed by a comma and the trailing comma is removed below: ids 3 and 7 give
        // "3,7", while an empty selection gives an empty string.
        viewModel.serviceItems.value?.forEach {
               serviceIds.append(it.id).append(",")
        }

        if(serviceIds.endsWith(",")){
            serviceIds.deleteCharAt(serviceIds.length-1)
        }

        // 请求服务端创建直播间，将直播间状态保存至服务端
        RoomManager.instance.createRoom(roomInfo.roomId,roomTitle,viewModel.roomCover.value,serviceIds.toString(),object : RoomManager.RoomActionCallback{

            // The heartbeat starts inside the getRoomInfo callback, which is requested only after
            // the server has accepted the room.
            override fun onSuccess() {

                Log2.info("onRoomCreate => do updateRoom Request ")
                // 将直播状态更新成直播中...
                RoomManager.instance.getRoomInfo(roomInfo.roomId) {
                    HeartbeatTask.InstanceHolder.instance.startHeartbeat(roomId)
                }
            }

            override fun onFailed(code: Int, msg: String) {
                Log2.info("onRoomCreate => createRoom failed: code = $code, msg = $msg")
                // On failure only a toast with the server message is shown, and no heartbeat is
                // started.
                ToastUtils.show(getString(R.string.live_create_room_failed, msg))
            }

        })



    }

    // 结束直播回调
    override fun onRoomDestroy(roomInfo: TRTCLiveRoomDef.TRTCLiveRoomInfo) {
        if (!TextUtils.isEmpty("")) {
            sendLiveGroupMessage(roomInfo, 0)
        }
        // A null callback means the result of stopRoom is not observed, and the heartbeat is
        // stopped straight after without waiting for it.
        RoomManager.instance.stopRoom(roomInfo.roomId,null)

        HeartbeatTask.InstanceHolder.instance.logStopHeartbeat()
    }

    override fun getRoomPKList(callback: TUILiveRoomAnchorLayout.OnRoomListCallback?) {

    }

    // 拦截返回键
    override fun onBackPressed() {
    }

    // 拦截所有按键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true marks every key event as handled, so the default key handling in super is
        // skipped.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the cover picker; only the cropped path of the first selected item is
        // uploaded.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (selectList != null && selectList.size > 0) {
                val media : LocalMedia = selectList[0]
                val path = media.cutPath
                val uri = pathToUri(this@LiveActivity, path)

                // Upload callbacks can arrive off the main thread, so the LiveData is set inside
                // runOnUiThread; a null URL leaves the cover unchanged.
                OssUploader.SingletonHolder.instance.upload(uri, object :
                    OssUploader.UploadCallback {
                    override fun onSuccess2(url: String?) {
                        if (url != null) {
                            runOnUiThread {
                                viewModel.roomCover.value = url
                            }
                        }
                    }

                    override fun onError(message: String?) {
                        ToastUtils.show("上传图片失败")
                        runOnUiThread { }
                    }
                })
            }
        }
    }

    /**
     * Serializes the room fields as JSON into a custom message and sends it to the chat group
     * whose id is roomId as a string; onRoomCreate passes liveStatus 1.
     */
    fun sendLiveGroupMessage(info: TRTCLiveRoomDef.TRTCLiveRoomInfo, liveStatus: Int) {
        val body = LiveMessageInfo()
        body.version = 1
        body.roomId = info.roomId
        body.roomName = info.roomName
        body.roomType = "liveRoom"
        body.roomCover = info.coverUrl
        body.roomStatus = liveStatus
        body.anchorId = info.ownerId
        body.anchorName = info.ownerName

        val groupId: String = roomId.toString() + ""
        val messageSender = TUIKitListenerManager.getInstance().messageSender
        // Without a message sender nothing is sent, and the failure is only logged.
        if (messageSender == null) {
            XLog.e("sendLiveGroupMessage failed messageSender is null")
            return
        }
        val message = MessageInfoUtil.buildCustomMessage(Gson().toJson(body))
        messageSender.sendMessage(message, null, groupId, true, false, null)
    }
}
