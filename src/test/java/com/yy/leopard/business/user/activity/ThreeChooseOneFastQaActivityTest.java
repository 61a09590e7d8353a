/*
 * Plays a woman answering an invited voice question. The screen is opened through openActivity
 * from a bare FragmentActivity, and the microphone is pressed with synthetic touch events. The
 * recorder service is created and started by hand from the service intents the screen sends. The
 * shadow AudioRecord source sleeps 20 ms per read, so recording time passes in real time. runUntil
 * keeps delivering service commands and idling the main looper until a condition holds. The
 * upload, answer and notice requests are then checked in the bodies the LocalApiServer saw.
 * tearDown destroys the service and the screen, then idles about half a second for late callbacks
 * before resetting the audio source, the auth state and the cached user.
 */
package com.yy.leopard.business.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.example.audiorecorder.record.RecorderService;
import com.example.audiorecorder.record.options.AudioRecorderOptions;
import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.fastqa.girl.bean.InvitationProblemBean;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.config.UserStateConfig;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.LocalApiServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import java.nio.ByteBuffer;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A woman answers a man's invited question by voice: she holds the microphone button, the
 * recorder's file is uploaded with its length, the upload's id goes out as her answer and the man
 * is told. A press of a second or so is refused; a held press ends by itself at 15 seconds.
 * The recorder keeps time with a real Timer, so this test takes about 17 seconds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class ThreeChooseOneFastQaActivityTest {
    private static LocalApiServer server;
    private ActivityController<ThreeChooseOneFastQaActivity> screen;
    private ServiceController<RecorderService> recorder;
    /**
     * Increased for every command delivered, as Android gives each start a new id.
     */
    private int startId;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new LocalApiServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void tearDown() throws InterruptedException {
        if (recorder != null) {
            recorder.destroy();
        }
        if (screen != null) {
            // The controller walks the screen through pause and stop before destroy.
            screen.pause().stop().destroy();
        }
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ShadowAudioRecord.clearSource();
        UserStateConfig.assistantAuthState = 0;
        UserInfoCache.getInstance().clearUserInfo();
    }

    /** Hands the recorder service the commands the screen sent it, as Android does. */
    private void deliverRecorderCommands() {
        Application app = RuntimeEnvironment.getApplication();
        Intent command;
        // Each read pops a started service intent, and intents for other services are dropped. The
        // service is created once from the first recorder command, and every command, the first
        // included, is then delivered with startCommand.
        while ((command = shadowOf(app).getNextStartedService()) != null) {
            if (!RecorderService.class.getName().equals(command.getComponent().getClassName())) {
                continue;
            }
            if (recorder == null) {
                recorder = Robolectric.buildService(RecorderService.class, command).create();
            }
            recorder.withIntent(command).startCommand(0, ++startId);
        }
    }

    /** Runs the main thread and the recorder (in real time: its clock is a Timer) until the condition holds. */
    private void runUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        // Wall-clock deadline because the recorder's Timer runs in real time. The final assert
        // turns a timeout into a test failure.
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            deliverRecorderCommands();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void touch(View view, int action) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        // The event lands at the view's centre in screen coordinates, with down time and event
        // time equal.
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The value of a multipart form field. */
    private static String field(String body, String name) {
        // After name="x" and a line break, any header lines are skipped up to the blank line, and
        // the next line is captured. For example, name="voiceTime", CRLF, a Content-Type line,
        // CRLF CRLF, then 15 yields 15. The file part's header continues with ; filename= and so
        // does not match; only a plain field of that name does.
        Matcher m = Pattern.compile("name=\"" + name + "\"\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n([^\\r\\n]*)").matcher(body);
        assertTrue(name + " in " + body, m.find());
        return m.group(1);
    }

    @Test
    public void herHeldVoiceAnswerIsUploadedSentAsHerAnswerAndHeIsTold() throws Exception {
        server.use();
        User me = new User();
        me.setUserId(6002);
        me.setSex(1);
        UserInfoCache.getInstance().saveUserInfo(me);
        UserStateConfig.assistantAuthState = 1;
        // Both permissions are granted up front so the screen's permission checks pass without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the microphone gives a 640-byte frame every 20 ms, as at 16 kHz
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInDirectBuffer(ByteBuffer buffer, int sizeInBytes, boolean isBlocking) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return 0;
                }
                // Reports every requested byte as read, leaving the buffer contents untouched; an
                // interrupted sleep returns 0 bytes.
                buffer.position(buffer.position() + sizeInBytes);
                return sizeInBytes;
            }
        });
        // The id v55 in this reply must come back as ansInfo in the answer request.
        server.replies.put("/upload/uploadAudio", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,"
                + "\"id\":\"v55\",\"audioPath\":\"/voice/v55.aac\",\"time\":15}}");
        server.replies.put("/fastqa/answerQA", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,"
                + "\"integralNum\":20,\"moneyNum\":\"0.2\"}}");
        server.replies.put("/login/sendLoginActivityMsg", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0}}");

        // the invitation as the server gives it: his voice question and him
        InvitationProblemBean invitation = JSON.parseObject("{\"fastQA\":{\"queId\":\"q5\",\"queType\":2,"
                + "\"queName\":\"唱一句你最喜欢的歌\"},\"promUserInfo\":{\"userId\":7005,\"nickName\":\"Lei\","
                + "\"userIcon\":\"\",\"age\":26,\"constellation\":\"狮子\"}}", InvitationProblemBean.class);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ThreeChooseOneFastQaActivity.openActivity(home, invitation);
        // The screen is built from the very intent openActivity started, so it receives the
        // invitation as the app passes it.
        screen = Robolectric.buildActivity(ThreeChooseOneFastQaActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        ThreeChooseOneFastQaActivity answer = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("唱一句你最喜欢的歌", ((TextView) answer.findViewById(R.id.tv_question)).getText().toString());
        View mic = answer.findViewById(R.id.iv_voice);
        TextView tip = answer.findViewById(R.id.tv_voice_tip);
        View send = answer.findViewById(R.id.tv_send_voice);

        // a press let go after a second is too short: nothing to send
        touch(mic, MotionEvent.ACTION_DOWN);
        // The tip text gains this prefix only while recording. Letting go about a second later
        // must bring the too-short toast and leave send unselected.
        runUntil(() -> tip.getText().toString().startsWith("滑出按钮取消 "), 5_000);
        touch(mic, MotionEvent.ACTION_UP);
        runUntil(() -> ShadowToast.showedToast("录制时间过短"), 5_000);
        assertFalse(send.isSelected());

        // held on, the recording stops itself at 15 s and shows its length; she sends it
        touch(mic, MotionEvent.ACTION_DOWN);
        // Send becomes selected once a recording is finished. The 25-second limit covers the
        // 15-second automatic stop, after which the tip ends with :15.
        runUntil(send::isSelected, 25_000);
        assertTrue(tip.getText().toString(), tip.getText().toString().endsWith(":15"));
        touch(mic, MotionEvent.ACTION_UP);
        send.performClick();

        runUntil(() -> ShadowToast.showedToast("你的答案已传递给他～"), 10_000);
        String upload = server.seen.get("/upload/uploadAudio");
        // Reads the multipart form fields of the upload: the length of 15 and type 30006.
        assertEquals("15", field(upload, "voiceTime"));
        assertEquals("30006", field(upload, "type"));
        // the file handed on is the recorder's own, from its folder
        assertTrue(field(upload, "voice"), field(upload, "voice").startsWith(new AudioRecorderOptions().getFilePath() + "/"));
        assertTrue(upload.contains("name=\"voice\"; filename=\""));
        String sent = server.seen.get("/fastqa/answerQA");
        // queId comes from the invitation, and ansInfo is the id the upload reply returned.
        assertTrue(sent, sent.contains("queId=q5") && sent.contains("ansType=2") && sent.contains("ansInfo=v55"));
        String told = server.seen.get("/login/sendLoginActivityMsg");
        // The notice goes to the man in the invitation's promUserInfo, user 7005.
        assertTrue(told, told.contains("toUserId=7005") && told.contains("type=1"));
        assertTrue(answer.isFinishing());
    }
}
