/*
 * Reloads the sign list through TaskCenterActivity.loadSignList when the request succeeds; the
 * returned string itself is not read.
 */
package app.task

import com.evdalio.ybds.main.home.task.TaskCenterActivity
import callback.ResultCallback

class RefreshCallback(val activity: TaskCenterActivity) : ResultCallback<String>() {

    @Override
    override fun onSuccess(t: String) {
        TaskCenterActivity.loadSignList(activity)
    }
    override fun onError(e: Throwable) {
        // errors are ignored
    }
}
