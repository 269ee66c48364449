/*
 * Turns the outcome of an asynchronous OSS put into calls on an OssUploader.UploadCallback: a
 * public URL on success, an error text on failure. It holds the uploader, the caller's callback
 * and the object key given at construction. On both paths it logs request details through XLog.
 */
package app.oss;

import cache.resource.LogTextBuilder;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.cq.lib.data.log.XLog;

public class UploadResultCallback implements OSSCompletedCallback {
    public final OssUploader uploader;
    public final OssUploader.UploadCallback callback;
    public final String objectKey;

    public UploadResultCallback(OssUploader uploader, OssUploader.UploadCallback callback, String objectKey) {
        this.uploader = uploader;
        this.callback = callback;
        this.objectKey = objectKey;
    }

    @Override
    public void onFailure(OSSRequest request, ClientException clientExcepion, ServiceException serviceException) {
        // 请求异常。
        PutObjectRequest request1 = (PutObjectRequest) request;
        // A null callback skips reporting, but the logging below still runs. A service error is
        // reported by its toString, while a client-side error alone yields the generic
        // upload-failed text.
        if (callback != null) {
            try {
                if (serviceException != null) {
                    callback.onError(serviceException.toString());
                } else {
                    callback.onError("上传失败");
                }
            } catch (Exception e) {
                callback.onError("上传失败");
            }
        }
        // Details are logged only for service errors, after the callback has run; a client error
        // alone is not logged here.
        if (serviceException != null) {
            // 服务异常。
            XLog.e(LogTextBuilder.newBuilder("ErrorCode=").append(serviceException.getErrorCode()).toString());
            XLog.e("RequestId=" + serviceException.getRequestId());
            XLog.e("HostId=" + serviceException.getHostId());
            XLog.e("RawMessage=" + serviceException.getRawMessage());
        }
    }

    @Override
    public void onSuccess(OSSRequest request, OSSResult res) {
        // 请求成功。
        PutObjectRequest request1 = (PutObjectRequest) request;
        PutObjectResult result = (PutObjectResult) res;
        XLog.e("PutObject :UploadSuccess");
        XLog.e("ETag :" + result.getETag());
        XLog.e("RequestId :" + result.getRequestId());
        if (callback != null) {
            // The domain is read from the uploader's config when the upload completes, so an init
            // between start and finish changes it. With domain D and key cover/5000_42.png the URL
            // is D/cover/5000_42.png.
            callback.onSuccess2(uploader.ossConfig.getDomin() + "/" + objectKey);
        }
    }
}
