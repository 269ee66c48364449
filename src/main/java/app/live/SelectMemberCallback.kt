/*
 * Sends a PK invite to the chosen member's room and shows a waiting tip in the fragment's state
 * banner.
 */
package app.live

import com.evdalio.ybds.R
import app.extensions.show
import com.tencent.qcloud.tim.tuikit.live.component.common.SelectMemberView
import com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment

/**
 * [SelectMemberView.onSelectedCallback] 实现类
 * - onSelected → 用户选中某成员要邀请 PK
 * - onCancel → 用户取消选择，直接关闭 dialog
 */
class SelectMemberCallback(
    private val fragment: MasterLiveRoomFragment,
    private val view: SelectMemberView,
) : SelectMemberView.onSelectedCallback {
    override fun onSelected(position: Int, item: SelectMemberView.MemberEntity) {
        // The invite result goes to PkInviteResultCallback, which also receives this selection
        // view, and the view is dismissed right after the request is sent.
        fragment.getRoom().requestRoomPK(item.roomId, item.userId, 15, PkInviteResultCallback(fragment, view))
        view.dismiss()
        fragment.binding.stateTips.setText(R.string.live_pk_waiting)
        fragment.binding.stateTips.show()
    }

    override fun onCancel() {
        view.dismiss()
    }
}
