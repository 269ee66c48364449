/*
 * Each time it is invoked, opens a new live service dialog on the fragment's parent fragment
 * manager under the tag LivingShowServiceDialog.
 */
package app.live

import com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment
import com.evdalio.ybds.features.live.presentation.dialog.LivingShowServiceDialog

/** 弹出直播中的服务面板 */
class ServiceDialogShower(private val fragment: MasterLiveRoomFragment) : () -> Unit {
    override fun invoke() {
        LivingShowServiceDialog().show(
            fragment.parentFragmentManager,
            "LivingShowServiceDialog",
        )
    }
}
