/*
 * Builds the User-Agent text as appId/version (Android release; model), e.g. "app/1.0 (Android 11;
 * model)". If the package lookup fails, the version is left empty, giving "app/ (...)".
 */
package com.yy.http.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * The User-Agent header the HTTP client sends: app id, app version and device.
 */
public class UserAgentProvider {

    public static String getUserAgent(Context context, String appId) {
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName == null ? "" : info.versionName;
        } catch (Exception ignored) {
        }
        return appId + "/" + version + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
