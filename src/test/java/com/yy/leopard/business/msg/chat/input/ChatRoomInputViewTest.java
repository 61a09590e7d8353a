/*
 * Drives ChatRoomInputView through its public calls and its send button. A listener records every
 * sent text together with its mention list. aitUser, as called here, puts a mention into the input
 * and sends at once. Each mention carries start and end offsets into the sent string, and the
 * input is left empty afterwards. The tests pin those offsets for a mention at the start and for
 * one after typed text. They also pin the empty list for plain text and the toast for an empty
 * send.
 */
package com.yy.leopard.business.msg.chat.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.iyao.eastat.AitInfo;
import com.yy.leopard.R;
import com.yy.leopard.config.bean.GifResouceBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomInputViewTest {

    private ChatRoomInputView input;
    /**
     * These two lists run in parallel: index i of each holds the text and the mentions of the i-th
     * send.
     */
    private final List<String> sentTexts = new ArrayList<>();
    private final List<List<AitInfo>> sentMentions = new ArrayList<>();

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        input = new ChatRoomInputView(activity);
        input.setSendMsgListener(new ChatRoomInputView.SendMsgListener() {
            @Override
            public void onSendMsg(String text, int topFlag, List<AitInfo> aitInfoList) {
                sentTexts.add(text);
                sentMentions.add(aitInfoList);
            }

            @Override
            public void onSendGifExpress(GifResouceBean gifResouceBean) {
            }
        });
    }

    @Test
    public void aMentionIsSentWithItsPlaceInTheText() {
        // Worked case: "@" plus the three-letter name spans offsets 0 to 4, end exclusive. A space
        // then separates it from the added text, giving the 10-character string asserted below.
        input.aitUser(new AitInfo("42", "Amy"), "hello", true);

        assertEquals(1, sentTexts.size());
        assertEquals("@Amy hello", sentTexts.get(0));
        List<AitInfo> mentions = sentMentions.get(0);
        assertEquals(1, mentions.size());
        assertEquals("42", mentions.get(0).getUid());
        assertEquals(0, mentions.get(0).getS());
        assertEquals(4, mentions.get(0).getE());
        assertEquals("", ((EditText) input.findViewById(R.id.et_chatroom_input)).getText().toString());
    }

    @Test
    public void aMentionAfterTextIsPlacedAfterIt() {
        // The typed text is 3 characters long, so the mention starts at 3. "@" plus the two-letter
        // name adds 3 more and ends at 6, and the empty extra text adds nothing after it.
        input.setContent("hi ");
        input.aitUser(new AitInfo("7", "Bo"), "", true);

        List<AitInfo> mentions = sentMentions.get(0);
        assertEquals(1, mentions.size());
        assertEquals(3, mentions.get(0).getS());
        assertEquals(6, mentions.get(0).getE());
    }

    @Test
    public void plainTextIsSentWithoutMentions() {
        input.setContent("good evening");
        input.findViewById(R.id.chatroom_send).performClick();

        assertEquals("good evening", sentTexts.get(0));
        // The listener receives an empty list rather than null when no mention was made.
        assertTrue(sentMentions.get(0).isEmpty());
    }

    @Test
    public void emptyInputIsNotSent() {
        // Nothing was typed, so the click must send nothing and show a toast instead.
        input.findViewById(R.id.chatroom_send).performClick();
        // The toast is read only after the main looper is idled, so that anything posted by the
        // click has run.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(sentTexts.isEmpty());
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
    }
}
