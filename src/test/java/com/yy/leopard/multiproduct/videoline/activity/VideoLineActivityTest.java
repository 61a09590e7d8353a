package com.yy.leopard.multiproduct.videoline.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.yy.leopard.R;
import com.yy.util.util.YYKit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A video call in progress shows the button that ends it. */
@RunWith(RobolectricTestRunner.class)
public class VideoLineActivityTest {

    @BeforeClass
    public static void closedServer() {
        System.setProperty("leopard.host", "http://127.0.0.1:9");
    }

    @AfterClass
    public static void openServer() {
        System.clearProperty("leopard.host");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theHangUpButtonCanBeSeen() {
        YYKit.init(RuntimeEnvironment.getApplication());
        Activity called = Robolectric.buildActivity(Activity.class).setup().get();
        VideoLineActivity.openActivity(called, 6001L, "Yun", "", "room-1", "token", 7, 0, 0, true, 0, 0);
        ActivityController<VideoLineActivity> screen = Robolectric.buildActivity(VideoLineActivity.class,
                shadowOf(called).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        View hangUp = screen.get().findViewById(R.id.tv_close_line);
        assertTrue(hangUp.isShown() && hangUp.getWidth() > 0 && hangUp.getHeight() > 0);
        screen.pause().stop().destroy();
        com.yy.leopard.http.HttpApiManger.getInstance().disposeAll();
    }
}
