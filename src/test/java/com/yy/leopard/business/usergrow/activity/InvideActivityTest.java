package com.yy.leopard.business.usergrow.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.usergrow.bean.InvideJS;
import com.yy.leopard.business.usergrow.dialog.ShareInviteDialog;
import com.yy.leopard.business.webview.AndroidToJS;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.http.HttpApiManger;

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
        System.setProperty("leopard.host", "http://127.0.0.1:1");
    }

    @AfterClass
    public static void clearSetting() {
        System.clearProperty("leopard.host");
    }

    @After
    public void dropOpenRequests() {
        HttpApiManger.getInstance().disposeAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theSharePosterDialogShowsThePosterWhole() {
        InvideActivity invite = Robolectric.buildActivity(InvideActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        invite.findViewById(R.id.cl_three).performClick();
        Intent page = shadowOf(invite).getNextStartedActivity();
        CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class, page).setup().get();
        WebView webView = find(web.getWindow().getDecorView(), WebView.class);
        InvideJS hook = (InvideJS) shadowOf(webView).getJavascriptInterface(AndroidToJS.NAME);

        hook.shareImageDialog(ShareInviteDialog.SAVE_PIC, "http://127.0.0.1:1/poster.png", "http://127.0.0.1:1/i", "ab12");
        shadowOf(Looper.getMainLooper()).idle();

        ShareInviteDialog dialog = (ShareInviteDialog) web.getSupportFragmentManager().findFragmentByTag("dialogShareInviteDialog");
        assertTrue(dialog.getDialog().isShowing());
        // the poster column is as wide as its poster (it was as narrow as the close button)
        assertTrue(dialog.mBinding.layoutPoster.getWidth() >= dialog.mBinding.ivPoster.getWidth());
    }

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
}
