// Stand-in for the flyup library's NetworkInfo2: the device's network type, address, operator and MAC.
package com.flyup.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

public final class NetworkInfo2 {
    private NetworkInfo2() {
    }

    /** "wifi", "mobile" or "" when offline. */
    public static String getNetworkType(Context context) {
        NetworkInfo info = active(context);
        if (info == null || !info.isConnected()) {
            return "";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    /** The network type as a number: 0 offline, 1 wifi, 2 mobile. */
    public static int getNetType(Context context) {
        String type = getNetworkType(context);
        return type.isEmpty() ? 0 : "wifi".equals(type) ? 1 : 2;
    }

    /** The first non-loopback IPv4 address of this device, or "". */
    public static String getIp() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
            // no interfaces readable
        }
        return "";
    }

    public static String getMobileIp() {
        return getIp();
    }

    /** The mobile operator's name, or "". */
    public static String getOperators(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String name = tm == null ? null : tm.getNetworkOperatorName();
            return name == null ? "" : name;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Apps may no longer read the MAC address; the fixed value Android reports instead. */
    public static String getMac(Context context) {
        return "02:00:00:00:00:00";
    }

    /** The bytes written for a text (UTF-8). */
    public static byte[] encode(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    private static NetworkInfo active(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
