/*
 * Runs the men's task centre against canned LocalApiServer replies and, in the last test, against
 * StandIn. The list is one group-title row followed by the four tasks in TASKS, so task n sits at
 * adapter position n+1. The helpers `open`, `task`, `shown` and `text` wait for the list, scroll
 * rows into view and read their parts. The tests check the claim flow (getReward, a dialog, then a
 * new task-list request), the marks shown for each task state, and that taps on tasks not ready
 * send no request. setUp caches a user and registers the task reply before each test; tearDown
 * disposes requests and clears the user so nothing carries into the next test.
 */
package com.yy.leopard.business.space.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.setting.SettingUserInfoActivity;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The men's task centre lists the server's tasks by group; a row opens its task and a ready task's button claims the reward. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class ManTaskCenterActivityTest {
    /**
     * Shared by all tests of the class; `seen` records each request body by path, and `replies`
     * maps each path to its canned body.
     */
    private static LocalApiServer server;

    // a task to do, one ready to claim, one done, one in review
    private static final String TASKS = "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"groupNameList\":[\"新手任务\"],"
            + "\"taskAdList\":[],\"taskInfoView\":[{\"taskList\":["
            + "{\"title\":\"完善资料\",\"groupName\":\"新手任务\",\"businessType\":0,\"taskStatus\":0,\"redPacketCount\":5,\"taskId\":1},"
            + "{\"title\":\"打招呼\",\"groupName\":\"新手任务\",\"taskStatus\":1,\"redPacketCount\":8,\"productName\":\"宝石\","
            + "\"userTaskRecordId\":\"m2\",\"taskId\":2},"
            + "{\"title\":\"送礼\",\"groupName\":\"新手任务\",\"taskStatus\":2,\"redPacketCount\":3,\"taskId\":3},"
            + "{\"title\":\"动态\",\"groupName\":\"新手任务\",\"taskStatus\":-1,\"redPacketCount\":4,\"taskId\":4}]}]}}";

    @BeforeClass
    public static void startServer() throws Exception {
        server = new LocalApiServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        // Points the app's requests at this server for the test that follows.
        server.use();
        // A cached user with id 9001 and sex 0 is the account the screen loads tasks for.
        User me = new User();
        me.setUserId(9001);
        me.setSex(0);
        UserInfoCache.getInstance().saveUserInfo(me);
        server.replies.put("/task/getAllUserTask", TASKS);
    }

    @After
    public void tearDown() {
        // Cancels requests still in flight, then idles so their cancellation runs before the
        // cached user is cleared.
        HttpApiManger.getInstance().disposeAll();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfoCache.getInstance().clearUserInfo();
    }

    /** Opens the centre from the Me tab and waits for the list. */
    private static ManTaskCenterActivity open() throws Exception {
        // SOURCE_TAB_ME is sent with the task request, and the first test checks this as source=0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManTaskCenterActivity.class)
                .putExtra(ManTaskCenterActivity.SOURCE, ManTaskCenterActivity.SOURCE_TAB_ME);
        ManTaskCenterActivity screen = Robolectric.buildActivity(ManTaskCenterActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // 5 = one group title plus four tasks. Waiting for that count ensures the reply has been
        // bound.
        LocalApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 5);
        // A further idle lets the RecyclerView lay out the new rows before tests look up view
        // holders.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Scrolls to the row of the n-th task (the group's title comes first). */
    private static View task(ManTaskCenterActivity screen, int n) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Scrolls first, because findViewHolderForAdapterPosition returns null for rows that are
        // not laid out.
        list.scrollToPosition(n + 1);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(n + 1).itemView;
    }

    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aRowOpensItsTaskAndAReadyTasksButtonClaimsTheReward() throws Exception {
        ManTaskCenterActivity screen = open();
        assertTrue(server.seen.get("/task/getAllUserTask").contains("source=0"));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Position 0 is the group title, which reuses the tv_task_name id for the group name.
        assertEquals("新手任务", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_task_name));
        // the list fills the page below the title: the third task shows without scrolling
        assertNotNull(list.findViewHolderForAdapterPosition(3));

        View toDo = task(screen, 0);
        assertEquals("完善资料", text(toDo, R.id.tv_task_name));
        // Taps the whole row of a to-do task (businessType 0), which is expected to open the
        // profile settings screen.
        toDo.findViewById(R.id.layout_man_task_root).performClick();
        assertEquals(SettingUserInfoActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Registered only now, because the first tap opened a screen and made no claim.
        server.replies.put("/task/getReward", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,"
                + "\"userTaskInfo\":{\"redPacketCount\":8,\"productName\":\"宝石\"}}}");
        // Cleared so that a fresh getAllUserTask entry proves the list was requested again after
        // the claim.
        server.seen.clear();
        // Task 1 is the ready one (taskStatus 1), and its claim must carry its userTaskRecordId,
        // m2.
        task(screen, 1).findViewById(R.id.btn_get_reward).performClick();
        // the reward is told in a dialog and the list is asked for again
        LocalApiServer.idleUntil(() -> granted(screen) != null && server.seen.containsKey("/task/getAllUserTask"));
        assertTrue(server.seen.get("/task/getReward").contains("userTaskRecordId=m2"));
        // The dialog text combines the reply's redPacketCount (8) and productName.
        assertEquals("恭喜你获得8宝石", ((TextView) granted(screen).getView().findViewById(R.id.tv_content)).getText().toString());
    }

    /**
     * Returns the first ContentOneButtonDialog that has created its view, or null if none has been
     * shown.
     */
    private static Fragment granted(ManTaskCenterActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContentOneButtonDialog && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void eachStateShowsItsOwnMarkAndOnlyAReadyTaskCanBeClaimed() throws Exception {
        ManTaskCenterActivity screen = open();
        // Cleared after loading, so any request made later in this test would show up in `seen`.
        server.seen.clear();
        View toDo = task(screen, 0);
        // A task to do shows its waiting mark and its reward count (5), with no claim button and
        // no done mark.
        assertTrue(shown(toDo, R.id.layout_waiting_complete) && shown(toDo, R.id.tv_reward_number));
        assertEquals("5", text(toDo, R.id.tv_reward_number));
        assertTrue(!shown(toDo, R.id.btn_get_reward) && !shown(toDo, R.id.tv_completed));
        // performClick runs the listener even on a hidden button, so this checks that the listener
        // itself refuses to claim a task not ready.
        toDo.findViewById(R.id.btn_get_reward).performClick();

        View ready = task(screen, 1);
        assertTrue(shown(ready, R.id.btn_get_reward) && !shown(ready, R.id.layout_waiting_complete));
        // The ready task's button text is built from redPacketCount 8 and the product name.
        assertEquals("领取8宝石", text(ready, R.id.btn_get_reward));

        View done = task(screen, 2);
        // A done task (taskStatus 2) hides both the reward count and the claim button.
        assertTrue(shown(done, R.id.tv_completed) && !shown(done, R.id.tv_reward_number) && !shown(done, R.id.btn_get_reward));
        done.findViewById(R.id.btn_get_reward).performClick();

        View inReview = task(screen, 3);
        // A task in review (taskStatus -1) shows the review mark and no claim button.
        assertTrue(shown(inReview, R.id.tv_review) && !shown(inReview, R.id.btn_get_reward));

        // the taps on the buttons of tasks not ready sent no claim
        shadowOf(Looper.getMainLooper()).idle();
        // Both taps on buttons of tasks not ready have been processed, so an empty map means no
        // claim or reload was sent.
        assertTrue(server.seen.isEmpty());
    }

    @Test
    public void aManOnTheServerStandInIsNotGivenTheWomensQuizTask() throws Exception {
        // Switches the app to StandIn for this test only, so TASKS is not used.
        com.yy.leopard.http.StandIn.use();
        com.yy.leopard.http.StandIn.signIn(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManTaskCenterActivity.class)
                .putExtra(ManTaskCenterActivity.SOURCE, ManTaskCenterActivity.SOURCE_TAB_ME);
        ManTaskCenterActivity screen = Robolectric.buildActivity(ManTaskCenterActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The StandIn reply's size is not known here, so the test waits for any rows.
        LocalApiServer.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Every row after position 0 is read through `task`, and none may be titled with the quiz
        // task's name.
        for (int n = 0; n + 1 < list.getAdapter().getItemCount(); n++) {
            assertTrue(!"趣味问答".equals(text(task(screen, n), R.id.tv_task_name)));
        }
    }
}
