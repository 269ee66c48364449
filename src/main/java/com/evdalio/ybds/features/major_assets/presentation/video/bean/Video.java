/*
 * Carries one video's playback URL, cover image, title, counters, linked service and divination
 * fields, and the MasterInfo of its publisher. Gson fills it from server JSON, and three fields
 * take their values from differently named JSON keys. Two Video objects count as the same video
 * when their video_id matches, so collections and list diffs treat records with one id as one
 * entry even if other fields differ.
 */
package com.evdalio.ybds.features.major_assets.presentation.video.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

@Keep
public class Video implements Serializable {

    private long comment_number;

    /**
     * Gson reads the JSON key "video_url" into this field.
     */
    @SerializedName("video_url")
    private String videoUrl;

    /**
     * The JSON key "id" lands here, and equals and hashCode rely on this value alone.
     */
    @SerializedName("id")
    private String video_id;
    private String title;

    private long fabulous_num;

    /**
     * The cover image comes from the JSON key "picture".
     */
    @SerializedName("picture")
    private String imageUrl;

    /**
     * The publisher's profile; it stays null unless the JSON carries a matching object or
     * setMasterInfo is called.
     */
    private MasterInfo masterInfo;
    private int divination_id;

    private String abstracts;
    private String divination_name;
    private int master_id;
    private long browse_num;
    private int check_status;
    private int proportion;
    /**
     * A local flag with no JSON key mapped to it by annotation; setFirst and isFirst read and
     * write it.
     */
    private boolean isFirst;

    private int service_id;
    private String service_name;

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public long getBrowse_num() {
        return browse_num;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Exposes comment_number under a different name; there is no matching setter.
     */
    public long getMessage_num() {
        return comment_number;
    }

    public int getDivination_id() {
        return divination_id;
    }

    public void setDivination_id(int divination_id) {
        this.divination_id = divination_id;
    }

    public String getDivination_name() {
        return divination_name;
    }

    public void setDivination_name(String divination_name) {
        this.divination_name = divination_name;
    }

    public int getCheck_status() {
        return check_status;
    }

    public void setCheck_status(int check_status) {
        this.check_status = check_status;
    }

    public long getFabulous_num() {
        return fabulous_num;
    }

    public void setFabulous_num(long fabulous_num) {
        this.fabulous_num = fabulous_num;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMasterInfo(MasterInfo masterInfo) {
        this.masterInfo = masterInfo;
    }

    public MasterInfo getMasterInfo() {
        return masterInfo;
    }

    public void setBrowse_num(long browse_num) {
        this.browse_num = browse_num;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Identity is video_id only: two instances with equal ids are equal even if their titles or
     * counters differ, and two instances whose ids are both null are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Video video = (Video) o;
        return Objects.equals(this.video_id, video.video_id);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal videos always produce equal
        // hash codes.
        return Objects.hash(video_id);
    }

}
