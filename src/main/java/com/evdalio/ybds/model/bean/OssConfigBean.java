/*
 * Carries storage connection settings (key id and secret, bucket name, domin and endpoint) as
 * read-only values filled by deserialization, since the class has no setters.
 */
package com.evdalio.ybds.model.bean;

import androidx.annotation.Keep;

@Keep
public class OssConfigBean {

    private String access_key_id;

    private String access_key_secret;

    private String bucket_name;

    private String domin;

    private String endpoint;

    public String getAccess_key_id() {
        return access_key_id;
    }

    public String getAccess_key_secret() {
        return access_key_secret;
    }

    public String getBucket_name() {
        return bucket_name;
    }

    public String getDomin() {
        return domin;
    }

    public String getEndpoint() {
        return endpoint;
    }
}
