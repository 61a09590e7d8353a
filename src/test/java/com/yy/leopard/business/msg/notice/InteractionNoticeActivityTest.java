/*
 * Robolectric test in which another account's like and comment on my dynamic arrive over the push
 * socket and show as rows of the interaction notice list. The dynamic is published and the socket
 * connected before the other account acts, and the screen is built only once both notices are
 * counted unread in group 1.
 */
package com.yy.leopard.business.msg.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.db.utils.NoticeBeanDaoUtil;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;
import com.yy.leopard.socketio.IMConnect;
import com.yy.leopard.socketio.SocketHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.LeopardServer;

/** The square bell's interaction notices: another account's like and comment on my dynamic reach the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class InteractionNoticeActivityTest {

    @After
    public void tearDown() {
        // The socket is disconnected before its URL is cleared, so a later test does not stay
        // connected to this test's server.
        IMConnect.disconnectSocket();
        SocketHolder.url = null;
        UserInfoCache.getInstance().clearUserInfo();
    }

    @Test
    public void onTheServerStandInALikeAndACommentOnMyDynamicShowAmongMyNotices() throws Exception {
        // The returned server also serves the push channel whose URL and connection state the test
        // reads.
        LeopardServer server = StandIn.use();
        User me = StandIn.signIn(1);
        JsonObject mine = StandIn.post("/dynamic/publishDynamic", "token=" + me.getToken() + "&content=sunset&fileType=1");
        // The dynamic's id is taken from squareDynamicView.dynamicInfoView.id in the publish
        // reply.
        String dynamicId = mine.getAsJsonObject("squareDynamicView").getAsJsonObject("dynamicInfoView").get("id").getAsString();
        // the app's push socket, on the stand-in's
        SocketHolder.url = server.imUrl();
        IMConnect.connectSocket();
        // Waiting until the server lists my user as connected keeps the like from being pushed
        // before the socket can receive it.
        LocalApiServer.idleUntil(() -> server.isConnected(me.getUserId()));

        JsonObject him = StandIn.post("/register/signUp", "sex=0&birthday=1995-8-1");
        String token = him.get("token").getAsString();
        StandIn.post("/dynamic/like", "token=" + token + "&dynamicId=" + dynamicId);
        StandIn.post("/comment/comment", "token=" + token + "&dynamicId=" + dynamicId + "&content=lovely");
        // The count reaches 2 only when both the like notice and the comment notice are stored
        // unread in group 1.
        LocalApiServer.idleUntil(() -> NoticeBeanDaoUtil.getUnReadCountByGroup(1) == 2);

        InteractionNoticeActivity screen = Robolectric.buildActivity(InteractionNoticeActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_notice);
        LocalApiServer.idleUntil(() -> list.getChildCount() == 2);
        assertEquals(2, list.getChildCount());
        String name = him.getAsJsonObject("userInfo").get("nickName").getAsString();
        StringBuilder shown = new StringBuilder();
        // A row shows either tv_content (the comment text) or tv_count (the like's "+1"), so
        // whichever the row has is collected. The final check runs on the joined text, so the row
        // order does not matter.
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            assertEquals(name, ((TextView) row.findViewById(R.id.tv_nickname)).getText().toString());
            assertTrue(row.isShown() && row.getHeight() > 0);
            TextView content = row.findViewById(R.id.tv_content);
            TextView count = row.findViewById(R.id.tv_count);
            shown.append(content != null ? content.getText() : count.getText()).append(' ');
        }
        assertTrue(shown.toString(), shown.toString().contains("lovely") && shown.toString().contains("+1"));
    }
}
