package app.promotion

import callback.ResultCallback
import app.util.ToastUtils
import com.evdalio.ybds.main.data.BannerAds
import com.evdalio.ybds.main.viewmodel.MainViewModel

class PromoListCallback(private val viewModel: MainViewModel) : ResultCallback<List<BannerAds>>() {
    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        ToastUtils.show("获取推广信息失败")
    }

    override fun onSuccess(obj: List<BannerAds>) {
        viewModel.apply {
            this.bannerList.postValue(obj)
        }
    }
}
