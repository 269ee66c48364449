/*
 * Keeps two lazily created LiveData lists of service items, for request types 0 and 1. Reading
 * .value of either Lazy for the first time creates the LiveData and starts the network request for
 * that type. A callback then posts the parsed list to the matching LiveData. It also holds
 * resultStatus and majorFields for observers.
 */
package com.evdalio.ybds.features.major_service.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cq.lib.network.parsers.LeleApiResultParser
import com.evdalio.ybds.api.ResultStatus
import com.evdalio.ybds.features.authentication.data.MajorField
import com.evdalio.ybds.features.major_service.data.ServiceItem
import com.evdalio.ybds.features.major_service.data.ServiceListResult

import app.params.ApiPaths

import http.ApiRequests

import com.cq.lib.network.parsers.LeleObserver

class MasterServiceViewModel : ViewModel() {

    /**
     * Kotlin's default lazy is synchronized, so each list sends one request, on its first read.
     */
    val serviceListFirst: Lazy<MutableLiveData<List<ServiceItem>>> = lazy {
        MutableLiveData<List<ServiceItem>>().also {
            loadServiceList(0)
        }
    }
    val serviceListSecond: Lazy<MutableLiveData<List<ServiceItem>>> = lazy {
        MutableLiveData<List<ServiceItem>>().also {
            loadServiceList(1)
        }
    }
    val resultStatus = MutableLiveData<ResultStatus>()

    var majorFields: MutableLiveData<List<MajorField>> = MutableLiveData()

    /**
     * The same type number is sent as the request parameter and decides which list the result
     * fills.
     */
    internal fun loadServiceList(type: Int) {
        val parameters = hashMapOf<String, Any>(
            "type" to type
        )
        ApiRequests.request(ApiPaths.SERVICE_LIST, parameters)
            .asParser(LeleApiResultParser.create(ServiceListResult::class.java))
            .subscribe(ServiceListCallback(type, this))
    }

    /**
     * The stored type routes the result, and types other than 0 and 1 are dropped.
     */
    private class ServiceListCallback (
        private val type: Int,
        private val model: MasterServiceViewModel
    ) : LeleObserver<ServiceListResult>() {
        override fun onSuccess(obj: ServiceListResult) {
            when(type) {
                // postValue lets the callback run off the main thread, and observers get the
                // latest value on the main thread.
                0 -> model.serviceListFirst.value.postValue(obj.data)
                1 -> model.serviceListSecond.value.postValue(obj.data)
            }
        }
    }
}
