/*
 * Implements a no-argument click action that opens the contract screen through ARouter. It passes
 * the fragment's agreedCount as time and hasSigned as true, using slide transitions.
 */
package app.mine

import com.evdalio.ybds.R
import com.evdalio.ybds.main.mine2.MineFragment
import com.alibaba.android.arouter.launcher.ARouter

class ContractClickAction(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // action runs.
        ARouter.getInstance().build("/contract/show")
            .withInt("time", fragment.agreedCount)
            .withBoolean("hasSigned", true)
            .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            .navigation(fragment.requireContext())
    }
}
