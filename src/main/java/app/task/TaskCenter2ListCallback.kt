/*
 * On success, passes each TaskBean to the activity's taskAdapter through addData in list order; on
 * error, runs LeleObserver's own handling first and then shows a failure toast.
 */
package app.task

import com.cq.lib.network.parsers.LeleObserver
import com.evdalio.ybds.main.home.task.TaskCenter2Activity
import com.evdalio.ybds.main.home.task.bean.TaskBean
import app.util.ToastUtils

class TaskCenter2ListCallback(val activity: TaskCenter2Activity) : LeleObserver<List<TaskBean>>() {

    override fun onSuccess(message: List<TaskBean>) {
        message.forEach {
            activity.taskAdapter.addData(it)
        }

    }

    override fun onError(code: Int, message: String?) {
        super.onError(code, message)
        ToastUtils.show("获取任务列表失败，请稍后重试")
    }
}
