/*
 * Handles the live room top bar. Only closing does anything, by calling the fragment's pre-exit
 * step; the audience, follow, avatar and online count taps are left empty.
 */
package app.live

import com.tencent.qcloud.tim.tuikit.live.component.topbar.TopToolBarLayout
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef
import com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment

class TopToolBarCallback(private val fragment: MasterLiveRoomFragment) : TopToolBarLayout.TopToolBarDelegate {
    override fun close() {
        fragment.preExitRoom()
    }

    override fun onClickAudience(user: TRTCLiveRoomDef.TRTCLiveUserInfo) {
    }

    override fun onClickFollow(info: TRTCLiveRoomDef.LiveAnchorInfo) {
    }

    override fun onClickAnchorAvatar() {
    }

    override fun onClickOnlineNum() {
    }
}
