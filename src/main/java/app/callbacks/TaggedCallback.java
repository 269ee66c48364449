/*
 * One class acts as an Rx Consumer, a live-room action callback and an OSS upload progress
 * callback, with shared constant instances that differ only in kind. Only accept reads kind, so
 * onCallback and onProgress behave the same for every instance and only log.
 */
package app.callbacks;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.cq.lib.data.log.XLog;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomCallback;
import com.evdalio.ybds.model.bean.OssConfigBean;

import io.reactivex.functions.Consumer;

import java.util.Locale;

import app.log.Log2;

import app.oss.OssUploader;

public final class TaggedCallback implements Consumer, TRTCLiveRoomCallback.ActionCallback,
        OSSProgressCallback<PutObjectRequest> {
    public static final TaggedCallback IGNORE_ERROR = new TaggedCallback(0);
    public static final TaggedCallback SAVE_OSS_CONFIG = new TaggedCallback(1);
    public static final TaggedCallback ROOM_CALLBACK = new TaggedCallback(2);
    public static final TaggedCallback PROGRESS_CALLBACK = new TaggedCallback(3);

    // Selects what accept does: 0 ignores the error, anything else stores the OSS config.
    public final int kind;

    public TaggedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0:
                return;
            default:
                // The cast requires the upstream to emit an OssConfigBean, or it throws
                // ClassCastException. The config goes to the process-wide uploader singleton.
                OssUploader.SingletonHolder.instance.init((OssConfigBean) o);
                return;
        }
    }

    @Override
    public void onCallback(int code, String msg) {
        // Code 0 counts as success, and any other code logs msg with the failure.
        if (code == 0) {
            Log2.info("destroy room ");
        } else {
            Log2.info("destroy room failed:" + msg);
        }
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        // The ratio is computed in float, so 512 of 1024 bytes logs 0.50, and a totalSize of 0
        // gives NaN or Infinity instead of throwing. Locale.CHINA keeps '.' as the decimal
        // separator.
        XLog.e("OSS upload percentage = " + String.format(Locale.CHINA, "%.2f", ((float) currentSize / totalSize)));
    }
}
