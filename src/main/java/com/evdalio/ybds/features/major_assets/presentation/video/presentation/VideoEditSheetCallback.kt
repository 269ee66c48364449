/*
 * Handles the bottom-sheet actions for a single video. Delete opens the list fragment's
 * confirmation dialog at the video's current adapter position. The main action opens the
 * "/assets/add_video" route, passing the video as "editVideo".
 */
package com.evdalio.ybds.features.major_assets.presentation.video.presentation

import android.app.Dialog
import com.alibaba.android.arouter.launcher.ARouter
import com.evdalio.ybds.features.major_assets.data.Video
import com.evdalio.ybds.view.AppleStyleBottomSheetDialog

class VideoEditSheetCallback(private val video: Video, private val fragment: VideoListFragment, private val adapter: VideoListAdapter):
    AppleStyleBottomSheetDialog.OnSheetActionListener {

    override fun onDelete(dialog: Dialog) {
        // The position is looked up when the user clicks, not when the callback is built. Rows
        // removed in between therefore do not leave a stale index.
        VideoListFragment.showDeleteDialog(fragment, adapter.getItemPosition(video), video)
    }

    override fun onMainAction(dialog: Dialog) {
        ARouter.getInstance().build("/assets/add_video").withParcelable("editVideo", video).navigation(fragment.requireContext())
    }

}
