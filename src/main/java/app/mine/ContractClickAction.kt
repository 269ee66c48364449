package app.mine

import com.evdalio.ybds.main.mine2.MineFragment
import router.DefaultLogSink

class ContractClickAction(private val fragment: MineFragment) : () -> Unit {
    /**
     * requireContext throws IllegalStateException if the fragment is not attached.
     */
    override fun invoke() {
        // agreedCount is passed as "time", and "hasSigned" is always true from here.
        DefaultLogSink.getInstance().build("/contract/show")
            .withInt("time", fragment.agreedCount)
            .withBoolean("hasSigned", true)
            .withTransition(2130772026, 2130772039)
            .navigation(fragment.requireContext())
    }
}
