/*
 * Checks that a pursue red-packet row, first bound to an expired packet and then rebound to one
 * still claimable, shows the active look: full text alpha, the active background colour and a
 * click listener. The current user is saved into UserInfoCache before binding. tearDown recycles
 * the holder and clears that cache, so the test must assign the holder field before tearDown runs.
 */
package com.yy.leopard.business.msg.chat.holders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.entities.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Her pursue red packet looks active while it may be claimed and grey once expired. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class ChatItemWomanPursueRedLeftHolderTest {
    private ChatItemWomanPursueRedLeftHolder holder;

    @After
    public void tearDown() {
        holder.recycle();
        UserInfoCache.getInstance().clearUserInfo();
    }

    private MessageBean packet(long clientMsgId, int status, long expire) {
        MessageBean message = new MessageBean();
        message.setClientMsgId(clientMsgId);
        message.setSendId("2002");
        // The ext JSON holds the packet status, an expiry in epoch milliseconds and a reward; the
        // two messages differ in client id, status and expiry.
        message.setExt("{\"redPackageStatus\":" + status + ",\"expire\":" + expire + ",\"reward\":5}");
        return message;
    }

    @Test
    public void aRowReusedFromAnExpiredPacketShowsThePendingOneActive() {
        User me = new User();
        me.setUserId(5001);
        me.setSex(1);
        // The user with id 5001 and sex 1 is cached before the holder is created and bound.
        UserInfoCache.getInstance().saveUserInfo(me);
        holder = new ChatItemWomanPursueRedLeftHolder();
        holder.setMessageInboxBean(new MessageInboxBean("2002", "Anna", ""));
        // First bind: status 2 with an expiry one minute in the past, the expired case.
        holder.setData(packet(1, 2, System.currentTimeMillis() - 60_000));
        // the chat reuses the row for a packet she can still claim
        holder.setData(packet(2, 0, System.currentTimeMillis() + 600_000));

        // Alpha 1 with zero tolerance, so any dimming left over from the expired bind fails here.
        assertEquals(1f, holder.mBinding.tvRedPacketContent.getAlpha(), 0f);
        Drawable background = holder.mBinding.layoutRedPacket.getBackground();
        assertTrue(String.valueOf(background), background instanceof ColorDrawable
                && ((ColorDrawable) background).getColor() == Color.parseColor("#E8505B"));
        // The reused row must take taps again, since the pending packet can be claimed.
        assertTrue(holder.mBinding.layoutRedPacket.hasOnClickListeners());
    }
}
