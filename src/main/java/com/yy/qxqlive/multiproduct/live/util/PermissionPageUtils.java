package com.yy.qxqlive.multiproduct.live.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system page where the user grants this app's permissions (the app's details page in
 * Settings), for screens whose permission was refused for good.
 */
public class PermissionPageUtils {

    private final Context context;

    private PermissionPageUtils(Context context) {
        this.context = context;
    }

    public static PermissionPageUtils getInstance(Context context) {
        return new PermissionPageUtils(context);
    }

    /** The app's details page; the general settings page where a device has none. */
    public void jumpPermissionPage() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
