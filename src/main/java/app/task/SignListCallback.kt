/*
 * From a sign list response, shows the consecutive-day count, replaces signAdapter's items with
 * sign_list and scrolls to today's entry.
 */
package app.task

import com.evdalio.ybds.main.home.task.TaskCenterActivity
import com.evdalio.ybds.main.home.task.bean.SignListBean
import callback.ResultCallback

class SignListCallback(val activity: TaskCenterActivity) : ResultCallback<SignListBean>() {

    @Override
    override fun onSuccess(t: SignListBean) {
        activity.binding.pointsText.text = "已连续签到 ${"${t.continuity}"} 天"
        activity.signAdapter.setList(t.sign_list)
        // today is 1-based and the position is 0-based, so today 3 scrolls to position 2.
        val indexInt = t.today.toInt() - 1
        activity.binding.taskList.smoothScrollToPosition(indexInt)
    }
}
