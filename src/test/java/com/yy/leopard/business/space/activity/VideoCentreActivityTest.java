/*
 * Checks the video centre against a LocalApiServer shared by the class, with a user saved in
 * UserInfoCache. The list reply holds one video whose file URL points back at the same server. The
 * test waits for adapter position 0 to be bound, then checks the author's name, that the
 * first-frame image is visible, and that the page is exactly as tall as the list. After each test,
 * requests are disposed and the cached user is cleared.
 */
package com.yy.leopard.business.space.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** The video centre shows the server's videos one to a page, with their poster. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class VideoCentreActivityTest {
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
        // Pending requests are disposed and the looper is drained first, so their callbacks do not
        // run in the next test; only then is the user cleared.
        HttpApiManger.getInstance().disposeAll();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfoCache.getInstance().clearUserInfo();
    }

    @Test
    public void aVideoShowsOnAPageOfItsOwn() throws Exception {
        server.use();
        User me = new User();
        me.setUserId(9001);
        // The viewer, 9001, is a different user from the video's owner, 9002.
        UserInfoCache.getInstance().saveUserInfo(me);
        server.replies.put("/videoArea/getVideoList", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"action\":0,"
                + "\"pageNum\":2,\"list\":[{\"id\":\"v1\",\"userId\":9002,\"nickName\":\"Mia\",\"age\":24,\"content\":\"hi\","
                + "\"video\":{\"type\":3,\"fileUrl\":\"" + server.url() + "/v.mp4\",\"firstImagePath\":\"\"}}]}}");
        VideoCentreActivity screen = Robolectric.buildActivity(VideoCentreActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Position 0 can be bound after the list is first laid out, so the wait is on its view
        // holder rather than on a child count.
        LocalApiServer.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        View page = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Mia", ((TextView) page.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_video_first_frame).getVisibility());
        // One video to a page: the item's height must equal the list's.
        assertEquals(list.getHeight(), page.getHeight());
    }
}
