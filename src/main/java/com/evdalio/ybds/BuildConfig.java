package com.evdalio.ybds;

/**
 * Build constants of the app, matching the manifest (versionName 1.0.0).
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0.0";
}
