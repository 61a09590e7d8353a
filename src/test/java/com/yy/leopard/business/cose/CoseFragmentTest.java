/*
 * Checks the discover list of the main screen against canned replies from a LocalApiServer shared
 * by the class. A man's profile is cached, /cose/getCoseList answers with two users, and
 * MainActivity opens as the splash screen opens it. The test reads the rows' name and age lines,
 * then taps the second row and inspects the started intent. After each test, open requests are
 * disposed and the cached user is cleared.
 */
package com.yy.leopard.business.cose;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.LocalApiServer;
import com.yy.util.util.ClickUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;

/** The discover tab (tab 0 of the main screen, a man's view) lists the users the server sends; a tap on one opens their space. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class CoseFragmentTest {
    /**
     * One server serves every test in the class; it starts before the first test and stops after
     * the last.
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

    @After
    public void dropOpenRequests() {
        // the main screen's other start requests must not answer in a later test
        HttpApiManger.getInstance().disposeAll();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfoCache.getInstance().clearUserInfo();
    }

    @Test
    public void theServersUsersAreListedAndATapOpensTheirSpace() throws Exception {
        server.use();
        User me = new User();
        me.setUserId(9001);
        me.setSex(0);
        UserInfoCache.getInstance().saveUserInfo(me);
        // The second user's age 26 shows as 26岁 in her row, and her userId 502 is what the tap
        // passes on.
        server.replies.put("/cose/getCoseList", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"pageNum\":1,\"hasNext\":0,\"coseList\":["
                + "{\"userId\":\"501\",\"nickName\":\"小雨\",\"age\":24,\"height\":165,\"income\":\"5000\",\"onlineTime\":\"在线\",\"type\":0},"
                + "{\"userId\":\"502\",\"nickName\":\"阿青\",\"age\":26,\"income\":\"10000-20000\",\"onlineTime\":\"活跃\",\"type\":1}]}}");
        // opened as the splash screen opens it
        Bundle data = new Bundle();
        data.putInt("KEY_FROM", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("DATA", data);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        RecyclerView list = main.findViewById(R.id.rvCose);
        // Rows appear only after the list reply is handled, so the test idles until both are laid
        // out.
        LocalApiServer.idleUntil(() -> list.getChildCount() == 2);

        assertEquals("小雨", ((TextView) list.getChildAt(0).findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("26岁", ((TextView) list.getChildAt(1).findViewById(R.id.tv_user_description)).getText().toString());
        // Draining the activities the start opened makes the next started activity the one the tap
        // opens.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the start opened itself
        }

        // the tap guard keeps its last tap in a static field, while each test's clock starts again
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Zeroing the stored tap time and moving the clock on one second lets this tap pass the
        // guard, whatever an earlier test left there.
        last.setLong(null, 0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.getChildAt(1).performClick();
        Intent space = shadowOf(main).getNextStartedActivity();
        assertEquals(OtherSpaceActivity.class.getName(), space.getComponent().getClassName());
        assertEquals(502L, space.getLongExtra("userid", 0));
        assertEquals(19, space.getIntExtra("source", 0));
    }
}
