package com.yy.leopard.business.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The privacy switches: the server's settings shown, a switch turned on stays on when the screen opens again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class SettingPrivacyActivityTest {

    @After
    public void tearDown() {
        // Clears the cached user after every test, so a sign-in made in one test does not carry
        // into the next.
        UserInfoCache.getInstance().clearUserInfo();
    }

    private static View open() throws InterruptedException {
        SettingPrivacyActivity screen = Robolectric.buildActivity(SettingPrivacyActivity.class).setup().get();
        View hideLocation = screen.findViewById(R.id.switch_btn_location);
        // The switch's parent row counts as loaded only once it is visible. The assertion below
        // repeats the same condition, so a wait that ends without it fails the test there.
        LocalApiServer.idleUntil(() -> ((View) hideLocation.getParent()).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, ((View) hideLocation.getParent()).getVisibility());
        return hideLocation;
    }

    @Test
    public void aSwitchTurnedOnIsOnWhenTheScreenOpensAgain() throws Exception {
        StandIn.signIn(0);
        View hideLocation = open();
        hideLocation.performClick();
        assertTrue(hideLocation.isSelected());
        // the change reaches the server before the user comes back
        StandIn.settle();

        View again = open();
        // On a fresh screen the switch starts unselected and turns selected only once the server's
        // settings arrive, so the test waits for that before asserting.
        LocalApiServer.idleUntil(again::isSelected);
        assertTrue(again.isSelected());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aSwitchLooksDifferentOnAndOff() throws Exception {
        StandIn.signIn(0);
        View hideLocation = open();
        assertTrue(hideLocation.isShown() && hideLocation.getWidth() > 0 && hideLocation.getHeight() > 0);
        // `getCurrent()` gives the drawable that the background's current state selects. The
        // identity check after the click therefore shows that the selected state picks a different
        // picture.
        Drawable off = hideLocation.getBackground().getCurrent();
        hideLocation.performClick();
        assertTrue(hideLocation.isSelected());
        assertNotSame("on and off look the same", off, hideLocation.getBackground().getCurrent());
        StandIn.settle();
    }
}
