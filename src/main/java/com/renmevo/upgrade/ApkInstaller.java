/*
 * Builds a view intent for the APK file and starts the system package installer with it.
 */
package com.renmevo.upgrade;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/** Hands a downloaded APK to the system installer. */
public class ApkInstaller {

    private ApkInstaller() {
    }

    /**
     * Opens the installer for {@code apk}. From Android 7 on the file goes out through the app's
     * file provider ("package.upgrade.fileprovider").
     */
    public static void install(File apk, Context context) {
        Uri uri;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".upgrade.fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a context that is not an activity, such as the application, start the
        // installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
