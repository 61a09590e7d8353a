/*
 * Each test starts a fresh LocalApiServer and registers a Rounds subscriber on the default
 * EventBus. The server's gift list holds one rose at price 1, and its sendGift reply lists three
 * chats. The relation gift dialog or the chat gift panel is made to send, and the test waits for a
 * CaluateRoundEvent and checks that it names chat a, the one with the smallest cTime. tearDown
 * unregisters the subscriber and stops the server.
 */
package com.yy.leopard.business.gift;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.gift.response.GiftBean;
import com.yy.leopard.business.msg.chat.event.CaluateRoundEvent;
import com.yy.leopard.event.GiftClickEvent;
import com.yy.leopard.http.LocalApiServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The gift panel and the relation gift dialog send the chosen gift and hand the chat its round message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class GiftDialogTest {
    private LocalApiServer server;
    private final Rounds rounds = new Rounds();

    /**
     * Keeps the last CaluateRoundEvent posted. EventBus only calls public subscriber methods, so
     * the class and onRound are public.
     */
    public static class Rounds {
        public CaluateRoundEvent event;

        @Subscribe
        public void onRound(CaluateRoundEvent event) {
            this.event = event;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = new LocalApiServer();
        server.use();
        // One gift, giftId 1, priced 1 against a diamondsCount of 10.
        server.replies.put("/gift/giftList", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"diamondsCount\":10,"
                + "\"giftViewList\":[{\"giftId\":1,\"giftName\":\"rose\",\"price\":1,\"isClick\":1}]}}");
        // one send that made three chats, listed out of time order
        server.replies.put("/gift/sendGift", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"listChat\":["
                + "{\"msgId\":\"c\",\"cTime\":300},{\"msgId\":\"a\",\"cTime\":100},{\"msgId\":\"b\",\"cTime\":200}]}}");
        EventBus.getDefault().register(rounds);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(rounds);
        server.stop();
    }

    @Test
    public void aRelationGiftSendThatMadeSeveralChatsCountsTheRoundFromTheEarliest() throws InterruptedException {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GiftManRelationDevelopDialog dialog = GiftManRelationDevelopDialog.createInstance("2002", "");
        dialog.show(screen.getSupportFragmentManager());
        // The confirm click is made only after mIsEnough turns true, so it comes after the dialog
        // has dealt with the gift list reply.
        LocalApiServer.idleUntil(() -> dialog.mIsEnough);

        dialog.mBinding.confirmText.performClick();
        LocalApiServer.idleUntil(() -> rounds.event != null);
        // The cTimes are 300, 100 and 200 for c, a and b, so a is the earliest even though c is
        // listed first.
        assertEquals("a", rounds.event.getMsgId());
    }

    @Test
    public void aSendThatMadeSeveralChatsCountsTheRoundFromTheEarliest() throws InterruptedException {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GiftDialog dialog = GiftDialog.newInstant(GiftDialog.SOURCE_CHAT, "2002");
        dialog.show(screen.getSupportFragmentManager());
        LocalApiServer.idleUntil(() -> server.seen.get("/gift/giftList") != null);
        GiftBean gift = new GiftBean();
        gift.setGiftId(1);
        // The gift is chosen with a GiftClickEvent on the default bus rather than a tap in the
        // panel, and only its id, 1, is set, matching the rose served.
        EventBus.getDefault().post(new GiftClickEvent(gift));

        dialog.getView().findViewById(R.id.tv_input_send).performClick();
        LocalApiServer.idleUntil(() -> rounds.event != null);
        assertEquals("a", rounds.event.getMsgId());
    }
}
