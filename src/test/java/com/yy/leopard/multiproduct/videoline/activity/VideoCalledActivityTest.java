/*
 * Tests VideoCalledActivity, the incoming-call screen. RxJava's computation scheduler is replaced
 * by a TestScheduler, so the ring's countdown moves only when the test moves the clock.
 * BeforeClass points leopard.host at a fixed loopback address for the class, and AfterClass clears
 * it. setUp initializes YYKit, gives ShadowMediaPlayer an empty media info for any source and
 * installs the test clock. open() starts the screen from openActivity's intent and runs the
 * actions due at time zero. tearDown destroys the screen, disposes requests and drains the looper,
 * and only then resets the RxJava plugins.
 */
package com.yy.leopard.multiproduct.videoline.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.yy.leopard.R;
import com.yy.leopard.multiproduct.videoline.bean.VideoCallRefuseEvent;
import com.yy.util.util.YYKit;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An incoming video call: the ring counts down from the invited time and the call is refused when
 * it runs out, free trial cards are shown, and the caller hanging up closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCalledActivityTest {

    /**
     * Virtual time: nothing scheduled on this clock runs until triggerActions or advanceTimeBy is
     * called.
     */
    private final TestScheduler clock = new TestScheduler();
    private ActivityController<VideoCalledActivity> screen;

    @BeforeClass
    public static void closedServer() {
        System.setProperty("leopard.host", "http://127.0.0.1:9");
    }

    @AfterClass
    public static void openServer() {
        System.clearProperty("leopard.host");
    }

    @Before
    public void setUp() {
        YYKit.init(RuntimeEnvironment.getApplication());
        // Every source gets media info, so the shadow player can prepare whatever the screen
        // plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Timers created after this run on the test clock, which is why it is installed before
        // open().
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() throws InterruptedException {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        // requests still retrying are cancelled, so that none answers into the next test; the
        // test clock stays until then, so that no timer started meanwhile fires in the next test
        com.yy.leopard.http.HttpApiManger.getInstance().disposeAll();
        // Twenty-five rounds of 20 ms let main-thread tasks left by the destroyed screen run
        // before the plugins are reset.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        RxJavaPlugins.reset();
    }

    private VideoCalledActivity open(int freeTickets) {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        // The 30 passed here is the ring time the countdown starts from. freeTickets reaches the
        // free-card views: 0 hides their group and 3 shows it.
        VideoCalledActivity.openActivity(main, 6001L, "Yun", "", 30, 10, false, 1, 0, false, 25, 100, freeTickets);
        screen = Robolectric.buildActivity(VideoCalledActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // triggerActions runs what is due at the current virtual time, such as the countdown's
        // first tick, without moving the clock.
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        return screen.get();
    }

    @Test
    public void theRingCountsDownAndIsRefusedWhenItRunsOut() {
        VideoCalledActivity called = open(0);
        TextView countdown = called.findViewById(R.id.tv_count_down);
        assertEquals("30s后未接将自动挂断", countdown.getText().toString());
        assertEquals(View.GONE, called.findViewById(R.id.g_ticket).getVisibility());

        // After 29 of the 30 seconds, one second is left, and the screen is still open.
        clock.advanceTimeBy(29, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1s后未接将自动挂断", countdown.getText().toString());
        assertFalse(called.isFinishing());

        // The 30th second ends the ring, and the screen finishes with a toast.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(called.isFinishing());
        assertTrue(ShadowToast.showedToast("已拒绝接听"));
    }

    @Test
    public void freeTrialCardsAreShown() {
        VideoCalledActivity called = open(3);
        assertEquals(View.VISIBLE, called.findViewById(R.id.g_ticket).getVisibility());
        assertEquals("视频体验卡\n可免费体验3分钟", ((TextView) called.findViewById(R.id.tv_free_ticket)).getText().toString());
    }

    @Test
    public void theCallerHangingUpClosesTheScreen() {
        VideoCalledActivity called = open(0);
        // Posting the refuse event on the default EventBus plays the part of the caller hanging
        // up.
        EventBus.getDefault().post(new VideoCallRefuseEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(called.isFinishing());
        assertTrue(ShadowToast.showedToast("对方已挂断"));
    }

    @Test
    public void theAnswerAndRefuseButtonsCanBeSeen() {
        VideoCalledActivity called = open(0);
        for (int id : new int[]{R.id.tv_answer_call, R.id.tv_refuse_call}) {
            View button = called.findViewById(id);
            assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
        }
        TextView invitation = called.findViewById(R.id.tv_caller_hop);
        // A luminance above 0.5 means a light text colour.
        assertTrue("invitation readable on the dark page", Color.luminance(invitation.getCurrentTextColor()) > 0.5f);
    }
}
