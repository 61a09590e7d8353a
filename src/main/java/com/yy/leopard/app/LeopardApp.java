/*
 * Starts the process-wide services once in onCreate, writing the server hosts before the HTTP
 * layer is set up, and then follows every screen through a lifecycle callback. Created and resumed
 * screens go to the end of a weak-reference list, whose last live, non-finishing entry is the top
 * screen. A count of started-but-not-stopped screens decides foreground and background: going from
 * 0 to 1 reports the return, and going back to 0 records the end time and flushes the analytics.
 */
package com.yy.leopard.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.igexin.sdk.PushManager;
import com.yy.leopard.BuildConfig;
import com.yy.leopard.analytics.UmsAgent;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.comutils.crash.CrashReportProxy;
import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.easeim.EmClientHelper;
import com.yy.leopard.easeim.db.EaseImDatabase;
import com.yy.leopard.http.AppNetHelper;
import com.yy.leopard.push.DemoIntentService;
import com.yy.leopard.shumeng.ShuMengManger;
import com.yy.util.util.PreferenceUtil;
import com.yy.util.util.YYKit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The application: sets up the services every screen uses (server hosts and HTTP, the databases,
 * analytics, crash reports, push, the IM client and the device id) and keeps track of the screens:
 * which is in front and whether the app is in the foreground.
 */
public class LeopardApp extends Application {
    public static final String STATE_FOREGROUND = "foreground";
    public static final String STATE_BACKGROUND = "background";
    /** The host names the HTTP layer, the socket and the H5 pages read (PreferenceUtil). */
    static final String[] HOST_KEYS = {"URL_HOST", "URL_UPLOAD_IMAGE_HOST", "URL_UPLOAD_AUDIO_HOST",
            "URL_UPLOAD_VIDEO_JJ_HOST", "URL_CLIENT_LOG_HOST", "URL_LIVE_HOST", "URL_IM_HOST", "URL_H5_HOST"};

    /** A screen that wants to know when the app comes back from the background. */
    public interface AppBackToFrontCallBack {
        /**
         * Called on the screen whose start took the foreground count from 0 to 1, and only if that
         * screen implements this interface.
         */
        void onAppBackToFront();
    }

    private static LeopardApp instance;

    /** Set by the wonderful-moment screen once its media is ready to be sent. */
    public boolean ready;

    /**
     * Oldest first, so the end holds the screen most recently created or resumed. Weak references
     * do not keep screens alive, and remove drops entries whose screen was collected.
     */
    private final List<WeakReference<Activity>> activities = new ArrayList<>();
    /**
     * Started screens minus stopped ones; onBack keeps it from going below 0.
     */
    private int frontTask;
    private String appBackFrontState = STATE_BACKGROUND;

