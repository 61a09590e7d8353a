/*
 * Checks that another user's profile screen shows the tags and interests from the server's reply.
 * The test puts a canned JSON reply for the other-user settings path on a local API server and
 * starts the screen from the intent its openActivity helper builds. It then waits for both flow
 * layouts to fill and checks the outgoing request and the first tag and interest text. One server
 * instance serves every test in the class, so teardown cancels requests, drains the main looper
 * and clears the cached user before the next test.
 */
package com.yy.leopard.business.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.LocalApiServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Another user's profile shows the tags and interests the server gives. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class OtherUserInfoActivityTest {
    /**
     * One server for the whole class, started in startServer and stopped in stopServer, so each
     * test only swaps its replies.
     */
    private static LocalApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new LocalApiServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void tearDown() {
        // Outstanding requests are cancelled first, so the idle below only runs callbacks already
        // posted; clearing the cache last leaves no signed-in user for the next test.
        HttpApiManger.getInstance().disposeAll();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfoCache.getInstance().clearUserInfo();
    }

    @Test
    public void theUsersTagsAndInterestsShow() throws Exception {
        // Called first in the test, before anything on the screen sends a request.
        server.use();
        User me = new User();
        me.setUserId(9001);
        // The cached user (9001) differs from the profile being viewed (9002), so the otherUserId
        // checked below can only come from the extras openActivity puts.
        UserInfoCache.getInstance().saveUserInfo(me);
        server.replies.put("/setting/getOtherUserSettingInfor", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"userInfo\":{"
                + "\"nickName\":\"Mia\",\"age\":24,\"userTags\":[{\"tagId\":\"1\",\"tagName\":\"爱旅行\"}],"
                + "\"userInterests\":[{\"tagId\":\"11\",\"tagName\":\"电影\"}]}}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // openActivity only starts an intent from the host; the test takes that intent and builds
        // the screen from it, so the screen gets exactly the extras the helper writes.
        OtherUserInfoActivity.openActivity(host, 2, "Mia", 9002);
        Intent intent = shadowOf(host).getNextStartedActivity();
        OtherUserInfoActivity screen = Robolectric.buildActivity(OtherUserInfoActivity.class, intent).setup().get();
        ViewGroup tags = screen.findViewById(R.id.flow_layout);
        ViewGroup interests = screen.findViewById(R.id.flow_layout_interest);
        // The reply arrives asynchronously, so this polls until both layouts have at least one
        // child rather than checking straight after setup.
        LocalApiServer.idleUntil(() -> tags.getChildCount() > 0 && interests.getChildCount() > 0);
        // server.seen keeps what the screen sent, keyed by path.
        assertTrue(server.seen.get("/setting/getOtherUserSettingInfor").contains("otherUserId=9002"));
        // Each entry in a flow layout is a ViewGroup whose first child is the TextView with the
        // tag name.
        assertEquals("爱旅行", ((TextView) ((ViewGroup) tags.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("电影", ((TextView) ((ViewGroup) interests.getChildAt(0)).getChildAt(0)).getText().toString());
    }
}
