/*
 * On a successful master data response, shows the money value in ruleText, after a yuan sign and a
 * space.
 */
package app.task

import com.evdalio.ybds.main.home.bean.MasterData
import com.evdalio.ybds.main.home.task.TaskCenterActivity
import callback.ResultCallback

class MasterDataCallback(val activity: TaskCenterActivity) : ResultCallback<MasterData>() {

    @Override
    override fun onSuccess(t: MasterData) {
        activity.binding.ruleText.text = "¥ " + t.money
    }
}
