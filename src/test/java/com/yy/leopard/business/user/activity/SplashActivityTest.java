/*
 * Checks SplashActivity's static isLoggedIn rule and the decision made by handOver, with no
 * server: a system property sends the app's requests to a closed local port so they fail.
 * handOver(null) shows the login and register buttons, while handOver with a logged-in User starts
 * the main screen with KEY_FROM 1 and finishes the splash.
 */
package com.yy.leopard.business.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.entities.User;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The launcher hands a logged-in account to the main screen and offers login or registration otherwise. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class SplashActivityTest {

    @BeforeClass
    public static void noServer() {
        // nothing listens here: the splash's requests fail and it goes on with the stored account
        System.setProperty("leopard.host", "http://127.0.0.1:1");
    }

    @AfterClass
    public static void clearSetting() {
        // System properties are JVM-wide, so the closed-port host is removed for the classes that
        // run after this one.
        System.clearProperty("leopard.host");
    }

    private static SplashActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the splash's start-up work, including the callbacks of its failed requests.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private static User loggedIn() {
        User user = new User();
        user.setUserId(1001);
        user.setToken("token-1001");
        // A logged-in account here has a non-zero id, a non-empty token and isCurrentUser 1.
        user.setIsCurrentUser(1);
        return user;
    }

    @Test
    public void aStoredAccountNeedsAnIdAndAToken() {
        assertTrue(SplashActivity.isLoggedIn(loggedIn()));
        User noToken = loggedIn();
        // An empty token, a blank User and null are all refused; null gives false rather than an
        // exception.
        noToken.setToken("");
        assertFalse(SplashActivity.isLoggedIn(noToken));
        assertFalse(SplashActivity.isLoggedIn(new User()));
        assertFalse(SplashActivity.isLoggedIn(null));
    }

    @Test
    public void withoutAnAccountTheEntrancesAreShownAndLeadToLoginAndRegistration() {
        SplashActivity splash = start();
        splash.handOver(null);
        View login = splash.findViewById(R.id.btn_login);
        View register = splash.findViewById(R.id.btn_register);
        assertEquals(View.VISIBLE, login.getVisibility());
        assertEquals(View.VISIBLE, register.getVisibility());

        login.performClick();
        // Each tap's intent is popped at once, so the second read sees only the register tap's
        // SELECT_SEX_ACTIVITY.
        assertEquals(SplashActivity.LOGIN_ACTIVITY, shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        register.performClick();
        assertEquals(SplashActivity.SELECT_SEX_ACTIVITY, shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void aLoggedInAccountGoesOnToTheMainScreen() {
        SplashActivity splash = start();
        // Each read pops an intent, so this empties whatever start() opened; otherwise the read
        // after handOver could return one of those.
        while (shadowOf(splash).getNextStartedActivity() != null) {
            // drop what the start opened itself
        }
        splash.handOver(loggedIn());

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SplashActivity.MAIN_ACTIVITY, next.getComponent().getClassName());
        assertEquals(1, next.getBundleExtra("DATA").getInt("KEY_FROM"));
        assertTrue(splash.isFinishing());
    }
}
