/*
 * Holds the numeric status and text that Gson reads from a server reply, along with named status
 * values to compare against the code. The setters allow a response to be built or changed by hand.
 */
package com.fennovo.datamodule.network.client;

import com.google.gson.annotations.SerializedName;

/**
 * Класс для получения кода ошибки и текста с сервера.
 */

public class BaseResponse {
    public static final int RESPONSE_CODE_OK = 0;
    public static final int RESPONSE_CODE_ERROR = 1;
    public static final int RESPONSE_CODE_ACTION_ERROR = 5;
    public static final int RESPONSE_CODE_ORDER_NOT_FOUND = 7;
    public static final int RESPONSE_CODE_ACCOUNT_DECLINED = 9;
    public static final int RESPONSE_CODE_ORDER_ALREADY_TAKEN = 30;
    /**
     * Value 410 belongs to this status list and is not an HTTP status.
     */
    public static final int ERROR_CODE_NEED_SWITCH_TO_SOLNCE = 410;
    public static final int USER_NO_SMS = 33;
    public static final int WRONG_CODE = 49;

    /**
     * The same value can be named more than once; USER_NO_SMS and this constant below are both 33.
     */
    public static final int RESPONSE_CODE_USER_NOT_FOUND = 17;
    public static final int RESPONSE_CODE_ACCOUNT_IN_REVIEW = 33;
    public static final int RESPONSE_CODE_ACCOUNT_IN_REVIEW_AFTER_EDIT = 42;

    public static final int RESPONSE_CODE_OUTDATED_VERSION = 93;
    public static final int RESPONSE_CODE_REQUIRES_LOGOUT = 200;
    public static final int RESPONSE_CODE_NO_PHOTO = 110;
    public static final int RESPONSE_CODE_WAIT_PHOTO_APPROVE = 111;
    public static final int RESPONSE_CODE_TAXIMETER_DENIED = 112;
    public static final int RESPONSE_CODE_TOO_MANY_TIMES = 429;
    public static final int RESPONSE_CODE_ORDER_ALREADY_TAKEN_FROM_QUEUE = 3099;
    public static final int RESPONSE_CODE_USER_BLOCKED = 103;
    public static final int RESPONSE_CODE_WRONG_DATA = 95;
    public static final int AUTH_PHONE_REQUIRED = 998;
    public static final int RESPONSE_CODE_SMS_SENT = 999;
    public static final int RESPONSE_CODE_OKKO_SEND_SMS = 999002;



    /**
     * Appears only as a value here; nothing in this class acts on it.
     */
    public static final int RESPONSE_CODE_AUTH_ERROR = 401;


    /**
     * The status number arrives under the JSON key "success". For example, {"success":7} gives
     * getCode() of 7, which equals RESPONSE_CODE_ORDER_NOT_FOUND.
     */
    @SerializedName("success")
    protected int code;
    @SerializedName("message")
    protected String message;

    /**
     * Returns 0, the same as RESPONSE_CODE_OK, when the reply has no "success" key.
     */
    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
