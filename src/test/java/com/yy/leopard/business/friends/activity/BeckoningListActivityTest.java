/*
 * Opens BeckoningListActivity against a LocalApiServer that answers the heart-beat list and popup
 * requests with fixed JSON, then waits until a user row and the popup text are both shown. The
 * signed-in user is cached before the screen is built. tearDown disposes open requests, runs
 * queued main-thread work and clears the cached user before it stops the server.
 */
package com.yy.leopard.business.friends.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.LocalApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The heart-beat list: the users who sent me a heart-beat are its rows, under the server's tips. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class BeckoningListActivityTest {
    private LocalApiServer server;

    @After
    public void tearDown() {
        // Requests are disposed and queued main-thread work is run off before the server stops, so
        // no late reply reaches a later test.
        HttpApiManger.getInstance().disposeAll();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfoCache.getInstance().clearUserInfo();
        server.stop();
    }

    /**
     * Depth-first search of the view tree for a shown TextView containing the text. A view hidden
     * itself or under a hidden parent fails isShown and does not count.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theUsersWhoSentAHeartBeatAreItsRows() throws Exception {
        server = new LocalApiServer();
        server.use();
        User me = new User();
        me.setUserId(9001);
        me.setSex(0);
        UserInfoCache.getInstance().saveUserInfo(me);
        server.replies.put("/heart/heartUserList", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"userCount\":1,\"nextTime\":0,"
                + "\"users\":[{\"userId\":5,\"nickName\":\"Mia\",\"age\":22,\"constellation\":\"双鱼\"}]}}");
        server.replies.put("/heart/getPopup", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"heartToMe\":\"1位异性对你心动\"}}");
        BeckoningListActivity screen = Robolectric.buildActivity(BeckoningListActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        // Replies arrive asynchronously, so idleUntil keeps running the looper until both the
        // nickname from the list and the popup's text are on screen.
        LocalApiServer.idleUntil(() -> showsText(root, "Mia") && showsText(root, "1位异性对你心动"));
        // The row joins age 22 and the reply's constellation, shown with 座 appended to 双鱼.
        assertTrue(showsText(root, "22岁  双鱼座"));
    }
}
