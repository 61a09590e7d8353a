/*
 * Builds an intent for the system's app-details settings screen of this app's own package and
 * starts it from the context held since getInstance. Each getInstance call makes a fresh object
 * around that context.
 */
package com.yy.qxqlive.multiproduct.live.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens this app's page in the system settings, where a permission refused for good (microphone,
 * camera) can be switched on by hand.
 */
public class PermissionPageUtils {

    private final Context context;

    private PermissionPageUtils(Context context) {
        this.context = context;
    }

    public static PermissionPageUtils getInstance(Context context) {
        return new PermissionPageUtils(context);
    }

    public void jumpPermissionPage() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Starting an activity from a context that is not an Activity needs a new task, or Android
        // refuses the start.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
