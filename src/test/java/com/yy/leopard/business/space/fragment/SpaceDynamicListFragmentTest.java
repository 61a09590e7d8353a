/*
 * Opens another user's SpaceDynamicListFragment after she has published twelve dynamics. It checks
 * that the list holds exactly the configured limit, even after scrolling to the end gives it a
 * chance to page in more. AppConfig.showAllDynamicCount is a static setting, so the field captures
 * its value when the test object is made. tearDown writes that value back, disposes HttpApiManger
 * requests and clears UserInfoCache.
 */
package com.yy.leopard.business.space.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The dynamics tab of another user's space. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class SpaceDynamicListFragmentTest {
    private final int limit = AppConfig.showAllDynamicCount;

    @After
    public void tearDown() {
        AppConfig.showAllDynamicCount = limit;
        HttpApiManger.getInstance().disposeAll();
        UserInfoCache.getInstance().clearUserInfo();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onTheServerStandInHerSpaceShowsHerFirstPostsUpToTheLimitAndAsksForNoMorePages() throws Exception {
        JsonObject her = StandIn.post("/register/signUp", "sex=1&birthday=1996-3-3");
        for (int i = 1; i <= 12; i++) {
            StandIn.post("/dynamic/publishDynamic", "token=" + her.get("token").getAsString() + "&content=post " + i + "&fileType=1");
        }
        StandIn.signIn(0);
        // the limit the app config sets when the server names none
        AppConfig.showAllDynamicCount = Constant.DEFAULT_SHOW_ALL_DYNAMIC_COUNT;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SpaceDynamicListFragment fragment = SpaceDynamicListFragment.newInstance(her.getAsJsonObject("userInfo").get("userId").getAsLong());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Uses >= rather than ==, so the wait also ends if more rows than the limit arrive, and
        // the equality check below reports it.
        LocalApiServer.idleUntil(() -> rows.getData().size() >= Constant.DEFAULT_SHOW_ALL_DYNAMIC_COUNT);
        // scrolled to the end of the list
        list.scrollToPosition(rows.getItemCount() - 1);
        // Settles twice after the scroll, so a page load set off by the scroll would show in the
        // count.
        StandIn.settle();
        StandIn.settle();
        // Exactly the limit: fewer means the first page was cut short, more means another page was
        // loaded.
        assertEquals(Constant.DEFAULT_SHOW_ALL_DYNAMIC_COUNT, rows.getData().size());
    }
}
