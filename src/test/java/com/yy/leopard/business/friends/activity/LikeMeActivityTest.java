/*
 * Drives LikeMeActivity down two paths, using one LocalApiServer that is shared by the class and
 * re-selected before each test. A signed-in man with an empty icon sees the upload tip, and no
 * list request goes out until SettingUploadHeadActivity returns RESULT_OK; then the first page is
 * requested and its row shows. A woman whose list is empty sees the empty text. Her go-like button
 * opens LikeYouActivity, whose own empty page is then checked against an empty gradeList reply.
 */
package com.yy.leopard.business.friends.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.main.LikeYouActivity;
import com.yy.leopard.business.setting.SettingUploadHeadActivity;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.LocalApiServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Who likes me: a man without a head icon uploads one before the list loads; with no likes, "go like" opens the cards. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class LikeMeActivityTest {
    private static final String LIST = "/grade/getReceiveGradeList";
    /**
     * Static, so a single server serves both tests; replies put by one test remain in its map for
     * the next unless they are replaced.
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

    @Before
    public void setUp() {
        server.use();
    }

    @After
    public void tearDown() {
        HttpApiManger.getInstance().disposeAll();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfoCache.getInstance().clearUserInfo();
    }

    /**
     * Caches user 9001 with the given sex and an empty icon; these tests use sex 0 for the man's
     * path and 1 for the woman's.
     */
    private static void signIn(int sex) {
        User me = new User();
        me.setUserId(9001);
        me.setSex(sex);
        me.setUserIcon("");
        UserInfoCache.getInstance().saveUserInfo(me);
    }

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
    public void aManWithoutAHeadIconUploadsOneAndThenHisLikesLoad() throws Exception {
        signIn(0);
        server.replies.put(LIST, "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"hasNext\":0,\"lastDataTime\":77,"
                + "\"userList\":[{\"userId\":5,\"nickName\":\"Mia\",\"age\":22}]}}");
        LikeMeActivity screen = Robolectric.buildActivity(LikeMeActivity.class).setup().get();
        // Draining the looper makes sure any request the screen makes while starting has already
        // been sent before seen is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.upload_head_tip).getVisibility());
        // No list request has been sent yet, because the missing icon holds the list back.
        assertFalse(server.seen.containsKey(LIST));

        screen.findViewById(R.id.likeme_tv_go_upload).performClick();
        Intent upload = shadowOf(screen).getNextStartedActivity();
        assertEquals(SettingUploadHeadActivity.class.getName(), upload.getComponent().getClassName());

        // Delivering RESULT_OK for the upload intent is what lets the list load.
        shadowOf(screen).receiveResult(upload, Activity.RESULT_OK, null);
        View root = screen.getWindow().getDecorView();
        LocalApiServer.idleUntil(() -> showsText(root, "Mia·22岁"));
        assertEquals(View.GONE, screen.findViewById(R.id.upload_head_tip).getVisibility());
        // The first list request carries lastDataTime=0, not the 77 from the reply, so it starts
        // from the top.
        assertTrue(server.seen.get(LIST).contains("lastDataTime=0"));
    }

    @Test
    public void aWomanWithNoLikesIsToldSoAndGoLikeOpensTheCards() throws Exception {
        signIn(1);
        server.replies.put(LIST, "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"hasNext\":0,\"userList\":[]}}");
        LikeMeActivity screen = Robolectric.buildActivity(LikeMeActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        LocalApiServer.idleUntil(() -> showsText(root, "还没有收到喜欢哟"));
        // Her empty page does not show this upload button.
        assertFalse(screen.findViewById(R.id.tv_go_upload).isShown());

        screen.findViewById(R.id.likeme_tv_golike).performClick();
        Intent cards = shadowOf(screen).getNextStartedActivity();
        assertEquals(LikeYouActivity.class.getName(), cards.getComponent().getClassName());

        // with no cards either, her empty page offers 加载更多 and no empty pink button (the men's page's)
        server.replies.put("/grade/gradeList", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"userList\":[]}}");
        // LikeYouActivity is built from the very intent the button started, so it gets the same
        // extras.
        LikeYouActivity likes = Robolectric.buildActivity(LikeYouActivity.class, cards).setup().get();
        LocalApiServer.idleUntil(() -> likes.findViewById(R.id.empty_root).isShown());
        assertTrue(showsText(likes.getWindow().getDecorView(), "加载更多"));
        // A width of 0 after layout means tv_load_more takes no space on her page.
        assertEquals(0, likes.findViewById(R.id.tv_load_more).getWidth());
    }
}
