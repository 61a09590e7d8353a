/*
 * Tests LiveListActivity by pushing values straight into its view models' LiveData and idling the
 * main looper, so the screen reacts without any network. All requests point at a closed local
 * port, so they fail at once. After each test, live-room teardown, request disposal and a short
 * wait with idling let late replies land before the next test. The list tests check how the empty
 * view, the row count and row texts follow the pushed list. The room test checks that a live-room
 * start needs the audio, camera and storage permissions, and then checks the room's layout.
 */
package com.yy.leopard.business.space.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.business.space.bean.LiveListBean;
import com.yy.leopard.business.space.model.LiveRoomModel;
import com.yy.qxqlive.multiproduct.live.activity.Live1Activity;
import com.yy.qxqlive.multiproduct.live.model.LiveModel;
import com.yy.qxqlive.multiproduct.live.response.AudJoinRoomResponse;
import com.yy.util.util.YYKit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live list: an empty result shows the empty view and clears the rows already listed; a room
 * with people in it opens the live room, but only once the audio, camera and storage permissions
 * are granted.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveListActivityTest {

    /** The screen's requests fail at once against a closed local port; their replies are let in before the next test. */
    @org.junit.BeforeClass
    public static void closedServer() {
        // Read by the app's HTTP setup to pick its base URL. It stays set for the whole class and
        // is cleared afterwards so other classes use their normal host.
        System.setProperty("leopard.host", "http://127.0.0.1:9");
    }

    @org.junit.AfterClass
    public static void openServer() {
        System.clearProperty("leopard.host");
    }


    private org.robolectric.android.controller.ActivityController<Live1Activity> liveRoom;

    @org.junit.After
    public void letRepliesIn() throws InterruptedException {
        // the live room leaves, so its RTM listener is off the app's shared RTM manager for later classes
        if (liveRoom != null) {
            // Runs the room through pause, stop and destroy in the order the lifecycle requires.
            liveRoom.pause().stop().destroy();
        }
        // requests still retrying are cancelled, so that none answers into the next test
        com.yy.leopard.http.HttpApiManger.getInstance().disposeAll();
        // About half a second of real time in 20 ms steps: each sleep lets background threads post
        // their results, and each idle runs them on the main looper.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
    }


    @Before
    public void setUp() {
        // The utility kit needs the application context before the screen is built; it runs before
        // every test.
        YYKit.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Runs every task queued on the main looper, including the LiveData deliveries triggered by
     * setValue.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anEmptyResultShowsTheEmptyViewAndClearsTheRows() {
        LiveListActivity activity = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        // The test relies on this returning the same model instance the screen observes, so that
        // values set here reach the screen.
        LiveRoomModel model = ViewModelFactory.get(activity, LiveRoomModel.class);
        // Two rooms with no users, so the adapter list holds two entries.
        model.getLiveListData().setValue(new Gson().fromJson("{\"list\":[{\"roomUser\":[]},{\"roomUser\":[]}]}", LiveListBean.class));
        idle();
        assertEquals(2, activity.list.size());

        // An empty list must both show the empty view and clear the two earlier rows, rather than
        // leave them in place.
        model.getLiveListData().setValue(new Gson().fromJson("{\"list\":[]}", LiveListBean.class));
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        assertEquals(0, activity.list.size());

        // Data arriving after an empty result hides the empty view again and lists only the new
        // room.
        model.getLiveListData().setValue(new Gson().fromJson("{\"list\":[{\"roomUser\":[]}]}", LiveListBean.class));
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
        assertEquals(1, activity.list.size());
    }

    @Test
    public void aRoomWithNoOneInItShowsNoNamesFromTheRoomListedBefore() {
        LiveListActivity activity = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        LiveRoomModel model = ViewModelFactory.get(activity, LiveRoomModel.class);
        // Ann has userRole 3 and is expected in the host-name slot. Bea has role 1 and carries the
        // age and location fields.
        model.getLiveListData().setValue(new Gson().fromJson("{\"list\":[{\"roomUser\":[{\"userRole\":3,\"nickName\":\"Ann\"},"
                + "{\"userRole\":1,\"nickName\":\"Bea\",\"age\":23,\"location\":\"Xi'an\"}]}]}", LiveListBean.class));
        idle();
        View row = ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0);
        assertEquals("Ann", ((TextView) row.findViewById(R.id.tv_host_name)).getText().toString());

        // The same row position is bound again with a room that has no users. Each text must be
        // blanked, not left showing Ann or Bea.
        model.getLiveListData().setValue(new Gson().fromJson("{\"list\":[{\"roomUser\":[]}]}", LiveListBean.class));
        idle();
        row = ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0);
        assertEquals("", ((TextView) row.findViewById(R.id.tv_host_name)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.tv_woman_name)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.tv_age_local)).getText().toString());
    }

    @Test
    public void aRoomOpensOnlyWithThePermissions() {
        LiveListActivity activity = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        LiveModel model = ViewModelFactory.get(activity, LiveModel.class);
        // A room with one online user. The screen reacts to this reply as a room that can be
        // joined.
        String room = "{\"roomId\":\"r9\",\"roomOnlineUserList\":[{\"userId\":\"555\"}]}";

        // No permissions are granted yet, so posting the reply must not start the live room.
        model.getCheckLiveOnlineUserSuccessData().setValue(new Gson().fromJson(room, AudJoinRoomResponse.class));
        idle();
        Intent asked = shadowOf(activity).getNextStartedActivity();
        // Passes both when nothing was started and when the started intent has no component, so
        // only an explicit live-room start fails the check.
        assertNull(asked == null ? null : asked.getComponent());

        // Grants exactly the three permissions the room needs. The same reply posted again must
        // now open Live1Activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        model.getCheckLiveOnlineUserSuccessData().setValue(new Gson().fromJson(room, AudJoinRoomResponse.class));
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Live1Activity.class.getName(), next.getComponent().getClassName());

        // in the room the header, the close button and the apply button each have their own place
        liveRoom = Robolectric.buildActivity(Live1Activity.class, next).setup();
        Live1Activity live = liveRoom.get();
        idle();
        View name = live.findViewById(R.id.tv_broadcast_name);
        View close = live.findViewById(R.id.iv_live_close_room);
        View apply = live.findViewById(R.id.bt_apply_broad);
        assertTrue(close.getWidth() > 0 && close.getHeight() > 0 && apply.getWidth() > 0);
        // The close button lies to the right of the broadcaster name, and the apply button lies
        // below the close button.
        assertTrue(close.getLeft() > name.getRight() && apply.getTop() > close.getBottom());
    }
}
