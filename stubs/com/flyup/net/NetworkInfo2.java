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

    /** The SIM's operator: 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 other or none. */
    public static int getOperators(Context context) {
        String op;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            op = tm == null ? null : tm.getSimOperator();
        } catch (RuntimeException e) {
            op = null;
        }
        if (op == null) {
            return 0;
        }
        switch (op) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
                return 1;
            case "46001":
            case "46006":
            case "46009":
                return 2;
            case "46003":
            case "46005":
            case "46011":
                return 3;
            default:
                return 0;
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
