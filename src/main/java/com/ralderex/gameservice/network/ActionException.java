/*
 * A checked exception that carries the numeric code, so callers such as ReportFailRequestService
 * can log it; its message is looked up from ErrorCodeConfig when it is built.
 */
package com.ralderex.gameservice.network;

import com.ralderex.gameservice.common.ErrorCodeConfig;

/**
 * A failed server call: the error code and its text from ErrorCodeConfig (null for a code it does
 * not list).
 */
public class ActionException extends Exception {
    /**
     * Negative codes; their message depends on whether ErrorCodeConfig lists them.
     */
    public static final int CONNECT_TIMEOUT = -2;
    public static final int CONNECT_FAILED = -3;

    private final int errorCode;

    public ActionException(int errorCode) {
        super(ErrorCodeConfig.getErrorMsg(errorCode));
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
