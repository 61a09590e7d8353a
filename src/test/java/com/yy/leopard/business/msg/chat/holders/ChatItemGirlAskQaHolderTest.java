/*
 * Drives one Q&A chat row through a reuse: the holder is bound to an already answered question,
 * then rebound to an unanswered one, and a tap on an answer must post that answer for the second
 * question. A LocalApiServer is started in setUp and stopped in tearDown. It gives a canned reply
 * to the answer request and records what the row sent, so the assertion reads the request body
 * rather than any view state.
 */
package com.yy.leopard.business.msg.chat.holders;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.audiorecorder.play.AudioPlayer;
import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.http.LocalApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** A question she asks in the chat is answered by tapping one of its answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class ChatItemGirlAskQaHolderTest {
    private LocalApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalApiServer();
        server.use();
        // Canned reply with code 0 for the answer endpoint, so the request the row sends gets a
        // normal reply to handle.
        server.replies.put("/interactive/answerQa", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0}}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MessageBean question(String id, int chooseIndex) {
        MessageBean message = new MessageBean();
        message.setMsgId("m" + id);
        message.setSendId("2002");
        message.setTypeId("1700");
        message.setContent("Which do you like?");
        // The ext JSON carries the question id, the index already chosen and three answers. With
        // chooseIndex 1 the row starts answered on "coffee"; -1 is used below for a question not
        // answered yet.
        message.setExt("{\"id\":\"" + id + "\",\"chooseIndex\":" + chooseIndex + ",\"answer\":[\"tea\",\"coffee\",\"juice\"]}");
        return message;
    }

    @Test
    public void aRowReusedFromAnAnsweredQuestionAnswersTheNewOne() throws InterruptedException {
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout list = new FrameLayout(chat);
        chat.setContentView(list);
        ChatItemGirlAskQaHolder holder = new ChatItemGirlAskQaHolder(new AudioPlayer());
        holder.setMessageInboxBean(new MessageInboxBean("2002", "Anna", ""));
        // The holder reaches its activity through this listener, and the lambda hands back the
        // test activity.
        holder.setGetActivityListener(() -> chat);
        list.addView(holder.itemView);
        holder.setData(question("q1", 1));
        // Idling the main looper after each bind runs posted work, such as laying out the answer
        // list, before the next step.
        shadowOf(Looper.getMainLooper()).idle();
        // the chat reuses the row for a question not answered yet
        holder.setData(question("q2", -1));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView answers = holder.itemView.findViewById(R.id.rv_answers);
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        // Child 1 of the answers list is the second answer, "coffee", and the tap goes to its
        // tv_answer view.
        answers.getChildAt(1).findViewById(R.id.tv_answer).performClick();
        LocalApiServer.idleUntil(() -> server.seen.containsKey("/interactive/answerQa"));
        String sent = server.seen.get("/interactive/answerQa");
        // The body must name both coffee and q2; an id of q1 would mean the reused row still acted
        // on the earlier question's data.
        assertTrue(sent, sent != null && sent.contains("answer=coffee") && sent.contains("id=q2"));
    }
}
