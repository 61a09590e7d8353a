/*
 * Robolectric tests of ModifyPwdActivity and of the account safety page that leads to it. One
 * LocalApiServer serves the whole class: startServer creates it, setUp calls use on it before
 * every test, and stopServer stops it. Tests fill its replies map and read the request bodies it
 * records in seen, keyed by path. The old password is never typed; it comes from the User saved in
 * UserInfoCache before the activity is built, and forgetUser clears that user after each test.
 */
package com.yy.leopard.business.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.setting.SettingAccountSafeActivity;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.db.utils.UserDaoUtil;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.LocalApiServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Changing the password sends the stored old one with a new one of at least six characters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class ModifyPwdActivityTest {
    /**
     * Static so the class-level start and stop methods can reach it; every test talks to this one
     * instance.
     */
    private static LocalApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new LocalApiServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        // use runs before each test, not just once after the server is created.
        server.use();
    }

    @After
    public void forgetUser() {
        UserInfoCache.getInstance().clearUserInfo();
    }

    private static ModifyPwdActivity openWithPassword(String password) {
        // Saves a bare user, id 7003, with the given password into the cache before building the
        // screen, which takes the old password from it. Passing null gives the missing-password
        // case.
        User user = new User();
        user.setUserId(7003);
        user.setPassword(password);
        UserInfoCache.getInstance().saveUserInfo(user);
        return Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
    }

    /** Whether the screen showed this toast (toasts are posted to the main thread). */
    private static boolean showed(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.showedToast(text);
    }

    @Test
    public void withoutTheOldPasswordNothingIsSent() {
        // With no stored old password the save is refused before any request is made, so seen
        // stays empty.
        ModifyPwdActivity screen = openWithPassword(null);
        ((EditText) screen.findViewById(R.id.et_new_password)).setText("abc1234");
        screen.findViewById(R.id.navi_right_btn).performClick();
        assertTrue(showed("旧密码获取失败"));
        assertTrue(server.seen.isEmpty());
    }

    @Test
    public void aNewPasswordNeedsSixCharactersAndIsSentWithTheOldOne() throws Exception {
        ModifyPwdActivity screen = openWithPassword("old123");
        EditText newPassword = screen.findViewById(R.id.et_new_password);
        // "12345" has five characters, one short of six, so the save shows the wrong-password
        // toast and no updatePassword request is recorded.
        newPassword.setText("12345");
        screen.findViewById(R.id.navi_right_btn).performClick();
        assertTrue(showed("请填写正确的新密码"));
        assertNull(server.seen.get("/setting/updatePassword"));

        // The success reply is put in place only now; then the seven-character "abc1234" is sent.
        // The recorded body must hold the stored old password and the new one as form fields.
        server.replies.put("/setting/updatePassword", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0}}");
        newPassword.setText("abc1234");
        screen.findViewById(R.id.navi_right_btn).performClick();
        LocalApiServer.idleUntil(screen::isFinishing);
        String request = server.seen.get("/setting/updatePassword");
        assertTrue(request, request.contains("oldPassword=old123"));
        assertTrue(request, request.contains("newPassword=abc1234"));
        assertTrue(showed("密码修改成功"));
    }

    @Test
    public void theTitleBarShowsItsTitleAndSaveButton() {
        ModifyPwdActivity screen = openWithPassword("old123");
        TextView save = screen.findViewById(R.id.navi_right_btn);
        assertEquals("保存", save.getText().toString());
        // A width and height above zero mean the button was laid out with room, not merely present
        // in the view tree.
        assertTrue(save.isShown() && save.getWidth() > 0 && save.getHeight() > 0);
        TextView title = screen.findViewById(R.id.navi_center_bth);
        assertTrue(title.isShown() && title.getWidth() > 0 && title.getText().toString().equals("修改密码"));
    }

    @Test
    public void theAccountPageShowsItsTitleAndThePasswordEntryThatLeadsToIt() {
        SettingAccountSafeActivity safe = Robolectric.buildActivity(SettingAccountSafeActivity.class).setup().get();
        TextView title = safe.findViewById(R.id.navi_center_bth);
        assertTrue(title.isShown() && title.getWidth() > 0 && title.getText().toString().equals("账号安全"));
        TextView entry = safe.findViewById(R.id.tv_setting_password);
        assertTrue(entry.isShown() && entry.getWidth() > 0 && entry.getText().toString().equals("修改密码"));
        safe.findViewById(R.id.rl_setting_password).performClick();
        // The password entry starts ModifyPwdShowActivity, not ModifyPwdActivity directly.
        assertEquals(ModifyPwdShowActivity.class.getName(), shadowOf(safe).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterThePasswordChangeTheAppStillStartsSignedInWithTheNewOne() throws Exception {
        User user = new User();
        user.setUserId(7005);
        user.setToken("tk7005");
        user.setPassword("old123");
        // The user is marked current and given a token, so it is the stored account that
        // UserDaoUtil.getCurrentUser reads back.
        user.setIsCurrentUser(1);
        UserInfoCache.getInstance().saveUserInfo(user);
        server.replies.put("/setting/updatePassword", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0}}");
        // Built without openWithPassword, so the screen takes old123 from the user cached just
        // above.
        ModifyPwdActivity screen = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_new_password)).setText("abc1234");
        screen.findViewById(R.id.navi_right_btn).performClick();
        // the next start reads the account stored as current
        LocalApiServer.idleUntil(() -> UserDaoUtil.getCurrentUser() != null && "abc1234".equals(UserDaoUtil.getCurrentUser().getPassword()));
        // Reads the password again after the wait, so a null current user fails as an assertion
        // rather than as a NullPointerException.
        assertEquals("abc1234", UserDaoUtil.getCurrentUser() == null ? null : UserDaoUtil.getCurrentUser().getPassword());
    }
}
