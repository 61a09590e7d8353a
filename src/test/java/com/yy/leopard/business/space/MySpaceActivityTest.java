/*
 * Robolectric tests for my own space. `setUp` caches a user with id 9001 and installs canned
 * replies on this class's `LocalApiServer` for the five paths the page requests: profile, photos,
 * voice signature, medals and dynamics. Individual tests replace a reply before calling `open()`
 * to change what the page sees. `open()` builds `MySpaceActivity` for id 9001 and waits until the
 * dynamics tab, the dynamic's text and two secondary requests have all arrived. `tearDown` cancels
 * outstanding requests before clearing the cached user, so a late reply cannot land in the next
 * test. The test that sets a signature signs in through the `StandIn` server instead of using the
 * canned replies.
 */
package com.yy.leopard.business.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.dynamic.PublishDynamicActivity;
import com.yy.leopard.business.setting.SettingUploadHeadActivity;
import com.yy.leopard.business.setting.SettingSignActivity;
import com.yy.leopard.business.setting.SettingUserInfoActivity;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** My space shows my profile and dynamics from the server; avatar, edit and publish open their screens, a saved edit reloads the page, and an approved voice signature takes a like. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class MySpaceActivityTest {
    /**
     * Created once for the class in `startServer`, and put in use before the canned replies are
     * installed in each `setUp`.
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
        // Id 9001 is also used in the canned replies and in the intent extra, so the cached user,
        // the page's user and the replies all agree.
        User me = new User();
        me.setUserId(9001);
        me.setSex(1);
        me.setNickName("Lia");
        me.setUserIcon("");
        UserInfoCache.getInstance().saveUserInfo(me);
        // `totalDynamic` 1 matches the single dynamic in the `getDynamicList` reply. The signature
        // "hello from Lia" is the text the tests look for.
        server.replies.put("/zone/myZone", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"userId\":9001,\"sex\":1,"
                + "\"age\":25,\"nickname\":\"Lia\",\"userIconUrl\":\"\",\"userIconStatus\":1,\"totalDynamic\":1,"
                + "\"signature\":\"hello from Lia\",\"authListView\":{\"authDetailViewList\":[]}}}");
        server.replies.put("/setting/getShowTime", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"showFiles\":[]}}");
        // An `auditStatus` of 0 is the unapproved case, in which the voice signature block stays
        // gone.
        server.replies.put("/voiceSignature/getVoiceSignature", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"auditStatus\":0}}");
        server.replies.put("/ranking/weekStarsMedal", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"list\":[]}}");
        server.replies.put("/dynamic/getDynamicList", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"lastTime\":5,"
                + "\"dynamicList\":[{\"id\":\"d1\",\"userId\":9001,\"content\":\"my first post\",\"dynamicFileList\":[],"
                + "\"simpleUserInfo\":{\"userId\":9001,\"nickName\":\"Lia\"}}]}}");
    }

    @After
    public void tearDown() {
        // Cancels requests still in flight, then runs whatever callbacks were already posted. Only
        // after that is the cached user cleared, so no reply reaches a later test.
        HttpApiManger.getInstance().disposeAll();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfoCache.getInstance().clearUserInfo();
    }

    /**
     * Searches the tree depth first and returns at the first shown `TextView` whose text contains
     * the string. Views that are not shown never match, even when their text does.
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

    /** Whether the view is laid out with a size, inside the screen. */
    private static boolean onScreen(View view) {
        // Only the vertical position is checked. The top must be at or below 0, and the bottom
        // must not pass the root view's height: a view 48 px high at y 1240 under a root 1280 px
        // high ends at 1288 and fails.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View screen = view.getRootView();
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && at[1] >= 0 && at[1] + view.getHeight() <= screen.getHeight();
    }

    /** Opens my space as the Me tab does and waits for the page, its dynamics and the requests it starts. */
    private static MySpaceActivity open() throws Exception {
        // The id is passed as a long under "userid", as the page reads it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MySpaceActivity.class).putExtra("userid", 9001L);
        MySpaceActivity space = Robolectric.buildActivity(MySpaceActivity.class, intent).setup().get();
        View root = space.getWindow().getDecorView();
        // The tab reading 我的动态1 and the shown post mean both main replies were applied. The two
        // `seen` checks add that the photo and voice requests have at least been sent.
        LocalApiServer.idleUntil(() -> "我的动态1".equals(((TextView) space.findViewById(R.id.tv_dy_tab)).getText().toString())
                && showsText(root, "my first post") && server.seen.containsKey("/setting/getShowTime")
                && server.seen.containsKey("/voiceSignature/getVoiceSignature"));
        shadowOf(Looper.getMainLooper()).idle();
        return space;
    }

    @Test
    public void myProfileAndDynamicsShowAndEditAndPublishOpenTheirScreens() throws Exception {
        MySpaceActivity space = open();
        View root = space.getWindow().getDecorView();
        assertEquals("Lia", ((TextView) space.findViewById(R.id.tv_nick_name_navi)).getText().toString());
        assertTrue(showsText(root, "hello from Lia"));
        assertTrue(showsText(root, "my first post"));
        // The profile request names its user as `otherUserId`, even for my own space.
        assertTrue(server.seen.get("/zone/myZone").contains("otherUserId=9001"));
        // a voice signature not yet approved is not shown
        assertEquals(View.GONE, space.findViewById(R.id.layout_voice_signatures).getVisibility());

        assertTrue(onScreen(space.findViewById(R.id.tv_space_publish_dy)));
        assertTrue(onScreen(space.findViewById(R.id.ll_editor)));
        space.findViewById(R.id.iv_avatar).performClick();
        assertEquals(SettingUploadHeadActivity.class.getName(), shadowOf(space).getNextStartedActivity().getComponent().getClassName());

        space.findViewById(R.id.tv_space_publish_dy).performClick();
        assertEquals(PublishDynamicActivity.class.getName(), shadowOf(space).getNextStartedActivity().getComponent().getClassName());

        space.findViewById(R.id.ll_editor).performClick();
        Intent edit = shadowOf(space).getNextStartedActivity();
        assertEquals(SettingUserInfoActivity.class.getName(), edit.getComponent().getClassName());

        // a saved edit reloads my space and tells the Me tab to refresh
        server.replies.put("/zone/myZone", server.replies.get("/zone/myZone").replace("hello from Lia", "edited"));
        // Simulates coming back from the edit screen with `RESULT_OK`, which should make the space
        // reload and set its own result.
        shadowOf(space).receiveResult(edit, Activity.RESULT_OK, null);
        LocalApiServer.idleUntil(() -> showsText(root, "edited"));
        assertTrue(showsText(root, "edited"));
        assertEquals(Activity.RESULT_OK, shadowOf(space).getResultCode());
    }

    @Test
    public void aWomansSpaceWithASayHelloTitleStillOpens() throws Exception {
        // Inserts a `title` field just before the signature key, giving a profile that also
        // carries a title.
        server.replies.put("/zone/myZone", server.replies.get("/zone/myZone").replace("\"signature\"", "\"title\":\"say hi\",\"signature\""));
        MySpaceActivity space = open();
        assertTrue(showsText(space.getWindow().getDecorView(), "hello from Lia"));
    }

    @Test
    public void anApprovedVoiceSignatureShowsAndTakesOneLikeADay() throws Exception {
        // An `auditStatus` of 1 with 7 likes, not yet liked, and a 12-second recording. The block
        // must show the count 7 and the time 12″.
        server.replies.put("/voiceSignature/getVoiceSignature", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,"
                + "\"auditStatus\":1,\"isLiked\":0,\"likeCount\":7,\"ugcView\":{\"time\":12,\"fileUrl\":\"\"}}}");
        server.replies.put("/voiceSignature/likeVoiceSignature", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0}}");
        MySpaceActivity space = open();
        // the request is seen before its reply reaches the screen
        LocalApiServer.idleUntil(() -> space.findViewById(R.id.layout_voice_signatures).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, space.findViewById(R.id.layout_voice_signatures).getVisibility());
        TextView likes = space.findViewById(R.id.tv_voice_signatures_like_number);
        assertEquals("7", likes.getText().toString());
        assertEquals("12″", ((TextView) space.findViewById(R.id.tv_voice_signatures_time)).getText().toString());
        // the like mark shows, and looks different once liked
        ImageView mark = space.findViewById(R.id.iv_voice_signatures_like);
        // A null drawable becomes null here and fails the check below with its message, instead of
        // throwing.
        Drawable unliked = mark.getDrawable() == null ? null : mark.getDrawable().getCurrent();
        assertNotNull("the like mark has no picture", unliked);

        // The count goes from 7 to 8 at the tap, before the like request has been seen by the
        // server.
        space.findViewById(R.id.view_voice_signatures_click).performClick();
        assertEquals("8", likes.getText().toString());
        assertNotSame(unliked, mark.getDrawable().getCurrent());
        LocalApiServer.idleUntil(() -> server.seen.containsKey("/voiceSignature/likeVoiceSignature"));
        assertTrue(server.seen.get("/voiceSignature/likeVoiceSignature").contains("toUserId=9001"));

        // A second tap on the same page only shows the already-liked toast, and the count stays at
        // 8.
        space.findViewById(R.id.view_voice_signatures_click).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("今日已点过赞啦", ShadowToast.getTextOfLatestToast());
        assertEquals("8", likes.getText().toString());
    }

    @Test
    public void onTheServerStandInASignatureSetInTheSettingsShowsInMySpace() throws Exception {
        User me = StandIn.signIn(1);
        SettingUserInfoActivity settings = Robolectric.buildActivity(SettingUserInfoActivity.class).setup().get();
        // Runs two seconds of posted work before the tap on the signature row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settings.findViewById(R.id.rl_setting_sign).performClick();
        // The signature screen is built from the intent that the settings screen started.
        SettingSignActivity sign = Robolectric.buildActivity(SettingSignActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        ((EditText) sign.findViewById(R.id.et_content)).setText("love the sea");
        sign.findViewById(R.id.navigation_bar_save).performClick();
        LocalApiServer.idleUntil(sign::isFinishing);
        assertTrue(sign.isFinishing());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MySpaceActivity.class).putExtra("userid", me.getUserId());
        MySpaceActivity space = Robolectric.buildActivity(MySpaceActivity.class, intent).setup().get();
        View root = space.getWindow().getDecorView();
        LocalApiServer.idleUntil(() -> showsText(root, "love the sea"));
        assertTrue(showsText(root, "love the sea"));
        // The placeholder text for a missing signature must not show once one is set.
        assertFalse(showsText(root, "TA还没有签名"));
    }

    @Test
    public void myPhotosFillTheStripAtTheTopAndATapShowsThemLarge() throws Exception {
        // One photo whose URL points at port 1 on the local machine. The test checks only the
        // layout of the item, not the loading of the picture.
        server.replies.put("/setting/getShowTime", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,"
                + "\"showFiles\":[{\"type\":1,\"fileUrl\":\"http://127.0.0.1:1/p.jpg\"}]}}");
        MySpaceActivity space = open();
        androidx.recyclerview.widget.RecyclerView strip = space.findViewById(R.id.recycler_wonderful);
        LocalApiServer.idleUntil(() -> strip.getChildCount() > 0);
        View photo = strip.getChildAt(0).findViewById(R.id.iv_content);
        assertTrue(onScreen(photo));
        // The photo must be more than half the strip's width and more than half its height. The
        // failure message gives its size as width x height.
        assertTrue(photo.getWidth() + "x" + photo.getHeight(), photo.getWidth() > strip.getWidth() / 2 && photo.getHeight() > strip.getHeight() / 2);
        photo.performClick();
        assertEquals(com.yy.leopard.business.image.BigPhotoShowActivity.class.getName(),
                shadowOf(space).getNextStartedActivity().getComponent().getClassName());
    }
}
