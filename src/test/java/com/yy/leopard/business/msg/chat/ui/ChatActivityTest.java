/*
 * Runs ChatActivity under Robolectric over rows stored through MessageBeanDaoUtil and checks what
 * the chat shows and what it sends. Most tests also reach a local server through StandIn or
 * LocalApiServer. setUp points leopard.host at port 1 on loopback and makes RxJava's io scheduler
 * trampoline, so that io work runs inline. tearDown restores both and clears the cached user.
 * Helpers store text rows, open the chat on partner 2002, lay the recycler out tall and search
 * view trees for text. Layout tests fix a 360x640 dp xhdpi screen and require views to lie inside
 * the decor view.
 */
package com.yy.leopard.business.msg.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.audiorecorder.play.AudioPlayer;
import com.example.audiorecorder.record.RecorderHelper;
import com.example.audiorecorder.record.RecorderService;
import com.google.gson.JsonObject;
import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.audioline.activity.AudioWaitActivity;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.entities.User;
import com.yy.leopard.multiproduct.videoline.activity.VideoCallActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.yy.http.HttpClient;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.LeopardServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.schedulers.Schedulers;

/** A chat opened on a user shows the messages stored in the database for that user, and only those. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class ChatActivityTest {

    @Before
    public void setUp() {
        // A test that sets up no server of its own sends its requests to this address.
        System.setProperty("leopard.host", "http://127.0.0.1:1");
        // Trampoline runs io work on the calling thread, so a plain main-looper idle is enough to
        // see database and request results.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        System.clearProperty("leopard.host");
        // The reset also removes the TestSchedulers that single tests install for the computation
        // or io scheduler.
        RxJavaPlugins.reset();
        // the signed-in user's token stays cached for the next test's requests and socket otherwise
        UserInfoCache.getInstance().clearUserInfo();
    }

    /**
     * Builds a stored text row. clientMsgId and sendTime both take the given time, and isShow is 1
     * on every row this helper makes.
     */
    private static MessageBean message(String msgId, String from, String to, long time, String content) {
        MessageBean bean = new MessageBean();
        bean.setMsgId(msgId);
        bean.setClientMsgId(time);
        bean.setSendId(from);
        bean.setReceiveId(to);
        bean.setSendTime(time);
        bean.setContent(content);
        bean.setNickName("Anna");
        bean.setIsShow(1);
        bean.setTypeId("10001"); // a text message, as the input sends it
        return bean;
    }

    /**
     * Collects, depth first, the text of every TextView under the given view; other leaf views add
     * nothing.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The chat with Anna (2002), over the messages already stored. */
    private static ChatActivity openChat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("MSG", new MessageInboxBean("2002", "Anna", ""));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    /** The texts of the conversation's rows, laid out on a tall screen so that every row is bound. */
    private static List<String> shownRows(ChatActivity chat) {
        // Measuring and laying out 720x4000 px by hand lets the recycler bind a row for every
        // stored message, whatever the test screen's size.
        RecyclerView recycler = chat.findViewById(R.id.recycler);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 720, 4000);
        List<String> shown = new ArrayList<>();
        texts(recycler, shown);
        return shown;
    }

    @Test
    public void theStoredConversationWithThatUserIsShown() {
        String me = UserUtil.getUidString();
        // m3 is between 3003 and the user, so only m1 and m2 belong to the chat with 2002; the
        // third row must stay out.
        MessageBeanDaoUtil.insertMessage(message("m1", "2002", me, 1000, "hello from Anna"), null);
        MessageBeanDaoUtil.insertMessage(message("m2", me, "2002", 2000, "hi Anna"), null);
        MessageBeanDaoUtil.insertMessage(message("m3", "3003", me, 3000, "someone else"), null);
        // Idles before the chat opens so that work posted by the inserts is done before the chat
        // loads its rows.
        shadowOf(Looper.getMainLooper()).idle();

        ChatActivity chat = openChat();
        List<String> shown = shownRows(chat);
        // Each failure message carries the whole list of shown texts, so a failure shows which
        // rows did appear.
        assertTrue(shown.toString(), shown.contains("hello from Anna"));
        assertTrue(shown.toString(), shown.contains("hi Anna"));
        assertTrue(shown.toString(), !shown.contains("someone else"));
        assertEquals("Anna", ((TextView) chat.findViewById(R.id.tv_nick_name)).getText().toString());
    }

    @Test
    public void aTipThatASendAddsIsShownInTheConversation() {
        String me = UserUtil.getUidString();
        MessageBeanDaoUtil.insertMessage(message("m1", me, "2002", 1000, "hi Anna"), null);
        // the notice that ChatModel stores after a send whose reply carries femaleApplyTips
        MessageBean tip = message("m2", me, "2002", 2000, "she answers, you get points");
        // Stores the tip directly with type 10007 and an intgeralSign ext. The chat must then
        // render it from the database alone, without any send taking place.
        tip.setTypeId("10007");
        tip.setExt("{\"intgeralSign\":\"2\"}");
        MessageBeanDaoUtil.insertMessage(tip, null);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> shown = shownRows(openChat());
        assertTrue(shown.toString(), shown.contains("she answers, you get points"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aPickedImageIsSentToTheOtherUserAndShowsAsABoundedPicture() throws Exception {
        // StandIn supplies a server and a signed-in user. Images upload to the same server, and a
        // second account registered there is the partner, so the send goes to a real user id.
        LeopardServer server = StandIn.use();
        StandIn.signIn(0);
        HttpClient.getInstance().setImageUrl(server.url());
        String other = StandIn.post("/register/signUp", "sex=0&birthday=1995-1-1").getAsJsonObject("userInfo").get("userId").getAsString();
        // A 64x64 PNG written to a temp file serves as the picked image.
        File image = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("MSG", new MessageInboxBean(other, "B", ""));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ImageBean picked = new ImageBean();
        picked.setPath(image.getPath());
        ArrayList<ImageBean> beans = new ArrayList<>();
        beans.add(picked);
        // Delivers the picker's result directly: one ImageBean under the ImageBeans key, with
        // request code 101.
        chat.onActivityResult(101, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ImageBeans", beans));

        MessageBean[] sent = new MessageBean[1];
        // Polls the stored rows between the two users until one of type 10002 has a send state
        // other than 1. It keeps the last such row, whose state must then be 0.
        LocalApiServer.idleUntil(() -> {
            for (MessageBean m : MessageBeanDaoUtil.getMessagesBetween(UserUtil.getUidString(), other)) {
                sent[0] = "10002".equals(m.getTypeId()) && m.getSendState() != 1 ? m : sent[0];
            }
            return sent[0] != null;
        });
        assertEquals("the image was refused", 0, sent[0].getSendState());
        // Waits until the picture row exists and has been laid out with a non-zero height.
        LocalApiServer.idleUntil(() -> chat.findViewById(R.id.iv_image) != null && chat.findViewById(R.id.iv_image).getHeight() > 0);
        View picture = chat.findViewById(R.id.iv_image);
        assertOnScreen(chat, picture);
        // Bounded means less than half the decor height. On a 640 dp screen at xhdpi, which is
        // about 1280 px, the picture must stay below about 640 px.
        assertTrue(picture.getHeight() + " px high", picture.getHeight() < chat.getWindow().getDecorView().getHeight() / 2);
    }

    /**
     * Stores the same two rows as the first test, one from each side, then opens the chat on 2002.
     */
    private static ChatActivity openChatWithAnna() {
        String me = UserUtil.getUidString();
        MessageBeanDaoUtil.insertMessage(message("m1", "2002", me, 1000, "hello from Anna"), null);
        MessageBeanDaoUtil.insertMessage(message("m2", me, "2002", 2000, "hi Anna"), null);
        shadowOf(Looper.getMainLooper()).idle();
        return openChat();
    }

    /**
     * Returns the first TextView, depth first, whose text equals the given string exactly, or null
     * when none does.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A view counts as on screen when it is shown, has a non-empty visible rectangle, and that
     * rectangle's bottom lies within the decor view's height. Left and right edges are not checked
     * here.
     */
    private static void assertOnScreen(ChatActivity chat, View view) {
        assertNotNull("not laid out", view);
        View decor = chat.getWindow().getDecorView();
        Rect shown = new Rect();
        assertTrue(view + " not shown", view.isShown() && view.getGlobalVisibleRect(shown));
        assertTrue(shown + " outside the screen", shown.height() > 0 && shown.bottom <= decor.getHeight());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void bothSidesBubblesAndTheInputBarLieOnTheScreen() {
        ChatActivity chat = openChatWithAnna();

        assertOnScreen(chat, findText(chat.findViewById(R.id.recycler), "hello from Anna"));
        assertOnScreen(chat, findText(chat.findViewById(R.id.recycler), "hi Anna"));
        assertOnScreen(chat, chat.findViewById(R.id.et_input));
        assertOnScreen(chat, chat.findViewById(R.id.send));
        assertTrue("the send button has no word", chat.findViewById(R.id.send) instanceof TextView
                && "发送".contentEquals(((TextView) chat.findViewById(R.id.send)).getText()));
        // The call entry in the input bar must carry this label.
        assertEquals("通话", ((TextView) chat.findViewById(R.id.audio_line)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void oneBackPressClosesTheChat() {
        ChatActivity chat = openChatWithAnna();
        // Only a key-down is sent, so the chat must finish on that alone, without a key-up or a
        // second press.
        chat.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(chat.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLongTextWrapsInsideTheScreenBesideTheHeadOnBothSides() throws Exception {
        StandIn.use();
        StandIn.signIn(1);
        String other = StandIn.post("/register/signUp", "sex=0&birthday=1995-1-1").getAsJsonObject("userInfo").get("userId").getAsString();
        // The 16-character phrase repeated four times gives 64 characters, enough to need several
        // lines in a bubble on a 360 dp screen.
        String text = "今天下班以后我们一起去吃饭好不好".repeat(4);
        // The received copy starts with two extra characters so that the two rows have different
        // texts to search for.
        MessageBeanDaoUtil.insertMessage(message("m1", other, UserUtil.getUidString(), 1000, "好啊" + text), null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("MSG", new MessageInboxBean(other, "B", ""));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // One second of looper time lets the chat load before the text is typed and sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((TextView) chat.findViewById(R.id.et_input)).setText(text);
        chat.findViewById(R.id.send).performClick();
        // Waits until the sent text has reached the list as its own row.
        LocalApiServer.idleUntil(() -> findText(chat.findViewById(R.id.recycler), text) != null);

        int width = chat.getWindow().getDecorView().getWidth();
        for (String shown : new String[] {text, "好啊" + text}) {
            TextView content = findText(chat.findViewById(R.id.recycler), shown);
            assertOnScreen(chat, content);
            View row = content;
            // Climbs from the text to its row, the view that is a direct child of the
            // RecyclerView.
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            int[] at = new int[2], head = new int[2];
            content.getLocationOnScreen(at);
            View portrait = row.findViewById(R.id.iv_portrait);
            portrait.getLocationOnScreen(head);
            // Each bubble must lie inside the screen width and wrap to more than one line.
            assertTrue(shown + " at " + at[0] + ".." + (at[0] + content.getWidth()) + " of " + width,
                    at[0] >= 0 && at[0] + content.getWidth() <= width && content.getLineCount() > 1);
            // The portrait must lie wholly left or wholly right of the bubble, never over it.
            assertTrue("the head at " + head[0] + " lies on the text or off the screen", head[0] >= 0
                    && head[0] + portrait.getWidth() <= width
                    && (head[0] + portrait.getWidth() <= at[0] || at[0] + content.getWidth() <= head[0]));
        }
    }

    @Test
    public void holdingTheVoiceButtonRecordsEachTime() {
        ChatActivity chat = openChatWithAnna();
        // Lets the chat settle for a second before the voice button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the voice button's tap guard keeps its last tap in a static field, while each test's clock starts again
        ReflectionHelpers.setStaticField(ToolsUtil.class, "lastClickTime", 0L);
        chat.findViewById(R.id.voice).performClick();
        View record = chat.findViewById(R.id.voice_input);
        assertEquals(View.VISIBLE, record.getVisibility());

        // Two presses in a row. Each must show the indicator and start recording on down, then
        // hide the indicator and stop on up, so the second press shows that the first release left
        // nothing behind.
        for (int press = 0; press < 2; press++) {
            long t = SystemClock.uptimeMillis();
            record.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
            Dialog indicator = ShadowDialog.getLatestDialog();
            assertTrue(indicator.isShowing());
            assertTrue(RecorderHelper.getmInstances().isRecording());
            // The up event is stamped three seconds after the down event.
            record.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, 10, 10, 0));
            assertTrue(!indicator.isShowing());
            assertTrue(!RecorderHelper.getmInstances().isRecording());
        }
    }

    @Test
    public void afterARecordingReachesTheMinuteLimitTheNextOneStopsOnRelease() {
        ChatActivity chat = openChatWithAnna();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ReflectionHelpers.setStaticField(ToolsUtil.class, "lastClickTime", 0L);
        chat.findViewById(R.id.voice).performClick();
        View record = chat.findViewById(R.id.voice_input);
        // A TestScheduler stands in for RxJava's computation scheduler, so the recording timer
        // only moves when the test advances it. tearDown's reset removes it.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);

        long t = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Sixty seconds of scheduler time reach the minute limit while the finger is still down.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the minute limit did not end the recording", !RecorderHelper.getmInstances().isRecording());
        // This release comes after the limit has already stopped the recording. The next press
        // must still start and stop cleanly.
        record.dispatchTouchEvent(MotionEvent.obtain(t, t + 61000, MotionEvent.ACTION_UP, 10, 10, 0));

        record.dispatchTouchEvent(MotionEvent.obtain(t, t + 62000, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Dialog indicator = ShadowDialog.getLatestDialog();
        assertTrue(indicator.isShowing());
        // The second up is stamped three seconds after its down.
        record.dispatchTouchEvent(MotionEvent.obtain(t, t + 65000, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue("the recording goes on after release", !indicator.isShowing());
        assertTrue(!RecorderHelper.getmInstances().isRecording());
    }

    @Test
    public void aVoiceClipOverTwoSecondsShowsItsRowAndIsSentToTheOtherUser() throws Exception {
        HttpClient.getInstance().setAudioUrl(StandIn.use().url());
        StandIn.signIn(0);
        String other = StandIn.post("/register/signUp", "sex=1&birthday=1995-1-1").getAsJsonObject("userInfo").get("userId").getAsString();
        // Granting both permissions lets the button start recording without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("MSG", new MessageInboxBean(other, "B", ""));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ReflectionHelpers.setStaticField(ToolsUtil.class, "lastClickTime", 0L);
        chat.findViewById(R.id.voice).performClick();
        View record = chat.findViewById(R.id.voice_input);

        // the microphone hands over 20 ms of sound a read, as a real one does
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInDirectBuffer(ByteBuffer buffer, int sizeInBytes, boolean isBlocking) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // Reports the whole requested size as read; no sample data is written into the
                // buffer.
                return sizeInBytes;
            }
        });
        long t = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // the recorder runs as the service the button starts, for three seconds of its timer
        RecorderService recorder = Robolectric.buildService(RecorderService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1).get();
        // Four settle passes let the recording run on before release. The up event below is
        // stamped four seconds after the down.
        for (int i = 0; i < 4; i++) {
            StandIn.settle();
        }
        record.dispatchTouchEvent(MotionEvent.obtain(t, t + 4000, MotionEvent.ACTION_UP, 10, 10, 0));
        // Robolectric does not deliver service starts itself. The second start, sent on release,
        // is passed to the same instance with start id 2.
        recorder.onStartCommand(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(), 0, 2);

        MessageBean[] sent = new MessageBean[1];
        LocalApiServer.idleUntil(() -> {
            for (MessageBean m : MessageBeanDaoUtil.getMessagesBetween(UserUtil.getUidString(), other)) {
                // The same wait as for the image, here for a row of type 10003.
                sent[0] = "10003".equals(m.getTypeId()) && m.getSendState() != 1 ? m : sent[0];
            }
            return sent[0] != null;
        });
        assertEquals("the voice was refused", 0, sent[0].getSendState());
        // The row must show the clip's time from its ext followed by the ″ mark.
        assertOnScreen(chat, findText(chat.findViewById(R.id.recycler), sent[0].getExtObject().getTime() + "″"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theLuckyDrawBoardOffersItsDrawPicksOnTheScreen() throws Exception {
        StandIn.use();
        StandIn.signIn(0);
        ChatActivity chat = openChatWithAnna();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        chat.findViewById(R.id.iv_lucky_guy).performClick();
        // Lets the board's data arrive before its contents are checked.
        StandIn.settle();

        View board = chat.findViewById(R.id.layout_lucky_guy);
        assertTrue("a grey circle lies on the board", !chat.findViewById(R.id.iv_instructor_info).isShown());
        assertOnScreen(chat, findText(board, "玫瑰花"));
        assertOnScreen(chat, chat.findViewById(R.id.layou_gear_1));
        assertOnScreen(chat, chat.findViewById(R.id.tv_get_lucky_vouchers));
        Rect bar = new Rect();
        chat.findViewById(R.id.view_bottom).getGlobalVisibleRect(bar);
        // The visible height equals the full height only when no part of the draw bar is clipped
        // by the screen.
        assertEquals("the draw bar is cut off", chat.findViewById(R.id.view_bottom).getHeight(), bar.height());
        // The fifth child of the board's list is the cell carrying the draw label.
        View draw = ((RecyclerView) board.findViewById(R.id.recycler)).getChildAt(4);
        assertOnScreen(chat, findText(draw, "抽奖"));
        // a new account has no lucky tickets: the draw is refused and the clover panel opens
        ReflectionHelpers.setStaticField(UIUtils.class, "lastClickTime", 0L);
        // The tap guard was reset just before, so this click counts even though the test clock has
        // restarted.
        draw.performClick();
        StandIn.settle();
        assertEquals("抽奖券不足", ShadowToast.getTextOfLatestToast());
        assertOnScreen(chat, findText(board, "购买幸运草"));
        assertOnScreen(chat, chat.findViewById(R.id.iv_lucky_clover_close));
        assertOnScreen(chat, chat.findViewById(R.id.layou_lucky_clover_gear_3));
        // nor is a clover bought with no diamonds
        chat.findViewById(R.id.tv_buy_lucky_clover).performClick();
        StandIn.settle();
        // The failure message is the toast actually shown.
        assertTrue(ShadowToast.getTextOfLatestToast(), !"购买成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void eachLuckyDrawShowsItsOwnPrizeAndARefusedDrawNone() throws Exception {
        // Uses its own LocalApiServer with canned replies and user 9001. finally stops the server
        // even when an assertion fails.
        LocalApiServer server = new LocalApiServer();
        try {
            server.use();
            User me = new User();
            me.setUserId(9001);
            UserInfoCache.getInstance().saveUserInfo(me);
            // Eight awards, a0 to a7. Once the list is bound it has more than four children, which
            // the wait below requires so that the child at index 4 exists.
            StringBuilder awards = new StringBuilder("{\"awardName\":\"a0\"}");
            for (int i = 1; i < 8; i++) {
                awards.append(",{\"awardName\":\"a").append(i).append("\"}");
            }
            server.replies.put("/turntableLottery/awardList", "{\"code\":0,\"data\":{\"status\":0,\"lotteryTicketNum\":5,"
                    + "\"noticeList\":[],\"awardItemList\":[" + awards + "]}}");
            server.replies.put("/turntableLottery/luckDraw", "{\"code\":0,\"data\":{\"status\":0,"
                    + "\"luckDrawResult\":[{\"awardName\":\"玫瑰花\",\"awardCount\":1}]}}");
            ChatActivity chat = openChatWithAnna();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            chat.findViewById(R.id.iv_lucky_guy).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView board = chat.findViewById(R.id.layout_lucky_guy).findViewById(R.id.recycler);
            // Waits until the board's list is bound before its cells are used.
            LocalApiServer.idleUntil(() -> board.getChildCount() > 4);
            // the draw's reply comes after the spin has ended
            TestScheduler io = new TestScheduler();
            RxJavaPlugins.setIoSchedulerHandler(s -> io);
            ReflectionHelpers.setStaticField(UIUtils.class, "lastClickTime", 0L);
            board.getChildAt(4).performClick();
            // Ten seconds of looper time let the spin run out; only then is the draw's reply
            // released.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            // The prize is looked up by its dialog tag.
            DialogFragment prize = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("dialogLookLuckyGiftDialog");
            assertNotNull("no prize shown", prize);
            assertNotNull(findText(prize.getView(), "玫瑰花"));
            prize.dismiss();
            // the next draw is refused: no prize is shown
            server.replies.put("/turntableLottery/luckDraw", "{\"code\":0,\"data\":{\"status\":-1,\"toastMsg\":\"今日抽奖次数已用完\"}}");
            ReflectionHelpers.setStaticField(UIUtils.class, "lastClickTime", 0L);
            board.getChildAt(4).performClick();
            // This time the refused reply is released before the looper runs, the reverse of the
            // first draw's order.
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            assertEquals("今日抽奖次数已用完", ShadowToast.getTextOfLatestToast());
            // A refused draw must not open a new prize dialog.
            assertNull(chat.getSupportFragmentManager().findFragmentByTag("dialogLookLuckyGiftDialog"));
        } finally {
            server.stop();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void voiceRowsShowTheWaveAndSecondsInABubbleBesideTheHead() {
        String me = UserUtil.getUidString();
        // One voice row from each side. Ext time is sendTime/1000 + 2, so 1000 ms gives 3 and 2000
        // ms gives 4, which are the labels searched for below.
        for (MessageBean voice : new MessageBean[] {message("v1", "2002", me, 1000, ""), message("v2", me, "2002", 2000, "")}) {
            voice.setTypeId("10003");
            voice.setExt("{\"time\":" + (voice.getSendTime() / 1000 + 2) + ",\"url\":\"a.mp3\"}");
            MessageBeanDaoUtil.insertMessage(voice, null);
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("MSG", new MessageInboxBean("2002", "Anna", ""));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        for (String seconds : new String[] {"3″", "4″"}) {
            TextView time = findText(chat.findViewById(R.id.recycler), seconds);
            assertOnScreen(chat, time);
            View row = time;
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            View bubble = row.findViewById(R.id.voice_layout), wave = row.findViewById(R.id.voice_wave);
            Rect in = new Rect(), head = new Rect(), waveAt = new Rect(), timeAt = new Rect();
            bubble.getGlobalVisibleRect(in);
            row.findViewById(R.id.iv_portrait).getGlobalVisibleRect(head);
            wave.getGlobalVisibleRect(waveAt);
            time.getGlobalVisibleRect(timeAt);
            // The bubble must not overlap the portrait, and the portrait must have some width.
            assertTrue(seconds + ": the bubble " + in + " covers the head " + head, !Rect.intersects(in, head) && head.width() > 0);
            // The wave and the seconds label must both lie inside the bubble and must not overlap
            // each other.
            assertTrue(seconds + ": wave " + waveAt + ", seconds " + timeAt + " in " + in, wave.getWidth() > 0
                    && in.contains(waveAt) && in.contains(timeAt) && !Rect.intersects(waveAt, timeAt));
        }
    }
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aWomanOpensTheQuickRepliesFromHerInputBar() throws Exception {
        StandIn.use();
        StandIn.signIn(1);
        ChatActivity chat = openChatWithAnna();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Resets the input bar's static tap guard, since each test's clock restarts.
        ReflectionHelpers.setStaticField(ToolsUtil.class, "lastClickTime", 0L);
        View quick = chat.findViewById(R.id.quick_reply);
        assertOnScreen(chat, quick);
        assertEquals("快捷", ((TextView) quick).getText().toString());
        quick.performClick();

        // Builds a real QuickReplyListActivity from the intent the tap started, so that its list
        // loads.
        Activity replies = Robolectric.buildActivity(com.yy.leopard.business.msg.chat.QuickReplyListActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        RecyclerView list = replies.findViewById(R.id.b);
        LocalApiServer.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // The list must end up holding exactly five replies.
        assertEquals(5, list.getAdapter().getItemCount());
    }
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theIntimacyBoardIsACardOverTheChatNotWordsOnItsHeads() throws Exception {
        StandIn.use();
        StandIn.signIn(1);
        ChatActivity chat = openChatWithAnna();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        chat.findViewById(R.id.layout_intimacy).performClick();
        // Lets the board's data arrive before the board is checked.
        StandIn.settle();

        View packUp = chat.findViewById(R.id.tv_pack_up);
        assertOnScreen(chat, packUp);
        // A background on the pack-up view's parent marks the board as a card of its own.
        assertNotNull("the board's words lie on the chat's heads", ((View) packUp.getParent()).getBackground());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theCallChoosersRowsStartAVideoAndAVoiceCall() throws Exception {
        StandIn.use();
        JsonObject him = StandIn.post("/register/signUp", "sex=0&birthday=1990-1-1");
        String his = him.getAsJsonObject("userInfo").get("userId").getAsString();
        User me = StandIn.signIn(1);
        // two messages between them open the calls; the main screen's arrival turns both call switches on
        StandIn.post("/send/msg/text", "token=" + him.get("token").getAsString() + "&toUserId=" + me.getUserId() + "&content=hi");
        // The reverse message, so each side has sent one.
        StandIn.post("/send/msg/text", "token=" + me.getToken() + "&toUserId=" + his + "&content=hi");
        // These switches are static and outlive the test, so finally turns them off again.
        Constant.audioLineSwitch = Constant.videoLineSwitch = 1;
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                    .putExtra("MSG", new MessageInboxBean(his, "B", ""));
            ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
            StandIn.settle();
            ReflectionHelpers.setStaticField(ToolsUtil.class, "lastClickTime", 0L);
            // Each pass reopens the chooser and taps one row: video on the first pass, voice on
            // the second.
            for (int row : new int[] {R.id.layout_to_video_line, R.id.laytout_to_audio_line}) {
                // One second of looper time passes between the opening taps.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                chat.findViewById(R.id.audio_line).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                View sheet = ((DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("dialogSelectLineTypeDialog")).getView();
                for (int id : new int[] {R.id.layout_to_video_line, R.id.laytout_to_audio_line, R.id.tv_cancel}) {
                    assertOnScreen(chat, sheet.findViewById(id));
                }
                assertEquals("视频通话", ((TextView) sheet.findViewById(R.id.tv_video_line)).getText().toString());
                assertEquals("语音通话", ((TextView) sheet.findViewById(R.id.tv_audio_line)).getText().toString());
                assertEquals("取消", ((TextView) sheet.findViewById(R.id.tv_cancel)).getText().toString());
                sheet.findViewById(row).performClick();
                // The tapped row alone decides which activity must start.
                Intent started = shadowOf(chat).getNextStartedActivity();
                assertEquals((row == R.id.layout_to_video_line ? VideoCallActivity.class : AudioWaitActivity.class).getName(),
                        started.getComponent().getClassName());
            }
        } finally {
            Constant.audioLineSwitch = Constant.videoLineSwitch = 0;
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aGiftSentInTheChatShowsItsPicture() throws Exception {
        StandIn.use();
        StandIn.signIn(0);
        String her = StandIn.post("/register/signUp", "sex=1&birthday=1995-1-1").getAsJsonObject("userInfo").get("userId").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("MSG", new MessageInboxBean(her, "B", ""));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        chat.findViewById(R.id.add_gift).performClick();
        StandIn.settle();
        // the panel's first gift, the content's free one
        chat.findViewById(R.id.tv_send_gift).performClick();
        // The chat's own recycler, searched for the gift row.
        View list = chat.findViewById(R.id.recycler);
        // Waits until the gift row exists and its image has a drawable.
        LocalApiServer.idleUntil(() -> list.findViewById(R.id.iv_gift) != null
                && ((ImageView) list.findViewById(R.id.iv_gift)).getDrawable() != null);
        ImageView gift = list.findViewById(R.id.iv_gift);
        assertOnScreen(chat, gift);
        assertNotNull(gift.getDrawable());
        // The picture must be at least 80 px in each direction.
        assertTrue(gift.getWidth() + "x" + gift.getHeight() + " px", gift.getWidth() >= 80 && gift.getHeight() >= 80);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aPlayingQaVoiceCardStopsOnATapAfterTheChatRedrawsIt() {
        // Every media source reports a 60000 ms length and a 100 ms preparation, so playback can
        // start without a real file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 100));
        MessageBean qa = message("q1", "2002", UserUtil.getUidString(), 1000, "");
        qa.setTypeId("10093"); // her quick Q&A answers, shown as cards
        // The card's voice points at port 1 on loopback; the media info provider above supplies
        // its duration.
        qa.setExt("{\"simpleUserInfoView\":{\"userId\":2002,\"age\":24},\"dramaQaViewList\":[{\"round\":1,"
                + "\"qMediaUgc\":{\"type\":2,\"time\":5,\"fileUrl\":\"http://127.0.0.1:1/v.mp3\"}}]}");
        MessageBeanDaoUtil.insertMessage(qa, null);
        shadowOf(Looper.getMainLooper()).idle();
        ChatActivity chat = openChat();
        // Reads the chat's private audioPlayer so that playback can be checked directly.
        AudioPlayer player = ReflectionHelpers.getField(chat, "audioPlayer");
        RecyclerView cards = chat.findViewById(R.id.rv_card);
        cards.getChildAt(0).findViewById(R.id.layout_voice).performClick();
        // 200 ms covers the 100 ms preparation, so the player has started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(player.isPlaying());

        // the chat redraws its rows, as it does when a message comes in
        ((RecyclerView) chat.findViewById(R.id.recycler)).getAdapter().notifyDataSetChanged();
        // Lets the redraw rebind the card list before the voice button is tapped again.
        shadowOf(Looper.getMainLooper()).idle();
        // After the redraw, the same card's voice button must stop the playback that started
        // before it.
        cards.getChildAt(0).findViewById(R.id.layout_voice).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(player.isPlaying());
    }
}
