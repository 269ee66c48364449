/*
 * An IOException that carries a server error code, its message and an optional raw data string.
 * The "message" and "data" JSON keys map onto these fields, as in ApiResult.
 */
package com.cq.lib.network.parsers;

import java.io.IOException;

import com.google.gson.annotations.SerializedName;

public class ApiExceptions extends IOException {

    private int errorCode;
    @SerializedName("message")
    private String errorMsg;
    @SerializedName("data")
    private String result;

    public ApiExceptions(int errorCode, String errorMsg) {
        // The two-argument form leaves result null.
        this(errorCode, errorMsg, null);
    }

    public ApiExceptions(int errorCode, String errorMsg, String result) {
        // The superclass message holds both the code and the message, so stack traces show both;
        // code 401 with message "x" gives "errorCode:401,errorMsg:x".
        super("errorCode:" + errorCode + ",errorMsg:" + errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.result = result;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "ApiExceptions{" +
                "errorCode=" + errorCode +
                ", errorMsg='" + errorMsg + '\'' +
                ", result='" + result + '\'' +
                '}';
    }
}
