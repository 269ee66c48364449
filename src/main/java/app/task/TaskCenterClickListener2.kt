/*
 * Navigates to the main activity route with the clear-task flag, but drops any click that comes
 * less than 1500 ms after the one before it, timed in a shared LongRef.
 */
package app.task

import android.content.Intent
import android.view.View
import com.evdalio.ybds.main.home.task.TaskCenterActivity
import kotlin.jvm.internal.Ref
import com.alibaba.android.arouter.launcher.ARouter

class TaskCenterClickListener2(val clickTimer: Ref.LongRef, val activity: TaskCenterActivity) : View.OnClickListener {
    @Override
    override fun onClick(v: View?) {
        var curTime = System.currentTimeMillis()
        var timeD = curTime - clickTimer.element
        // The time is overwritten on every click, including dropped ones, so steady taps every
        // 1000 ms keep resetting the window and never navigate.
        clickTimer.element = System.currentTimeMillis()
        if (timeD < 1500) {
            return
        }

        ARouter.getInstance().build("/_main/MainActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation(activity)
    }
}
