/*
 * Holds the comment list for the comments sheet and loads its first page. loadComments resets page
 * to 1 and requests 17 items. On success it replaces the list, posts it to commentsLiveData and
 * advances page to 2, which is the value the sheet's scroll listener sends for the next page.
 */
package com.evdalio.ybds.features.major_assets.presentation.comments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.params.ApiPaths
import com.cq.lib.network.parsers.LeleObserver
import com.cq.lib.network.parsers.LeleApiResultParser
import com.evdalio.ybds.features.major_assets.data.Comment
import com.evdalio.ybds.features.major_assets.data.CommentsResponse
import http.ApiRequests

class CommentsViewModel : ViewModel() {

    // 用来存储评论列表的变量
    val comments: MutableList<Comment> = mutableListOf()

    // 使用LiveData持有评论集合，UI组件能够观察到这个集合
    val commentsLiveData = MutableLiveData<List<Comment>>()

    var page: Int = 1
    var isLoading = false

    fun loadComments(type: Int,objectId: Int) {
        // 从API获取第一页评论数据
        page = 1

        val params: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        params["id"] = objectId
        params["type"] = type
        params["page"] = page
        params["per_page"] = 17

        ApiRequests.request(ApiPaths.COMMENT_LIST, params).asParser(
                LeleApiResultParser.create(CommentsResponse::class.java)
            ).subscribe(object : LeleObserver<CommentsResponse>() {
                override fun onSuccess(response: CommentsResponse) {
                    isLoading = false
                    // The list is replaced, not appended. postValue allows posting from any
                    // thread, and the same mutable list instance is posted every time.
                    comments.clear()
                    comments.addAll(response.data)
                    // 通知UI更新
                    commentsLiveData.postValue(comments)
                    // Incremented only on success; a failed request leaves page, the list and
                    // isLoading as they were.
                    page += 1
                }

                override fun onError(code: Int, message: String?) {
                }
            })

    }

}
