/*
 * Static view helpers that resolve everything against YYKit's application context and one Handler
 * bound to the main looper. post, postDelayed and removeCallbacks share that handler, so removing
 * a Runnable needs the same instance that was posted. Sizes are read from the current display
 * metrics on every call. The tap guard keeps its own time, apart from ToolsUtil's, and answers in
 * the opposite sense to ToolsUtil.isFastClick.
 */
package com.yy.leopard.bizutils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.core.content.ContextCompat;

import com.yy.util.util.YYKit;

/**
 * The app context, the main-thread handler, sizes (dp, screen, status bar), resources and a tap
 * guard.
 */
public class UIUtils {

    /** Taps closer together than this count as one. */
    private static final long FAST_CLICK_MS = 500;

    /**
     * Created when the class loads and bound to the main looper, so callers on any thread can post
     * to it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static long lastClickTime;

    public static Context getContext() {
        return YYKit.getApp();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static Handler getMainHandler() {
        return MAIN;
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long delayMs) {
        MAIN.postDelayed(r, delayMs);
    }

    public static void removeCallbacks(Runnable r) {
        MAIN.removeCallbacks(r);
    }

    /** dp to whole pixels, rounded to the nearest pixel. */
    public static int dp2px(float dp) {
        // Example: at density 2.75, 10 dp is 27.5, which rounds to 28 px; 0 dp stays 0.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /** Whole dp (Kotlin callers pass Int literals, which do not widen to float). */
    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int getScreenWidth() {
        // Reads the application's display metrics; the overload that takes a Context reads that
        // context's metrics instead.
        return getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        return getStatusBarHeight(getContext());
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // The platform dimen is looked up by name at run time; a device that lacks it gives 0
        // instead of throwing.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeightOf(Activity activity) {
        // A null activity falls back to the application context.
        return getStatusBarHeight(activity == null ? getContext() : activity);
    }

    public static int getDimensionPixelSize(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    public static View inflate(int layoutId) {
        // Inflated with no parent and with the application's theme, so the root's layout_
        // attributes have no effect until the view is added somewhere.
        return LayoutInflater.from(getContext()).inflate(layoutId, null);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Only views whose params take margins are changed; null views and other params are left
        // alone.
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            // Changing the params object alone does not lay the view out again, so a new layout
            // pass is requested.
            view.requestLayout();
        }
    }

    /**
     * True when this tap may go ahead: half a second or more after the last accepted one (callers
     * write {@code if (!UIUtils.isFastClick()) return;}).
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Example: after a tap accepted at 2000 ms, a tap at 2400 returns false without moving the
        // mark (400 < 500), and one at 2500 returns true.
        if (now - lastClickTime < FAST_CLICK_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /** Whether the activity's window has a display cutout (a notch); false before Android 9. */
    public static boolean isNotchScreen(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        // The root insets are null until the window is attached, so a call before that reports no
        // notch.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        // A cutout that has no bounding rectangles counts as no notch.
        return cutout != null && !cutout.getBoundingRects().isEmpty();
    }
}
