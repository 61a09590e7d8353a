/*
 * Starts one LocalApiServer for the whole class and shows a FamilyAuditFragment for join requests
 * of room 77. It then checks that, after the activity is recreated, the rebuilt fragment again
 * requests /family/familyApplyList with chatRoomId=77.
 */
package com.yy.leopard.business.friends;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.http.LocalApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A family's request list, as the system rebuilds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class FamilyAuditFragmentTest {
    private static LocalApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new LocalApiServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Rebuilt after rotation or process death, the join requests page still asks for the same room's join requests. */
    @Test
    public void joinRequestsOutliveTheScreenBeingRebuilt() throws Exception {
        server.use();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new FamilyAuditFragment(FamilyAuditFragment.TYPE_JOIN, "77", "1")).commitNow();
        // Waits for the first request so that clearing seen afterwards removes it. After that, the
        // next check can pass only on a request made by the recreated fragment.
        LocalApiServer.idleUntil(() -> server.seen.containsKey("/family/familyApplyList"));
        server.seen.clear();
        // recreate() destroys and rebuilds the activity from its saved state, as on rotation. The
        // fragment comes back through the fragment manager and not through the constructor called
        // above.
        controller.recreate();
        LocalApiServer.idleUntil(() -> server.seen.containsKey("/family/familyApplyList"));
        assertTrue(String.valueOf(server.seen.get("/family/familyApplyList")).contains("chatRoomId=77"));
    }
}
