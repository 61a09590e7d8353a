/*
 * Checks that the pay-intercept holder's send button starts PayInterceptH5Activity with KEY_FROM
 * 17, then hides the panel and takes it out of its parent. The holder runs on a bare
 * FragmentActivity, is bound to partner 2002, and its root sits in a plain FrameLayout that plays
 * the chat's bottom area.
 */
package com.yy.leopard.business.msg.chat.holders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.pay.PayInterceptH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The pay-intercept panel's send button opens the VIP page for that user and the panel slides away. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class ChatInitiativeInterceptHolderTest {

    @Test
    public void sendOpensTheVipPageAndClosesThePanel() {
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout bottom = new FrameLayout(chat);
        ChatInitiativeInterceptHolder holder = new ChatInitiativeInterceptHolder(chat);
        // The root needs a parent because the last assertion checks that the panel removes itself
        // from it once hidden.
        bottom.addView(holder.getRootView());
        holder.setData(new MessageInboxBean("2002", "Anna", ""));

        // getNextStartedActivity returns the intent the click recorded on the activity's shadow.
        // The click must start the page at once, before any looper time passes.
        holder.getRootView().findViewById(R.id.chat_btn_send_msg).performClick();
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(PayInterceptH5Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals(17, opened.getIntExtra("KEY_FROM", 0));

        // The panel slides away on the main looper. One second of looper time lets that finish
        // before visibility and child count are read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, holder.getRootView().getVisibility());
        assertEquals(0, bottom.getChildCount());
    }
}
