/*
 * Binds a ChatItemFastQaListNewHolder twice inside a real activity window, with review messages
 * that differ only in their question. Straight after the second bind it forces a layout pass
 * without idling the looper, then checks that the first card of the inner rv_card list already
 * shows the second question. review builds the ext JSON by joining strings, so a question must not
 * contain quotes.
 */
package com.yy.leopard.business.msg.chat.holders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.audiorecorder.play.AudioPlayer;
import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.entities.MessageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Q&A review row shows the cards of the message it is bound to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class ChatItemFastQaListNewHolderTest {

    private MessageBean review(String question) {
        MessageBean message = new MessageBean();
        message.setSendId("2002");
        message.setExt("{\"simpleUserInfoView\":{\"userId\":2002,\"age\":24},\"dramaQaViewList\":"
                + "[{\"round\":1,\"questionContent\":\"" + question + "\"}]}");
        return message;
    }

    @Test
    public void aReusedRowLaysOutTheNewMessagesCardInTheSamePass() {
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout list = new FrameLayout(chat);
        chat.setContentView(list);
        ChatItemFastQaListNewHolder holder = new ChatItemFastQaListNewHolder(new AudioPlayer());
        holder.setGetActivityListener(() -> chat);
        list.addView(holder.itemView);
        holder.setData(review("first"));
        // Idling after the first bind lets all of its posted work finish, so only the second
        // bind's work is under test.
        shadowOf(Looper.getMainLooper()).idle();

        // the chat list binds the reused row and lays it out in one pass, before anything posted runs
        holder.setData(review("second"));
        View screen = chat.getWindow().getDecorView();
        // Measures and lays out the whole decor view at its current size with EXACTLY specs, as a
        // list's layout pass would, while nothing posted has run yet.
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, screen.getWidth(), screen.getHeight());
        RecyclerView cards = holder.itemView.findViewById(R.id.rv_card);
        // Card 0 holds the question text, so reading "first" here would mean the inner list was
        // laid out with the old message's data.
        assertEquals("second", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_text)).getText().toString());
    }
}
