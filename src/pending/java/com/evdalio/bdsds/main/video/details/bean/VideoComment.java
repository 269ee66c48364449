/*
 * Response wrapper that adds a list of VideoCommentBean entries, under the key data, to what
 * BaseBean carries.
 */
package com.evdalio.bdsds.main.video.details.bean;

import androidx.annotation.Keep;

import com.evdalio.bdsds.bean.BaseBean;

import java.util.List;

@Keep
public class VideoComment extends BaseBean {
    private List<VideoCommentBean> data;

    public List<VideoCommentBean> getData() {
        return data;
    }
}
