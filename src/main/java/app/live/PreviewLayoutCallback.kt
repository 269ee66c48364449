/*
 * Routes the live preview screen's button events into the master live room fragment. Start-live
 * and the plain permission request both ask for the same live permission set and differ only in
 * the listener that gets the result.
 */
package app.live

import android.os.Bundle
import androidx.camera.core.impl.o_2
import com.tencent.qcloud.tim.tuikit.live.utils.PermissionUtils
import com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment
import com.evdalio.ybds.features.live.presentation.components.LiveRoomPreviewLayout
import com.evdalio.ybds.features.live.presentation.dialog.ServiceDialog

/**
 * [LiveRoomPreviewLayout.Listener] 实现类（开播准备页用）
 * 处理：开始直播、关闭、切摄像头、美颜、客服按钮、权限请求
 */
class PreviewLayoutCallback(private val fragment: MasterLiveRoomFragment) : LiveRoomPreviewLayout.Listener {
    override fun onClose() {
        fragment.finishRoom()
    }

    override fun onStartLive(roomName: String, roomType: Int) {
        // Room name and type are handed to the permission callback rather than used here.
        fragment.requestPermissions(
            PermissionUtils.getLivePermissions(),
            LivePermissionCallback(fragment, roomName, roomType),
        )
    }

    override fun onSwitchCamera() {
        fragment.getRoom().switchCamera()
    }

    override fun onBeautyPanel() {
        fragment.beautyDialog?.show()
    }

    override fun onServicePanel() {
        // Each tap builds a fresh dialog with an empty arguments bundle and shows it under the tag
        // servicePanelFragment.
        ServiceDialog().apply {
            arguments = Bundle()
        }.show(fragment.parentFragmentManager, "servicePanelFragment")
    }

    override fun requestLivePermissions() {
        val required = PermissionUtils.getLivePermissions()
        val listener = o_2(fragment, 4)
        fragment.requestPermissions(required, listener)
    }
}
