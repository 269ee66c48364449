/*
 * Deletes one video when the user confirms an alert dialog. On confirm, it sends the video id to
 * the delete endpoint and passes the reply to a VideoDeleteCallback, along with the fragment's
 * view model and the list position. Cancelling does nothing.
 */
package video.share

import android.app.Dialog
import app.json.mappers.VideoDeleteCallback
import app.widget.AlertDialogListener
import com.cq.lib.network.parsers.LeleApiResultParser
import com.evdalio.ybds.features.major_assets.data.Video
import com.evdalio.ybds.features.major_assets.presentation.video.presentation.VideoListFragment
import app.params.ApiPaths
import http.ApiRequests

class VideoDeleteListener(
    private val fragment: VideoListFragment,
    private val position: Int,
    private val video: Video
) : AlertDialogListener {
    override fun onConfirm(dialog: Dialog) {
        val viewModel = fragment.viewModel
        ApiRequests.request(ApiPaths.DELETE_VIDEO).add("video_id", video.id.toString())
            .asParser(LeleApiResultParser.create(String::class.java))
            .subscribe(VideoDeleteCallback(viewModel, position))
    }
    override fun onCancel(dialog: Dialog) {

    }
}
