/*
 * Opens RedPacketDialog in a bare FragmentActivity with an empty packet, one greeting and an empty
 * message. It then moves the main looper's clock on three seconds so the opening animation has
 * played before the receive button is checked.
 */
package com.yy.leopard.business.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.msg.chat.bean.RedPacketBean;
import com.yy.leopard.entities.MessageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** A red packet opens with its animation and, once it has played, offers the packet to receive. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class RedPacketDialogTest {

    @Test
    public void theOpenedPacketPlaysItsAnimationThenOffersTheReward() {
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RedPacketDialog dialog = RedPacketDialog.createInstance(new RedPacketBean(),
                new ArrayList<>(Arrays.asList("恭喜发财")), new MessageBean());
        dialog.show(room.getSupportFragmentManager());
        // idleFor advances the looper clock and runs every task due within those three seconds,
        // including the animation's delayed steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.tv_receive).getVisibility());
    }
}
