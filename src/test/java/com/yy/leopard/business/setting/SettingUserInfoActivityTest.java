/*
 * Robolectric tests for the profile settings screen. Each test opens the screen, taps a row, acts
 * in the dialog or screen that the row opens, and checks what the row shows afterwards. Two tests
 * use this class's `LocalApiServer`: it is started once for the class and put in use before every
 * test, `replies` maps a request path to the canned reply body, and `seen` maps a path to the body
 * that was last sent to it. The other two tests sign in through the `StandIn` server and clear the
 * cached user themselves at the end. Every test waits for the first load, idles the main looper
 * for two seconds and only then taps. Dialog views are reached through `dialogButton`.
 */
package com.yy.leopard.business.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonParser;
import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.space.activity.VoiceSignatureActivity;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The profile settings screen: a value picked in a row's dialog is sent and then shows in the row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class SettingUserInfoActivityTest {
    /**
     * Shared by every test in the class. It is created in `startServer` and stopped in
     * `stopServer`.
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
    public void use() {
        // Runs before every test, so each test starts with this class's server in use.
        server.use();
    }

    /** The view with this id in a dialog that the screen shows, or null. */
    private static <T extends View> T dialogButton(SettingUserInfoActivity screen, int id) {
        // Walks all fragments of the screen and returns the first dialog fragment whose view holds
        // the id. It returns null when no shown dialog has the id, and the waits after a confirm
        // rely on that to detect that the dialog has closed.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(id) != null) {
                return f.getView().findViewById(id);
            }
        }
        return null;
    }

    @Test
    public void aPickedHeightShowsInItsRow() throws Exception {
        // A height of 0 and an empty `heightAndUnit` make the row start without a value, so the
        // text checked at the end can only come from the picked height.
        server.replies.put("/setting/getUserSettingInfor", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,"
                + "\"userInfo\":{\"nickName\":\"leo\",\"height\":0,\"heightAndUnit\":\"\",\"completePercent\":40}}}");
        server.replies.put("/setting/updateInfo", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"completePercent\":50}}");
        SettingUserInfoActivity screen = Robolectric.buildActivity(SettingUserInfoActivity.class,
                new Intent().putExtra("SOURCE", 0)).setup().get();
        TextView nickname = screen.findViewById(R.id.tv_nickname);
        // The nickname "leo" appears only after the settings reply has been applied, so this wait
        // marks the end of the first load.
        LocalApiServer.idleUntil(() -> "leo".contentEquals(nickname.getText()));

        // Runs two seconds of posted main-thread work before the first tap, so work that was
        // delayed during loading is already done.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.findViewById(R.id.rl_setting_height).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View wheel = dialogButton(screen, R.id.pv_height);
        long t = SystemClock.uptimeMillis();
        // A drag from y 300 to y 100, spread over one second, turns the height wheel away from its
        // starting value. The test does not fix which value results; it reads the value back from
        // the request instead.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10, 100, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, 100, 0));
        shadowOf(Looper.getMainLooper()).idle();
        dialogButton(screen, R.id.tv_height_dialog_confirm).performClick();
        LocalApiServer.idleUntil(() -> dialogButton(screen, R.id.tv_height_dialog_confirm) == null);

        // `seen` holds the form body that the screen posted to `/setting/updateInfo`. A null here
        // means the confirm sent nothing.
        String sent = server.seen.get("/setting/updateInfo");
        assertNotNull(sent);
        // `(?s)` lets `.` match across line breaks, and the digits after `height=` are captured.
        // For example, a body holding `height=172&...` yields "172", so the row must read "172cm".
        // If there is no match, `replaceAll` returns the whole body and the assertion fails.
        String height = sent.replaceAll("(?s).*height=(\\d+).*", "$1");
        assertEquals(height + "cm", ((TextView) screen.findViewById(R.id.tv_height)).getText().toString());
    }

    @Test
    public void confirmingTheBirthdayAsShownKeepsItsConstellation() throws Exception {
        server.replies.put("/setting/getUserSettingInfor", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,"
                + "\"userInfo\":{\"nickName\":\"leo\",\"birthday\":\"1995-4-1\",\"completePercent\":40}}}");
        // Confirming the birthday without changing it must still lead the constellation row to the
        // sign of the loaded birthday, 白羊座.
        server.replies.put("/setting/updateInfo", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0}}");
        SettingUserInfoActivity screen = Robolectric.buildActivity(SettingUserInfoActivity.class,
                new Intent().putExtra("SOURCE", 0)).setup().get();
        TextView nickname = screen.findViewById(R.id.tv_nickname);
        LocalApiServer.idleUntil(() -> "leo".contentEquals(nickname.getText()));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.findViewById(R.id.rl_setting_birthday).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialogButton(screen, R.id.tv_birthday_dialog_confirm).performClick();
        LocalApiServer.idleUntil(() -> dialogButton(screen, R.id.tv_birthday_dialog_confirm) == null);

        assertEquals("白羊座", ((TextView) screen.findViewById(R.id.tv_constellation)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onTheServerStandInAWomanWithoutAVoiceSignatureCanRecordOne() throws Exception {
        // The returned user carries the token that is later used to upload and save her recording
        // directly against the server.
        User her = StandIn.signIn(1);
        SettingUserInfoActivity screen = Robolectric.buildActivity(SettingUserInfoActivity.class).setup().get();
        TextView voice = screen.findViewById(R.id.tv_voice_signature);
        // The prompt 请上传 shows once her profile has loaded without a voice signature. The state
        // mark beside it must stay gone.
        LocalApiServer.idleUntil(() -> "请上传".contentEquals(voice.getText()));
        assertEquals("请上传", voice.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.view_voice_signature_state).getVisibility());
        View row = screen.findViewById(R.id.rl_setting_auido_sign);
        assertTrue(row.isShown() && row.getWidth() > 0 && row.getHeight() > 0);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        row.performClick();
        // The screen starts `VoiceSignatureActivity` rather than showing it in place. The
        // recording page is built from that same intent, so any extras it needs reach it.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VoiceSignatureActivity.class.getName(), next.getComponent().getClassName());
        // the recording page offers its hold-to-record button, not a text box
        VoiceSignatureActivity record = Robolectric.buildActivity(VoiceSignatureActivity.class, next).setup().get();
        LocalApiServer.idleUntil(() -> record.findViewById(R.id.iv_voice) != null);
        View hold = record.findViewById(R.id.iv_voice);
        assertTrue(hold.isShown() && hold.getWidth() > 0 && hold.getHeight() > 0);
        TextView title = record.findViewById(R.id.navi_center_bth);
        assertEquals("语音签名", title.getText().toString());
        assertTrue(StandIn.onScreen(title));

        // once her recording is uploaded and saved (as VoiceSignatureModel does), her page marks it, under review or not
        String she = "token=" + her.getToken();
        // A multipart form with a `voiceTime` of 7 and a one-byte `voice` file. The `id` in the
        // reply's `data` is the `voiceId` passed to `saveVoiceSignature`.
        RequestBody recording = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("voiceTime", "7")
                .addFormDataPart("voice", "v.aac", RequestBody.create(null, new byte[]{1})).build();
        String id = JsonParser.parseString(new OkHttpClient().newCall(new Request.Builder().post(recording)
                .url(StandIn.use().url() + "/upload/uploadAudio?" + she).build()).execute().body().string())
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        StandIn.post("/voiceSignature/saveVoiceSignature", she + "&voiceId=" + id);
        // A new screen instance asks the server again, so its mark reflects the saved signature
        // and not state held from the first screen.
        SettingUserInfoActivity again = Robolectric.buildActivity(SettingUserInfoActivity.class).setup().get();
        TextView mark = again.findViewById(R.id.view_voice_signature_state);
        LocalApiServer.idleUntil(mark::isShown);
        assertEquals("已上传", mark.getText().toString());
        assertTrue(StandIn.onScreen(mark));
        // This class has no `@After` hook, so the test clears the user that `StandIn.signIn`
        // cached itself.
        UserInfoCache.getInstance().clearUserInfo();
    }

    @Test
    public void onTheServerStandInConfirmingTheIncomeWheelAsShownSavesItsBand() throws Exception {
        StandIn.signIn(0);
        SettingUserInfoActivity screen = Robolectric.buildActivity(SettingUserInfoActivity.class).setup().get();
        // Waits until the nickname row has any text, which means the signed-in user's settings
        // have arrived.
        LocalApiServer.idleUntil(() -> ((TextView) screen.findViewById(R.id.tv_nickname)).length() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.findViewById(R.id.rl_setting_earning).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The income dialog uses the same confirm id as the height dialog. Confirming without
        // turning the wheel saves the band the wheel shows first, and the row must then read
        // 3000元以下/月.
        dialogButton(screen, R.id.tv_height_dialog_confirm).performClick();
        TextView income = screen.findViewById(R.id.tv_income);
        LocalApiServer.idleUntil(() -> income.length() > 0);
        assertEquals("3000元以下/月", income.getText().toString());
        UserInfoCache.getInstance().clearUserInfo();
    }
}