    public static LeopardApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any service starts, so getInstance is non-null for all code that runs
        // after this line.
        instance = this;
        YYKit.init(this);
        // Hosts are saved before the HTTP helper's init, so the HTTP layer is set up only after
        // the hosts for this start are in place.
        configureHosts();
        AppNetHelper.getInstance().init();
        AppDatabase.init(this);
        EaseImDatabase.init(this);
        initWorkManager();
        UmsAgent.init(this);
        CrashReportProxy.initCrashReport(this);
        EmClientHelper.getInstance().init(this);
        PushManager.getInstance().registerPushIntentService(this, DemoIntentService.class);
        PushManager.getInstance().initialize(this);
        ShuMengManger.getInstance().init(this);
        // Registered at the end of onCreate; since Application.onCreate runs before any activity
        // is created, no screen's callbacks are missed.
        registerActivityLifecycleCallbacks(new ScreenTracker());
    }

    /**
     * Points every host at the server of the build's setting (BuildConfig.urlHost()). A host picked
     * on the debug host page (ShareUtil "CHANGED_HOST") is kept.
     */
    void configureHosts() {
        // Returns without writing anything, so hosts chosen on the debug page survive restarts.
        if (ShareUtil.getBoolean("CHANGED_HOST", false)) {
            return;
        }
        // values must stay in HOST_KEYS order, because entry i is saved under key i; for example,
        // clientLogHost() is saved under URL_CLIENT_LOG_HOST at index 4. If HOST_KEYS is longer
        // than values, the loop throws ArrayIndexOutOfBoundsException.
        String[] values = {BuildConfig.urlHost(), BuildConfig.uploadImageHost(), BuildConfig.uploadAudioHost(),
                BuildConfig.uploadVideoHost(), BuildConfig.clientLogHost(), BuildConfig.liveHost(), BuildConfig.imHost(),
                BuildConfig.h5Host()};
        for (int i = 0; i < HOST_KEYS.length; i++) {
            PreferenceUtil.saveBaseDomain(HOST_KEYS[i], values[i]);
        }
    }

    /** The app's manifest is not merged with the library's, so WorkManager is set up here. */
    private void initWorkManager() {
        try {
            // initialize throws IllegalStateException once WorkManager is set up, so a second call
            // ends in the catch instead of crashing.
            WorkManager.initialize(this, new Configuration.Builder().build());
        } catch (IllegalStateException alreadyInitialized) {
            // another Application of this process set it up already
        }
    }

    /** The screen in front (the last one started that is still alive), or null. */
    @Nullable
    public synchronized Activity getTopActivity() {
        // Newest first, skipping collected and finishing screens: with [A, B] and B finishing, A
        // is returned, and an empty list gives null.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a != null && !a.isFinishing()) {
                return a;
            }
        }
        return null;
    }

    /** Screens started and not stopped: above 0 the app is in the foreground. */
    public int getFrontTask() {
        return frontTask;
    }

    /** STATE_FOREGROUND or STATE_BACKGROUND. */
    public String getAppBackFrontState() {
        return appBackFrontState;
    }

    /** activity is a call or live-room screen, over which invitations and calls are held back. */
    public static boolean isCallingOrLiveActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        // Matched by substring of the simple class name, so any class whose name contains one of
        // these parts counts, and renaming a call screen can take it out of the check.
        String name = activity.getClass().getSimpleName();
        return name.contains("AudioLine") || name.contains("VideoLine") || name.contains("AudioWait")
                || name.contains("VideoCall") || name.contains("Live1Activity") || name.contains("LiveActivity")
                || name.contains("AudioCalled") || name.contains("VideoCalled");
    }

    private synchronized void add(Activity activity) {
        // Removing first keeps each screen in the list only once and moves it to the end, so a
        // screen that resumes becomes the top.
        remove(activity);
        activities.add(new WeakReference<>(activity));
    }

    private synchronized void remove(Activity activity) {
        // Walks backwards so that removing index i does not shift entries still to be checked.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a == null || a == activity) {
                activities.remove(i);
            }
        }
    }

    private void onFront(Activity activity) {
        // When one screen opens another, the new one starts before the old one stops, so the count
        // goes 1, 2, 1 and no foreground event fires; only a change from 0 to 1 counts.
        boolean wasBackground = frontTask == 0;
        frontTask++;
        if (wasBackground) {
            appBackFrontState = STATE_FOREGROUND;
            UmsAgent.onAppForeground();
            if (activity instanceof AppBackToFrontCallBack) {
                ((AppBackToFrontCallBack) activity).onAppBackToFront();
            }
        }
    }

    private void onBack() {
        if (frontTask > 0) {
            frontTask--;
        }
        // Also runs when the count was already 0, so an unmatched stop sets background and flushes
        // again.
        if (frontTask == 0) {
            appBackFrontState = STATE_BACKGROUND;
            UmsAgent.setEnd_time(String.valueOf(TimeSyncUtil.getServerTime()));
            UmsAgent.flush(this, true);
        }
    }

    /** Follows the screens: the order they came to the front, and how many are started. */
    private class ScreenTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            add(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            onFront(activity);
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            // Adding again on resume moves a screen back to the end, for example when the screen
            // above it finishes.
            add(activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            onBack();
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            remove(activity);
        }
    }
}
