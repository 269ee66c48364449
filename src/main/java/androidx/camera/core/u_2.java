package androidx.camera.core;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.cq.lib.data.log.XLog;

/**
 * Logs how far an OSS upload has gone.
 */
public final class u_2 implements OSSProgressCallback<PutObjectRequest> {
    public static final u_2 j = new u_2();

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        XLog.d("upload " + request.getObjectKey() + ": " + currentSize + "/" + totalSize);
    }
}
