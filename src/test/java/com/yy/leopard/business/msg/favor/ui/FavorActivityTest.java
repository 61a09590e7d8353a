/*
 * Robolectric tests of the favour-scoring screen, where each user handed out by /grade/gradeList
 * becomes a card in the SwipeStack. The first test serves a fixed one-user reply from a
 * LocalApiServer and waits for that card's texts to show in the window. The second registers a
 * woman on StandIn, passes earlier cards until hers is on top, taps her fourth star and checks her
 * heart list. tearDown cancels pending requests and drains the main looper before clearing the
 * cached user, so queued work does not outlive the test.
 */
package com.yy.leopard.business.msg.favor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.msg.favor.swpie.SwipeStack;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;
import com.yy.leopard.widget.RatingStarBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Favour scoring: the users the server hands out to score are the cards of the stack. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class FavorActivityTest {
    /**
     * Only the first test assigns this, because the second talks to StandIn instead, so tearDown
     * checks it for null before stopping it.
     */
    private LocalApiServer server;

    @After
    public void tearDown() {
        HttpApiManger.getInstance().disposeAll();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfoCache.getInstance().clearUserInfo();
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Depth-first search of the view tree that returns true at the first shown TextView whose text
     * contains the string, and false when none does. The match is on a substring, so "Mia" would
     * also match "Miami".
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
    public void theUsersToScoreAreTheCards() throws Exception {
        server = new LocalApiServer();
        server.use();
        User me = new User();
        me.setUserId(9001);
        me.setSex(0);
        // The user is cached before the screen is built, so the screen's request is made for this
        // account.
        UserInfoCache.getInstance().saveUserInfo(me);
        // The single user in this reply carries both the nickname the test waits for and the
        // "source" text it then asserts.
        server.replies.put("/grade/gradeList", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"userList\":["
                + "{\"userId\":5,\"nickName\":\"Mia\",\"age\":22,\"constellation\":\"双鱼\",\"source\":\"喜欢你\",\"createTime\":7}]}}");
        FavorActivity screen = Robolectric.buildActivity(FavorActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        // The nickname showing means the card has been bound, so the source text must be on screen
        // by then as well.
        LocalApiServer.idleUntil(() -> showsText(root, "Mia"));
        assertTrue(showsText(root, "喜欢你"));
    }

    @Test
    public void fourStarsOnHerCardAreToldToHerAsALike() throws Exception {
        User me = StandIn.signIn(0);
        // Registers a new account with sex=1 whose card the signed-in user will score.
        JsonObject her = StandIn.post("/register/signUp", "sex=1&birthday=1995-1-1");
        String herId = her.getAsJsonObject("userInfo").get("userId").getAsString();
        // the women of earlier tests are passed first, so that her card is the top one
        JsonArray cards;
        // Each pass reads the top card of a fresh list. If that card is not hers, the pass grades
        // it with choose=0, and the next fetch returns a list with that user gone from the top.
        while (!(cards = StandIn.post("/grade/gradeList", "token=" + me.getToken()).getAsJsonArray("userList"))
                .get(0).getAsJsonObject().get("userId").getAsString().equals(herId)) {
            StandIn.post("/grade/recordGrade", "token=" + me.getToken() + "&choose=0&toUserId="
                    + cards.get(0).getAsJsonObject().get("userId").getAsString());
        }
        FavorActivity screen = Robolectric.buildActivity(FavorActivity.class).setup().get();
        SwipeStack stack = screen.findViewById(R.id.swipe_stack);
        LocalApiServer.idleUntil(() -> stack.getTopView() != null);
        // The view id is used exactly as the layout spells it.
        RatingStarBar stars = stack.getTopView().findViewById(R.id.rating_star_nar);
        // A zero width would put every touch x at 0, so the bar must be laid out before the tap.
        assertTrue(stars.isShown() && stars.getWidth() > 0);

        // the fourth of the five stars
        float x = stars.getWidth() * 3.5f / 5;
        long t = SystemClock.uptimeMillis();
        // Down and up share downTime t, land 100 ms apart and hit the same point inside the bar,
        // so together they make one tap.
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, 5, 0));
        StandIn.settle();
        // Her heart list counting one user shows that four stars were sent as a like.
        assertEquals(1, StandIn.post("/heart/heartUserList", "token=" + her.get("token").getAsString()).get("userCount").getAsInt());
    }
}
