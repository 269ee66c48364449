/*
 * Loads paged lists of videos and articles from the server and exposes them through LiveData. Each
 * load method sends a page number and type and parses the reply with LeleApiResultParser. On
 * success it either starts the list over or appends to it, records the page and posts the whole
 * list. On error only the base LeleObserver handling runs, so the list and page keep their
 * previous values.
 */
package com.evdalio.ybds.features.major_assets.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.params.ApiPaths
import com.cq.lib.network.parsers.LeleObserver
import com.cq.lib.network.parsers.LeleApiResultParser
import com.evdalio.ybds.features.major_assets.controller.DeleteState
import com.evdalio.ybds.features.major_assets.data.Article
import com.evdalio.ybds.features.major_assets.data.ArticleListResponse
import com.evdalio.ybds.features.major_assets.data.Video
import com.evdalio.ybds.features.major_assets.data.VideoListBean
import http.ApiRequests

class AssetsListViewModel : ViewModel() {

    /**
     * Last video page loaded successfully; starts at 1 and changes only in loadVideos' success
     * callback.
     */
    var videoPage = 1
        set(value) {
            field = value
        }

    /**
     * Accumulates every loaded page of videos; the same instance is posted to videoListLiveData
     * after each successful load.
     */
    val videoList = arrayListOf<Video>()
    val videoListLiveData = MutableLiveData<List<Video>>()

    val videoDeleteState = MutableLiveData<DeleteState>()

    fun loadArticles(page: Int, type: String) {
        // The request body carries exactly two keys, "page" and "type", taken unchanged from the
        // arguments.
        val params = HashMap<String, Any>().apply {
            this["page"] = page
            this["type"] = type
        }
        ApiRequests.request(ApiPaths.ARTICLE_LIST, params)
            .asParser(LeleApiResultParser.create(ArticleListResponse::class.java))
            .subscribe(object : LeleObserver<ArticleListResponse>() {
                // Leaves articleList and articlePage untouched, so a failed load-more can be
                // retried with the same page.
                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                }

                override fun onSuccess(obj: ArticleListResponse) {
                    // A first page replaces the loaded list
                    if (page == 0 || page == 1) {
                        articleList.clear()
                    }
                    // Example: page 1 with 10 items leaves 10, page 2 with 10 more gives 20, and
                    // page 1 again resets to its 10.
                    articleList.addAll(obj.data)
                    articlePage = page
                    // postValue may be called from any thread and delivers the list to observers
                    // on the main thread.
                    articleListLiveData.postValue(articleList)
                }
            })
    }

    /**
     * The last page loaded; load-more asks for the one after it.
     */
    var articlePage = 1
        set(value) {
            field = value
        }
    val articleList = arrayListOf<Article>()
    val articleListLiveData = MutableLiveData<List<Article>>()
    val articleDeleteState = MutableLiveData<DeleteState>()

    /**
     * Mirrors loadArticles for videos, using the VIDEO_LIST path and VideoListBean, and updates
     * videoList, videoPage and videoListLiveData.
     */
    fun loadVideos(page: Int, type: String) {
        val params = HashMap<String, Any>().apply {
            this["page"] = page
            this["type"] = type
        }
        ApiRequests.request(ApiPaths.VIDEO_LIST, params)
            .asParser(LeleApiResultParser.create(VideoListBean::class.java))
            .subscribe(object : LeleObserver<VideoListBean>() {
                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                }

                override fun onSuccess(obj: VideoListBean) {
                    // A first page replaces the loaded list
                    if (page == 0 || page == 1) {
                        videoList.clear()
                    }
                    videoList.addAll(obj.data)
                    // Set only after success, so the page counter never runs ahead of the data
                    // actually held.
                    videoPage = page
                    videoListLiveData.postValue(videoList)
                }
            })
    }
}
