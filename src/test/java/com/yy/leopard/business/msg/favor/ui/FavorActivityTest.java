package com.yy.leopard.business.msg.favor.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.LocalApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Favour scoring: the users the server hands out to score are the cards of the stack. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class FavorActivityTest {
    private LocalApiServer server;

    @After
    public void tearDown() {
        HttpApiManger.getInstance().disposeAll();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfoCache.getInstance().clearUserInfo();
        server.stop();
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
    public void theUsersToScoreAreTheCards() throws Exception {
        server = new LocalApiServer();
        server.use();
        User me = new User();
        me.setUserId(9001);
        me.setSex(0);
        UserInfoCache.getInstance().saveUserInfo(me);
        server.replies.put("/grade/gradeList", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"userList\":["
                + "{\"userId\":5,\"nickName\":\"Mia\",\"age\":22,\"constellation\":\"双鱼\",\"source\":\"喜欢你\",\"createTime\":7}]}}");
        FavorActivity screen = Robolectric.buildActivity(FavorActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        LocalApiServer.idleUntil(() -> showsText(root, "Mia"));
        assertTrue(showsText(root, "喜欢你"));
    }
}
