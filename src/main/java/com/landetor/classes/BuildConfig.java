package com.landetor.classes;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bestringtonesapps.bestringtonesfree";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 15054;
  public static final String VERSION_NAME = "15.6.0";
  public static final String admob_app_id = "ca-app-pub-0000000000000000~0000000000";
  public static final String fileProvider = "com.bestringtonesapps.bestringtonesfree.fileProvider";
}
