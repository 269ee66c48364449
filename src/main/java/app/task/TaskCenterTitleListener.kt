/*
 * Handles the task center title bar: the back button finishes the activity, and the right button
 * opens WebViewA with a fixed title and page address.
 */
package app.task

import com.evdalio.ybds.main.home.task.TaskCenterActivity
import com.evdalio.ybds.view.CustomTitleLayout
import com.evdalio.ybds.web.WebViewA

class TaskCenterTitleListener(val activity: TaskCenterActivity) : CustomTitleLayout.TitleClickListener() {

    override fun onBackClick() {
        activity.finish()
    }

    override fun onRightClick() {
        WebViewA.launch(activity, "常见问题", "http://app.example/commonProblem")
    }
}
