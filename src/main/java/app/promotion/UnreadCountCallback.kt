package app.promotion

import com.tencent.imsdk.v2.V2TIMValueCallback
import com.evdalio.ybds.main.viewmodel.MainViewModel

class UnreadCountCallback(private val viewModel:MainViewModel,private val offset:Int) : V2TIMValueCallback<Long> {
    override fun onError(code: Int, desc: String) {
        viewModel.apply {
            unreadCount.postValue(0L)
        }
    }

    override fun onSuccess(data: Long) {
        viewModel.apply {
            unreadCount.postValue(data + offset)
        }
    }
}
