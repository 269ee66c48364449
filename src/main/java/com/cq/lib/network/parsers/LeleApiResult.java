/*
 * A two-level JSON envelope: the outer status, errorCode and "message", plus "data" holding a
 * nested Result with its own code, msg and typed data. Unlike ApiResult it has no success check,
 * so callers read status and the inner code themselves.
 */
package com.cq.lib.network.parsers;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/*
 *@描述 :通用json返回类
 */
@Keep
public class LeleApiResult<T> {

    private int errorCode;
    @SerializedName("message")
    private String errorMsg;
    @SerializedName("data")
    private Result<T> result;
    private int status;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Result<T> getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }


    /**
     * Without SerializedName, the nested object's JSON keys are its field names code, msg and
     * data.
     */
    @Keep
    public static class Result<T>{

        private int code;
        private String msg;
        private T data;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public T getData() {
            return data;
        }
    }

}
