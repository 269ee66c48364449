/*
 * Turns the anchor room id list into integers and asks the room for those rooms' details.
 */
package app.live

import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.TUILiveRoomAnchorLayout
import com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment

class RoomListLoader(private val fragment: MasterLiveRoomFragment) : TUILiveRoomAnchorLayout.OnRoomListCallback {
    override fun onSuccess(ids: List<String>) {
        val intIds = ArrayList<Int>()
        for (rawId in ids) {
            // An id that fails to parse is skipped after its stack trace is printed, so ["12",
            // "ab"] becomes [12].
            try {
                intIds.add(rawId.toInt())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        fragment.getRoom().getRoomInfos(intIds, RoomUserListCallback(fragment, 1))
    }

    override fun onFailed() {
    }
}
