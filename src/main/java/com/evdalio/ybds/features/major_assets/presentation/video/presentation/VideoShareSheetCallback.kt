/*
 * Handles the bottom-sheet actions for one video. Delete goes through the same fragment
 * confirmation dialog as the edit sheet. The main action shows the fragment's loading dialog and
 * sends a share-count request with `inviter_type` 3 and the video id. It parses the reply into
 * `ShareModel` and passes the result to `ShareCallback`.
 */
package com.evdalio.ybds.features.major_assets.presentation.video.presentation

import android.app.Dialog
import app.params.ApiPaths
import com.cq.lib.network.parsers.LeleApiResultParser
import com.evdalio.ybds.features.major_assets.data.Video
import com.evdalio.ybds.share.ShareModel
import com.evdalio.ybds.view.AppleStyleBottomSheetDialog
import http.ApiRequests
import rx.AutoDisposeHelper
import video.share.ShareCallback

class VideoShareSheetCallback(
    private val fragment: VideoListFragment,
    private val video: Video,
    private val adapter: VideoListAdapter
) : AppleStyleBottomSheetDialog.OnSheetActionListener {
    override fun onDelete(dialog: Dialog) {
        // Looked up at click time, so the index reflects any rows already removed.
        val position = adapter.getItemPosition(video)
        VideoListFragment.showDeleteDialog(fragment, position, video)
    }

    override fun onMainAction(dialog: Dialog) {
        val id = video.id.toString()
        // Shown before the request is built, so it is already visible while the call is in flight.
        fragment.loadingDialog.show()
        ApiRequests.request(ApiPaths.SHARE_COUNT_URL, hashMapOf<String, Any>().apply {
            put("inviter_type", 3)
            put("id", id)
        })
            .asParser(LeleApiResultParser.create(ShareModel::class.java))
            .`as`(AutoDisposeHelper.bindLifecycle(fragment.requireActivity()))
            .subscribe(ShareCallback(fragment))
    }

}
