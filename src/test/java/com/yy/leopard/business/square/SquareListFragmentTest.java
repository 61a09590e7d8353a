package com.yy.leopard.business.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.dynamic.PublishDynamicActivity;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.business.space.activity.VideoCentreActivity;
import com.yy.leopard.business.msg.notice.InteractionNoticeActivity;
import com.yy.leopard.http.HttpApiManger;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The square tab's publish and notice buttons open their screens; a second tap at once is ignored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class SquareListFragmentTest {

    @BeforeClass
    public static void noServer() {
        System.setProperty("leopard.host", "http://127.0.0.1:1");
    }

    @AfterClass
    public static void clearSetting() {
        System.clearProperty("leopard.host");
    }

    @After
    public void dropOpenRequests() {
        // the main screen's requests to the closed port must not answer (with a toast) in a later test
        HttpApiManger.getInstance().disposeAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void publishAndNoticesOpenFromTheSquareTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_home_tab1).performClick();
        wait(2);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the start opened itself
        }

        main.findViewById(R.id.iv_publish_act_dynamic).performClick();
        assertEquals(PublishDynamicActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.iv_notice).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        wait(1);
        main.findViewById(R.id.iv_notice).performClick();
        assertEquals(InteractionNoticeActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theVideoCentreButtonOfAMansSquareTabOpensTheVideoCentre() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_home_tab1).performClick();
        wait(2);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the start opened itself
        }

        main.findViewById(R.id.iv_video_center).performClick();
        assertEquals(VideoCentreActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
