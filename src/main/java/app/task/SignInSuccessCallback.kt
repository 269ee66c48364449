/*
 * After a successful sign-in request, shows a toast with the constructor's message, requests
 * master data so that MasterDataCallback updates the money text, and then reloads the sign list.
 */
package app.task

import app.params.ApiPaths
import http.ApiRequests
import rx.AutoDisposeHelper
import com.cq.lib.network.parsers.LeleApiResultParser
import com.evdalio.ybds.main.home.bean.MasterData
import com.evdalio.ybds.main.home.task.TaskCenterActivity
import callback.ResultCallback
import app.util.ToastUtils

class TaskCenterSignInSuccessCallback(val message: String, val activity: TaskCenterActivity) : ResultCallback<String>() {

    @Override
    override fun onSuccess(t: String) {
        ToastUtils.show("补签成功：" + message)
        //更新钱
        ApiRequests.request(ApiPaths.MASTER_DATA)
            .asParser(LeleApiResultParser.create(MasterData::class.java))
            .`as`(AutoDisposeHelper.bindLifecycle(activity))
            .subscribe(MasterDataCallback(activity))
        // Called straight after subscribing, so the reload does not wait for the master data
        // reply.
        TaskCenterActivity.loadSignList(activity)
    }
}
