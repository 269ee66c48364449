package app.task

import app.params.ApiPaths
import com.cq.lib.network.parsers.LeleApiResultParser
import com.evdalio.ybds.main.home.bean.MasterData
import com.evdalio.ybds.main.home.task.TaskCenterActivity
import callback.ResultCallback
import app.util.ToastUtils

class TaskCenterSignInSuccessCallback(val message: String, val activity: TaskCenterActivity) : ResultCallback<String>() {

    @Override
    override fun onSuccess(t: String) {
        // The toast shows the message passed at construction, not the response t.
        ToastUtils.show("补签成功：" + message)
        //更新钱
        ed.a_2.X0(ApiPaths.MASTER_DATA)
            .asParser(LeleApiResultParser.create(MasterData::class.java))
            .`as`(c4.f_2.b(activity))
            .b(MasterDataCallback(activity))
        // Reloaded whatever the outcome of the balance request above.
        TaskCenterActivity.loadSignList(activity)
    }
}
