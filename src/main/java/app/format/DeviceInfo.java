/*
 * Captures OS release, device, model and manufacturer from android.os.Build plus app identity
 * fields, and turns the release string into a numeric version code. The two Build-reading
 * constructors differ only in whether the four app fields come from the caller or get the
 * placeholder "default-empty". The third takes every value, including a ready-made version code,
 * straight from the caller.
 */
package app.format;

import app.firebase.AppMetadata;

import android.os.Build;

public final class DeviceInfo {
    public final String osVersion;
    public final int osVersionCode;
    public final String device;
    public final String model;
    public final String manufacturer;
    /**
     * Declared as Object so it can hold either a String from the second constructor or an
     * AppMetadata from the third.
     */
    public final Object extraInfo;
    public final String appId;
    public final String appName;
    public final String appVersion;

    public DeviceInfo() {
        this.osVersion = Build.VERSION.RELEASE;
        this.osVersionCode = parseVersionCode(this.osVersion);
        this.device = Build.DEVICE;
        this.model = Build.MODEL;
        this.manufacturer = Build.MANUFACTURER;
        this.extraInfo = "default-empty";
        this.appId = "default-empty";
        this.appName = "default-empty";
        this.appVersion = "default-empty";
    }

    public DeviceInfo(String extraInfo, String appId, String appName, String appVersion) {
        this.osVersion = Build.VERSION.RELEASE;
        this.osVersionCode = parseVersionCode(this.osVersion);
        this.device = Build.DEVICE;
        this.model = Build.MODEL;
        this.manufacturer = Build.MANUFACTURER;
        this.extraInfo = extraInfo;
        this.appId = appId;
        this.appName = appName;
        this.appVersion = appVersion;
    }

    public DeviceInfo(String osVersion, String device, String model, String manufacturer, AppMetadata extraInfo, String appId, String appName, String appVersion, int osVersionCode) {
        this.osVersion = osVersion;
        this.device = device;
        this.model = model;
        this.manufacturer = manufacturer;
        this.extraInfo = extraInfo;
        this.appId = appId;
        this.appName = appName;
        this.appVersion = appVersion;
        this.osVersionCode = osVersionCode;
    }

    /**
     * Splits on dots and parses up to three integer parts, so "13" gives major 13 with minor and
     * patch 0, while a release with four or more parts keeps all three at zero. Any parse failure,
     * including a null, empty or non-numeric release such as "14-beta", returns 0.
     */
    public static int parseVersionCode(String osVersion) {
        int major = 0;
        int minor = 0;
        int patch = 0;
        try {
            String[] parts = osVersion.split("\\.");
            // Reached for strings made only of dots, such as ".", because split drops trailing
            // empty pieces.
            if (parts.length == 0) {
                return 0;
            }
            switch (parts.length) {
                case 1:
                    major = Integer.parseInt(parts[0]);
                    break;
                case 2:
                    major = Integer.parseInt(parts[0]);
                    minor = Integer.parseInt(parts[1]);
                    break;
                case 3:
                    major = Integer.parseInt(parts[0]);
                    minor = Integer.parseInt(parts[1]);
                    patch = Integer.parseInt(parts[2]);
                    break;
                default:
                    break;
            }
        } catch (Throwable ignored) {
            return 0;
        }
        return com.bytedance.sdk.openadsdk.activity.single.a_2.c(minor, 1000, major * 1000000, patch);
    }
}
