/*
 * A generic envelope for JSON responses: Gson fills errorCode, maps the "message" key into
 * errorMsg and the "data" key into a result of type T, and fills status.
 */
package com.cq.lib.network.parsers;

import androidx.annotation.Keep;

import rxhttp.wrapper.utils.GsonUtil;

import com.google.gson.annotations.SerializedName;

/*
 *@描述 :通用json返回类
 */
@Keep
public class ApiResult<T> {

    private int errorCode;
    @SerializedName("message")
    private String errorMsg;
    @SerializedName("data")
    private T result;
    private int status;

    /**
     * Turns the whole envelope, data included, back into a JSON string with GsonUtil.
     */
    public String errorResult() {
        return GsonUtil.toJson(this);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public T getResult() {
        return result;
    }

    /**
     * Only a status of 1 counts as success; errorCode is not checked.
     */
    public boolean isSuccess() {
        return status == 1;
    }

    public int getStatus() {
        return status;
    }
}
