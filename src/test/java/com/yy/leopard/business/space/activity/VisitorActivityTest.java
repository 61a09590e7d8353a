/*
 * Checks the visitors list with accounts made through StandIn. One account is signed in as the
 * space owner, then two more sign up and each opens the owner's zone. On a 360 by 640 dp xhdpi
 * screen, the test waits for two adapter items and checks that both rows' names are fully visible
 * within the window.
 */
package com.yy.leopard.business.space.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The visitors page: each account that opened my space is a row on the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class VisitorActivityTest {

    @After
    public void tearDown() {
        UserInfoCache.getInstance().clearUserInfo();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void twoVisitorsAreBothOnTheScreen() throws Exception {
        User me = StandIn.signIn(1);
        for (int i = 0; i < 2; i++) {
            // Each pass registers a new account and uses its token to open the signed-in user's
            // zone, so the list should hold two distinct visitors.
            String token = StandIn.post("/register/signUp", "sex=0&birthday=1990-1-1").get("token").getAsString();
            StandIn.post("/zone/othersZone", "token=" + token + "&otherUserId=" + me.getUserId());
        }
        VisitorActivity screen = Robolectric.buildActivity(VisitorActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The adapter may be set only after the reply, so the wait checks for null before counting
        // items.
        LocalApiServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        StandIn.settle();

        assertEquals(2, list.getChildCount());
        int screenHeight = screen.getWindow().getDecorView().getHeight();
        for (int i = 0; i < 2; i++) {
            View name = list.getChildAt(i).findViewById(R.id.tv_user_name);
            Rect shown = new Rect();
            assertTrue("visitor " + i + " not shown", name.getGlobalVisibleRect(shown));
            // The visible rect must be the name's full height, not empty, and end above the
            // window's bottom, so a row cut off by the screen edge fails.
            assertTrue(shown + " cut off", shown.height() == name.getHeight() && shown.height() > 0 && shown.bottom <= screenHeight);
        }
    }
}
