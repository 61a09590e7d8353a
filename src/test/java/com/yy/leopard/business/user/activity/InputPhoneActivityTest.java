/*
 * Robolectric test of InputPhoneActivity opened for phone certification while StandIn account 0 is
 * signed in. The screen is built from the intent that openActivity records on a blank host; then a
 * number is typed and the get-code button tapped. LocalApiServer.idleUntil runs the main looper
 * until the failure toast appears, and tearDown clears the cached user.
 */
package com.yy.leopard.business.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The phone certification screen: asking for a code tells whether one was sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class InputPhoneActivityTest {

    @After
    public void tearDown() {
        UserInfoCache.getInstance().clearUserInfo();
    }

    @Test
    public void onTheServerStandInThePhoneCertificationIsToldNoCodeWasSent() throws Exception {
        StandIn.signIn(0);
        FragmentActivity certification = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as the certification list's phone row opens it
        InputPhoneActivity.openActivity(certification, InputPhoneActivity.TYPE_CERTIFICATE);
        // The recorded intent carries TYPE_CERTIFICATE, so the screen is built in that mode.
        InputPhoneActivity screen = Robolectric.buildActivity(InputPhoneActivity.class,
                shadowOf(certification).getNextStartedActivity()).setup().get();
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13800138000");
        // A second of main-looper time runs whatever the text change posted before the button is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.btn_get_code).performClick();

        LocalApiServer.idleUntil(() -> ShadowToast.showedToast("短信发送失败"));
        assertTrue(ShadowToast.showedToast("短信发送失败"));
        // The success toast must be absent as well, so the outcome is unambiguous. The button must
        // still read the given label, since no code was sent.
        assertFalse(ShadowToast.showedToast("验证码已发送"));
        assertEquals("获取验证码", ((TextView) screen.findViewById(R.id.btn_get_code)).getText().toString());
    }
}
