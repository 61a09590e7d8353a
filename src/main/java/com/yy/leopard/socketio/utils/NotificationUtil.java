/*
 * Static helpers around Android notifications: posting one on the app's single message channel,
 * clearing them all, checking whether they are allowed, and opening the system notification
 * settings or a link. Each opener adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity,
 * because starting an activity from such a context needs a new task.
 */
package com.yy.leopard.socketio.utils;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.yy.leopard.R;

/** The app's system notifications. */
public class NotificationUtil {
    /**
     * Channel id registered on the first post. Changing it creates a new channel and leaves the
     * old one in the system settings.
     */
    static final String CHANNEL_ID = "leopard_messages";

    private NotificationUtil() {
    }

    /** Shows (or replaces) notification id; a tap opens intent. */
    public static void showNotification(Context context, int id, String title, String content, PendingIntent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Channels exist only from Android O. The channel is created once, when absent, with high
        // importance, and later posts reuse it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(intent);
        // Posting with an id already shown replaces that notification, and setAutoCancel removes
        // it when tapped.
        manager.notify(id, builder.build());
    }

    public static void cancelAllNotifications() {
        // Uses the application from YYKit, so it needs no caller context and clears every
        // notification this app has posted.
        NotificationManager manager = (NotificationManager) com.yy.util.util.YYKit.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    public static boolean isNotificationEnabled(Context context) {
        // A null context reads as disabled.
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** The system's notification settings of the app. */
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
            details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(details);
        }
    }

    /** Opens url (a page or an app link) from a notice. */
    public static void openUri(Context context, String url) {
        if (context == null || url == null || url.isEmpty()) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app can handle the link, the user sees a toast instead of a crash.
            com.yy.leopard.bizutils.ToolsUtil.showToast("无法打开");
        }
    }
}
