package observers

import android.view.View
import com.cq.lib.network.parsers.LeleObserver
import com.evdalio.ybds.features.major_assets.presentation.ChooseServiceActivity
import com.evdalio.ybds.features.major_service.data.ServiceListResult

/**
 * Fills the service list of ChooseServiceActivity on the UI thread; the loading text stays only
 * when there is nothing to show.
 */
class ServiceListObserver(private val activity: ChooseServiceActivity) : LeleObserver<ServiceListResult>() {
    override fun onSuccess(result: ServiceListResult) {
        activity.runOnUiThread {
            activity.binding.textView.text = "暂无数据"
            activity.binding.textView.visibility = if (result.data.isEmpty()) View.VISIBLE else View.GONE
            activity.mAdapter.setList(result.data)
        }
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        activity.runOnUiThread {
            activity.binding.textView.text = errorMsg ?: "加载失败"
        }
    }
}
