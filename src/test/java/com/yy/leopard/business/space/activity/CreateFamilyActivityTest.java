/*
 * Tests the create-family form and the family pages it leads to. The first test points the app's
 * host at an address where nothing listens and walks the form's checks: a blank name, the
 * ten-character cap, a missing icon, then a complete form that starts an upload. The other tests
 * use StandIn to sign users in and call server endpoints directly, then drive
 * FamilyDetailsActivity, FollowActivity and ChatActivity from the intents each screen starts. The
 * last test also connects a socket.io client as the invited user and checks that he receives the
 * family's name, then that inviting a member is refused.
 */
package com.yy.leopard.business.space.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.yy.http.HttpClient;
import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.msg.follow.ui.FollowActivity;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.socket.client.IO;
import io.socket.client.Socket;
import server.LeopardServer;

/**
 * The create-family form keeps names to ten characters and wants a name and a picked icon before it uploads;
 * on the server stand-in the page that creating a family opens shows the picture uploaded, and its 邀请 sends a
 * friend the family's name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class CreateFamilyActivityTest {

    @Before
    public void noServer() {
        // Port 1 on loopback has nothing listening, so the upload this test starts fails quickly
        // and makes no real request.
        System.setProperty("leopard.host", "http://127.0.0.1:1");
    }

    @After
    public void clearSetting() {
        // The property is cleared so later tests use the default host.
        System.clearProperty("leopard.host");
    }

    @Test
    public void theFormChecksNameAndIconBeforeUploading() {
        CreateFamilyActivity create = Robolectric.buildActivity(CreateFamilyActivity.class).setup().get();
        EditText name = create.findViewById(R.id.et_family_name);
        View button = create.findViewById(R.id.btn_create);

        // A name of only spaces counts as empty.
        name.setText("   ");
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        // "Sunflower family" has 16 characters; the field keeps the first ten, "Sunflower " with
        // its trailing space.
        name.setText("Sunflower family");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sunflower ", name.getText().toString());

        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());
        // No progress dialog appears, which shows the missing icon was caught before any upload
        // began.
        assertNull(create.getSupportFragmentManager().findFragmentByTag("ProgressDialogFragment"));

        // the icon comes back from the picker the layout's icon button opens
        create.findViewById(R.id.layout_select_icon).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(create).getNextStartedActivityForResult();
        assertNotNull(picker);
        ImageBean icon = new ImageBean();
        icon.setImagePath("/sdcard/icon.png");
        ArrayList<ImageBean> picked = new ArrayList<>();
        picked.add(icon);
        // The picker's result carries an ArrayList of ImageBean under "ImageBeans"; the path does
        // not have to exist for the icon view to turn visible.
        shadowOf(create).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ImageBeans", picked));
        assertEquals(View.VISIBLE, create.findViewById(R.id.iv_family_icon).getVisibility());

        // Clearing earlier toasts means a null latest toast shows this click raised none.
        ShadowToast.reset();
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the form is complete: the upload starts behind the progress dialog, no complaint
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNotNull(create.getSupportFragmentManager().findFragmentByTag("ProgressDialogFragment"));
        // nothing listens at the test host: let the upload fail here, not in a later test
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                break;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void onTheServerStandInTheFoundersPageOffersSignInAndInviteAndSignsIn() throws Exception {
        String me = "token=" + StandIn.signIn(0).getToken();
        // The nanoTime remainder adds up to three digits, for example "Elms427", so repeated runs
        // against the same server seldom reuse a family name.
        String family = StandIn.post("/family/createFamily", me + "&name=Elms" + System.nanoTime() % 1000)
                .get("chatRoomId").getAsString();
        FamilyDetailsActivity details = Robolectric.buildActivity(FamilyDetailsActivity.class, new Intent()
                .putExtra(FamilyDetailsActivity.SOURCE, 2).putExtra("chatRoomId", family)).setup().get();
        View signIn = details.findViewById(R.id.tv_family_sign_in);
        // The sign-in button turns visible only after the family's details have loaded.
        LocalApiServer.idleUntil(signIn::isShown);
        for (int id : new int[]{R.id.tv_family_sign_in, R.id.tv_family_invitation}) {
            android.graphics.Rect shown = new android.graphics.Rect();
            // getGlobalVisibleRect must return true and a rectangle with area, so the button is
            // really on screen and not just marked visible.
            assertTrue(details.findViewById(id).getGlobalVisibleRect(shown));
            assertTrue(shown + " too small", shown.width() > 0 && shown.height() > 0);
        }
        ShadowToast.reset();
        signIn.performClick();
        // Signing in is answered asynchronously, so the test waits for any toast and then checks
        // its text.
        LocalApiServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onTheServerStandInTheNewFamilysPageOpensItsMemberListForThatFamily() throws Exception {
        String me = "token=" + StandIn.signIn(0).getToken();
        String family = StandIn.post("/family/createFamily", me + "&name=Firs" + System.nanoTime() % 1000)
                .get("chatRoomId").getAsString();
        // the page creating a family opens carries no family id: the loaded family's is used
        FamilyDetailsActivity details = Robolectric.buildActivity(FamilyDetailsActivity.class, new Intent()
                .putExtra(FamilyDetailsActivity.SOURCE, 2).putExtra("chatRoomId", "")).setup().get();
        View members = details.findViewById(R.id.iv_number_arrow);
        LocalApiServer.idleUntil(() -> details.findViewById(R.id.tv_family_sign_in).isShown());
        members.performClick();
        Intent list = shadowOf(details).getNextStartedActivity();
        assertNotNull(list);
        // The trailing "&" makes the match cover the whole id, so family 12 cannot pass on a URL
        // that holds familyId=123.
        assertTrue(list.getStringExtra("KEY_URL"), list.getStringExtra("KEY_URL").contains("familyId=" + family + "&"));
    }

    @Test
    public void onTheServerStandInTheNewFamilysPageShowsThePictureUploadedAndItsInviteSendsAFriendItsName() throws Exception {
        LeopardServer server = StandIn.use();
        // Images are loaded from the same server, so the uploaded picture can come back to the
        // family page.
        HttpClient.getInstance().setImageUrl(server.url());
        User she = StandIn.signIn(1);
        String name = "Oaks" + System.nanoTime() % 1000;
        // A second user is registered as a man; his token and id drive his socket and the later
        // join.
        JsonObject him = StandIn.post("/register/signUp", "sex=0&birthday=1995-8-1");
        long hisId = him.getAsJsonObject("userInfo").get("userId").getAsLong();
        // They exchange one text each way before the invite; the test later expects him as the
        // first row of her friends list.
        StandIn.post("/send/msg/text", "token=" + him.get("token").getAsString() + "&toUserId=" + she.getUserId() + "&content=hi");
        StandIn.post("/send/msg/text", "token=" + she.getToken() + "&toUserId=" + hisId + "&content=hello");
        // The socket's listener runs off the test thread, so a copy-on-write list is used for what
        // it adds.
        List<String> his = new CopyOnWriteArrayList<>();
        Socket phone = IO.socket(server.imUrl() + "?token=" + him.get("token").getAsString());
        phone.on("message", args -> his.add(String.valueOf(args[0])));
        phone.connect();
        try {
            // Waits until the server has his connection, so the invite cannot be sent before he
            // can receive it.
            LocalApiServer.idleUntil(() -> server.isConnected(hisId));
            File picture = File.createTempFile("family", ".png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                // A real 40×40 PNG is written because this upload goes to a live server, unlike
                // the path in the first test.
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            CreateFamilyActivity create = Robolectric.buildActivity(CreateFamilyActivity.class).setup().get();
            ((EditText) create.findViewById(R.id.et_family_name)).setText(name);
            create.findViewById(R.id.layout_select_icon).performClick();
            ImageBean icon = new ImageBean();
            icon.setImagePath(picture.getPath());
            ArrayList<ImageBean> picked = new ArrayList<>();
            picked.add(icon);
            shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putParcelableArrayListExtra("ImageBeans", picked));
            create.findViewById(R.id.btn_create).performClick();

            // created: the family's page opens and loads the picture from the server
            Intent[] page = new Intent[1];
            // The picker's intent is still first in the queue; taking it off leaves the family
            // page's intent next.
            shadowOf(create).getNextStartedActivity(); // the picker
            // The one-element array lets the lambda keep the intent it polled.
            LocalApiServer.idleUntil(() -> (page[0] = shadowOf(create).getNextStartedActivity()) != null);
            FamilyDetailsActivity details = Robolectric.buildActivity(FamilyDetailsActivity.class, page[0]).setup().get();
            ImageView shown = details.findViewById(R.id.iv_family_icon);
            LocalApiServer.idleUntil(() -> shown.getDrawable() instanceof BitmapDrawable);
            assertTrue(shown.getDrawable() + " is not the picture", shown.getDrawable() instanceof BitmapDrawable);

            // its 邀请 opens her friends to invite: tapping him sends him the family's name
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(details.findViewById(R.id.tv_family_invitation).getGlobalVisibleRect(new android.graphics.Rect()));
            details.findViewById(R.id.tv_family_invitation).performClick();
            FollowActivity friends = Robolectric.buildActivity(FollowActivity.class,
                    shadowOf(details).getNextStartedActivity()).setup().get();
            ViewPager pages = friends.findViewById(R.id.vp_pager);
            // The first page's fragment holds the friends list being tapped.
            RecyclerView list = ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(0)
                    .getView().findViewById(R.id.recycler_view);
            LocalApiServer.idleUntil(() -> list.getChildCount() > 0);
            // Advances the clock again so the tap on his row is not dropped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            list.getChildAt(0).performClick();
            Intent[] chatPage = new Intent[1];
            LocalApiServer.idleUntil(() -> (chatPage[0] = shadowOf(friends).getNextStartedActivity()) != null);
            ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chatPage[0]).setup().get();
            RecyclerView messages = chat.findViewById(R.id.recycler);
            TextView[] invitation = new TextView[1];
            // Scans the visible chat rows for a text holding the family's name, keeping any match
            // found, and also waits for his socket to receive a message.
            LocalApiServer.idleUntil(() -> {
                for (int i = 0; i < messages.getChildCount(); i++) {
                    TextView text = messages.getChildAt(i).findViewById(R.id.tv_content);
                    invitation[0] = text != null && text.getText().toString().contains(name) ? text : invitation[0];
                }
                return invitation[0] != null && !his.isEmpty();
            });
            android.graphics.Rect seen = new android.graphics.Rect();
            assertNotNull("the chat shows no invitation", invitation[0]);
            assertTrue(invitation[0].getGlobalVisibleRect(seen) && seen.height() > 0);
            // The list is the failure message, so a failing run shows everything he received.
            assertTrue(his.toString(), his.get(0).contains(name));

            // once he is a member, inviting him again is refused
            String family = StandIn.post("/family/familyZone", "token=" + she.getToken()).get("chatRoomId").getAsString();
            StandIn.post("/family/joinFamily", "token=" + him.get("token").getAsString() + "&chatRoomId=" + family);
            // After her approval he is a member, so the same row tapped again should be refused.
            StandIn.post("/family/joinFamilyAgree", "token=" + she.getToken() + "&chatRoomId=" + family + "&otherUserId=" + hisId);
            ShadowToast.reset();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            list.getChildAt(0).performClick();
            LocalApiServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("对方已是该家族成员", ShadowToast.getTextOfLatestToast());
        } finally {
            // The socket is closed in finally so it does not outlive the test when an assertion
            // fails.
            phone.disconnect();
        }
    }
}
