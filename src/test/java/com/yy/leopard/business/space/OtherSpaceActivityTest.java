package com.yy.leopard.business.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.space.dialog.VipInterceptPrivacySpaceDialog;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.net.URLEncoder;
import java.time.Duration;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** A tap on a user opens that user's space, or my own space when the user is me. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class OtherSpaceActivityTest {

    @BeforeClass
    public static void noServer() {
        // Set for the whole class. Tests that sign in through `StandIn` restore this same value at
        // their end, so later tests again get no answers.
        System.setProperty("leopard.host", "http://127.0.0.1:1");
    }

    @AfterClass
    public static void clearSetting() {
        System.clearProperty("leopard.host");
    }

    @After
    public void forgetUser() {
        // the space's requests to the closed port must not answer (with a toast) in a later test
        HttpApiManger.getInstance().disposeAll();
        // Runs the callbacks that were already posted, so none of them fires after the cached user
        // has been cleared.
        shadowOf(Looper.getMainLooper()).idle();
        UserInfoCache.getInstance().clearUserInfo();
    }

    @Test
    public void myOwnIdOpensMySpaceAndAnotherOpensTheirsWithItsPage() {
        User me = new User();
        me.setUserId(9001);
        UserInfoCache.getInstance().saveUserInfo(me);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // Id 9001 equals the cached user's id, so the call starts my space rather than another
        // user's.
        OtherSpaceActivity.openActivity(host, 9001, 3);
        assertEquals(MySpaceActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        OtherSpaceActivity.openActivity(host, 9002, 3);
        Intent other = shadowOf(host).getNextStartedActivity();
        assertEquals(OtherSpaceActivity.class.getName(), other.getComponent().getClassName());
        // The id travels as a long extra named "userid", which the built space reads back.
        assertEquals(9002, other.getLongExtra("userid", 0));

        OtherSpaceActivity space = Robolectric.buildActivity(OtherSpaceActivity.class, other).setup().get();
        // Lets the fragment transaction commit, so the container holds `OtherSpaceFragment` before
        // the layout checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(space.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OtherSpaceFragment);
        // the chat / follow bar sits at the bottom of the screen, the dynamics' page above it
        View bar = space.findViewById(R.id.bottom_container);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        assertTrue(bar.getHeight() > 0);
        // The bar's bottom edge, its window top plus its height, must equal the decor view's
        // height, so the bar sits flush with the bottom of the screen.
        assertEquals(space.getWindow().getDecorView().getHeight(), at[1] + bar.getHeight());
        View pager = space.findViewById(R.id.view_pager);
        assertTrue(pager.getHeight() > 0);
        // the dynamics' list fills its page (at a fixed 200dp only the first dynamic showed)
        View list = pager.findViewById(R.id.recycler_view);
        // The list must be exactly as tall as the pager's page.
        assertEquals(pager.getHeight(), list.getHeight());
    }

    @Test
    public void aFollowFromHerSpaceShowsInTheBottomBarAtOnce() throws Exception {
        StandIn.signIn(0);
        // The sign-up reply's `userInfo` gives her id and nickname.
        JsonObject her = StandIn.post("/register/signUp", "sex=1&birthday=1995-1-1").getAsJsonObject("userInfo");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OtherSpaceActivity.openActivity(host, her.get("userId").getAsLong(), 3);
        OtherSpaceActivity space = Robolectric.buildActivity(OtherSpaceActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // a person taps once her space has shown who she is (a tap before that is dropped), not only the bar
        LocalApiServer.idleUntil(() -> space.findViewById(R.id.tv_follow) != null && space.findViewById(R.id.tv_follow).isShown()
                && ((TextView) space.findViewById(R.id.tv_nickname)).getText().toString().startsWith(her.get("nickName").getAsString()));
        TextView follow = space.findViewById(R.id.tv_follow);
        assertEquals("关注", follow.getText().toString());
        assertTrue(follow.getHeight() > 0);

        // One second of posted work runs before the follow tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        space.findViewById(R.id.space_bottom_layout_follow).performClick();
        // The label changes to 已关注 only through the follow request, so the test waits for it.
        LocalApiServer.idleUntil(() -> "已关注".equals(follow.getText().toString()));
        assertEquals("已关注", follow.getText().toString());
        System.setProperty("leopard.host", "http://127.0.0.1:1");
    }

    @Test
    public void onTheServerStandInHerSpaceClosesItsLoadingSpinnerOnceHerPageHasCome() throws Exception {
        StandIn.signIn(0);
        JsonObject her = StandIn.post("/register/signUp", "sex=1&birthday=1995-1-1").getAsJsonObject("userInfo");
        OtherSpaceActivity space = openHerSpace(her.get("userId").getAsLong());
        // her page came before the spinner was drawn: it must still go, not stay over her page
        assertNull(space.getSupportFragmentManager().findFragmentByTag("ProgressDialogFragment"));
        System.setProperty("leopard.host", "http://127.0.0.1:1");
    }

    @Test
    public void onTheServerStandInAWomansWonderfulVideoIsTheLastPageOfHerSpace() throws Exception {
        // her phone saves her wonderful moments: a video (as its upload answered) and no photos
        JsonObject her = StandIn.post("/register/signUp", "sex=1&birthday=1996-3-3");
        // The video entry as the upload answered it. It is URL-encoded as the `videoFiles` form
        // value for her `updateShowTime` post.
        String video = "{\"vedioPath\":\"/files/v1.mp4\",\"firstFramePath\":\"/files/v1.jpg\",\"videoId\":\"v1\",\"time\":5}";
        StandIn.post("/setting/updateShowTime", "token=" + her.get("token").getAsString() + "&picFiles=%5B%5D&videoFiles="
                + URLEncoder.encode(video, "UTF-8"));
        StandIn.signIn(0);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OtherSpaceActivity.openActivity(host, her.getAsJsonObject("userInfo").get("userId").getAsLong(), 3);
        OtherSpaceActivity space = Robolectric.buildActivity(OtherSpaceActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TextView index = space.findViewById(R.id.tv_wonderful_index);
        // The index reads 1/2 once her photos have loaded: the first of two pages.
        LocalApiServer.idleUntil(() -> index.getText().toString().equals("1/2"));
        assertEquals("1/2", index.getText().toString());

        RecyclerView pages = space.findViewById(R.id.rv_wonderful);
        // Scrolls to the second page, index 1, and idles so it is laid out before
        // `findViewByPosition` looks it up.
        pages.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        View page = pages.getLayoutManager().findViewByPosition(1);
        View clip = page.findViewById(R.id.cl_video);
        assertTrue(clip.isShown() && clip.getWidth() > 0 && clip.getHeight() > 0);
        System.setProperty("leopard.host", "http://127.0.0.1:1");
    }

    @Test
    public void onTheServerStandInHerSignatureShowsInHerSpaceOnceSheHasTags() throws Exception {
        JsonObject her = StandIn.post("/register/signUp", "sex=1&birthday=1996-3-3");
        String token = "token=" + her.get("token").getAsString();
        // The signature is encoded as UTF-8 for the form body.
        StandIn.post("/setting/updateSignature", token + "&signature=" + URLEncoder.encode("爱笑的人", "UTF-8"));
        // The signature is expected to show only once she also has tags, so tags 1 and 2 are set.
        StandIn.post("/setting/updateShowTags", token + "&tagIds=1,2");
        StandIn.signIn(0);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OtherSpaceActivity.openActivity(host, her.getAsJsonObject("userInfo").get("userId").getAsLong(), 3);
        OtherSpaceActivity space = Robolectric.buildActivity(OtherSpaceActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The signature view may not exist until her page has loaded, so the wait checks for null
        // first.
        LocalApiServer.idleUntil(() -> space.findViewById(R.id.tv_signature) != null
                && "爱笑的人".contentEquals(((TextView) space.findViewById(R.id.tv_signature)).getText()));
        assertTrue(space.findViewById(R.id.tv_signature).isShown());
        System.setProperty("leopard.host", "http://127.0.0.1:1");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onTheServerStandInHerPhotoFillsTheHeadHerAgeReadsWhiteAndNoDeadVoiceButtonShows() throws Exception {
        JsonObject her = StandIn.post("/register/signUp", "sex=1&birthday=1996-3-3");
        StandIn.signIn(0);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OtherSpaceActivity.openActivity(host, her.getAsJsonObject("userInfo").get("userId").getAsLong(), 3);
        OtherSpaceActivity space = Robolectric.buildActivity(OtherSpaceActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        LocalApiServer.idleUntil(() -> space.findViewById(R.id.iv_content) != null && space.findViewById(R.id.space_bottom_layout_chat) != null
                && space.findViewById(R.id.tv_age) != null);
        // her photo spans the page's width, not a 24dp corner
        assertTrue(space.findViewById(R.id.iv_content).getWidth() > space.getWindow().getDecorView().getWidth() * 3 / 4);
        assertEquals(Color.WHITE, ((TextView) space.findViewById(R.id.tv_age)).getCurrentTextColor());
        // The voice chat button must not be shown on her space.
        assertFalse(space.findViewById(R.id.space_bottom_layout_audio_chat).isShown());
        System.setProperty("leopard.host", "http://127.0.0.1:1");
    }

    /** Opens her space as a tap on her does, as the signed-in user, and waits for her name and the bottom bar's reply. */
    private static OtherSpaceActivity openHerSpace(long herId) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OtherSpaceActivity.openActivity(host, herId, 3);
        OtherSpaceActivity space = Robolectric.buildActivity(OtherSpaceActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        LocalApiServer.idleUntil(() -> space.findViewById(R.id.tv_chat) != null && space.findViewById(R.id.tv_chat).isShown()
                && ((TextView) space.findViewById(R.id.tv_nickname)).getText().length() > 0);
        // the bottom bar shows before its buttons' reply (/zone/otherZoneBtn) has come
        StandIn.settle();
        return space;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onTheServerStandInHerVoiceSignatureShowsOnHerSpacePlaysAndTakesHisLikeOnce() throws Exception {
        // her phone uploads her recording and saves it as her voice signature, as VoiceSignatureModel does
        JsonObject her = StandIn.post("/register/signUp", "sex=1&birthday=1996-3-3");
        String she = "token=" + her.get("token").getAsString();
        RequestBody recording = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("voiceTime", "7")
                .addFormDataPart("voice", "v.aac", RequestBody.create(null, new byte[]{1})).build();
        // The upload reply's `data` gives the `id` that saves the signature and the `audioPath`
        // that the player will be asked to play.
        JsonObject upload = JsonParser.parseString(new OkHttpClient().newCall(new Request.Builder().post(recording)
                .url(StandIn.use().url() + "/upload/uploadAudio?" + she).build()).execute().body().string())
                .getAsJsonObject().getAsJsonObject("data");
        StandIn.post("/voiceSignature/saveVoiceSignature", she + "&voiceId=" + upload.get("id").getAsString());
        // only her file plays
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(upload.get("audioPath").getAsString()), new ShadowMediaPlayer.MediaInfo(7000, 0));
        User me = StandIn.signIn(0);
        long herId = her.getAsJsonObject("userInfo").get("userId").getAsLong();

        OtherSpaceActivity space = openHerSpace(herId);
        // The playing animation shows once her signature has started playing.
        LocalApiServer.idleUntil(() -> space.findViewById(R.id.voice_playing_anim).isShown());
        assertTrue(StandIn.onScreen(space.findViewById(R.id.layout_voice_signature)));
        assertTrue(space.findViewById(R.id.voice_playing_anim).isShown());
        // Seven seconds, from the `voiceTime` of 7 sent with the upload, shown as 7″.
        assertEquals("7″", ((TextView) space.findViewById(R.id.tv_voice_time)).getText().toString());
        TextView likes = space.findViewById(R.id.tv_voice_like_count);
        assertEquals("0", likes.getText().toString());
        assertTrue(StandIn.onScreen(space.findViewById(R.id.view_voice_signatures_click)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        space.findViewById(R.id.view_voice_signatures_click).performClick();
        // The count goes from 0 to 1 at the tap.
        assertEquals("1", likes.getText().toString());
        StandIn.settle();

        // his like counts once, however often it comes
        StandIn.post("/voiceSignature/likeVoiceSignature", "token=" + me.getToken() + "&toUserId=" + herId);
        OtherSpaceActivity again = openHerSpace(herId);
        LocalApiServer.idleUntil(() -> again.findViewById(R.id.layout_voice_signature).isShown());
        assertEquals("1", ((TextView) again.findViewById(R.id.tv_voice_like_count)).getText().toString());
        // A selected like icon marks that he has already liked her signature.
        assertTrue(again.findViewById(R.id.iv_voice_like).isSelected());
        System.setProperty("leopard.host", "http://127.0.0.1:1");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onTheServerStandInPrivateChatOpensTheGiftsBeforeTheyTalkAndTheChatAfterHerMessage() throws Exception {
        JsonObject her = StandIn.post("/register/signUp", "sex=1&birthday=1996-3-3");
        long herId = her.getAsJsonObject("userInfo").get("userId").getAsLong();
        User me = StandIn.signIn(0);
        OtherSpaceActivity space = openHerSpace(herId);
        assertEquals("私聊", ((TextView) space.findViewById(R.id.tv_chat)).getText().toString());
        assertTrue(StandIn.onScreen(space.findViewById(R.id.space_bottom_layout_chat)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        space.findViewById(R.id.space_bottom_layout_chat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Before they have talked, the chat button shows the gift panel in place and starts no
        // activity.
        assertTrue(space.findViewById(R.id.gift_container).isShown());
        assertEquals(null, shadowOf(space).getNextStartedActivity());

        // her first message to him
        StandIn.post("/send/msg/text", "token=" + her.get("token").getAsString() + "&toUserId=" + me.getUserId() + "&content=hi");
        OtherSpaceActivity again = openHerSpace(herId);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        again.findViewById(R.id.space_bottom_layout_chat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf(again).getNextStartedActivity();
        // A null intent fails here with a clear mismatch instead of throwing.
        assertEquals(ChatActivity.class.getName(), chat == null ? null : chat.getComponent().getClassName());
        // Once she has messaged him, the chat button opens the chat and the gift panel must not be
        // shown.
        assertFalse(again.findViewById(R.id.gift_container).isShown());
        System.setProperty("leopard.host", "http://127.0.0.1:1");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theVipCardOfHerPrivateSpaceShowsItsWordsAndCancelClosesIt() {
        // shown as her space shows it to a user without VIP (OtherSpaceFragment.checkPrivacyAuth)
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VipInterceptPrivacySpaceDialog card = new VipInterceptPrivacySpaceDialog();
        // Shows the card directly on a plain host, without opening her space.
        card.show(host.getSupportFragmentManager(), "vipInterceptPrivacyDialog");
        shadowOf(Looper.getMainLooper()).idle();

        View root = card.getDialog().getWindow().getDecorView();
        // Each of the four views must be shown with a size, and a `TextView` among them must also
        // have text.
        for (int id : new int[] {R.id.tv_content, R.id.btn_confirm, R.id.btn_cancel, R.id.close}) {
            View view = root.findViewById(id);
            assertTrue(view + " is not on the screen", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                    && (!(view instanceof TextView) || ((TextView) view).getText().length() > 0));
        }
        assertEquals("开通会员", ((TextView) root.findViewById(R.id.btn_confirm)).getText().toString());
        root.findViewById(R.id.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After cancel, the card's dialog is either gone or no longer showing.
        assertTrue(card.getDialog() == null || !card.getDialog().isShowing());
    }
}
