/*
 * Checks that the application, started by Robolectric with the "leopard.host" system property set,
 * points every server host at that address, opens its database and keeps a host picked by hand
 * while the CHANGED_HOST flag is on. It also checks that the application tracks the front activity
 * and the foreground state as activities start and stop. The property is set before any test runs,
 * so each test's freshly built application starts with it, and it is removed after the class.
 */
package com.yy.leopard.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.yy.leopard.PlaceholderActivity;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.db.AppDatabase;
import com.yy.util.util.PreferenceUtil;
import com.yy.util.util.YYKit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The application's set-up: hosts from the build's setting, the services it starts, and which screen is in front. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class LeopardAppTest {
    private static final String HOST = "http://127.0.0.1:18080";

    @BeforeClass
    public static void pointAtThisMachine() {
        // The setting carries a trailing slash, yet URL_HOST is expected to equal HOST without
        // one, so the first test also covers the slash being dropped; the upload host is expected
        // to be HOST plus /upload.
        System.setProperty("leopard.host", HOST + "/");
    }

    @AfterClass
    public static void clearSetting() {
        // Cleared so that later test classes in the same JVM do not inherit this address.
        System.clearProperty("leopard.host");
    }

    private static LeopardApp app() {
        // Robolectric builds the LeopardApp named in @Config for each test, and the cast relies on
        // that annotation.
        return (LeopardApp) RuntimeEnvironment.getApplication();
    }

    @Test
    public void everyHostPointsAtTheServerOfTheSetting() {
        // Both singletons must be this very instance by the time a test runs, so the app has
        // registered itself and initialised YYKit with itself.
        assertSame(app(), LeopardApp.getInstance());
        assertSame(app(), YYKit.getApp());
        assertEquals(HOST, PreferenceUtil.getBaseDomain("URL_HOST", ""));
        assertEquals(HOST + "/upload", PreferenceUtil.getBaseDomain("URL_UPLOAD_VIDEO_JJ_HOST", ""));
        // Every key in HOST_KEYS must start with HOST, so a key added to that list but not
        // rewritten from the setting fails here, with its own name as the message.
        for (String key : LeopardApp.HOST_KEYS) {
            assertTrue(key, PreferenceUtil.getBaseDomain(key, "").startsWith(HOST));
        }
    }

    @Test
    public void theDatabaseIsOpenAfterStart() {
        assertNotNull(AppDatabase.getmInstance());
        assertNotNull(AppDatabase.getmInstance().userDao());
    }

    @Test
    public void aHostPickedOnTheHostPageIsKept() {
        // While CHANGED_HOST is true, configureHosts must leave the stored URL_HOST alone; once
        // the flag is false, the same call puts the setting's host back, all without restarting
        // the app.
        ShareUtil.putBoolean("CHANGED_HOST", true);
        PreferenceUtil.saveBaseDomain("URL_HOST", "http://127.0.0.1:9999");
        app().configureHosts();
        assertEquals("http://127.0.0.1:9999", PreferenceUtil.getBaseDomain("URL_HOST", ""));

        ShareUtil.putBoolean("CHANGED_HOST", false);
        app().configureHosts();
        assertEquals(HOST, PreferenceUtil.getBaseDomain("URL_HOST", ""));
    }

    @Test
    public void theScreenInFrontIsTrackedAndTheAppGoesToTheBackgroundWhenItStops() {
        // Before any activity starts, the state is background and no top activity is known.
        assertEquals(LeopardApp.STATE_BACKGROUND, app().getAppBackFrontState());
        assertNull(app().getTopActivity());

        // setup() drives create, start and resume, so the count of started screens reaches 1 and
        // the app turns foreground.
        ActivityController<PlaceholderActivity> first = Robolectric.buildActivity(PlaceholderActivity.class).setup();
        assertSame(first.get(), app().getTopActivity());
        assertEquals(1, app().getFrontTask());
        assertEquals(LeopardApp.STATE_FOREGROUND, app().getAppBackFrontState());

        ActivityController<PlaceholderActivity> second = Robolectric.buildActivity(PlaceholderActivity.class).setup();
        // The second screen starts before the first stops, the order used when one screen opens
        // another, so the count goes 1, 2, 1 without touching 0 and the app stays in the
        // foreground.
        first.pause().stop();
        assertSame(second.get(), app().getTopActivity());
        assertEquals(LeopardApp.STATE_FOREGROUND, app().getAppBackFrontState());

        second.pause().stop();
        // Stopping the last started screen takes the count to 0, which is what puts the app in the
        // background.
        assertEquals(0, app().getFrontTask());
        assertEquals(LeopardApp.STATE_BACKGROUND, app().getAppBackFrontState());

        second.destroy();
        first.destroy();
        // The top activity is cleared only by destroy; after the stops above it still held a
        // screen.
        assertNull(app().getTopActivity());
    }

    @Test
    public void aScreenComingBackFromTheBackgroundIsTold() {
        // The first setup already counts as one return to the front, so calls is 1. Stopping sends
        // the app to the background, and starting again makes the second call.
        ActivityController<BackAware> screen = Robolectric.buildActivity(BackAware.class).setup();
        assertEquals(1, screen.get().calls);
        screen.pause().stop();
        screen.start().resume();
        assertEquals(2, screen.get().calls);
    }

    @Test
    public void callAndLiveScreensAreKnownByName() {
        // The check goes by class name: this nested class shares only its simple name with the
        // call screen and is still recognised, while null gives false rather than an exception.
        assertTrue(LeopardApp.isCallingOrLiveActivity(new AudioLineActivity()));
        assertEquals(false, LeopardApp.isCallingOrLiveActivity(new PlaceholderActivity()));
        assertEquals(false, LeopardApp.isCallingOrLiveActivity(null));
    }

    /** Counts the app's returns to the foreground. */
    public static class BackAware extends Activity implements LeopardApp.AppBackToFrontCallBack {
        int calls;

        @Override
        public void onAppBackToFront() {
            calls++;
        }
    }

    /** A screen named like the voice-call screen. */
    public static class AudioLineActivity extends Activity {
    }
}
