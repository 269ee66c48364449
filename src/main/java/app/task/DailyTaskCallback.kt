/*
 * On a successful daily task response, passes each video task to videoTaskAdapter and each article
 * task to articleTaskAdapter through addData, one at a time in list order.
 */
package app.task

import com.evdalio.ybds.main.home.task.TaskCenterActivity
import com.evdalio.ybds.main.home.task.bean.DailyTaskDto
import callback.ResultCallback

class DailyTaskCallback(val activity: TaskCenterActivity) : ResultCallback<DailyTaskDto>() {

    @Override
    override fun onSuccess(t: DailyTaskDto) {
        t.videoTaskList.forEach {
            activity.videoTaskAdapter.addData(it)
        }

        t.articleTaskList.forEach {
            activity.articleTaskAdapter.addData(it)
        }

    }
}
