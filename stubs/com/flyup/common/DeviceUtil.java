// Stand-in for the flyup library's DeviceUtil (the same ids as DeviceInfo under the library's other names).
package com.flyup.common;

import android.content.Context;

public final class DeviceUtil {
    private DeviceUtil() {
    }

    public static String getImsi(Context context) {
        return DeviceInfo.getSubscriberId(context);
    }

    public static String getAndroidId(Context context) {
        return DeviceInfo.getAndroidId(context);
    }
}
