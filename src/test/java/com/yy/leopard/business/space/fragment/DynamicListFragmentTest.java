/*
 * Adds a DynamicListFragment to a bare activity for a user with two published dynamics, starts its
 * data load and checks that the rows replace the empty view. The data comes through StandIn calls
 * to the API. The fragment is committed with commitNow so its view exists before getNetData is
 * called and the RecyclerView is looked up.
 */
package com.yy.leopard.business.space.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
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
import org.robolectric.annotation.Config;

/** The dynamics list of a space. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class DynamicListFragmentTest {

    @After
    public void tearDown() {
        HttpApiManger.getInstance().disposeAll();
        UserInfoCache.getInstance().clearUserInfo();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onTheServerStandInHerPostsFillHerListInsteadOfTheEmptyView() throws Exception {
        JsonObject her = StandIn.post("/register/signUp", "sex=1&birthday=1996-3-3");
        String token = her.get("token").getAsString();
        StandIn.post("/dynamic/publishDynamic", "token=" + token + "&content=morning walk&fileType=1");
        StandIn.post("/dynamic/publishDynamic", "token=" + token + "&content=evening tea&fileType=1");
        StandIn.signIn(0);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // createBundle takes the user id from the signUp reply and a second string argument, here
        // "hello".
        DynamicListFragment fragment = DynamicListFragment.newInstance(
                DynamicListFragment.createBundle(her.getAsJsonObject("userInfo").get("userId").getAsLong(), "hello"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The load is started by hand once the fragment is attached.
        fragment.getNetData();
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Waits for two rows of adapter data, then lets StandIn settle, before checking the views
        // that depend on that data.
        LocalApiServer.idleUntil(() -> rows.getData().size() == 2);
        StandIn.settle();
        assertEquals(2, rows.getData().size());
        // At least one child means rows were laid out, not only held by the adapter.
        assertTrue(list.getChildCount() > 0);
        // no_data_view must be GONE once data has arrived; an empty view still visible over filled
        // rows fails here.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.no_data_view).getVisibility());
    }
}
