// Stand-in for the flyup library's DeviceInfo: ids of the device that need no extra permission.
package com.flyup.common;

import android.content.Context;
import android.provider.Settings;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** The SIM's subscriber id; apps may no longer read it, so always "". */
    public static String getSubscriberId(Context context) {
        return "";
    }

    public static String getAndroidId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (RuntimeException e) {
            return "";
        }
    }
}
