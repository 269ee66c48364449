/*
 * Carries one record of six string fields (ids, main and side names, main and side images) through
 * getters only. With no constructor or setters, the fields stay null until something writes them
 * directly.
 */
package com.evdalio.ybds.bean;

import androidx.annotation.Keep;

/**
 * Keeps the class and its members from being removed or renamed by code shrinking, which matters
 * when field names must match incoming data.
 */
@Keep
public class DivineBean {

    private String id;
    private String column_id;
    private String main_name;
    private String side_name;

    private String main_img;

    private String side_img;

    // 获取 ID
    public String getId() {
        return id;
    }

    // 获取栏目ID
    public String getColumn_id() {
        return column_id;
    }

    // 获取主项目名称
    public String getMain_name() {
        return main_name;
    }

    // 获取副项目名称
    public String getSide_name() {
        return side_name;
    }

    // 获取主项目图片
    public String getMain_img() {
        return main_img;
    }

    // 获取副项目图片
    public String getSide_img() {
        return side_img;
    }
}
