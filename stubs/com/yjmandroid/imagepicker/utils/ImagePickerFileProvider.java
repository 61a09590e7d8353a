// Stands in for the image picker library's FileProvider (not served by any registry).
package com.yjmandroid.imagepicker.utils;

import android.content.Context;

import androidx.core.content.FileProvider;

/** The FileProvider through which the camera writes its shots; declared in the manifest. */
public class ImagePickerFileProvider extends FileProvider {

    public static String getAuthority(Context context) {
        return context.getPackageName() + ".imagepicker.provider";
    }
}
