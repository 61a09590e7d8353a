/*
 * Finds a position and reports it. requestLocation fills Constant's position fields through
 * setPosition: from the colour-egg setting when that is on and set, otherwise from the newest last
 * known fix of the network and GPS providers. uploadLocation later posts whatever
 * Constant.longitudeAndLatitude holds, split into longitude and latitude, at most once per uid
 * unless refreshAfterLogin is set. All state lives in static fields without synchronisation.
 */
package com.yy.leopard.app;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;

import java.util.HashMap;
import java.util.Locale;

/**
 * The device's last known position, kept in {@link Constant#longitudeAndLatitude} (and the other
 * names the screens read it under) as "longitude,latitude" and reported to the server.
 */
public class LocationUtils {
    private static final String TAG = "LocationUtils";
    /** Position chosen in the colour-egg (test) menu, "longitude,latitude". */
    public static final String KEY_COLOR_EGG_LOCATION = "COLOR_EGG_LOCATION";

    /** While set, the position chosen in the colour-egg menu stands for the device's. */
    public static boolean colorEggEnabled = false;
    /** Set by a login: the next upload is sent even if this session uploaded already. */
    public static boolean refreshAfterLogin = false;
    /**
     * Uid of the last upload, or -1 before any; a call with uid -1 therefore returns at once
     * unless refreshAfterLogin is set.
     */
    private static long uploadedUid = -1;

    private LocationUtils() {
    }

    /**
     * Reads the last known position of the network or GPS provider (where the permission was
     * granted) into Constant's position fields. Without a position the old value stays.
     */
    public static void requestLocation(Context context) {
        if (colorEggEnabled) {
            String egg = ShareUtil.getString(KEY_COLOR_EGG_LOCATION, "");
            // An empty stored egg position falls through to the real providers instead of clearing
            // the position.
            if (!egg.isEmpty()) {
                setPosition(egg);
                return;
            }
        }
        if (context == null || !hasPermission(context)) {
            return;
        }
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager == null) {
                return;
            }
            Location best = null;
            // Network is tried first; because the test below uses a strict >, a GPS fix with the
            // same time does not replace it, so the newer fix wins and ties keep network.
            for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
                if (!manager.isProviderEnabled(provider)) {
                    continue;
                }
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            if (best != null) {
                setPosition(format(best.getLongitude(), best.getLatitude()));
            }
        } catch (SecurityException e) {
            Log.w(TAG, "no location permission", e);
        }
    }

    /**
     * Reports the position of user uid once per session (again after a login). Nothing is sent
     * while no position is known.
     */
    public static void uploadLocation(long uid) {
        if (uid == uploadedUid && !refreshAfterLogin) {
            return;
        }
        String lngLat = Constant.longitudeAndLatitude;
        if (lngLat == null || !lngLat.contains(",")) {
            return;
        }
        // Only the first two parts are sent; e.g. "100.000000,30.500000" sends longitude
        // 100.000000 and latitude 30.500000.
        String[] split = lngLat.split(",");
        HashMap<String, Object> params = new HashMap<>();
        params.put("longitude", split[0]);
        params.put("latitude", split[1]);
        // The uid is marked before the request goes out, so a repeat call for it returns early
        // even while this request is in flight or after it fails.
        uploadedUid = uid;
        refreshAfterLogin = false;
        HttpApiManger.getInstance().request("/position/location", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
            }
        });
    }

    /**
     * Writes one value under every name the screens read; a new reader name has to be added here
     * or it will lag behind.
     */
    private static void setPosition(String lngLat) {
        Constant.longitudeAndLatitude = lngLat;
        Constant.longitudeAndlatitude = lngLat;
        Constant.locationLngLat = lngLat;
        Constant.LOCATION = lngLat;
    }

    /**
     * Locale.US keeps the decimal point a dot; a decimal comma would add commas that break the
     * split in uploadLocation. E.g. (100.0, 30.5) gives "100.000000,30.500000".
     */
    static String format(double longitude, double latitude) {
        return String.format(Locale.US, "%.6f,%.6f", longitude, latitude);
    }

    private static boolean hasPermission(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
