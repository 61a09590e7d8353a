/*
 * An exception with an int code: positive for an HTTP status, negative for the cases named below.
 * from() turns any throwable a request meets into one, so callbacks receive a single type.
 */
package com.yy.http.exception;

/**
 * A failed request: the HTTP status, or one of the codes below when no response came.
 */
public class ApiException extends Exception {

    /** The connection failed or timed out. */
    public static final int NETWORK_ERROR = -1;
    /** The response could not be read or saved. */
    public static final int PARSE_ERROR = -2;
    /** Any other failure. */
    public static final int UNKNOWN = -3;

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** Wraps any throwable, keeping an ApiException as it is. */
    public static ApiException from(Throwable t) {
        if (t instanceof ApiException) {
            return (ApiException) t;
        }
        if (t instanceof java.io.IOException) {
            // Any I/O failure gets one fixed message meant for the user, not the exception's own
            // text.
            return new ApiException(NETWORK_ERROR, "网络不佳，请检查网络设置", t);
        }
        // String.valueOf turns a missing message into "null". t itself must not be null, or
        // getMessage throws.
        return new ApiException(UNKNOWN, String.valueOf(t.getMessage()), t);
    }
}
