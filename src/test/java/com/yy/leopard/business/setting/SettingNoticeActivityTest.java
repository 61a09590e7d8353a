/*
 * Robolectric tests that the notice switches on SettingNoticeActivity keep their state through
 * StandIn. Auto hello is checked on a reopened screen, gift SMS after logging in again through
 * LoginActivity, and the switch background is checked for its on and off looks. tearDown resets
 * the static flags and settings a login writes and cancels pending requests, so none of them leaks
 * into a later test.
 */
package com.yy.leopard.business.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.user.activity.LoginActivity;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.config.UserStateConfig;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;

/** The notice settings: switches keep what was set when the screen opens again or after logging in again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class SettingNoticeActivityTest {

    @After
    public void tearDown() {
        UserInfoCache.getInstance().clearUserInfo();
        // These static flags are reset so that the next test does not start with this one's switch
        // state.
        UserStateConfig.autoChat = 0;
        UserStateConfig.sendGiftSmsState = 0;
        // the login here sets the avatar prompt from its reply: later main screens start without it
        AppConfig.avatarInterceptCode = 0;
        // the main screen that the login opens is not built: its requests must not answer in a later test
        HttpApiManger.getInstance().disposeAll();
    }

    /** Logs in on the login screen with the account's id and password, as a person does. */
    private static void logIn(User user) throws Exception {
        // a tap on the login button of an earlier test (on its own clock) must not count as a double tap
        Field last = XClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The field is static, so it is set through null, and 0 clears the earlier tap.
        last.setLong(null, 0L);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Two seconds of idling let the screen finish starting and move the clock past the tap
        // guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((EditText) login.findViewById(R.id.et_account)).setText(String.valueOf(user.getUserId()));
        ((EditText) login.findViewById(R.id.et_password)).setText(user.getPassword());
        login.findViewById(R.id.btn_login).performClick();
        // The loop only peeks, so the Intent is still there for the following get.
        LocalApiServer.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertNotNull("not logged in", shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void autoHelloTurnedOnIsOnWhenTheScreenOpensAgain() throws Exception {
        // Signs in a new account with signIn(1), whose switches the screen shows.
        StandIn.signIn(1);
        SettingNoticeActivity screen = Robolectric.buildActivity(SettingNoticeActivity.class).setup().get();
        View autoHello = screen.findViewById(R.id.switch_auto_hello);
        // its state comes from the server
        StandIn.settle();
        assertFalse(autoHello.isSelected());
        autoHello.performClick();
        LocalApiServer.idleUntil(autoHello::isSelected);
        assertTrue(autoHello.isSelected());

        // A second, new screen has to read the state back from the server to show the switch on.
        SettingNoticeActivity again = Robolectric.buildActivity(SettingNoticeActivity.class).setup().get();
        LocalApiServer.idleUntil(() -> again.findViewById(R.id.switch_auto_hello).isSelected());
        assertTrue(again.findViewById(R.id.switch_auto_hello).isSelected());
    }

    @Test
    public void giftSmsTurnedOffIsOffAfterLoggingInAgain() throws Exception {
        User woman = StandIn.signIn(1);
        // Logging in through the screen runs the app's login handling before the switches are
        // read.
        logIn(woman);
        SettingNoticeActivity screen = Robolectric.buildActivity(SettingNoticeActivity.class).setup().get();
        View sms = screen.findViewById(R.id.switch_gift_sms);
        // on for a new account
        assertTrue(sms.isSelected());
        sms.performClick();
        LocalApiServer.idleUntil(() -> !sms.isSelected());
        assertFalse(sms.isSelected());

        logIn(woman);
        SettingNoticeActivity again = Robolectric.buildActivity(SettingNoticeActivity.class).setup().get();
        // This is checked at once, with no wait, because the value has to be in place when the
        // screen is built after the login.
        assertFalse(again.findViewById(R.id.switch_gift_sms).isSelected());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aSwitchLooksDifferentOnAndOff() throws Exception {
        StandIn.signIn(1);
        SettingNoticeActivity screen = Robolectric.buildActivity(SettingNoticeActivity.class).setup().get();
        View autoHello = screen.findViewById(R.id.switch_auto_hello);
        StandIn.settle();
        assertTrue(autoHello.isShown() && autoHello.getWidth() > 0 && autoHello.getHeight() > 0);
        assertFalse(autoHello.isSelected());
        // getCurrent gives the drawable for the present state, and assertNotSame compares
        // instances, not pixels.
        Drawable off = autoHello.getBackground().getCurrent();
        autoHello.performClick();
        LocalApiServer.idleUntil(autoHello::isSelected);
        assertNotSame("on and off look the same", off, autoHello.getBackground().getCurrent());
    }
}
