package com.evdalio.ybds.model.bean;

import androidx.annotation.Keep;

/**
 * One quick reply from the app config.
 */
@Keep
public class ReplyBean {
}
