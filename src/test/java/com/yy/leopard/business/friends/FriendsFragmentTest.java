/*
 * Starts the whole MainActivity, switches to the message tab and checks the inbox against the
 * local message store. The first test writes one message through MessageBeanDaoUtil before start.
 * It lays the inbox out at a fixed size so it has a row to click, then expects ChatActivity with
 * that conversation as a parcelable. The second test opens FollowActivity from the tab's follow
 * shortcut and checks its selected page title and back button. Each test points leopard.host at a
 * local port and runs IO-scheduled RxJava work on the calling thread.
 */
package com.yy.leopard.business.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.msg.follow.ui.FollowActivity;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.MessageBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The message tab lists the stored conversations and opens the chat of the one clicked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class FriendsFragmentTest {

    @Before
    public void setUp() {
        System.setProperty("leopard.host", "http://127.0.0.1:1");
        // Schedulers.trampoline runs each IO task on the thread that schedules it, so store reads
        // are done before the next idle returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        System.clearProperty("leopard.host");
        // reset removes the scheduler hook, so later tests get the real IO scheduler again.
        RxJavaPlugins.reset();
    }

    @Test
    public void aStoredConversationIsListedAndOpensItsChat() {
        MessageBean bean = new MessageBean();
        bean.setMsgId("m1");
        bean.setClientMsgId(1000);
        bean.setSendId("2002");
        // The receiver is the current user's id from UserUtil, so sender 2002 is the other side of
        // the conversation.
        bean.setReceiveId(UserUtil.getUidString());
        bean.setSendTime(1000);
        bean.setContent("hello from Anna");
        bean.setNickName("Anna");
        bean.setIsShow(1);
        bean.setTypeId("10001");
        // Written before MainActivity starts, so the message tab can read it when it first loads.
        MessageBeanDaoUtil.insertMessage(bean, null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // tv_home_tab2 switches to the message tab, and the idle lets it load the inbox.
        main.findViewById(R.id.tv_home_tab2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView inbox = main.findViewById(R.id.recycler_inbox);
        assertEquals(1, inbox.getAdapter().getItemCount());
        // The inbox is measured and laid out by hand at exactly 720 by 1200 pixels so that child 0
        // exists to be clicked.
        inbox.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        inbox.layout(0, 0, 720, 1200);
        // Each getNextStartedActivity call removes one started intent, so the loop empties the
        // queue and the next intent read is the click's.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the start opened itself
        }
        inbox.getChildAt(0).performClick();

        Intent chat = shadowOf(main).getNextStartedActivity();
        assertNotNull(chat);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen gets the conversation under the "MSG" extra, and its user id is the
        // sender, 2002.
        MessageInboxBean opened = chat.getParcelableExtra("MSG");
        assertEquals("2002", opened.getUserId());
    }
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theFollowShortcutOpensTheFollowPageWithItsBackMark() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_home_tab2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Activities started while MainActivity opened are drained here, so the next intent read
        // is the one the follow shortcut starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the start opened itself
        }
        main.findViewById(R.id.tv_follow).performClick();

        // The follow page is built from the intent the shortcut started, so it gets the extras
        // MainActivity put in.
        FollowActivity follow = Robolectric.buildActivity(FollowActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The page shown first must be the one titled "关注".
        assertEquals("关注", ((ViewPager) follow.findViewById(R.id.vp_pager)).getAdapter().getPageTitle(
                ((ViewPager) follow.findViewById(R.id.vp_pager)).getCurrentItem()));
        Rect back = new Rect();
        assertTrue("no back mark", follow.findViewById(R.id.iv_back).getGlobalVisibleRect(back) && back.width() > 0 && back.height() > 0);
    }
}
