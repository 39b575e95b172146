// Stand-in for Fast Android Networking's ANError: a failed request. errorCode is the HTTP status
// (0 when no response came), errorDetail says which kind of failure it was.
package com.androidnetworking.error;

public class ANError extends Exception {
    public static final String CONNECTION_ERROR = "connectionError";
    public static final String RESPONSE_FROM_SERVER_ERROR = "responseFromServerError";
    public static final String PARSE_ERROR = "parseError";
    public static final String REQUEST_CANCELLED_ERROR = "requestCancelledError";

    private final int errorCode;
    private final String errorDetail;
    private final String errorBody;

    /** No response: the cause's text (e.g. "java.net.ConnectException: ...") is the message. */
    public ANError(Throwable cause, String errorDetail) {
        super(cause);
        this.errorCode = 0;
        this.errorDetail = errorDetail;
        this.errorBody = null;
    }

    public ANError(int errorCode, String errorDetail, String errorBody) {
        super(errorDetail + (errorCode != 0 ? " " + errorCode : ""));
        this.errorCode = errorCode;
        this.errorDetail = errorDetail;
        this.errorBody = errorBody;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
