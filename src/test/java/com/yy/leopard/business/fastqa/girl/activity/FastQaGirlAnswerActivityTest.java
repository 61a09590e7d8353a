/*
 * Runs FastQaGirlAnswerActivity against LocalApiServer. Its replies map supplies canned JSON per
 * request path, and its seen map keeps the request body sent to each path. The open helpers save a
 * user, set the static assistant authorisation state and register replies. They then start the
 * screen through openActivity from a plain FragmentActivity and wait for the question text. Tests
 * then type or upload an answer and check what reached the server, which screen opened next and
 * what GirlFastQaModel reported. Static state the screen reads is set in open and reset in
 * tearDown, so tests do not depend on their order.
 */
package com.yy.leopard.business.fastqa.girl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.fastqa.girl.BestQaActivity;
import com.yy.leopard.business.user.dialog.FateAssistantAuthDialog;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A woman answers a quick question: the question comes from the server, a text answer needs at
 * least two characters, a sent answer goes to the server and her reward is shown on her answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class FastQaGirlAnswerActivityTest {
    /**
     * Created once for the class and stopped after it; each test puts the replies it needs into
     * its maps.
     */
    private static LocalApiServer server;
    /**
     * Kept so tearDown can take the screen through pause, stop and destroy; it stays null when a
     * test never opens one.
     */
    private ActivityController<FastQaGirlAnswerActivity> screen;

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
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        // After the screen is gone, 25 rounds of 20 ms give about 500 ms for late replies to post
        // and be run, so none arrives during the next test.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Back to 0, the state in which an answer is held for consent, and the saved user is
        // cleared, so each test sets both itself.
        UserStateConfig.assistantAuthState = 0;
        UserInfoCache.getInstance().clearUserInfo();
    }

    /** Opens question q9 for her, with her assistant authorisation as the server reported it. */
    private FastQaGirlAnswerActivity open(int assistantAuthState) throws InterruptedException {
        return open(assistantAuthState, "[]");
    }

    /** The same, with the good answers (a JSON array) that the server shows beside the question. */
    private FastQaGirlAnswerActivity open(int assistantAuthState, String goodAnswers) throws InterruptedException {
        // server.use() is called before any reply is registered or any screen is built.
        server.use();
        User me = new User();
        me.setUserId(6001);
        me.setSex(1);
        UserInfoCache.getInstance().saveUserInfo(me);
        // no question list is open
        UserStateConfig.assistantAuthState = assistantAuthState;
        BestQaActivity.mData = null;
        // The question reply carries queId q9, queType 0, the question text and one answer tip.
        // The good answers are spliced in verbatim, so the caller must pass a valid JSON array.
        server.replies.put("/fastqa/getTargetQAInfo", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,"
                + "\"qaViews\":[{\"fastQA\":{\"queId\":\"q9\",\"queType\":0,\"queName\":\"你理想的周末是怎样的？\","
                + "\"answerTips\":[\"说说你的真实想法\"]}}],\"goodAnsList\":" + goodAnswers + "}}");
        // The answer reply gives integralNum 20 and moneyNum "0.2", which the text test expects as
        // extras on the next screen.
        server.replies.put("/fastqa/answerQA", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,"
                + "\"integralNum\":20,\"moneyNum\":\"0.2\"}}");

        FragmentActivity list = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The intent comes from openActivity rather than being built by hand, so the screen gets
        // exactly the extras that method puts in.
        FastQaGirlAnswerActivity.openActivity(list, "q9", FastQaGirlAnswerActivity.TYPE_TEXT);
        screen = Robolectric.buildActivity(FastQaGirlAnswerActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        FastQaGirlAnswerActivity answer = screen.get();
        TextView question = answer.findViewById(R.id.tv_question);
        // The question arrives from the server on another thread, so the helper idles until its
        // text is non-empty instead of idling once.
        LocalApiServer.idleUntil(() -> question.getText().length() > 0);
        return answer;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onTheStandInHerQuestionListOpensAQuestionToAnswer() throws Exception {
        // This test does not fill server.replies; StandIn.use and StandIn.signIn(1) are called
        // before the list is built.
        com.yy.leopard.http.StandIn.use();
        com.yy.leopard.http.StandIn.signIn(1);
        BestQaActivity list = Robolectric.buildActivity(BestQaActivity.class).setup().get();
        // Two waits are needed: first for mData to hold a question, then for the row's button to
        // exist, since the row appears after the data.
        LocalApiServer.idleUntil(() -> BestQaActivity.mData != null && !BestQaActivity.mData.isEmpty());
        LocalApiServer.idleUntil(() -> list.findViewById(R.id.btn_get_gift) != null);
        TextView answer = list.findViewById(R.id.btn_get_gift);
        android.graphics.Rect box = new android.graphics.Rect();
        assertTrue(answer.getGlobalVisibleRect(box) && box.width() > 0 && box.height() > 0);
        assertEquals("回答领红包", answer.getText().toString());
        answer.performClick();
        // Set after the click but before the answer screen is built, so that screen finds state 1
        // and sends without asking for consent.
        UserStateConfig.assistantAuthState = 1;
        screen = Robolectric.buildActivity(FastQaGirlAnswerActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        FastQaGirlAnswerActivity question = screen.get();
        LocalApiServer.idleUntil(() -> ((TextView) question.findViewById(R.id.tv_question)).getText().length() > 0);
        ((EditText) question.findViewById(R.id.et_content)).setText("和朋友去爬山");
        question.findViewById(R.id.tv_send_text).performClick();
        Intent[] next = new Intent[1];
        // The assignment inside the lambda keeps the intent, because getNextStartedActivity
        // removes it and a later call would return null.
        LocalApiServer.idleUntil(() -> (next[0] = shadowOf(question).getNextStartedActivity()) != null);
        // her answers page lists it
        GirlAnswerActivity mine = Robolectric.buildActivity(GirlAnswerActivity.class, next[0]).setup().get();
        LocalApiServer.idleUntil(() -> mine.findViewById(R.id.tv_text) != null);
        TextView text = mine.findViewById(R.id.tv_text);
        assertEquals("和朋友去爬山", text.getText().toString());
        assertTrue(text.getGlobalVisibleRect(box) && box.width() > 0 && box.height() > 0);
    }

    @Test
    public void herTextAnswerIsSentAndHerRewardShown() throws Exception {
        FastQaGirlAnswerActivity answer = open(1);
        TextView question = answer.findViewById(R.id.tv_question);
        assertEquals("你理想的周末是怎样的？", question.getText().toString());
        assertEquals("说说你的真实想法", ((TextView) answer.findViewById(R.id.tv_answer_tips)).getText().toString());

        EditText input = answer.findViewById(R.id.et_content);
        // One character is below the required two: the toast must show and no answerQA request may
        // be seen.
        input.setText("好");
        answer.findViewById(R.id.tv_send_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("最少输入2个字"));
        assertFalse(server.seen.containsKey("/fastqa/answerQA"));

        input.setText("和朋友去爬山");
        answer.findViewById(R.id.tv_send_text).performClick();
        Intent[] next = new Intent[1];
        LocalApiServer.idleUntil(() -> (next[0] = shadowOf(answer).getNextStartedActivity()) != null);
        String sent = server.seen.get("/fastqa/answerQA");
        // The body is checked for the question id, ansType 0 for text and the answer text; sent
        // doubles as the failure message, so a mismatch shows what was sent.
        assertTrue(sent, sent.contains("queId=q9") && sent.contains("ansType=0") && sent.contains("ansInfo=和朋友去爬山"));
        assertEquals(GirlAnswerActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(20, next[0].getIntExtra("integralNum", 0));
        assertEquals("0.2", next[0].getStringExtra("moneyNum"));
        // The answer screen finishes itself once it has opened her answers.
        assertTrue(answer.isFinishing());
    }

    @Test
    public void herFirstAnswerIsHeldUntilSheConsentsInTheAssistantDialog() throws Exception {
        // State 0 means she has not consented yet, so sending must be held.
        FastQaGirlAnswerActivity answer = open(0);
        server.replies.put("/authorize/ddAssistant", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0}}");
        ((EditText) answer.findViewById(R.id.et_content)).setText("和朋友去爬山");
        answer.findViewById(R.id.tv_send_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(server.seen.containsKey("/fastqa/answerQA"));

        // the consent dialog as the main screen shows it on her question
        FateAssistantAuthDialog consent = FateAssistantAuthDialog.newInstance("拒绝", "开启并提交", 0);
        // The test shows the dialog on the answer screen's fragment manager so that its right
        // button can be clicked.
        consent.show(answer.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        consent.getView().findViewById(R.id.tv_right).performClick();
        // The wait is on the answer request, which follows the consent request; both bodies are
        // then checked.
        LocalApiServer.idleUntil(() -> server.seen.containsKey("/fastqa/answerQA"));
        // Consenting sends type=1 to the authorisation path before the held answer goes out.
        assertTrue(server.seen.get("/authorize/ddAssistant").contains("type=1"));
        assertTrue(server.seen.get("/fastqa/answerQA").contains("ansInfo=和朋友去爬山"));
    }

    @Test
    public void herPhotoAnswerHeldForConsentIsSentWhenSheConsents() throws Exception {
        FastQaGirlAnswerActivity answer = open(0);
        server.replies.put("/authorize/ddAssistant", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0}}");
        server.replies.put("/upload/uploadImage", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"photoIds\":[\"p7\"]}}");
        // her photo, sent as the photo holder sends it
        java.io.File photo = java.io.File.createTempFile("answer", ".jpg");
        photo.deleteOnExit();
        com.yjmandroid.imagepicker.data.ImageBean picked = new com.yjmandroid.imagepicker.data.ImageBean();
        picked.setPath(photo.getPath());
        picked.setType(FastQaGirlAnswerActivity.TYPE_IMAGE);
        com.yy.leopard.business.fastqa.girl.model.GirlFastQaModel model = com.renmevo.engine.core.viewmodel.ViewModelFactory
                .get(answer, com.yy.leopard.business.fastqa.girl.model.GirlFastQaModel.class);
        // With state 0 the upload is held too: the model is called directly, and no upload request
        // may reach the server before consent.
        model.uploadImage("q9", picked, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(server.seen.containsKey("/upload/uploadImage"));

        FateAssistantAuthDialog consent = FateAssistantAuthDialog.newInstance("拒绝", "开启并提交", 0);
        consent.show(answer.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        consent.getView().findViewById(R.id.tv_right).performClick();
        // The wait is on the model's success LiveData, which must be set once the held photo is
        // uploaded and the answer sent.
        LocalApiServer.idleUntil(() -> model.getAnswerSuccessData().getValue() != null);
        // ansType=1 marks a photo answer, against 0 for text.
        assertTrue(server.seen.get("/fastqa/answerQA").contains("ansType=1"));
        // the answer screen is told of her sent photo
        org.junit.Assert.assertNotNull(model.getAnswerSuccessData().getValue());
        // The success value carries the local file path as ansInfo, not the photo id p7 from the
        // upload reply.
        assertEquals(photo.getPath(), model.getAnswerSuccessData().getValue().getAnsInfo());
    }

    @Test
    public void herAnswerBoxAndSendButtonCanBeSeenAndSendLightsUpOnceSheWrites() throws Exception {
        FastQaGirlAnswerActivity answer = open(1);
        EditText input = answer.findViewById(R.id.et_content);
        TextView send = answer.findViewById(R.id.tv_send_text);
        // The input must take more than half the window's width and the send button must have some
        // width; the voice button is not shown for this text question.
        assertTrue(input.getWidth() > answer.getWindow().getDecorView().getWidth() / 2 && send.getWidth() > 0);
        assertFalse(answer.findViewById(R.id.iv_voice).isShown());
        assertFalse(send.isSelected());
        input.setText("和朋友去爬山");
        // Typing alone selects the send button; no focus or click is needed.
        assertTrue(send.isSelected());
    }

    @Test
    public void aGoodVoiceAnswerSentWithoutItsFileCanBeTapped() throws Exception {
        // One good answer with ansType 2 and an empty ansInfo, a voice answer without a file.
        FastQaGirlAnswerActivity answer = open(1, "[{\"ansType\":2,\"ansInfo\":\"\"}]");
        View voice = answer.findViewById(R.id.voice_layout);
        assertEquals(View.VISIBLE, answer.findViewById(R.id.layout_good_voice).getVisibility());
        voice.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap must neither throw nor finish the screen.
        assertFalse(answer.isFinishing());
    }
}
