package com.yy.leopard.bizutils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.yjmandroid.imagepicker.utils.ImagePickerFileProvider;

import java.io.File;

/**
 * Sharing an image to WeChat and QQ. Without the sharing SDK the system's share sheet is used,
 * aimed at the app where it is installed.
 */
public class ShareSdkUtils {
    /** Where the share keys the server sends are kept (ShareUtil). */
    public static final String shareAppKeyName = "SHARE_SDK_APP_KEY";
    public static final String shareAppSecretName = "SHARE_SDK_APP_SECRET";
    static final String WECHAT = "com.tencent.mm";
    static final String QQ = "com.tencent.mobileqq";
    private static boolean initialized;

    private ShareSdkUtils() {
    }

    /** Sharing is on once the server sent the app's key. */
    public static void initShareSdk() {
        initialized = !ShareUtil.getString(shareAppKeyName, "").isEmpty();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void shareImageToWechat(Activity activity, File file) {
        share(activity, file, WECHAT);
    }

    public static void shareImageToWechatMoments(Activity activity, File file) {
        share(activity, file, WECHAT);
    }

    public static void shareImageToQq(Activity activity, File file) {
        share(activity, file, QQ);
    }

    public static void shareImageToQZone(Activity activity, File file) {
        share(activity, file, QQ);
    }

    static void share(Activity activity, File file, String pkg) {
        if (activity == null || file == null || !file.exists()) {
            ToolsUtil.showToast("分享失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, ImagePickerFileProvider.getAuthority(activity), file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (activity.getPackageManager().getLaunchIntentForPackage(pkg) != null) {
            intent.setPackage(pkg);
        }
        try {
            activity.startActivity(Intent.createChooser(intent, "分享到"));
        } catch (ActivityNotFoundException e) {
            ToolsUtil.showToast("没有可分享的应用");
        }
    }
}
