/*
 * Checks the cash-card screen when the server has no cards. The points reply carries an empty
 * cutInCards list, and the test waits for the refresh to end. It then checks that the card list is
 * hidden and the empty page is shown, taps the page's task button and inspects the started intent.
 * The static tap guard is pushed far into the past first so the tap is not dropped.
 */
package com.yy.leopard.business.space.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.http.LocalApiServer;

import java.lang.reflect.Field;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** With no cash cards the card screen shows its empty page, whose task button leads to the welfare tasks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class CashCardActivityTest {
    /**
     * One server for the class, started and stopped with it.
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

    @Test
    public void withNoCardsTheTaskButtonOpensTheWelfareTasks() throws Exception {
        server.use();
        // the welfare screen's tap guard keeps its last tap in a static field, while each test's clock starts again
        Field last = ToolsUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // A negative last-tap time puts the test clock's start more than ten seconds after it, far
        // outside the guard's window.
        last.setLong(null, -10_000L);
        server.replies.put("/integral/newIntegralDetail", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,"
                + "\"integralDetailView\":{\"cutInCards\":[]}}}");
        CashCardActivity screen = Robolectric.buildActivity(CashCardActivity.class).setup().get();
        SwipeRefreshLayout cards = screen.findViewById(R.id.swipe_refresh_layout);
        // The refresh indicator stops only after the reply is handled, so this is the point where
        // the visibilities are final.
        LocalApiServer.idleUntil(() -> !cards.isRefreshing());
        assertEquals(View.GONE, cards.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_view).getVisibility());

        screen.findViewById(R.id.task_btn).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WelfareActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0, so reading 3 shows the button set the source extra itself.
        assertEquals(3, next.getIntExtra("source", 0));
    }
}
