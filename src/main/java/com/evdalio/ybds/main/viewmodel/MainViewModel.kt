/*
 * Holds the main screen's LiveData and fills it from two API requests, each parsed with
 * LeleApiResultParser. Results are written with postValue, which may be called from a background
 * thread.
 */
package com.evdalio.ybds.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.params.ApiPaths
import callback.ResultCallback
import com.cq.lib.network.parsers.LeleApiResultParser
import com.evdalio.ybds.main.data.BannerAds
import com.evdalio.ybds.main.home.bean.HomeBean
import com.evdalio.ybds.main.home.bean.MasterData
import http.ApiRequests

class MainViewModel : ViewModel() {
    @JvmField
    val masterData: MutableLiveData<MasterData> = MutableLiveData()
    val homeData: MutableLiveData<HomeBean> = MutableLiveData()
    /**
     * Derived from each master-data response: true only when order_status equals 1. It stays null
     * until the first successful load.
     */
    val orderEnabled: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts at "0" rather than null.
     */
    val lastUpdateTime: MutableLiveData<String> = MutableLiveData("0")
    @JvmField
    val unreadCount: MutableLiveData<Long> = MutableLiveData(0L)
    val bannerList: MutableLiveData<List<BannerAds>> = MutableLiveData()

    /**
     * Only onSuccess is overridden here, unlike loadHomeData, which also prints errors. A failed
     * request therefore posts nothing to masterData or orderEnabled.
     */
    fun loadMasterData() {
        ApiRequests.request(ApiPaths.MASTER_INFO)
            .asParser(LeleApiResultParser.create(MasterData::class.java))
            .subscribe(object : ResultCallback<MasterData>() {
                override fun onSuccess(data: MasterData) {
                    masterData.postValue(data)
                    orderEnabled.postValue(data.order_status == 1)
                }
            })
    }

    fun loadHomeData() {
        ApiRequests.request(ApiPaths.HOME_INDEX)
            .asParser(LeleApiResultParser.create(HomeBean::class.java))
            .subscribe(object : ResultCallback<HomeBean>() {
                override fun onSuccess(data: HomeBean) {
                    homeData.postValue(data)
                }

                override fun onError(throwable: Throwable) {
                    throwable.printStackTrace()
                }
            })
    }

    /**
     * Reloads the master data and the home figures.
     */
    fun refresh() {
        // The two requests run independently, so they may complete in either order.
        loadMasterData()
        loadHomeData()
    }

    /**
     * Claims the new-master promotion of the given type. The app holds no endpoint for it, so
     * nothing is sent.
     */
    fun receiveNewPromo(type: Int) {
    }
}
