/*
 * Robolectric tests of account deletion on SettingLogoutActivity. confirmDeletion taps delete,
 * finds the dialog's confirm button, runs the test's check, confirms, and then waits for the
 * splash to start with the task cleared. One test serves a fixed reply from a LocalApiServer. The
 * other deletes a StandIn account and then checks that logging into it fails.
 */
package com.yy.leopard.business.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.user.activity.SplashActivity;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;

/** Deleting the account asks first, then sends /user/delete and, once the server confirms, starts again at the splash. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class SettingLogoutActivityTest {
    /**
     * One server serves the whole class, but only the first test points the app at it with use().
     */
    private static LocalApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new LocalApiServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void tearDown() {
        UserInfoCache.getInstance().clearUserInfo();
    }

    @Test
    public void aConfirmedDeletionRestartsAtTheSplash() throws Exception {
        server.use();
        // The reply's status is -606, the code this test expects to end in the restart.
        server.replies.put("/user/delete", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":-606,\"toastMsg\":\"已注销\"}}");
        // Before confirming, the server must have seen no request, because the delete is sent only
        // after confirmation.
        confirmDeletion(() -> assertTrue(server.seen.isEmpty()));
        assertTrue(server.seen.containsKey("/user/delete"));
    }

    @Test
    public void onTheServerStandInTheDeletedAccountIsGoneAndTheAppRestarts() throws Exception {
        User me = StandIn.signIn(0);
        confirmDeletion(() -> { });
        // Logging in with the deleted account's own id and password is expected to report that the
        // account does not exist.
        JsonObject login = StandIn.post("/login/byAccount", "userName=" + me.getUserId() + "&password=" + me.getPassword());
        assertEquals("账号不存在", login.get("toastMsg").getAsString());
    }

    /** Taps delete and, once asked, confirms; checks that the app restarts at the splash. */
    private static void confirmDeletion(Runnable beforeConfirming) throws Exception {
        // the tap guard keeps its last tap in a static field, while each test's clock starts again
        Field last = UIUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The field is static, so it is set through null, and 0 makes the first tap of this test
        // count.
        last.setLong(null, 0L);
        SettingLogoutActivity screen = Robolectric.buildActivity(SettingLogoutActivity.class).setup().get();

        // Advancing the clock a second before the tap keeps the tap guard from taking it as a
        // double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View confirm = null;
        // The last DialogFragment that has a view supplies the button, and tv_dialog_left is the
        // one tapped to confirm.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                confirm = f.getView().findViewById(R.id.tv_dialog_left);
            }
        }
        assertNotNull("no confirmation asked", confirm);
        beforeConfirming.run();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        confirm.performClick();
        // A one-element array lets the lambda store the Intent it polls for.
        Intent[] next = new Intent[1];
        LocalApiServer.idleUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertNotNull("the app stays on the screen", next[0]);
        assertEquals(SplashActivity.class.getName(), next[0].getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK means the splash starts with the old task cleared.
        assertTrue((next[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());
    }
}
