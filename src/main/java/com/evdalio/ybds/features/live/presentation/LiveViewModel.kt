/*
 * Holds the state shared by the live activity and its fragments: the selected service items and
 * the uploaded cover URL, both starting empty.
 */
package com.evdalio.ybds.features.live.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evdalio.ybds.features.major_service.data.ServiceItem
import app.repository.LiveRepository

class LiveViewModel(private val repository: LiveRepository): ViewModel(){

    // 当前直播间选中的服务项目
    val serviceItems= MutableLiveData<ArrayList<ServiceItem>>(arrayListOf())

    // 当前直播间的封面URL
    val roomCover= MutableLiveData<String>("")

}
