/*
 * Shows the red packet dialog over a bare FragmentActivity and checks its input rules through the
 * views in mBinding. While typing, the diamond total is cut to 1000 with a toast and the packet
 * count to 10 without one. On submit, fewer than 50 diamonds or 3 packets draws a toast, and an
 * empty field draws none. replaceBlank is checked on its own.
 */
package com.yy.leopard.business.msg.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomSendRedPacketDialogTest {

    /**
     * Created with createInstance("1001", 1) and shown in setUp before each test, so its binding
     * exists when a test types into it.
     */
    private ChatRoomSendRedPacketDialog dialog;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog = ChatRoomSendRedPacketDialog.createInstance("1001", 1);
        dialog.show(activity.getSupportFragmentManager());
        idle();
    }

    /**
     * Runs the tasks queued on the main looper, so the work of the text watchers and any toast are
     * done before the assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets both fields, then taps the confirm view; the toast afterwards, or its absence, is the
     * dialog's answer.
     */
    private void fillAndSubmit(String diamonds, String count) {
        dialog.mBinding.etDiamond.setText(diamonds);
        dialog.mBinding.etCount.setText(count);
        dialog.mBinding.tvSure.performClick();
        idle();
    }

    @Test
    public void anAmountOver1000IsCutTo1000WhileTyping() {
        dialog.mBinding.etDiamond.setText("2500");
        idle();
        assertEquals("1000", dialog.mBinding.etDiamond.getText().toString());
        // 4 is the length of 1000: the cursor is placed after the cut text.
        assertEquals(4, dialog.mBinding.etDiamond.getSelectionStart());
        assertEquals("单次支付总额不可超过1000宝石", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCountOver10IsCutTo10WithoutAToast() {
        dialog.mBinding.etCount.setText("25");
        idle();
        assertEquals("10", dialog.mBinding.etCount.getText().toString());
        // Robolectric resets toasts between tests, so null means this edit showed none.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void fewerThan50DiamondsAreRefused() {
        fillAndSubmit("49", "5");
        assertEquals("至少发送50宝石哦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fewerThan3PacketsAreRefused() {
        fillAndSubmit("300", "2");
        assertEquals("至少发送3个红包哦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyFieldSendsNothing() {
        fillAndSubmit("", "5");
        // No toast after either submit shows that an empty field is turned away silently.
        assertNull(ShadowToast.getLatestToast());
        fillAndSubmit("100", "");
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void theGreetingLosesEveryBlank() {
        // Spaces, tabs and newlines anywhere are removed, and a null or all-blank input gives an
        // empty string.
        assertEquals("恭喜发财大吉大利", ChatRoomSendRedPacketDialog.replaceBlank(" 恭喜 发财\t大吉\n大利 "));
        assertEquals("", ChatRoomSendRedPacketDialog.replaceBlank("  \n"));
        assertEquals("", ChatRoomSendRedPacketDialog.replaceBlank(null));
    }
}
