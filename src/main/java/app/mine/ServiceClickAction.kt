/*
 * Implements a no-argument click action that opens the major service list through ARouter with
 * slide transitions, using the fragment's context.
 */
package app.mine

import com.evdalio.ybds.R
import com.evdalio.ybds.main.mine2.MineFragment
import com.alibaba.android.arouter.launcher.ARouter

class ServiceClickAction(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/major_service/list")
            .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            .navigation(fragment.requireContext())
    }
}
