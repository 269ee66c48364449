package app.task

import android.content.Intent
import android.view.View
import com.evdalio.ybds.main.home.task.TaskCenterActivity
import n9.v_2

class TaskCenterClickListener2(val clickTimer: v_2, val activity: TaskCenterActivity) : View.OnClickListener {
    @Override
    override fun onClick(v: View?) {
        var curTime = System.currentTimeMillis()
        var timeD = curTime - clickTimer.a
        // Set even when the click is ignored, so rapid tapping keeps extending the 1500 ms
        // lockout.
        clickTimer.a = System.currentTimeMillis()
        if (timeD < 1500) {
            return
        }

        h0.a_2.v().e("/_main/MainActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation(activity)
    }
}
