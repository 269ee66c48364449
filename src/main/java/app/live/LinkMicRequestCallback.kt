/*
 * Handles the anchor's answer to pending link-mic requests from the list dialog. Accepting is
 * refused with a toast while a PK is busy or three anchors are already linked. Otherwise both
 * answers reply through the room, drop the requester from the dialog, close it and refresh the
 * link-mic view.
 */
package app.live

import com.evdalio.ybds.R
import android.widget.Toast
import app.util.ToastUtils
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.ui.widget.LinkMicListDialog
import com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment

class LinkMicRequestCallback(
    private val fragment: MasterLiveRoomFragment,
    private val dialog: LinkMicListDialog,
) : LinkMicListDialog.onSelectedCallback {
    override fun onCancel() {
        dialog.dismiss()
    }

    override fun onItemAgree(item: LinkMicListDialog.MemberEntity) {
        if (fragment.pkBusy) {
            Toast.makeText(dialog.context, R.string.live_link_mic_pk_busy, Toast.LENGTH_SHORT).show()
            return
        }
        // The cap counts anchorIds, so sizes 0 to 2 pass and a fourth linked anchor is refused.
        if (fragment.anchorIds.size >= 3) {
            ToastUtils.show(R.string.live_link_mic_limit)
            return
        }
        fragment.getRoom().responseJoinAnchor(item.userId, true, fragment.getString(R.string.live_link_mic_accept_reason))
        dialog.removeMemberEntity(item.userId)
        dialog.dismiss()
        fragment.refreshLinkMic()
        // Set only on accept, after the refresh.
        fragment.isLinkMicAccepted = true
    }

    override fun onItemReject(item: LinkMicListDialog.MemberEntity) {
        val rejectText = fragment.getString(R.string.live_link_mic_refuse_reason)
        fragment.getRoom().responseJoinAnchor(item.userId, false, rejectText)
        dialog.removeMemberEntity(item.userId)
        dialog.dismiss()
        fragment.refreshLinkMic()
    }
}
