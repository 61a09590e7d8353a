/*
 * Drives the sign-up and login screens under Robolectric against a LocalApiServer, whose replies
 * map holds a canned reply per path and whose seen map holds each request it received, and checks
 * what was sent and which screen opened. Tests whose names mention StandIn talk instead to the
 * LeopardServer that StandIn starts, and they register accounts over plain HTTP. setUp points the
 * app at the local server and clears the tap guards. tearDown puts back the AppConfig and Constant
 * flags, disposes pending requests and empties the user cache, so each test starts signed out with
 * the default config. The helpers idle the main looper between steps, because replies and started
 * activities only surface after it runs.
 */
package com.yy.leopard.business.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.business.setting.SettingActivity;
import com.yy.leopard.business.usergrow.activity.InputInvideCodeActivity;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.entities.User;
import com.google.gson.JsonObject;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;
import com.yy.leopard.http.HttpApiManger;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Sign-up (sex, then birthday, then /register/signUp) and login (/login/byAccount) against a server on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class SignUpAndLoginTest {
    /**
     * Shared by every test in the class: created once before the first test and stopped after the
     * last. Tests add replies to it and read the requests it has seen.
     */
    private static LocalApiServer server;
    /**
     * The isManNeedPhoneMark value in force before the test. It is saved in setUp and written back
     * in tearDown, because some tests set it to 0 or 1.
     */
    private int manNeedsPhone;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new LocalApiServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        // Runs before any activity is built, so requests reach this server even when an earlier
        // StandIn test pointed the client at another one.
        server.use();
        manNeedsPhone = AppConfig.isManNeedPhoneMark;
        // Without this, a tap in a new test could fall within a second of a tap time that an
        // earlier test left in a static field, and it would be dropped.
        StandIn.forgetTaps();
    }

    @After
    public void tearDown() {
        AppConfig.isManNeedPhoneMark = manNeedsPhone;
        // Reset to 0 so that config values loaded by one test's splash screen do not steer a later
        // test's screens.
        AppConfig.indexCollection = 0;
        AppConfig.avatarInterceptCode = 0;
        // the main screen's requests must not answer in a later test
        HttpApiManger.getInstance().disposeAll();
        // a sign-up or login here leaves its account in the app's cache: later tests start without one
        UserInfoCache.getInstance().clearUserInfo();
        // The invite-code test's config reply can turn this on. It is put back to false so later
        // main screens start without it.
        Constant.showInvitationCode = false;
    }

    /** Idles the main thread until the activity has started another one (or 10 s pass). */
    private static Intent awaitNext(Activity activity) throws InterruptedException {
        // The deadline uses real time, not looper time, because replies come from the server on
        // other threads and the loop has to sleep while they arrive.
        long end = System.currentTimeMillis() + 10_000;
        Intent next;
        // getNextStartedActivity removes the intent it returns, so this yields the first activity
        // started. While nothing has started, each round idles and sleeps 20 ms, for about 500
        // rounds at most; after that it returns null.
        while ((next = shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return next;
    }

    /** Taps made within a second of the last one are dropped as double taps: a person waits between them. */
    private static void click(View view) {
        // Moves the paused looper's clock on by 2 s, so the time since the last tap passes the
        // one-second guard. Without this, the second of two clicks in a row would be ignored as a
        // double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        // Runs whatever the click posted, such as a request being sent or a toast being shown.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a wheel of the birthday picker up by a few rows, as a finger does. */
    private static void turnWheel(View wheel) {
        // All three events share downTime t. The move goes from y 300 to y 100 over 500 ms, a
        // 200-pixel upward drag, and the release comes 500 ms later at the same point.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10, 100, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, 100, 0));
        // Runs what the touch events posted, so the wheel's scroll and listeners are done before
        // the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the man picture, checks that the intent started targets RegisterActivity with KEY_SEX
     * 0, and builds RegisterActivity from that same intent so it receives the extras the sex
     * screen gave.
     */
    private static RegisterActivity openRegisterAsAMan() {
        SelectSexActivity select = Robolectric.buildActivity(SelectSexActivity.class,
                new Intent().putExtra("SOURCE", RegisterActivity.SOURCE_DEFAULT)).setup().get();
        click(select.findViewById(R.id.iv_man));
        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        // The -1 default makes a missing extra fail this check instead of passing as 0.
        assertEquals(0, next.getIntExtra(RegisterActivity.KEY_SEX, -1));
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return register;
    }

    @Test
    public void registeringNeedsABirthdayThenSendsSexAndBirthdayAndOpensTheMainScreen() throws Exception {
        // With 0, a man can register without binding a phone, so the tap sends the request; the
        // phone test uses 1.
        AppConfig.isManNeedPhoneMark = 0;
        // A status of 0 with a token, a password and userInfo is the reply the test expects a
        // successful sign-up to get.
        server.replies.put("/register/signUp", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"token\":\"tk\",\"password\":\"pw\","
                + "\"userInfo\":{\"userId\":7001,\"nickName\":\"leo\",\"sex\":0}}}");
        RegisterActivity register = openRegisterAsAMan();

        // No wheel has been turned yet, so this tap only shows the birthday toast and starts
        // nothing.
        click(register.findViewById(R.id.btn_register));
        assertTrue(ShadowToast.showedToast("请先选择生日"));
        assertNull(shadowOf(register).getNextStartedActivity());

        // Turning the year wheel is what counts as choosing a birthday, so the next tap sends the
        // request.
        turnWheel(register.findViewById(R.id.pv_year));
        click(register.findViewById(R.id.btn_register));
        Intent next = awaitNext(register);

        String request = server.seen.get("/register/signUp");
        assertNotNull("no sign-up request", request);
        assertTrue(request, request.contains("sex=0"));
        // Month and day may have one or two digits, as in 1995-8-1. The (?s) flag lets .* cross
        // line breaks in the recorded request.
        assertTrue(request, request.matches("(?s).*birthday=\\d{4}-\\d{1,2}-\\d{1,2}.*"));
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // RegisterActivity finishes itself once it has opened the main screen.
        assertTrue(register.isFinishing());
    }

    @Test
    public void aWomanWhoSignsUpIsAskedForAnInviteCodeWhenTheConfigSaysSo() throws Exception {
        // showInvitationCode 1 is the setting under test. netSafetyFirst "n" serves as a marker
        // that tells the test when the config reply has been applied.
        server.replies.put("/app/config", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"showInvitationCode\":1,"
                + "\"officialId\":[],\"netSafetyFirst\":\"n\"}}");
        server.replies.put("/register/signUp", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"token\":\"tk\",\"password\":\"pw\","
                + "\"userInfo\":{\"userId\":7003,\"nickName\":\"amy\",\"sex\":1}}}");
        // The splash screen fetches /app/config. The wait below ends when netSafetyFirst holds
        // "n", the sign that the config has been stored in AppConfig.
        Robolectric.buildActivity(SplashActivity.class).setup();
        LocalApiServer.idleUntil(() -> "n".equals(AppConfig.netSafetyFirst));

        // Built directly with KEY_SEX 1, so the sex screen is skipped.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                new Intent().putExtra(RegisterActivity.KEY_SEX, 1)).setup().get();
        turnWheel(register.findViewById(R.id.pv_year));
        click(register.findViewById(R.id.btn_register));
        Intent next = awaitNext(register);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Built from the intent that RegisterActivity started, so it gets the extras a fresh
        // sign-up passes.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder opened = new StringBuilder();
        // Drains every activity the main screen started and records each class name, or the action
        // for an implicit intent, so a failed assertion lists everything that opened.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            opened.append(i.getComponent() == null ? i.getAction() : i.getComponent().getClassName()).append(' ');
        }
        assertTrue(opened.toString(), opened.toString().contains(InputInvideCodeActivity.class.getName()));
    }

    @Test
    public void aManWhoMustBindAPhoneGoesToThePhoneScreenWithoutARequest() {
        // With 1, a man must bind a phone first, so the register tap goes straight to
        // InputPhoneActivity.
        AppConfig.isManNeedPhoneMark = 1;
        RegisterActivity register = openRegisterAsAMan();
        turnWheel(register.findViewById(R.id.pv_year));
        click(register.findViewById(R.id.btn_register));

        // No awaitNext here: the tap itself starts the phone screen, so there is no reply to wait
        // for.
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(InputPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertNull(server.seen.get("/register/signUp"));
    }

    @Test
    public void theLoginButtonNeedsBothFieldsAndSendsThem() throws Exception {
        server.replies.put("/login/byAccount", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,"
                + "\"userInfo\":{\"userId\":7002,\"nickName\":\"amy\",\"sex\":1}}}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra(LoginActivity.SOURCE, LoginActivity.SOURCE_DEFAULT)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText account = login.findViewById(R.id.et_account);
        EditText password = login.findViewById(R.id.et_password);
        View button = login.findViewById(R.id.btn_login);

        // The button is enabled only when both fields hold text, so an empty password keeps it
        // off.
        account.setText("7002");
        password.setText("");
        assertFalse(button.isEnabled());
        password.setText("secret1");
        assertTrue(button.isEnabled());

        click(button);
        Intent next = awaitNext(login);
        String request = server.seen.get("/login/byAccount");
        assertNotNull("no login request", request);
        // The account field is sent as the form field userName, and the password as password.
        assertTrue(request, request.contains("userName=7002"));
        assertTrue(request, request.contains("password=secret1"));
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Login passes KEY_FROM 2 inside its DATA bundle; the lost-session test opens the main
        // screen with 1.
        assertEquals(2, next.getBundleExtra("DATA").getInt("KEY_FROM"));
    }

    @Test
    public void aRefusedLoginShowsTheServersMessageAndStays() throws Exception {
        // code 0 with a data status of 3 is a refused login, and toastMsg is the text the screen
        // is expected to show.
        server.replies.put("/login/byAccount", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":3,\"toastMsg\":\"密码错误\"}}");
        // Built without a SOURCE extra, unlike the test above.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText("7002");
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong");
        click(login.findViewById(R.id.btn_login));

        // The reply arrives on another thread, so the test waits for the toast itself. The
        // assertion after it repeats the check, so a timeout still fails the test.
        LocalApiServer.idleUntil(() -> ShadowToast.showedToast("密码错误"));
        // String.valueOf turns a missing request into "null", so the check fails instead of
        // throwing.
        assertTrue(String.valueOf(server.seen.get("/login/byAccount")).contains("password=wrong"));
        assertTrue(ShadowToast.showedToast("密码错误"));
        assertNull(shadowOf(login).getNextStartedActivity());
        // A refused login keeps the screen open for another try.
        assertFalse(login.isFinishing());
    }

    @Test
    public void aBannedAccountIsOfferedTheAppeal() throws Exception {
        // status -10004 is the banned-account case, and the userId in userInfo is what the appeal
        // screen should receive.
        server.replies.put("/login/byAccount", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":-10004,"
                + "\"userInfo\":{\"userId\":7004,\"nickName\":\"bob\"}}}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText("7004");
        ((EditText) login.findViewById(R.id.et_password)).setText("secret1");
        click(login.findViewById(R.id.btn_login));

        // The dialog is polled until its view exists; its confirm button is what starts the
        // appeal.
        LocalApiServer.idleUntil(() -> findConfirm(login) != null);
        findConfirm(login).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(AccountComplaintActivity.class.getName(), next.getComponent().getClassName());
        // The User extra must carry the userId from the reply, 7004.
        assertEquals(7004, ((User) next.getSerializableExtra("User")).getUserId());
    }

    /** The confirm button of the dialog the screen shows, or null while none is shown. */
    private static View findConfirm(LoginActivity login) {
        // Only fragments that already have a view are checked. A dialog whose view is not yet
        // built is skipped, so the caller's poll keeps waiting.
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            // The first DialogFragment holding btn_confirm wins; all other fragments are passed
            // over.
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(R.id.btn_confirm) != null) {
                return f.getView().findViewById(R.id.btn_confirm);
            }
        }
        return null;
    }

    /** Idles the main thread until the activity has started one of this class (or 10 s pass); its intent or null. */
    private static Intent awaitStarted(Activity activity, Class<?> cls) throws InterruptedException {
        // Unlike awaitNext, this consumes and drops every started intent that is not cls,
        // including implicit ones without a component, so other screens do not end the wait. It
        // returns null after 10 s.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void onTheServerStandInANewManIsAskedForHisHeadImageThenHisTags() throws Exception {
        // Registers a man over HTTP as another client would. userInfo.userId and password from the
        // reply become the login fields.
        JsonObject account = StandIn.post("/register/signUp", "sex=0&birthday=1995-8-1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View loginButton = splash.findViewById(R.id.btn_login);
        // Waits both for the splash login button to be shown and for the server's config to set
        // indexCollection to 1.
        LocalApiServer.idleUntil(() -> loginButton.getVisibility() == View.VISIBLE && AppConfig.indexCollection == 1);
        click(loginButton);
        // The login screen is built from the intent splash started, so it keeps that intent's
        // extras.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText(account.getAsJsonObject("userInfo").get("userId").getAsString());
        ((EditText) login.findViewById(R.id.et_password)).setText(account.get("password").getAsString());
        click(login.findViewById(R.id.btn_login));

        // awaitNext supplies the intent for the main screen; the head-image screen is then awaited
        // from the main screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, awaitNext(login)).setup().get();
        // awaitStarted passes over any other screens the main screen opens before this one.
        Intent head = awaitStarted(main, UploadPortraitActivity.class);
        assertNotNull("the head image screen did not open", head);
        UploadPortraitActivity portrait = Robolectric.buildActivity(UploadPortraitActivity.class, head).setup().get();
        TextView skip = portrait.findViewById(R.id.navi_right_btn);
        // The skip button must be shown, and its text must equal the expected word exactly.
        assertTrue("the skip button has no word", skip.isShown() && skip.getText().toString().equals("跳过"));
        click(skip);
        // Skipping the head image leads straight to CollectionActivity.
        assertEquals(CollectionActivity.class.getName(), shadowOf(portrait).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onTheServerStandInALostSessionReturnsToTheLoginScreen() throws Exception {
        // signIn saves the account as the app's current user, so MainActivity starts as if already
        // logged in.
        User me = StandIn.signIn(0);
        // the account is deleted on another phone: the app's token no longer counts
        StandIn.post("/user/delete", "token=" + me.getToken());
        // Opens the main screen with KEY_FROM 1 in its DATA bundle, not the 2 that login passes.
        Bundle data = new Bundle();
        data.putInt("KEY_FROM", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("DATA", data)).setup().get();
        // The main screen's requests carry a token the server no longer accepts. The test passes
        // only once that leads to LoginActivity.
        assertNotNull("the login screen did not open", awaitStarted(main, LoginActivity.class));
    }

    @Test
    public void afterALogoutTheNextStartOffersLoginInsteadOfTheMainScreen() throws Exception {
        StandIn.signIn(0);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Logout first shows a dialog, and the loop below taps its left button.
        settings.findViewById(R.id.btn_logout_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Any fragment whose view holds tv_dialog_left gets its left button tapped; the assertion
        // then reads the started intent without idling.
        for (Fragment f : settings.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.tv_dialog_left) != null) {
                f.getView().findViewById(R.id.tv_dialog_left).performClick();
            }
        }
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // the app is started again: the account is read from the database
        ReflectionHelpers.setField(UserInfoCache.getInstance(), "user", null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Gives splash's requests a second to return before the test checks that it stayed.
        StandIn.settle();
        assertNull("the main screen opened", shadowOf(splash).getNextStartedActivity());
        // The splash screen shows its own login button instead.
        assertTrue(splash.findViewById(R.id.btn_login).isShown());
    }

    @Test
    public void onTheServerStandInTheAppealIsToldNoCodeCanBeSent() throws Exception {
        JsonObject account = StandIn.post("/register/signUp", "sex=0&birthday=1995-8-1");
        User user = new User();
        // Only the userId is set; this screen is given no token or password.
        user.setUserId(account.getAsJsonObject("userInfo").get("userId").getAsLong());
        AccountComplaintActivity appeal = Robolectric.buildActivity(AccountComplaintActivity.class,
                new Intent().putExtra("User", user)).setup().get();
        ((EditText) appeal.findViewById(R.id.et_phone)).setText("13800138000");
        click(appeal.findViewById(R.id.btn_get_mark));
        // Waits until the code request has come back and the failure toast has been shown.
        LocalApiServer.idleUntil(() -> ShadowToast.showedToast("短信发送失败"));
        assertTrue(ShadowToast.showedToast("短信发送失败"));
    }

    @Test
    public void theSexChoicesShowManAndWoman() {
        SelectSexActivity select = Robolectric.buildActivity(SelectSexActivity.class).setup().get();
        // The labels are compared exactly as they appear over each picture.
        assertEquals("男", wordOver(select.findViewById(R.id.iv_man)));
        assertEquals("女", wordOver(select.findViewById(R.id.iv_woman)));
    }

    /** The word shown over a picture button (a text beside it in its own frame), or null. */
    private static String wordOver(View picture) {
        // The label is looked for among the picture's siblings in its parent frame.
        ViewGroup frame = (ViewGroup) picture.getParent();
        for (int i = 0; i < frame.getChildCount(); i++) {
            // Returns the first shown TextView in child order. Hidden ones are skipped, and the
            // method returns null if none is shown.
            if (frame.getChildAt(i) instanceof TextView && frame.getChildAt(i).isShown()) {
                return ((TextView) frame.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }
}
