package com.taldarel.ptd;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.fitcoach";
  public static final String BUILD_TYPE = "release";
  // Field from product flavor: customappsmaster
  public static final String FLAVOR = "customappsmaster";
  public static final int VERSION_CODE = 271;
  public static final String VERSION_NAME = "My Fit Journey 13.30.0";
}
