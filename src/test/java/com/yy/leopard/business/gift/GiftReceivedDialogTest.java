/*
 * Opens SettingAboutUsActivity as a screen other than the chat and hands SpecialChatHandler a type
 * -10013 chat from Lily whose ext carries a gift record and a tip. It then finds the
 * GiftReceivedDialog added to that screen and checks that its views show both the sender's name
 * and the tip.
 */
package com.yy.leopard.business.gift;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.setting.SettingAboutUsActivity;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.socketio.chathandler.SpecialChatHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A gift pushed to her while she is on a screen other than the chat opens the received-gift dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class GiftReceivedDialogTest {

    @Test
    public void aGiftReceivedOutsideTheChatShowsItsSenderAndTip() {
        SettingAboutUsActivity screen = Robolectric.buildActivity(SettingAboutUsActivity.class).setup().get();
        Chat chat = new Chat();
        chat.setType("-10013");
        chat.setFrom("2002");
        chat.setNickname("Lily");
        chat.setExt("{\"giftPackageRecordId\":\"r1\",\"showOnce\":1,\"receiveGiftTips\":\"送你一朵花\"}");
        new SpecialChatHandler(chat).handleSpecialChat(null);
        // Idles the main looper so that anything the handler posted to the main thread has run
        // before the fragments are read.
        ShadowLooper.idleMainLooper();

        GiftReceivedDialog dialog = null;
        // Keeps the last GiftReceivedDialog found, since the assertions need only one.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof GiftReceivedDialog) dialog = (GiftReceivedDialog) f;
        }
        assertNotNull(dialog);
        View root = dialog.getView();
        assertTrue(showsText(root, "Lily"));
        assertTrue(showsText(root, "送你一朵花"));
    }

    private static boolean showsText(View view, String text) {
        // Walks the tree depth first. contains, not equals, lets a label that wraps the name or
        // tip in more text still match.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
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
}
