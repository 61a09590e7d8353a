package com.example.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.gift.bean.Gift;
import com.google.gson.JsonObject;
import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.socket.client.IO;
import io.socket.client.Socket;
import server.LeopardServer;
import server.Money;

/** The gift panel in a video call: a gift the diamonds don't cover asks to pay; one they cover is charged and reaches her. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class, qualifiers = "w360dp-h640dp")
public class GiftPanelVideoCallTest {

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void onTheServerStandInAManWithoutDiamondsIsAskedToPayAndWithThemHisGiftIsChargedAndReachesHer() throws Exception {
        LeopardServer server = StandIn.use();
        JsonObject her = StandIn.post("/register/signUp", "sex=1&birthday=1995-8-1");
        long herId = her.getAsJsonObject("userInfo").get("userId").getAsLong();
        List<String> heard = new CopyOnWriteArrayList<>();
        Socket phone = IO.socket(server.imUrl() + "?token=" + her.get("token").getAsString());
        phone.on("message", args -> heard.add(String.valueOf(args[0])));
        phone.connect();
        User me = StandIn.signIn(0);
        // a member, as the call's gift button asks of a man
        me.setVipLevel(1);
        UserInfoCache.getInstance().saveUserInfo(me);
        int[] payPrompts = new int[1];
        FragmentActivity call = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        call.setTheme(R.style.AppTheme);
        GiftPanelBoardFragment panel = GiftPanelBoardFragment.newInstance(GiftPanelBoardFragment.SOURCE_VIDEO);
        panel.setReceiverId(herId);
        panel.setActionListener(new GiftPanelBoardFragment.GiftActionListener() {
            public void toGiveCar() {
            }

            public void toPay() {
                payPrompts[0]++;
            }

            public void onSendGiftSuccess(Chat chat, Gift gift) {
            }

            public void onSelectGift(long giftId, int sendMode) {
            }

            public void clickEmpty() {
            }
        });
        try {
            call.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
            View decor = call.getWindow().getDecorView();
            LocalApiServer.idleUntil(() -> findText(decor, "玫瑰花") != null && server.isConnected(herId));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ((View) findText(decor, "玫瑰花").getParent()).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View send = findText(decor, "赠送");
            send.performClick();
            LocalApiServer.idleUntil(() -> payPrompts[0] == 1);
            assertEquals("钻石不足，请先充值", ShadowToast.getTextOfLatestToast());

            Money.setDiamonds(server, me.getUserId(), 30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            send.performClick();
            TextView diamonds = panel.getView().findViewById(R.id.tv_diamond_count);
            LocalApiServer.idleUntil(() -> "20".contentEquals(diamonds.getText()) && !heard.isEmpty());
            assertEquals("20", diamonds.getText().toString());
            assertTrue(diamonds.isShown() && diamonds.getWidth() > 0);
            assertEquals(1, payPrompts[0]);
            assertTrue(heard.toString(), heard.get(0).contains("\"type\":\"10009\"") && heard.get(0).contains("玫瑰花"));
        } finally {
            phone.disconnect();
            HttpApiManger.getInstance().disposeAll();
            shadowOf(Looper.getMainLooper()).idle();
            UserInfoCache.getInstance().clearUserInfo();
        }
    }
}
