package com.yy.leopard.business.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.config.UserStateConfig;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The notice settings: the auto-hello switch turned on is on when the screen opens again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class SettingNoticeActivityTest {

    @After
    public void tearDown() {
        UserInfoCache.getInstance().clearUserInfo();
        UserStateConfig.autoChat = 0;
    }

    @Test
    public void autoHelloTurnedOnIsOnWhenTheScreenOpensAgain() throws Exception {
        StandIn.signIn(1);
        SettingNoticeActivity screen = Robolectric.buildActivity(SettingNoticeActivity.class).setup().get();
        View autoHello = screen.findViewById(R.id.switch_auto_hello);
        // its state comes from the server
        StandIn.settle();
        assertFalse(autoHello.isSelected());
        autoHello.performClick();
        LocalApiServer.idleUntil(autoHello::isSelected);
        assertTrue(autoHello.isSelected());

        SettingNoticeActivity again = Robolectric.buildActivity(SettingNoticeActivity.class).setup().get();
        LocalApiServer.idleUntil(() -> again.findViewById(R.id.switch_auto_hello).isSelected());
        assertTrue(again.findViewById(R.id.switch_auto_hello).isSelected());
    }
}
