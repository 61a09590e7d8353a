/*
 * Opens the WeChat withdrawal screen for an account signed in through StandIn, with 10 yuan, an
 * empty max and IS_SIGN "0" as extras, on a 360 by 640 dp xhdpi screen. It checks that the back,
 * bind and withdraw buttons are laid out, that the bind button lies below the back button, and
 * that the change button is hidden. It then checks that tapping withdraw brings the bind-first
 * toast.
 */
package com.yy.leopard.business.space.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The WeChat withdrawal screen of an account with no WeChat bound and no points. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class WeixinMarkActivityTest {

    @After
    public void tearDown() {
        UserInfoCache.getInstance().clearUserInfo();
    }

    /**
     * A view counts only when it and its ancestors are visible and it has a laid-out, non-zero
     * size.
     */
    private static boolean onScreen(View v) {
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void unboundItShowsTheBindButtonUnderTheBackAndTheWithdrawalIsRefused() throws Exception {
        StandIn.signIn(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeixinMarkActivity.class)
                .putExtra(AliMarkActivity.MONEY, 10f).putExtra(AliMarkActivity.MAX, "").putExtra("IS_SIGN", "0");
        WeixinMarkActivity screen = Robolectric.buildActivity(WeixinMarkActivity.class, intent).setup().get();
        StandIn.settle();
        View back = screen.findViewById(R.id.navi_left_btn), bind = screen.findViewById(R.id.btn_bind_wx);
        assertTrue(onScreen(back) && onScreen(bind) && onScreen(screen.findViewById(R.id.btn_wx_mark)));
        int[] b = new int[2], w = new int[2];
        back.getLocationOnScreen(b);
        bind.getLocationOnScreen(w);
        // Index 1 is the y coordinate: the back button's bottom must not pass the bind button's
        // top.
        assertTrue(b[1] + back.getHeight() <= w[1]);
        assertFalse(screen.findViewById(R.id.btn_wx_change).isShown());

        screen.findViewById(R.id.btn_wx_mark).performClick();
        // The toast can follow a request, so the test waits for it before asserting.
        LocalApiServer.idleUntil(() -> ShadowToast.showedToast("请先绑定微信"));
        assertTrue(ShadowToast.showedToast("请先绑定微信"));
    }
}
