// Stand-in for Yandex Mobile Ads AdRequestError; noFill() is the error every stand-in load ends with.
package com.yandex.mobile.ads.common;

public class AdRequestError {
    public static final int NO_FILL = 3;

    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    static AdRequestError noFill() {
        return new AdRequestError(NO_FILL, "No fill");
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "AdRequestError(code=" + code + ", description=" + description + ")";
    }
}
