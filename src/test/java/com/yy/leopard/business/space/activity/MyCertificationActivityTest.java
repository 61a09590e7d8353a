/*
 * Tests the certification list, first with a canned LocalApiServer reply and then with StandIn.
 * Each row must show exactly one state: the take button, certified, or in review. Only a row never
 * certified may start a screen: the phone row opens InputPhoneActivity and the identity row opens
 * IDNumberMarkActivity. UIUtils keeps a static last-tap time, so the tests reset it by reflection
 * and advance the looper clock a second before each tap, so that earlier taps cannot swallow later
 * ones. One test submits the identity form through StandIn and reopens the list to see the row
 * certified; the last two check on-screen sizes at 360×640 dp, xhdpi.
 */
package com.yy.leopard.business.space.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.user.activity.InputPhoneActivity;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;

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

/** Each certification row shows its state; only a row never certified opens its certification screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class MyCertificationActivityTest {
    /**
     * Created once for the class and stopped after it. Only the first test routes requests to it.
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
        // The signed-in user is cached across tests and cleared so a later sign-in starts from
        // nothing.
        UserInfoCache.getInstance().clearUserInfo();
    }

    @Test
    public void rowsShowTheirStateAndOnlyAnUncertifiedOneOpens() throws Exception {
        server.use();
        // the tap guard keeps its last tap in a static field, while each test's clock starts again
        Field last = UIUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Zero puts the stored last tap far in the past, so the first tap of this test is not
        // refused.
        last.setLong(null, 0L);
        // Three rows in order: phone with status "0", identity card with "1", real person with
        // "2".
        server.replies.put("/setting/userAuthList", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"promptTxt\":\"p\","
                + "\"authDetailViewList\":[{\"type\":1,\"status\":\"0\",\"title\":\"手机\"},"
                + "{\"type\":2,\"status\":\"1\",\"title\":\"身份证\"},{\"type\":3,\"status\":\"2\",\"title\":\"真人\"}]}}");
        MyCertificationActivity screen = Robolectric.buildActivity(MyCertificationActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        LocalApiServer.idleUntil(() -> rows.getChildCount() == 3);

        // Status "0" shows the take button, "1" shows certified, and "2" shows in review.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.btn_taking).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.tv_certified).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(2).findViewById(R.id.tv_review_ing).getVisibility());

        // Taps the review row and then the certified row. The one-second idle before each keeps
        // the tap guard from refusing the tap, so a missing start is the row's own refusal.
        for (int i = 2; i >= 1; i--) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            rows.getChildAt(i).performClick();
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The never-certified phone row is the only one expected to start a screen.
        rows.getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(InputPhoneActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void onTheServerStandInAnIdentityCardThatPassesShowsAsCertified() throws Exception {
        StandIn.signIn(1);
        Field last = UIUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        MyCertificationActivity screen = Robolectric.buildActivity(MyCertificationActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        LocalApiServer.idleUntil(() -> rows.getChildCount() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // On StandIn the identity row starts out not certified, so its tap starts the identity
        // form.
        rows.getChildAt(1).performClick();
        // Builds the form from the intent the list screen started, so it gets the same extras.
        IDNumberMarkActivity mark = Robolectric.buildActivity(IDNumberMarkActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ((EditText) mark.findViewById(R.id.et_name)).setText("张三");
        ((EditText) mark.findViewById(R.id.et_id)).setText("11010519491231002X");
        // Advances the clock past the tap guard again before submitting the form.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        mark.findViewById(R.id.btn_mark).performClick();
        // Waits for StandIn to finish handling the submit before the list is loaded again.
        StandIn.settle();

        // A new list screen requests the certification list again, now showing the submitted
        // identity card.
        MyCertificationActivity again = Robolectric.buildActivity(MyCertificationActivity.class).setup().get();
        RecyclerView list = again.findViewById(R.id.recycler_view);
        LocalApiServer.idleUntil(() -> list.getChildCount() == 3);
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.tv_certified).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void eachRowsStateIsAWordOnTheScreen() throws Exception {
        StandIn.signIn(1);
        MyCertificationActivity screen = Robolectric.buildActivity(MyCertificationActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        LocalApiServer.idleUntil(() -> rows.getChildCount() == 3);
        for (int i = 0; i < 3; i++) {
            // Counts the visible states in one row, which must come to exactly one.
            int shown = 0;
            for (int id : new int[]{R.id.btn_taking, R.id.tv_certified, R.id.tv_review_ing}) {
                TextView state = rows.getChildAt(i).findViewById(id);
                if (state.getVisibility() == View.VISIBLE) {
                    shown++;
                    // A visible state must have both a laid-out width and text, so a blank or
                    // collapsed word fails.
                    assertTrue("row " + i + " shows an empty state", state.getWidth() > 0 && state.getText().length() > 0);
                }
            }
            assertEquals(1, shown);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theIdentityFormsNameIdAndSubmitAreWideOnTheScreen() throws Exception {
        StandIn.signIn(1);
        IDNumberMarkActivity mark = Robolectric.buildActivity(IDNumberMarkActivity.class).setup().get();
        View root = mark.getWindow().getDecorView();
        for (int id : new int[]{R.id.et_name, R.id.et_id, R.id.btn_mark}) {
            View view = mark.findViewById(id);
            // At 360 dp xhdpi the window is 720 px wide, so each view must be wider than 360 px
            // and shown.
            assertTrue(view + " " + view.getWidth(), view.isShown() && view.getWidth() > root.getWidth() / 2);
        }
    }
}
