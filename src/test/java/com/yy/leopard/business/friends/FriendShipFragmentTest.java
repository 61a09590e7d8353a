/*
 * Serves canned /relationship/friendShipList replies from a LocalApiServer shared by the class and
 * shows FriendShipFragment in a bare FragmentActivity. One test waits until the first row is bound
 * and checks its name and age text. The other opens the fragment to invite into room 77, recreates
 * the activity, taps the first friend and checks that the /family/familyInvite request still names
 * that room.
 */
package com.yy.leopard.business.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.R;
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

/** The friends list shows each friend's name in the row, as the row's data binding sets it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class FriendShipFragmentTest {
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
    public void aFriendRowShowsTheFriendsName() throws Exception {
        server.use();
        // The list is a single friend, Anna, aged 24, on a reply with hasNext 0.
        server.replies.put("/relationship/friendShipList", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"hasNext\":0,"
                + "\"shipViewList\":[{\"userId\":\"2002\",\"nickName\":\"Anna\",\"iconUrl\":\"\",\"sex\":1,\"age\":24,"
                + "\"vipLevel\":0,\"lastUpdateTime\":1000}]}}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FriendShipFragment fragment = new FriendShipFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        // Waits for all of these together: items in the adapter, a laid-out row, and the name
        // already bound to Anna. The adapter can hold data before any row view exists or is bound.
        LocalApiServer.idleUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0
                && list.getChildAt(0).findViewById(R.id.tv_nick_name) != null
                && "Anna".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_nick_name)).getText().toString()));
        View row = list.getChildAt(0);
        // The number 24 from the reply must appear as the text "24".
        assertEquals("24", ((TextView) row.findViewById(R.id.tv_age)).getText().toString());
        assertEquals("Anna", ((TextView) row.findViewById(R.id.tv_nick_name)).getText().toString());
    }

    /** Opened to invite friends to a family, a tap on a friend still sends the invite after the screen is rebuilt. */
    @Test
    public void inviteModeOutlivesTheScreenBeingRebuilt() throws Exception {
        server.use();
        server.replies.put("/relationship/friendShipList", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"hasNext\":0,"
                + "\"shipViewList\":[{\"userId\":\"2002\",\"nickName\":\"Anna\",\"lastUpdateTime\":1000}]}}");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new FriendShipFragment("77")).commitNow();
        // Recreated straight after the add, so room 77 can reach the rebuilt fragment only through
        // saved state and not through the constructor argument.
        controller.recreate();
        // Recreation gives a new fragment instance, so it is looked up again from the new
        // activity's fragment manager.
        FriendShipFragment fragment = (FriendShipFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        LocalApiServer.idleUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_nick_name) != null);
        list.getChildAt(0).performClick();
        LocalApiServer.idleUntil(() -> server.seen.containsKey("/family/familyInvite"));
        assertTrue(String.valueOf(server.seen.get("/family/familyInvite")).contains("chatRoomId=77"));
    }
}
