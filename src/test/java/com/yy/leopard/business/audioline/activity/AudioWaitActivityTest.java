/*
 * Runs the voice-call wait screen under Robolectric. Each test registers a callee through StandIn,
 * signs a caller in, and starts AudioWaitActivity through its openActivity helper from a bare
 * FragmentActivity. It then idles the main looper until server replies fill the views. The first
 * test checks the callee's nickname, constellation, photo pager and text colours. The second
 * checks that a caller without diamonds gets a buy dialog whose cancel finishes the screen.
 */
package com.yy.leopard.business.audioline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.audioline.bean.AudioLineUserInfo;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import io.socket.client.IO;
import io.socket.client.Socket;
import server.LeopardServer;

/** The wait screen of a voice call: while the other rings, it shows who they are and their photos. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class AudioWaitActivityTest {

    @Test
    public void onTheServerStandInTheWaitScreenShowsTheCalledMansNameAndPhotos() throws Exception {
        // he signed up with a photo among his wonderful moments, and his phone is on the push socket
        LeopardServer server = StandIn.use();
        // The callee signs up with sex=0 and a 1 August birthday. The reply's token and userInfo
        // feed the socket, the show-time upload and the expected nickname below.
        JsonObject him = StandIn.post("/register/signUp", "sex=0&birthday=1995-8-1");
        String token = him.get("token").getAsString();
        long id = him.getAsJsonObject("userInfo").get("userId").getAsLong();
        // picFiles is the URL-encoded JSON array ["p1.jpg"], so his profile holds exactly one
        // photo.
        StandIn.post("/setting/updateShowTime", "token=" + token + "&picFiles=%5B%22p1.jpg%22%5D&videoFiles=");
        Socket phone = IO.socket(server.imUrl() + "?token=" + token);
        phone.connect();
        // The socket connects asynchronously, so the test idles until the server reports this user
        // id connected.
        LocalApiServer.idleUntil(() -> server.isConnected(id));

        StandIn.signIn(1);
        // Robolectric's media player shadow needs media info for every data source, so each source
        // is answered with a default one.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        FragmentActivity space = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AudioLineUserInfo user = new AudioLineUserInfo();
        user.setUserId(String.valueOf(id));
        // openActivity only starts an intent from the given activity. That intent is taken back
        // from the shadow and used to build the real wait screen.
        AudioWaitActivity.openActivity(space, 2, user);
        ActivityController<AudioWaitActivity> controller =
                Robolectric.buildActivity(AudioWaitActivity.class, shadowOf(space).getNextStartedActivity()).setup();
        AudioWaitActivity wait = controller.get();
        TextView name = wait.findViewById(R.id.tv_nickname);
        String his = him.getAsJsonObject("userInfo").get("nickName").getAsString();
        // The nickname comes from a server reply, so the test waits for the view to show it before
        // asserting.
        LocalApiServer.idleUntil(() -> his.contentEquals(name.getText()));
        try {
            assertEquals(his, name.getText().toString());
            assertTrue(name.isShown() && name.getWidth() > 0 && name.getHeight() > 0);
            // A luminance above 0.5 means a light colour, which stays legible on the dark page.
            assertTrue("name readable on the dark page", Color.luminance(name.getCurrentTextColor()) > 0.5f);
            // A birthday of 1 August falls in Leo, so the constellation line shows 狮子座.
            assertEquals("狮子座", ((TextView) wait.findViewById(R.id.tv_constellation)).getText().toString());
            // his head image, then his photo
            assertEquals(2, ((ViewPager) wait.findViewById(R.id.view_pager)).getAdapter().getCount());
            assertFalse(wait.isFinishing());
            TextView price = wait.findViewById(R.id.tv_price);
            assertTrue("price line readable on the dark page", Color.luminance(price.getCurrentTextColor()) > 0.5f);
        } finally {
            // This runs even when an assertion fails. Destroying the screen, disconnecting,
            // disposing requests and idling the looper keep late replies out of the next test, and
            // clearing the cache signs the caller out.
            controller.pause().stop().destroy();
            phone.disconnect();
            HttpApiManger.getInstance().disposeAll();
            shadowOf(Looper.getMainLooper()).idle();
            UserInfoCache.getInstance().clearUserInfo();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aManWithoutDiamondsSeesTheBuyDialogAndItsCancelEndsTheCall() throws Exception {
        JsonObject her = StandIn.post("/register/signUp", "sex=1&birthday=1995-8-1");
        StandIn.signIn(0);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        FragmentActivity space = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AudioLineUserInfo user = new AudioLineUserInfo();
        user.setUserId(her.getAsJsonObject("userInfo").get("userId").getAsString());
        AudioWaitActivity.openActivity(space, 2, user);
        ActivityController<AudioWaitActivity> controller =
                Robolectric.buildActivity(AudioWaitActivity.class, shadowOf(space).getNextStartedActivity()).setup();
        AudioWaitActivity wait = controller.get();
        // A one-element array lets the lambda hand out the view it finds, since a lambda cannot
        // assign a local variable.
        View[] dialog = new View[1];
        LocalApiServer.idleUntil(() -> {
            for (Fragment f : wait.getSupportFragmentManager().getFragments()) {
                // Only a DialogFragment whose view exists counts, so the wait ends once the dialog
                // is laid out.
                if (f instanceof DialogFragment && f.getView() != null) {
                    dialog[0] = f.getView();
                }
            }
            return dialog[0] != null;
        });
        try {
            // its two buttons have their words and lie on the screen
            TextView cancel = dialog[0].findViewById(R.id.tv_cancel);
            TextView buy = dialog[0].findViewById(R.id.tv_confirm);
            // The qualifiers give 360x640 dp at xhdpi, a factor of 2, so the screen is 720x1280
            // pixels. Each button's on-screen rectangle must lie wholly inside it.
            Rect screen = new Rect(0, 0, 720, 1280);
            for (TextView button : new TextView[]{cancel, buy}) {
                int[] at = new int[2];
                button.getLocationOnScreen(at);
                assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0
                        && screen.contains(new Rect(at[0], at[1], at[0] + button.getWidth(), at[1] + button.getHeight())));
            }
            assertEquals("取消", cancel.getText().toString());
            assertEquals("去充值", buy.getText().toString());
            cancel.performClick();
            LocalApiServer.idleUntil(wait::isFinishing);
            assertTrue(wait.isFinishing());
        } finally {
            controller.pause().stop().destroy();
            HttpApiManger.getInstance().disposeAll();
            shadowOf(Looper.getMainLooper()).idle();
            UserInfoCache.getInstance().clearUserInfo();
        }
    }
}
