package app.mine

import com.evdalio.ybds.main.mine2.MineFragment
import router.DefaultLogSink

class ServiceClickAction(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        // Uses the same transition pair as ContractClickAction.
        DefaultLogSink.getInstance().build("/major_service/list")
            .withTransition(2130772026, 2130772039)
            .navigation(fragment.requireContext())
    }
}
