/*
 * Holds the state of an authentication info-entry screen: a set of selected ids exposed through
 * LiveData, a LiveData of major fields, an AuthInfo object and the result of a re-auth request.
 * requestReAuth starts the network call, passes this view model to a ReAuthObserver and returns
 * reAuthLiveData for the caller to observe.
 */
package com.evdalio.ybds.features.authentication.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.params.ApiPaths
import com.cq.lib.network.parsers.LeleApiResultParser
import com.evdalio.ybds.features.authentication.data.AuthInfo
import com.evdalio.ybds.features.authentication.data.MajorField
import com.evdalio.ybds.features.authentication.data.ReAuth
import http.ApiRequests
import observers.ReAuthObserver

class InputInfoViewModel : ViewModel() {
    /**
     * selectedIds wraps this same set, so adding or removing ids changes its value without
     * notifying observers; assign the value again to notify.
     */
    @JvmField
    val selectedIdSet = HashSet<Int>(20)
    @JvmField
    val selectedIds = MutableLiveData(selectedIdSet)

    /**
     * Starts with no value, so observers receive nothing until a list is set.
     */
    var majorFieldsLiveData: MutableLiveData<List<MajorField?>?> = MutableLiveData()

    /**
     * 认证信息
     * */
    @JvmField
    val authInfo = AuthInfo()

    val reAuthLiveData = MutableLiveData<ReAuth?>()

    fun requestReAuth(): LiveData<ReAuth?> {
        ApiRequests.request(ApiPaths.RE_AUTH)
            .asParser(LeleApiResultParser.create(ReAuth::class.java))
            .subscribe(ReAuthObserver(this))
        return reAuthLiveData
    }
}
