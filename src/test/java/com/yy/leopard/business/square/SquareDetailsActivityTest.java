/*
 * Robolectric tests of SquareDetailsActivity through StandIn. Each test registers a woman with
 * StandIn.post, publishes a dynamic with her token and signs in account 0. It then builds the
 * details page from the very intent that openActivity asked a blank host activity to start.
 * LocalApiServer.idleUntil keeps the main looper running until the page's requests have filled the
 * views, and forgetUser resets the shared process state afterwards.
 */
package com.yy.leopard.business.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A dynamic's details page on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class SquareDetailsActivityTest {

    @After
    public void forgetUser() {
        // Disposing open requests and then idling the main looper lets callbacks that were already
        // posted run now, instead of inside the next test. After that the cached user is cleared
        // and leopard.host is pointed back at the closed local port.
        HttpApiManger.getInstance().disposeAll();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfoCache.getInstance().clearUserInfo();
        System.setProperty("leopard.host", "http://127.0.0.1:1");
    }

    @Test
    public void onTheServerStandInHerDynamicOffersTheCommentInput() throws Exception {
        JsonObject her = StandIn.post("/register/signUp", "sex=1&birthday=1996-3-3");
        // The dynamic id that openActivity needs is read from squareDynamicView.dynamicInfoView.id
        // in the publish reply.
        JsonObject posted = StandIn.post("/dynamic/publishDynamic", "token=" + her.get("token").getAsString() + "&content=hi&fileType=1");
        StandIn.signIn(0);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SquareDetailsActivity.openActivity(host, posted.getAsJsonObject("squareDynamicView").getAsJsonObject("dynamicInfoView").get("id").getAsString());
        // openActivity only records the intent on the host's shadow. getNextStartedActivity takes
        // it out, so the details activity is built with the same extras.
        SquareDetailsActivity details = Robolectric.buildActivity(SquareDetailsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Waits until the title view exists and shows the published content "hi"; only then has
        // the details reply been bound and the comment input can be checked.
        LocalApiServer.idleUntil(() -> details.findViewById(R.id.tv_square_details_activitytitle) != null
                && "hi".contentEquals(((TextView) details.findViewById(R.id.tv_square_details_activitytitle)).getText()));
        assertTrue(details.findViewById(R.id.et_square_details_normal).isShown());
    }

    @Test
    public void anOfficialDynamicShowsItsMentionsWithoutTheTags() throws Exception {
        JsonObject her = StandIn.post("/register/signUp", "sex=1&birthday=1996-3-3");
        // Setting official to 1 on her StandIn profile before she publishes is what the test
        // relies on to make iv_official appear on the page.
        StandIn.use().account(her.getAsJsonObject("userInfo").get("userId").getAsLong()).profile.put("official", 1);
        JsonObject posted = StandIn.post("/dynamic/publishDynamic", "token=" + her.get("token").getAsString() + "&content=hi<AT>@leo</AT>&fileType=1");
        StandIn.signIn(0);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SquareDetailsActivity.openActivity(host, posted.getAsJsonObject("squareDynamicView").getAsJsonObject("dynamicInfoView").get("id").getAsString());
        SquareDetailsActivity details = Robolectric.buildActivity(SquareDetailsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        LocalApiServer.idleUntil(() -> details.findViewById(R.id.iv_official).isShown());
        // The content was sent with the mention wrapped in AT tags; the title must show the
        // mention with the tags removed.
        assertEquals("hi@leo", ((TextView) details.findViewById(R.id.tv_square_details_activitytitle)).getText().toString());
    }
}
