/*
 * Opens the invite screen with the app's host pointed at port 1 on the loopback address, then
 * follows its clicks into the pages they start. The first test replays the started intent into
 * CommonWebViewActivity and calls the InvideJS hook the way page script would. It then checks the
 * share dialog's layout. The second signs up two accounts bound to the signed-in user's code and
 * checks that the team list's second row fits on screen. After each test, open requests are
 * disposed and the main looper is drained, so nothing carries into the next test.
 */
package com.yy.leopard.business.usergrow.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.usergrow.bean.InvideJS;
import com.yy.leopard.business.usergrow.dialog.ShareInviteDialog;
import com.yy.leopard.business.webview.AndroidToJS;
import com.yy.leopard.business.webview.CommonWebViewActivity;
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

import java.time.Duration;

/** The invite page's "earn money" page shares the invite poster through its page's share hook. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class, qualifiers = "w360dp-h640dp")
public class InvideActivityTest {

    @BeforeClass
    public static void noServer() {
        // Set before any test builds an activity, so the app reads this host and not its usual
        // one; it is cleared after the class so other test classes are unaffected.
        System.setProperty("leopard.host", "http://127.0.0.1:1");
    }

    @AfterClass
    public static void clearSetting() {
        System.clearProperty("leopard.host");
    }

    @After
    public void dropOpenRequests() {
        // Disposes the requests still open, then runs whatever the main looper has queued, so that
        // work does not run during the next test.
        HttpApiManger.getInstance().disposeAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theSharePosterDialogShowsThePosterWhole() {
        InvideActivity invite = Robolectric.buildActivity(InvideActivity.class).setup().get();
        // Lets work that the screen posts with delays of up to a second run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        invite.findViewById(R.id.cl_three).performClick();
        // The click only records the intent; it is taken from the shadow and used to build the web
        // page activity by hand.
        Intent page = shadowOf(invite).getNextStartedActivity();
        CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class, page).setup().get();
        WebView webView = find(web.getWindow().getDecorView(), WebView.class);
        // The object the web view exposes to page script under AndroidToJS.NAME; the cast fails if
        // the page registered a different type.
        InvideJS hook = (InvideJS) shadowOf(webView).getJavascriptInterface(AndroidToJS.NAME);

        // Called directly, as page script would call it; the idle after it runs what the hook
        // posts to the main thread.
        hook.shareImageDialog(ShareInviteDialog.SAVE_PIC, "http://127.0.0.1:1/poster.png", "http://127.0.0.1:1/i", "ab12");
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog is found by the tag it was shown under; getDialog() is only non-null once it
        // has been shown.
        ShareInviteDialog dialog = (ShareInviteDialog) web.getSupportFragmentManager().findFragmentByTag("dialogShareInviteDialog");
        assertTrue(dialog.getDialog().isShowing());
        // the poster column is as wide as its poster (it was as narrow as the close button)
        assertTrue(dialog.mBinding.layoutPoster.getWidth() >= dialog.mBinding.ivPoster.getWidth());
    }

    /**
     * Depth-first search that returns the first view of the type in pre-order, the root itself
     * first, or null when the tree has none; the tests take the first WebView or RecyclerView
     * found.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Overrides the class qualifiers to add xhdpi, so row heights are measured at that density.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void twoInviteesAreBothOnTheTeamPage() throws Exception {
        User me = StandIn.signIn(1);
        for (int i = 0; i < 2; i++) {
            // Each pass creates a new account and binds it with the signed-in user's id written in
            // base 36, so a user id of 100 is sent as "2s".
            String token = StandIn.post("/register/signUp", "sex=1&birthday=1996-1-1").get("token").getAsString();
            StandIn.post("/grow/bindInviteCode", "token=" + token + "&inviteCode=" + Long.toString(me.getUserId(), 36));
        }
        InvideActivity invite = Robolectric.buildActivity(InvideActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        invite.findViewById(R.id.ll_has_nvide_num).performClick();
        MyBreTeamActivity team = Robolectric.buildActivity(MyBreTeamActivity.class, shadowOf(invite).getNextStartedActivity()).setup().get();
        // The rows come from a request the team screen makes, so the check repeats until the list
        // has both invitees.
        LocalApiServer.idleUntil(() -> {
            RecyclerView list = find(team.getWindow().getDecorView(), RecyclerView.class);
            return list != null && list.getAdapter().getItemCount() == 2;
        });
        StandIn.settle();

        // Position 1 is the second invitee; findViewHolderForAdapterPosition returns null when
        // that row was not laid out.
        RecyclerView.ViewHolder row = find(team.getWindow().getDecorView(), RecyclerView.class).findViewHolderForAdapterPosition(1);
        assertTrue("the second invitee is not laid out", row != null);
        View second = row.itemView.findViewById(R.id.item_bre_username);
        Rect shown = new Rect();
        // Fully on screen means the visible rect is as tall as the view and ends no lower than the
        // bottom of the window's decor view.
        assertTrue("the second invitee is not on the screen", second.getGlobalVisibleRect(shown) && shown.height() == second.getHeight()
                && shown.bottom <= team.getWindow().getDecorView().getHeight());
    }
}
