/*
 * Response wrapper that adds a list of comment records to the fields of BaseBean; data is null
 * when the response carries no list.
 */
package com.evdalio.ybds.features.major_assets.presentation.video.details.bean;

import androidx.annotation.Keep;

import com.evdalio.ybds.bean.BaseBean;

import java.util.List;

@Keep
public class VideoComment extends BaseBean {
    private List<VideoCommentBean> data;

    public List<VideoCommentBean> getData() {
        return data;
    }

}
