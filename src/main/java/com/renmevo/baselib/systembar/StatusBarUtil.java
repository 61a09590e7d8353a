/*
 * Static helpers that change the activity window's status bar and read bar sizes from the
 * platform's dimension resources. The transparent and colour setters both call
 * Window.setStatusBarColor, and the icon setter edits the same system UI flag word, reading it
 * first so earlier flags survive; so setTranslucentStatus and setStatusBarDarkTheme can run in
 * either order.
 */
package com.renmevo.baselib.systembar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers: transparent bar with the content drawn under it, bar colour, dark or light
 * icons, and the bar heights.
 */
public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /** Lets the content view keep (true) or drop (false) room for the system bars. */
    public static void setFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the view passed to setContentView; before
        // that there is none and nothing changes.
        View root = content == null ? null : content.getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(fitSystemWindows);
        }
    }

    /** Makes the status bar transparent, with the layout drawn under it. */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag makes the system draw its own tint and ignore setStatusBarColor,
        // and the system bar backgrounds flag is needed for that colour to apply.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** A transparent status bar with dark icons when {@code dark}, light ones otherwise. */
    public static void setTranslucentStatus(Activity activity, boolean dark) {
        setTranslucentStatus(activity);
        setStatusBarDarkTheme(activity, dark);
    }

    /**
     * Dark status bar icons when {@code dark}, light ones otherwise. Returns false where the system
     * cannot change the icons (before Android 6), so the caller can pick a bar colour instead.
     */
    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            // The light status bar flag asks for dark icons, meant for a light bar.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        return true;
    }

    /** Paints the status bar in {@code color}. */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** Height of the status bar in pixels, 0 when the system does not say. */
    public static int getStatusBarHeight(Context context) {
        return systemDimension(context, "status_bar_height");
    }

    /** Height of the navigation bar in pixels, 0 when the system does not say. */
    public static int getNavigationBarHeight(Context context) {
        return systemDimension(context, "navigation_bar_height");
    }

    private static int systemDimension(Context context, String name) {
        // getIdentifier returns 0 when the name is not found, which yields 0 here rather than an
        // exception from getDimensionPixelSize.
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
