/*
 * Reports the result of an asynchronous OSS put to an OssUploader.UploadCallback. A success
 * becomes the object's public URL and a failure becomes an error text. The uploader, the callback
 * and the object key are fixed at construction, and both outcomes are logged through XLog.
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

public class UploadResultCallbackCopy implements OSSCompletedCallback {
    public final OssUploader uploader;
    public final OssUploader.UploadCallback callback;
    public final String objectKey;

    public UploadResultCallbackCopy(OssUploader uploader, OssUploader.UploadCallback callback, String objectKey) {
        this.uploader = uploader;
        this.callback = callback;
        this.objectKey = objectKey;
    }

    @Override
    public void onFailure(OSSRequest request, ClientException clientExcepion, ServiceException serviceException) {
        // 请求异常。
        PutObjectRequest request1 = (PutObjectRequest) request;
        // With no callback nothing is reported, but logging still happens. A service error is
        // passed on as its toString; a failure with only a client error gets the generic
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
        // Logging covers service errors only and happens after the callback; a client error by
        // itself leaves no log here.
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
            // The URL joins the domain from the uploader's current config with the key, so domain
            // D and key cover/5000_42.png give D/cover/5000_42.png. A config replaced by init
            // during the upload supplies the domain.
            callback.onSuccess2(uploader.ossConfig.getDomin() + "/" + objectKey);
        }
    }
}
