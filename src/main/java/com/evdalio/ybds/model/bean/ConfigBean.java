/*
 * Holds the parsed app configuration: storage settings read from the "al_oss" JSON key, system
 * settings and a list of reply entries, all exposed through plain getters.
 */
package com.evdalio.ybds.model.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ConfigBean {

    @SerializedName("al_oss")
    private OssConfigBean oss;

    private SystemConfig system_config;

    private List<ReplyBean> reply;

    public OssConfigBean getOss() {
        return oss;
    }

    public SystemConfig getSystem_config() {
        return system_config;
    }

    public List<ReplyBean> getReply() {
        return reply;
    }

    @Keep
    public static class SystemConfig {
        private String customer_tel;

        public String getCustomer_tel() {
            // A null or empty number is replaced in the field itself by a fixed default, so later
            // calls return that default without checking again.
            if (TextUtils.isEmpty(customer_tel)) {
                customer_tel = "010-12345678";
            }
            return customer_tel;
        }
    }
}
