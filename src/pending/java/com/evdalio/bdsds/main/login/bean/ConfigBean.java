/*
 * Holds a config entry's title, description, picture, link and sign number as strings; with
 * private fields and no setters or constructor, only reflection can fill them, and @Keep keeps
 * shrinking from removing or renaming them.
 */
package com.evdalio.bdsds.main.login.bean;

import androidx.annotation.Keep;

@Keep
public class ConfigBean {
    private String title;
    private String describe;
    private String picture;
    private String url;
    private String sign_num;

    public String getDescribe() {
        return describe;
    }

    public String getPicture() {
        return picture;
    }

    public String getSign_num() {
        return sign_num;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
