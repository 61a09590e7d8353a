// Stands in for the channel-id reader that takes the fid written into a store build's APK; there is no such APK here, so it finds none and ToolsUtil2.getFid falls back to the saved or manifest fid.
package device;

import android.content.Context;

public class FidHelper {
    public static String getFid(Context context) {
        return null;
    }
}
