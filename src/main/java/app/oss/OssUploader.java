/*
 * Uploads a file given by a Uri to an OSS bucket and reports the public URL of the stored object.
 * init must run first: it keeps the config and builds the OSS client that upload uses, and upload
 * refuses to start while no config is set. Each upload gets a fresh object key and sends an
 * asynchronous put request. UploadResultCallback handles the outcome and reads this uploader's
 * config again to build the URL.
 */
package app.oss;

import cache.resource.LogTextBuilder;

import android.net.Uri;

import androidx.camera.core.u_2;

import app.util2.NonceGenerator;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.evdalio.ybds.YBApp;
import com.evdalio.ybds.model.bean.OssConfigBean;

import app.util.ToastUtils;

public class OssUploader {
    public OSS oss;
    public OssConfigBean ossConfig;

    public static final class SingletonHolder {
        public static OssUploader instance = new OssUploader();
    }


    public interface UploadCallback {
        void onSuccess2(String url);
        void onError(String errorMsg);
    }

    /**
     * After the builder's initial text, the key gets the current time in milliseconds, an
     * underscore, a NonceGenerator number and .png. At time 5000 with number 42 the tail is
     * 5000_42.png.
     */
    public final String buildObjectKey() {
        StringBuilder objectKey = LogTextBuilder.newBuilder("cover/");
        objectKey.append(System.currentTimeMillis()).append("_").append(NonceGenerator.Holder.instance.generateRandomNumber()).append(".png");
        String key = objectKey.toString();
        // Empties the builder once the key has been copied out, so the builder holds no text
        // afterwards.
        objectKey.delete(0, key.length());
        return key;
    }


    /**
     * Must run before upload. Calling it again replaces both the stored config and the client.
     */
    public void init(OssConfigBean oss_config) {
        OssUploader.this.ossConfig = oss_config;
        String endpoint = oss_config.getEndpoint();
        //使用自己的获取STSToken的类
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() throws ClientException {
                // Whenever the SDK asks this provider for credentials, it gets a new token built
                // from the key id and secret of the config captured here, an empty security token
                // and an expiration of 0.
                return new OSSFederationToken(oss_config.getAccess_key_id() , oss_config.getAccess_key_secret(), "", 0L);
            }
        };
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒。
        conf.setSocketTimeout(15 * 1000); // socket超时15秒。
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个。
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次。
        // The client uses the application instance as its Android context.
        oss = new OSSClient(YBApp.Companion.getInstance(), endpoint, credentialProvider, conf);
    }

    public void upload(Uri uri, UploadCallback callback) {
        // Without a prior init the user only sees a toast asking to fetch the configuration again,
        // and the callback gets neither onSuccess2 nor onError.
        if (ossConfig == null) {
            ToastUtils.show("请重新获取配置信息");
            return;
        }
        String objectKey = buildObjectKey();

        PutObjectRequest put = new PutObjectRequest(ossConfig.getBucket_name(), objectKey, uri);
        put.setProgressCallback(u_2.j);
        // The same key goes to the result callback, so the reported URL names the object just
        // written.
        UploadResultCallback callback1 = new UploadResultCallback(this, callback, objectKey);
        // Returns at once; the outcome arrives later through callback1.
        oss.asyncPutObject(put, callback1);
    }
}
