package ui.tasks;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.lib.network.parsers.LeleObserver;
import com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity;

import java.util.HashMap;

import app.oss.OssUploader;
import app.params.ApiPaths;
import app.util.ToastUtils;
import http.ApiRequests;

/**
 * Last upload step of a new video: once the cover is uploaded, the video (already uploaded to
 * videoUrl) is published with it.
 */
public final class VideoUploadCallback implements OssUploader.UploadCallback {
    public final AddVideoActivity activity;
    public final String videoUrl;

    public VideoUploadCallback(AddVideoActivity activity, String videoUrl) {
        this.activity = activity;
        this.videoUrl = videoUrl;
    }

    @Override
    public void onSuccess2(String url) {
        activity.videoUrl = videoUrl;
        activity.coverUrl = url;
        publish(activity);
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtils.show("上传图片失败");
        activity.runOnUiThread(new PublishResultTask(activity, 1));
    }

    /**
     * Sends the video's fields to the server; an edited video also sends its id. The outcome is
     * shown on the UI thread by PublishResultTask or PublishFailureTask.
     */
    public static void publish(AddVideoActivity activity) {
        HashMap<String, Object> params = new HashMap<>();
        if (activity.isEditing) {
            params.put("video_id", activity.videoId);
        }
        params.put("title", String.valueOf(activity.getBinding().titleInput.getText()).trim());
        params.put("abstracts", String.valueOf(activity.getBinding().descInput.getText()).trim());
        params.put("picture", activity.coverUrl);
        params.put("video_url", activity.videoUrl);
        params.put("divination_id", activity.divinationId);
        params.put("service_id", activity.serviceId);
        ApiRequests.post(ApiPaths.ADD_VIDEO, params)
                .asParser(LeleApiResultParser.create(String.class))
                .subscribe(new LeleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        activity.runOnUiThread(new PublishResultTask(activity, 0));
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        activity.runOnUiThread(new PublishFailureTask(activity, errorCode, errorMsg));
                    }
                });
    }
}
