/*
 * Drives TopicDetailsActivity under Robolectric. Each test signs in through StandIn and calls
 * openActivity to build the launch intent. It then reads that intent back from the application
 * shadow, builds the activity from it, and waits on LocalApiServer.idleUntil for the asynchronous
 * content before asserting. The first test checks that the new-posts tab's text colour differs
 * from its row's colour. The second seeds two posts and one like in topic 3 and checks that the
 * hot list leads with the liked post. tearDown clears the cached user so each test's sign-in
 * starts fresh.
 */
package com.yy.leopard.business.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A topic's page: its 最新 / 最热 tabs, which the screen colours white, lie on a dark row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class TopicDetailsActivityTest {

    @After
    public void tearDown() {
        // UserInfoCache is a singleton that outlives each test, so clearing it keeps one test's
        // user out of the next.
        UserInfoCache.getInstance().clearUserInfo();
    }

    @Test
    public void theTopicsTabsAreReadableOnTheirRow() throws Exception {
        StandIn.signIn(0);
        // openActivity only starts the screen through the application; the started intent is
        // pulled back with getNextStartedActivity so the built activity gets the same extras.
        TopicDetailsActivity.openActivity(RuntimeEnvironment.getApplication(), 1, "今天的心情", 0);
        TopicDetailsActivity topic = Robolectric.buildActivity(TopicDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The tab can appear only after the screen's requests are answered, so the test waits for
        // it instead of asserting straight after setup.
        LocalApiServer.idleUntil(() -> topic.findViewById(R.id.tv_new_deploy) != null);
        TextView tab = topic.findViewById(R.id.tv_new_deploy);
        assertNotNull(tab);
        View row = (View) tab.getParent();
        // Climbs from the tab's parent past views whose background is absent or is not a plain
        // ColorDrawable; the first ancestor with a plain colour is taken as the row the tab lies
        // on.
        while (!(row.getBackground() instanceof ColorDrawable)) {
            row = (View) row.getParent();
        }
        // OR-ing 0xFF000000 forces alpha to full so only RGB is compared. For example, a text
        // colour of 0x80FFFFFF becomes 0xFFFFFFFF and still counts as the same colour as a row of
        // 0xFFFFFFFF.
        assertNotEquals("the tab is the colour of its row", ((ColorDrawable) row.getBackground()).getColor() | 0xFF000000,
                tab.getCurrentTextColor() | 0xFF000000);
    }

    @Test
    public void theHotTabShowsTheTopicsPostsMostLikedFirst() throws Exception {
        User me = StandIn.signIn(0);
        String her = StandIn.post("/register/signUp", "sex=1&birthday=1995-1-1").get("token").getAsString();
        // Her two posts both go into topic 3; only this first one is liked, so it must rank first
        // on the hot tab.
        JsonObject liked = StandIn.post("/dynamic/publishDynamic", "token=" + her + "&content=海边日出&fileType=1&topicId=3");
        StandIn.post("/dynamic/publishDynamic", "token=" + her + "&content=山顶看云&fileType=1&topicId=3");
        // The new post's id sits nested at squareDynamicView.dynamicInfoView.id in the publish
        // response.
        StandIn.post("/dynamic/like", "token=" + me.getToken() + "&dynamicId="
                + liked.getAsJsonObject("squareDynamicView").getAsJsonObject("dynamicInfoView").get("id").getAsString());
        TopicDetailsActivity.openActivity(RuntimeEnvironment.getApplication(), 3, "周末去哪儿", 0);
        TopicDetailsActivity topic = Robolectric.buildActivity(TopicDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        StandIn.settle();
        topic.findViewById(R.id.tv_hot_deploy).performClick();
        RecyclerView hot = topic.findViewById(R.id.recyclerViewHot);
        // More than two items are awaited because child 1 is then read as the first post's row, so
        // the list must hold the leading item plus both posts.
        LocalApiServer.idleUntil(() -> hot.getAdapter().getItemCount() > 2);
        shadowOf(topic.getMainLooper()).idle();
        TextView first = hot.getChildAt(1).findViewById(R.id.tv_square_list_activitytitle);
        Rect shown = new Rect();
        // The title must actually be on screen with a non-zero visible height, not merely set.
        assertTrue(first.isShown() && first.getGlobalVisibleRect(shown) && shown.height() > 0);
        // The title joins the topic name, wrapped in #, to the post's content.
        assertEquals("#周末去哪儿# 海边日出", first.getText().toString());
    }
}
