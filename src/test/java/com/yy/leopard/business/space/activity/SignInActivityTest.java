/*
 * Checks the sign-in screen against a LocalApiServer shared by the class. The view reply lists
 * three days, and only the second has signInStatus 1; the sign-in reply grants 20. The test waits
 * for the three day rows, then taps the first and expects no sign-in request. It then taps the
 * second and waits for GetIntegralActivity to be started with 20 in its integral extra.
 */
package com.yy.leopard.business.space.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.gift.activity.GetIntegralActivity;
import com.yy.leopard.http.LocalApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;

/** The sign-in days come from the server; tapping the day that can be signed signs in and shows the reward. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class SignInActivityTest {
    private static LocalApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new LocalApiServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void onlyTheDayThatCanBeSignedSignsInAndShowsTheReward() throws Exception {
        server.use();
        // the tap guard keeps its last tap in a static field, while each test's clock starts again
        Field last = UIUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Zero puts the last recorded tap far in the past, so this test's first tap is not taken
        // as too soon after one from an earlier test.
        last.setLong(null, 0L);
        server.replies.put("/signIn/signInView", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"signInDes\":1,"
                + "\"signInDayList\":[{\"dayDes\":\"第1天\",\"rewardDes\":10,\"signInStatus\":0},"
                + "{\"dayDes\":\"第2天\",\"rewardDes\":20,\"signInStatus\":1},{\"dayDes\":\"第3天\",\"rewardDes\":30,\"signInStatus\":0}]}}");
        server.replies.put("/signIn/signIn", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"rewardCount\":20}}");
        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        RecyclerView days = screen.findViewById(R.id.recycler_view);
        LocalApiServer.idleUntil(() -> days.getChildCount() == 3);
        // Only the last day's row is checked for the cl_main_last view, which the other day rows
        // are expected to lack.
        assertTrue(days.getChildAt(2).findViewById(R.id.cl_main_last) != null);

        // Advancing the clock a second keeps the taps below apart from the guard's last recorded
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        days.getChildAt(0).findViewById(R.id.cl_main).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Day 0 has signInStatus 0, so tapping it must send no sign-in request at all.
        assertNull(server.seen.get("/signIn/signIn"));

        days.getChildAt(1).findViewById(R.id.cl_main).performClick();
        // A one-element array lets the lambda store the intent it finds, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        LocalApiServer.idleUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(GetIntegralActivity.class.getName(), next[0].getComponent().getClassName());
        // 20 is the sign-in reply's rewardCount, passed on as the integral extra.
        assertEquals(20, next[0].getIntExtra("integral", 0));
    }
}
