/*
 * Opens DynamicListActivity for a user who has just published two dynamics through StandIn calls,
 * and waits until both show in its list. StandIn.post sends form bodies to API paths and returns
 * the JSON reply; its token and userInfo.userId feed the later calls. signIn(0) runs after her
 * posts and before the screen opens. tearDown disposes HttpApiManger requests and clears
 * UserInfoCache, so no request or cached user carries into the next test.
 */
package com.yy.leopard.business.space.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** All of a user's dynamics, opened from her space. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class DynamicListActivityTest {

    @After
    public void tearDown() {
        HttpApiManger.getInstance().disposeAll();
        UserInfoCache.getInstance().clearUserInfo();
    }

    /**
     * Depth-first search of the view tree for a shown TextView whose text contains the string. It
     * returns at the first match, and it only searches the children of a view that is not a
     * matching TextView.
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

    /**
     * Runs on a 360x640 dp xhdpi configuration, which sets how much of the list is laid out at
     * once.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onTheServerStandInHerPostsFillTheList() throws Exception {
        JsonObject her = StandIn.post("/register/signUp", "sex=1&birthday=1996-3-3");
        String token = her.get("token").getAsString();
        // Two posts with distinct content, so the list can be checked for each text and for a
        // count of exactly two.
        StandIn.post("/dynamic/publishDynamic", "token=" + token + "&content=morning walk&fileType=1");
        StandIn.post("/dynamic/publishDynamic", "token=" + token + "&content=evening tea&fileType=1");
        StandIn.signIn(0);
        // The activity gets the user whose dynamics to load from the userId extra, which is taken
        // from the signUp reply.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicListActivity.class)
                .putExtra("userId", her.getAsJsonObject("userInfo").get("userId").getAsLong());
        DynamicListActivity screen = Robolectric.buildActivity(DynamicListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Waits for both the adapter data and a shown row. Data alone could be present before the
        // RecyclerView has laid out any row.
        LocalApiServer.idleUntil(() -> rows.getData().size() == 2 && showsText(list, "evening tea"));
        assertEquals(2, rows.getData().size());
        assertTrue(showsText(list, "evening tea") && showsText(list, "morning walk"));
    }
}
