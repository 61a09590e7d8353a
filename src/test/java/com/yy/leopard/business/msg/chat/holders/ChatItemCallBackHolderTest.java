/*
 * Binds ChatItemCallBackHolder directly to messages of type -63 whose ext JSON holds
 * countDownTimes, lastTimes and msgState. It then checks the call button's enabled state, the
 * status label, and the msgState read back from the message. lastTimes is always the current wall
 * clock, so a card is still inside its countdown when bound. The second test reuses one holder for
 * two cards. It runs the looper past the first card's countdown to show that the first card's
 * timer leaves the second card alone.
 */
package com.yy.leopard.business.msg.chat.holders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.msg.chat.bean.CallBackExt;
import com.yy.leopard.entities.MessageBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** A call-back card counts down while it may still be used; its call button marks it called. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class ChatItemCallBackHolderTest {
    private ChatItemCallBackHolder holder;

    @After
    public void tearDown() {
        // Runs after every test, because each one leaves a card bound while its countdown is still
        // going.
        holder.recycle();
    }

    @Test
    public void aLiveCardsCallButtonMarksItCalled() {
        MessageBean message = new MessageBean();
        message.setMsgId("cb1");
        message.setSendId("2002");
        message.setTypeId("-63");
        // A countdown of 600000 ms that starts now keeps the card live, so the call button is
        // expected to be enabled.
        message.setExt("{\"countDownTimes\":600000,\"lastTimes\":" + System.currentTimeMillis() + ",\"msgState\":0}");
        holder = new ChatItemCallBackHolder();
        holder.setMessageInboxBean(new MessageInboxBean("2002", "Anna", ""));
        holder.setData(message);
        TextView call = holder.itemView.findViewById(R.id.bt_call_back);
        // The button's enabled state follows msgState 0 and the unexpired countdown.
        assertTrue(call.isEnabled());

        call.performClick();
        assertFalse(call.isEnabled());
        assertEquals("已呼叫", ((TextView) holder.itemView.findViewById(R.id.status_text)).getText().toString());
        // The click must also write msgState 2 into the message itself, not only into the views.
        assertEquals(2, message.getExtObject(CallBackExt.class).getMsgState());
    }

    @Test
    public void aCalledCardBoundAfterALiveOneIsNotMarkedTimedOut() {
        MessageBean live = new MessageBean();
        live.setMsgId("cb1");
        live.setSendId("2002");
        live.setTypeId("-63");
        // A 60000 ms countdown, which the two minutes idled below run well past.
        live.setExt("{\"countDownTimes\":60000,\"lastTimes\":" + System.currentTimeMillis() + ",\"msgState\":0}");
        MessageBean called = new MessageBean();
        called.setMsgId("cb2");
        called.setSendId("2002");
        called.setTypeId("-63");
        called.setExt("{\"countDownTimes\":60000,\"lastTimes\":" + System.currentTimeMillis() + ",\"msgState\":2}");
        holder = new ChatItemCallBackHolder();
        holder.setMessageInboxBean(new MessageInboxBean("2002", "Anna", ""));
        // The live card is bound first, so its countdown is already posted when the same row is
        // rebound.
        holder.setData(live);
        // the row is reused for the called card while the live card's countdown runs
        holder.setData(called);
        // Two minutes of looper time is twice the live card's countdown, so any expiry it
        // scheduled has fired by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));

        // The called card must keep msgState 2 and its called label rather than take the live
        // card's expiry.
        assertEquals(2, called.getExtObject(CallBackExt.class).getMsgState());
        assertEquals("已呼叫", ((TextView) holder.itemView.findViewById(R.id.status_text)).getText().toString());
    }
}
