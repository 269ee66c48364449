/*
 * Holds one notice's id and title as strings, exposed by getters without setters.
 */
package com.evdalio.ybds.main.home.bean;

import androidx.annotation.Keep;

@Keep
public class NoticeList {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
