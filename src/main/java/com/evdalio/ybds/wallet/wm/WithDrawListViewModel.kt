/*
 * Loads withdrawal records ten at a time and posts each page to one of two LiveData: page 0 goes
 * to refreshList and any later page goes to moreList. The page counter is state shared across
 * calls, so the order of loadList calls decides which page is fetched.
 */
package com.evdalio.ybds.wallet.wm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.ResultCallback
import com.cq.lib.network.parsers.LeleApiResultParser
import com.evdalio.ybds.wallet.data.WithDrawDetail
import com.evdalio.ybds.wallet.data.WithDrawList
import app.params.ApiPaths
import http.ApiRequests

class WithDrawListViewModel : ViewModel() {

    /**
     * Page number of the latest request; it starts at 0.
     */
    var page = 0
    val refreshList = MutableLiveData<ArrayList<WithDrawDetail>>()
    val moreList = MutableLiveData<ArrayList<WithDrawDetail>>()

    fun loadList(isRefresh: Boolean) {
        // A true flag advances to the next page and false resets to page 0. For example,
        // loadList(false) then loadList(true) requests page 0 and then page 1.
        if (isRefresh) {
            page++
        } else {
            page = 0
        }

        val param = HashMap<String, Any>()
        val requestedPage = page
        param["page"] = requestedPage
        param["page_size"] = 10

        // Only success is handled here, so a failed request posts nothing to either LiveData.
        ApiRequests.request(ApiPaths.WITHDRAW_LIST, param).asParser(LeleApiResultParser.create(WithDrawList::class.java))
            .subscribe(object : ResultCallback<WithDrawList>() {
                override fun onSuccess(obj: WithDrawList) {
                    val list = obj.data
                    // the page sent with this request decides which LiveData receives it,
                    // so a later loadList call does not change it.
                    if (requestedPage == 0) {
                        refreshList.postValue(list)
                    } else {
                        moreList.postValue(list)
                    }
                }
            })
    }

}
