// Stand-in for the next-generation Google Mobile Ads SDK LoadAdError.
package com.google.android.libraries.ads.mobile.sdk.common;

public class LoadAdError {
    public static final int NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadAdError(code=" + code + ", message=" + message + ")";
    }
}
