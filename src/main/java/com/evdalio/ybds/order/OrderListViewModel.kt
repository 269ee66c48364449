/*
 * Fetches orders page by page and keeps one growing list for each status code: 0, 2, 3 and 9. Each
 * list is wrapped in its own LiveData. loadOrders sends order_status, an empty keywords value and
 * page, parses the response as BaseOrderBean and turns it into a list through
 * OrderListMapper.mapList. OrdersCallback then replaces the matching list on page 1, or appends to
 * it on later pages, and posts that same list object again.
 */
package com.evdalio.ybds.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.params.ApiPaths
import callback.ResultCallback
import com.cq.lib.network.parsers.LeleApiResultParser
import com.evdalio.ybds.order.bean.BaseOrderBean
import com.evdalio.ybds.order.bean.OrderBean
import http.ApiRequests
import mapper.OrderListMapper

class OrderListViewModel : ViewModel() {

    /**
     * These are the backing lists. Each LiveData below starts with the same instance, so observers
     * see an empty list rather than null before any load, and they receive this mutable list
     * itself.
     */
    val waitingOrders = ArrayList<OrderBean>()
    val inProgressOrders = ArrayList<OrderBean>()
    val abnormalOrders = ArrayList<OrderBean>()
    val allOrders = ArrayList<OrderBean>()

    val waitingLiveData: MutableLiveData<ArrayList<OrderBean>> = MutableLiveData(waitingOrders)
    val inProgressLiveData: MutableLiveData<ArrayList<OrderBean>> = MutableLiveData(inProgressOrders)
    val abnormalLiveData: MutableLiveData<ArrayList<OrderBean>> = MutableLiveData(abnormalOrders)
    val allLiveData: MutableLiveData<ArrayList<OrderBean>> = MutableLiveData(allOrders)

    fun loadOrders(page: Int, status: Int) {
        val map = HashMap<String, Any>()
        map["order_status"] = status
        map["keywords"] = ""
        map["page"] = page

        ApiRequests.request(ApiPaths.ORDER_LIST, map)
            .asParser(LeleApiResultParser.create(BaseOrderBean::class.java))
            .flatMap(OrderListMapper.mapList)
            .subscribe(OrdersCallback(status, page, this))
    }

    /**
     * Carries the status and page of its own request, so the response lands in the right list even
     * if several requests are in flight. For example, page 1 of status 2 with 10 orders leaves
     * waitingOrders at 10, and page 2 with 5 more brings it to 15.
     */
    class OrdersCallback(private val status: Int, private val page: Int, private val model: OrderListViewModel) : ResultCallback<List<OrderBean>>() {
        override fun onSuccess(orderList: List<OrderBean>) {
            // A status outside 0, 2, 3 and 9 matches no branch, so the result is discarded and
            // nothing is posted.
            when (status) {
                0 -> {
                    if (page == 1) {
                        model.allOrders.clear()
                        model.allOrders.addAll(orderList)
                    } else {
                        model.allOrders.addAll(orderList)
                    }
                    // Posting the same list instance still notifies observers, because LiveData
                    // counts every set as a new value.
                    model.allLiveData.postValue(model.allOrders)
                }
                2 -> {
                    if (page == 1) {
                        model.waitingOrders.clear()
                        model.waitingOrders.addAll(orderList)
                    } else {
                        model.waitingOrders.addAll(orderList)
                    }
                    model.waitingLiveData.postValue(model.waitingOrders)
                }
                3 -> {
                    if (page == 1) {
                        model.inProgressOrders.clear()
                        model.inProgressOrders.addAll(orderList)
                    } else {
                        model.inProgressOrders.addAll(orderList)
                    }
                    model.inProgressLiveData.postValue(model.inProgressOrders)
                }
                9 -> {
                    if (page == 1) {
                        model.abnormalOrders.clear()
                        model.abnormalOrders.addAll(orderList)
                    } else {
                        model.abnormalOrders.addAll(orderList)
                    }
                    model.abnormalLiveData.postValue(model.abnormalOrders)
                }
            }
        }

        /**
         * Errors are only printed. Nothing is posted, so observers get no call for a failed page.
         */
        override fun onError(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }


}
