/*
 * Robolectric tests of the nickname input filter and the save checks on SettingNicknameActivity.
 * Each test opens the screen with "leo" through a class-wide LocalApiServer. A save sends
 * /setting/updateNickname only when every check passes, and it finishes the screen with result
 * code 2 and the new name.
 */
package com.yy.leopard.business.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.http.LocalApiServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The nickname screen keeps letters, digits and Hanzi only, at most 14 units (a Hanzi counts 2), at least 2 to save. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class SettingNicknameActivityTest {
    private static LocalApiServer server;
    private SettingNicknameActivity screen;
    private EditText name;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new LocalApiServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void open() {
        server.use();
        // Starting from "leo" means saving without an edit hits the unchanged check.
        screen = Robolectric.buildActivity(SettingNicknameActivity.class, new Intent().putExtra("nickName", "leo")).setup().get();
        name = screen.findViewById(R.id.et_nickname);
    }

    /** Whether the screen showed this toast (toasts are posted to the main thread). */
    private static boolean showed(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.showedToast(text);
    }

    private void save() {
        screen.findViewById(R.id.navigation_bar_save).performClick();
    }

    @Test
    public void otherSignsAreDroppedWithAHint() {
        name.setText("amy_2!");
        // "amy_2!" becomes "amy2", because both "_" and "!" are dropped.
        assertEquals("amy2", name.getText().toString());
        assertTrue(showed("昵称只允许输入汉字，字母和数字哦~"));
    }

    @Test
    public void aNameOverFourteenUnitsIsCut() {
        // Eight Hanzi count 16 units, so the name is cut to seven (14 units). Sixteen letters are
        // likewise cut to fourteen.
        name.setText("一二三四五六七八");
        assertEquals("一二三四五六七", name.getText().toString());
        assertTrue(showed("超过限定长度哦~"));
        name.setText("abcdefghijklmnop");
        assertEquals("abcdefghijklmn", name.getText().toString());
    }

    @Test
    public void savingNeedsAChangedNameOfTwoUnits() throws Exception {
        // The checks are unchanged, then empty, then too short, and none of them sends a request.
        save();
        assertTrue(showed("昵称没有修改"));
        name.setText("");
        save();
        assertTrue(showed("请填写昵称"));
        name.setText("a");
        save();
        assertTrue(showed("输入长度不够~"));
        assertTrue(server.seen.isEmpty());

        server.replies.put("/setting/updateNickname", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0}}");
        // Two Hanzi count 4 units, which passes the minimum of 2.
        name.setText("小美");
        save();
        LocalApiServer.idleUntil(screen::isFinishing);
        assertTrue(server.seen.get("/setting/updateNickname").contains("nickname=小美"));
        // The screen finishes with result code 2 and returns the name under "nickname".
        assertEquals(2, shadowOf(screen).getResultCode());
        assertEquals("小美", shadowOf(screen).getResultIntent().getStringExtra("nickname"));
    }
}
