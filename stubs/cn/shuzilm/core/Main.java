// Stand-in for the device-fingerprint SDK (cn.shuzilm) Main (the SDK needs native code and its maker's servers).
package cn.shuzilm.core;

import android.content.Context;
import android.provider.Settings;

import java.security.MessageDigest;
import java.util.Locale;

/** A stable id of the device: a hash of the Android id, the package and the SDK key. */
public class Main {
    private static String apiKey = "";

    private Main() {
    }

    public static void init(Context context, String key) {
        apiKey = key == null ? "" : key;
    }

    /** The device's id for channel (the same on every call). */
    public static String getQueryID(Context context, String channel, String message) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String source = (androidId == null ? "" : androidId) + "|" + context.getPackageName() + "|" + apiKey;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest(source.getBytes("UTF-8"))) {
                sb.append(String.format(Locale.US, "%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
