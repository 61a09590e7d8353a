/*
 * Checks the welfare centre against a LocalApiServer shared by the class. setUp saves user 9001
 * and seeds the replies for the centre, the task list and the grow account. open() builds
 * WelfareActivity with source 12 and waits for the whole page; task() scrolls to a task row by its
 * index past the header and group title, and text() reads a TextView in a row. The tests cover
 * each task state's button, the screens the tasks open, the reward claim and its reload, and the
 * quiz and collection layouts. tearDown disposes requests and clears the user.
 */
package com.yy.leopard.business.space.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.LocalApiServer;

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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The welfare centre lists the server's tasks by group with their reward and state; a task's button opens it or claims its reward. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class WelfareActivityTest {
    private static LocalApiServer server;

    // one group: a task to do (1 of 3 done), one to claim, one done, one in review
    private static final String TASKS = "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"groupNameList\":[\"每日任务\"],"
            + "\"taskAdList\":[],\"taskInfoView\":[{\"taskList\":["
            + "{\"title\":\"认证\",\"groupName\":\"每日任务\",\"businessType\":9,\"taskStatus\":0,\"taskStatusDesc\":\"去完成\","
            + "\"redPacketCount\":10,\"complete\":1,\"total\":3,\"taskId\":1},"
            + "{\"title\":\"签到\",\"groupName\":\"每日任务\",\"taskStatus\":1,\"taskStatusDesc\":\"领取\",\"redPacketCount\":20,"
            + "\"userTaskRecordId\":\"r2\",\"taskId\":2},"
            + "{\"title\":\"聊天\",\"groupName\":\"每日任务\",\"taskStatus\":2,\"taskStatusDesc\":\"已完成\",\"redPacketCount\":30,"
            + "\"complete\":3,\"total\":3,\"taskId\":3},"
            + "{\"title\":\"动态\",\"groupName\":\"每日任务\",\"taskStatus\":-1,\"taskStatusDesc\":\"审核中\",\"redPacketCount\":40,"
            + "\"taskId\":4}]}]}}";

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
        // Set before any reply is put in, so every request the test's activity makes is answered
        // here.
        server.use();
        User me = new User();
        me.setUserId(9001);
        me.setSex(1);
        UserInfoCache.getInstance().saveUserInfo(me);
        // The centre reply carries integral 880, the balance the points view is expected to show.
        server.replies.put("/welfare/center", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"integral\":880,"
                + "\"randomWithdrawList\":[\"Anna 10元\"],\"ruleUrl\":\"\"}}");
        server.replies.put("/task/getAllUserTask", TASKS);
        // The grow-account reply is a bare success; open() only needs to see that the request went
        // out.
        server.replies.put("/grow/account", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0}}");
    }

    @After
    public void tearDown() {
        // Requests are disposed and the looper drained before the user is cleared, so late
        // callbacks do not reach the next test.
        HttpApiManger.getInstance().disposeAll();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfoCache.getInstance().clearUserInfo();
    }

    /** Runs the main thread (its clock too, for animations) until the condition holds or 10 s pass. */
    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // The wall clock caps the wait at 10 s. Each pass advances the looper's own clock by 100
        // ms so animations and delayed posts run, and the 20 ms sleep lets replies arrive from
        // other threads. On timeout the method simply returns, leaving the caller's assertions to
        // fail.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Opens the centre from the Me tab and waits for the task list and the points. */
    private static WelfareActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelfareActivity.class).putExtra("source", 12);
        WelfareActivity screen = Robolectric.buildActivity(WelfareActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // All three must hold: seven adapter items for the seeded reply, a filled points view, and
        // the grow-account request sent, so no test starts on a half-loaded page.
        LocalApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 7
                && ((TextView) screen.findViewById(R.id.tv_point)).getText().length() > 0
                && server.seen.containsKey("/grow/account"));
        return screen;
    }

    /** Scrolls to the row of the n-th task (the header and the group's title come first). */
    private static View task(WelfareActivity screen, int n) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Task n is at adapter position n + 2, for example task 0 at 2 and task 3 at 5; scrolling
        // binds its holder, and idling lets the layout run before the lookup.
        list.scrollToPosition(n + 2);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(n + 2).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theTasksShowTheirRewardAndStateAndATaskToDoOpensItsScreen() throws Exception {
        WelfareActivity screen = open();
        // The text is a label, two spaces, then the 880 from the centre reply.
        assertEquals("积分余额  880", ((TextView) screen.findViewById(R.id.tv_point)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Position 1 is the group's title, from groupNameList.
        assertEquals("每日任务", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.task_name_tv));
        // the list fills the page: the group's first task shows without scrolling
        assertNotNull(list.findViewHolderForAdapterPosition(2));
        // The screen's source extra, 12, is passed on in the task-list request.
        assertTrue(server.seen.get("/task/getAllUserTask").contains("source=12"));

        View toDo = task(screen, 0);
        assertEquals("认证", text(toDo, R.id.task_name_tv));
        assertEquals("10", text(toDo, R.id.integral_number_tv));
        assertEquals("去完成", text(toDo, R.id.task_btn));
        // The progress is complete/total from the reply, 1 of 3, shown in brackets.
        assertEquals("(1/3)", text(toDo, R.id.the_progress_tv));
        // With businessType 9, the to-do button opens MyCertificationActivity.
        toDo.findViewById(R.id.task_btn).performClick();
        assertEquals(MyCertificationActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDoneTaskShowsItsRewardAReviewedOneAsksToWaitAndAClaimSendsItsRecord() throws Exception {
        WelfareActivity screen = open();
        View done = task(screen, 2);
        // A done task's button shows its redPacketCount, 30, with a plus sign, and its progress is
        // hidden even though the reply says 3 of 3.
        assertEquals("+30", text(done, R.id.task_btn));
        assertEquals(View.GONE, done.findViewById(R.id.the_progress_tv).getVisibility());
        done.findViewById(R.id.task_btn).performClick();
        // Tapping a done task starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Task 3 has taskStatus -1, so its button only shows the wait-for-review toast.
        task(screen, 3).findViewById(R.id.task_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("审核通过即可领取奖励", ShadowToast.getTextOfLatestToast());

        View toClaim = task(screen, 1);
        assertEquals("领取", text(toClaim, R.id.task_btn));
        // The getReward reply is seeded only now, just before the claim is tapped.
        server.replies.put("/task/getReward", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"popupView\":{\"type\":-1}}}");
        // Clearing what was seen makes the reload checks below count only requests made after the
        // claim.
        server.seen.clear();
        toClaim.findViewById(R.id.task_btn).performClick();
        // the claim goes out once the button's animation ends; a granted reward reloads the page
        runUntil(() -> ShadowToast.showedToast("奖励领取成功") && server.seen.containsKey("/task/getAllUserTask")
                && server.seen.containsKey("/welfare/center") && server.seen.containsKey("/grow/account"));
        // The claim sends the task's userTaskRecordId, r2 in the reply.
        assertTrue(server.seen.get("/task/getReward").contains("userTaskRecordId=r2"));
        assertTrue(ShadowToast.showedToast("奖励领取成功"));
    }

    @Test
    public void theQuizTaskShowsItsQuestionAboveHerAnswerAndSend() throws Exception {
        // The quiz reply has one question with a known text and no good answers, so a non-empty
        // question view means it has loaded.
        server.replies.put("/task/getTaskQaList", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"complete\":0,\"total\":3,"
                + "\"taskQaList\":[{\"qaViews\":[{\"fastQA\":{\"queId\":\"q1\",\"queType\":0,\"queName\":\"周末你最喜欢做什么？\"}}],"
                + "\"goodAnsList\":[]}]}}");
        WelfareActivity welfare = open();
        // The quiz is opened from the welfare screen, and the intent it starts is captured to
        // build the quiz activity.
        com.yy.leopard.business.fastqa.girl.activity.TaskFastQaActivity.openActivity(welfare, 5,
                com.yy.leopard.business.fastqa.girl.activity.TaskFastQaActivity.SOURCE_WELFARE_CENTER,
                com.yy.leopard.business.fastqa.girl.activity.TaskFastQaActivity.TYPE_QA);
        Activity quiz = Robolectric.buildActivity(com.yy.leopard.business.fastqa.girl.activity.TaskFastQaActivity.class,
                shadowOf(welfare).getNextStartedActivity()).setup().get();
        TextView question = quiz.findViewById(R.id.tv_question);
        LocalApiServer.idleUntil(() -> question.getText().length() > 0);
        View send = quiz.findViewById(R.id.tv_send_text);
        // The question must end in the upper half of the root view, and the send button must be
        // laid out.
        assertTrue(question.getBottom() < send.getRootView().getHeight() / 2 && send.getWidth() > 0);
        assertTrue("the close mark is not at the top", quiz.findViewById(R.id.iv_close).getBottom() <= question.getTop());
    }

    @Test
    public void theCashButtonShowsItsWordAndOpensThePointsPage() throws Exception {
        // as on a phone: out of touch mode a task's button could take focus and scroll the list under the title
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        WelfareActivity screen = open();
        shadowOf(Looper.getMainLooper()).idle();
        TextView cash = screen.findViewById(R.id.btn_welfare_cash);
        assertEquals("去提现", cash.getText().toString());
        assertTrue(cash.getWidth() > 0 && cash.getHeight() > 0);
        // below the title bar, which lies over the list's top
        int[] at = new int[2];
        cash.getLocationInWindow(at);
        // The button's y in the window must not be above the title bar's bottom edge.
        assertTrue(at[1] >= screen.findViewById(R.id.layout_title).getBottom());
        cash.performClick();
        assertEquals(PointActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theQaCollectionTaskOpensAScreenWithItsCloseOnTopAndItsListBelow() throws Exception {
        // Changing the first task's businessType from 9 to 21 makes its to-do button open
        // TaskCollectionActivity.
        server.replies.put("/task/getAllUserTask", TASKS.replace("\"businessType\":9", "\"businessType\":21"));
        WelfareActivity screen = open();
        task(screen, 0).findViewById(R.id.task_btn).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(com.yy.leopard.business.fastqa.girl.activity.TaskCollectionActivity.class.getName(),
                next.getComponent().getClassName());
        android.app.Activity collect = Robolectric.buildActivity(
                com.yy.leopard.business.fastqa.girl.activity.TaskCollectionActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ImageView close = collect.findViewById(R.id.collect_close);
        View list = collect.findViewById(R.id.collect_contentList);
        // The close mark must have an image set, not just a size.
        assertNotNull(close.getDrawable());
        assertTrue(close.getWidth() > 0 && list.getTop() >= close.getBottom());
        // The list's bottom plus the bottom bar's height must equal the parent's height, so
        // exactly the bar's height is left below the list.
        assertEquals(((View) list.getParent()).getHeight(), list.getBottom() + collect.findViewById(R.id.fl_bottom_root).getHeight());
    }
}
