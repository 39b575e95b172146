// Stand-in for XUpdate: com.xuexiang.xupdate.entity.UpdateError, why an update check or download stopped.
package com.xuexiang.xupdate.entity;

public class UpdateError extends RuntimeException {
    public static final int CHECK_NO_HTTP_SERVICE = 2000;
    public static final int CHECK_NO_WIFI = 2001;
    public static final int CHECK_NET_REQUEST = 2002;
    public static final int CHECK_PARSE = 2003;
    public static final int CHECK_NO_NEW_VERSION = 2004;
    public static final int PROMPT_ACTIVITY_DESTROY = 3000;
    public static final int DOWNLOAD_FAILED = 4000;
    public static final int INSTALL_FAILED = 5000;

    private final int mCode;

    public UpdateError(int code, String message) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    @Override
    public String toString() {
        return "UpdateError{code=" + mCode + ", message=" + getMessage() + "}";
    }
}
