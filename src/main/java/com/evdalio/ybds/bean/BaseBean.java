package com.evdalio.ybds.bean;

import androidx.annotation.Keep;

/**
 * Base of the list responses; each subclass adds its own data list.
 */
@Keep
public class BaseBean {
}
