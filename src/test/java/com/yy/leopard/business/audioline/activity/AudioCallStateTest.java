/*
 * Tests the two ringing screens of a voice call with no server: every request goes to a closed
 * local port and fails. The outgoing AudioWaitActivity is opened through its own openActivity and
 * then fed EventBus events as the socket layer would post them, while the incoming
 * AudioCalledActivity is opened from a parsed call notice. RxJava's computation scheduler is
 * replaced by a TestScheduler, so the ring countdown moves only when a test advances the clock,
 * and each advance is followed by idling the main looper to run the ticks posted there.
 */
package com.yy.leopard.business.audioline.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.R;
import com.yy.leopard.business.audioline.bean.AudioCallInEvent;
import com.yy.leopard.socketio.utils.ChatUtils;
import com.yy.leopard.business.audioline.bean.AudioLineUserInfo;
import com.yy.leopard.multiproduct.videoline.bean.AudioCallRefuseEvent;
import com.yy.leopard.multiproduct.videoline.bean.VideoCallAcceptEvent;
import com.yy.util.util.YYKit;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
 * Call state of a voice call: the outgoing wait screen moves to the call screen when the other side
 * accepts and tells of a refusal; the incoming screen counts its ring down and lets the call ring
 * out after thirty seconds, or closes at once when refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioCallStateTest {

    /** The screen's requests fail against a closed local port; they end before the next test. */
    @org.junit.BeforeClass
    public static void closedServer() {
        System.setProperty("leopard.host", "http://127.0.0.1:9");
    }

    @org.junit.AfterClass
    public static void openServer() {
        System.clearProperty("leopard.host");
    }


    /**
     * Installed as the computation scheduler in setUp and reset only at the end of tearDown, after
     * the screens are gone.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        // This class runs on Robolectric's default application, not LeopardApp, so the util kit is
        // initialised here by hand.
        YYKit.init(RuntimeEnvironment.getApplication());
        // ringtones: Robolectric's MediaPlayer plays every source as empty media
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Every computation scheduler asked for after this is the test clock, so interval timers
        // tick only on advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    /**
     * Destroys the screens, then cancels requests still retrying and lets the replies in, so that
     * none answers into the next test; the test clock stays until then, so that no timer started
     * meanwhile fires in the next test.
     */
    @After
    public void tearDown() throws InterruptedException {
        for (org.robolectric.android.controller.ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        com.yy.leopard.http.HttpApiManger.getInstance().disposeAll();
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        RxJavaPlugins.reset();
    }

    /** Screens a test opened; destroyed after it so that none stays on the event bus. */
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    private AudioWaitActivity openWait() {
        FragmentActivity space = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AudioLineUserInfo user = new AudioLineUserInfo();
        user.setUserId("8001");
        user.setFromNick("Lin");
        // openActivity only records the intent on the host screen; building from that intent gives
        // the wait screen the extras the app would send.
        AudioWaitActivity.openActivity(space, 3, user);
        Intent intent = shadowOf(space).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<AudioWaitActivity> wait =
                Robolectric.buildActivity(AudioWaitActivity.class, intent).setup();
        // Recorded so that tearDown destroys the screen and it leaves the event bus.
        opened.add(wait);
        return wait.get();
    }

    @Test
    public void theWaitScreenMovesToTheCallWhenTheOtherSideAccepts() {
        AudioWaitActivity wait = openWait();
        VideoCallAcceptEvent accept = new VideoCallAcceptEvent();
        accept.setChannelId("room-1");
        accept.setUniqueId("u-1");

        // Posted on the default bus, as the socket layer would; idling then delivers it to the
        // screen on the main thread.
        EventBus.getDefault().post(accept);
        shadowOf(Looper.getMainLooper()).idle();

        Intent call = shadowOf(wait).getNextStartedActivity();
        // The accept opens AudioLineActivity with the callee's id from the wait screen and the
        // uniqueId from the event, and the wait screen finishes.
        assertEquals(AudioLineActivity.class.getName(), call.getComponent().getClassName());
        AudioLineUserInfo info = call.getParcelableExtra("KEY_USER_INFO");
        assertEquals("8001", info.getUserId());
        assertEquals("u-1", info.getUniqueId());
        assertTrue(wait.isFinishing());
    }

    @Test
    public void theWaitScreenTellsOfARefusal() {
        openWait();
        EventBus.getDefault().post(new AudioCallRefuseEvent());
        shadowOf(Looper.getMainLooper()).idle();
        // showedToast matches the toast's exact text.
        assertTrue(ShadowToast.showedToast("对方已拒绝"));
    }

    private AudioCalledActivity openCalled() {
        // read as the socket's call notice (-10020) is read
        AudioCallInEvent event = ChatUtils.parseBean(
                "{\"fromUid\":9001,\"fromNick\":\"Mei\",\"age\":24,\"city\":\"Xi'an\",\"matchType\":2}", AudioCallInEvent.class);
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AudioCalledActivity.openActivity(main, event);
        org.robolectric.android.controller.ActivityController<AudioCalledActivity> called =
                Robolectric.buildActivity(AudioCalledActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        opened.add(called);
        return called.get();
    }

    @Test
    public void anIncomingCallRingsDownAndRingsOutAfterThirtySeconds() {
        AudioCalledActivity called = openCalled();
        TextView countdown = called.findViewById(R.id.tv_countdown);
        // Before any tick the countdown shows the full 30 seconds.
        assertEquals("30秒后挂断", countdown.getText().toString());
        assertEquals("Mei", ((TextView) called.findViewById(R.id.tv_name)).getText().toString());

        // Ten simulated seconds take the text to 20, and the screen is still open.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("20秒后挂断", countdown.getText().toString());
        assertFalse(called.isFinishing());

        // Twenty more seconds, 30 in all, and the screen finishes on its own.
        clock.advanceTimeBy(20, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(called.isFinishing());
    }

    @Test
    public void refusingAnIncomingCallClosesItAndStopsTheRing() {
        AudioCalledActivity called = openCalled();
        // The click alone finishes the screen, with no server reply needed.
        called.findViewById(R.id.btn_refuse).performClick();
        assertTrue(called.isFinishing());

        TextView countdown = called.findViewById(R.id.tv_countdown);
        // After the refusal the clock moves on but the text stays at 30, so the countdown stopped
        // together with the ring.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("30秒后挂断", countdown.getText().toString());
    }
}
