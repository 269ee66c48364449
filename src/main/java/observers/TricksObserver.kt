package observers

import android.view.View
import com.cq.lib.network.parsers.LeleObserver
import com.evdalio.ybds.features.major_assets.data.TricksResult
import com.evdalio.ybds.features.major_assets.presentation.ChooseTricksActivity

/**
 * Fills the trick list of ChooseTricksActivity on the UI thread; the loading text stays only when
 * there is nothing to show.
 */
class TricksObserver(private val activity: ChooseTricksActivity) : LeleObserver<TricksResult>() {
    override fun onSuccess(result: TricksResult) {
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
