/*
 * Holds title, describe, picture, sign_num and url strings exposed only through getters. It has no
 * setters or constructor, so the fields get values only by reflection and otherwise read as null.
 * @Keep keeps their names from being shrunk.
 */
package com.evdalio.ybds.features.account.presentation.login.bean;

import androidx.annotation.Keep;

@Keep
public class ConfigBean {
    private String title;
    private String describe;
    private String picture;
    private String sign_num;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getPicture() {
        return picture;
    }

    public String getSign_num() {
        return sign_num;
    }

    public String getUrl() {
        return url;
    }

}
