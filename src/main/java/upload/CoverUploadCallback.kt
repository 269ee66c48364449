package upload

import app.oss.OssUploader
import app.util.ToastUtils
import com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity
import ui.tasks.PublishResultTask
import ui.tasks.UiUpdateTask

/**
 * Result of uploading a newly picked cover while a video is edited: the cover's URL is kept, or
 * the preview is cleared again.
 */
class CoverUploadCallback(private val activity: AddVideoActivity) : OssUploader.UploadCallback {
    override fun onSuccess2(url: String?) {
        activity.runOnUiThread(UiUpdateTask(activity, url, 0))
    }

    override fun onError(errorMsg: String?) {
        ToastUtils.show("上传图片失败")
        activity.runOnUiThread(PublishResultTask(activity, 1))
    }
}
