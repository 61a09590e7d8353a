/*
 * Drives the greeting-phrase editor against LocalApiServer: the canned reply for getSayHello fills
 * three EditText holders, and the test then checks that the cursor sits after the first phrase and
 * how the save button's enabled state follows the fields. It ends by tapping save and checking
 * that the body sent to editSayHello carries the changed phrase. The server is shared by the whole
 * class, so `use()` must run before the screen is built, and each reply must be registered before
 * the request that reads it.
 */
package com.yy.leopard.business.space.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.http.LocalApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The three greeting phrases load from the server; saving needs all three filled and one changed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class EditChatWordsActivityTest {
    /**
     * One server for the whole class, created before any test and stopped after all of them.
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

    /**
     * Finds the index-th phrase field: each child of ll_container is one holder, and the text box
     * is looked up inside that child.
     */
    private static EditText field(EditChatWordsActivity screen, int index) {
        ViewGroup holders = screen.findViewById(R.id.ll_container);
        return holders.getChildAt(index).findViewById(R.id.edit_words);
    }

    @Test
    public void thePhrasesLoadAndAChangedSetIsSaved() throws Exception {
        server.use();
        // The three phrases the screen should show. The index-0 holder gets sayHello, and index 2
        // gets talkAbout, which the save body is later checked for.
        server.replies.put("/sayHello/getSayHello", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"auditStatus\":0,"
                + "\"sayHelloItem\":{\"sayHello\":\"hi there\",\"knowEachOther\":\"tell me\",\"talkAbout\":\"books\"}}}");
        server.replies.put("/sayHello/editSayHello", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0}}");
        EditChatWordsActivity screen = Robolectric.buildActivity(EditChatWordsActivity.class).setup().get();
        // Loading is asynchronous, so the test waits until the first field holds the server's text
        // rather than asserting right after setup.
        LocalApiServer.idleUntil(() -> "hi there".equals(field(screen, 0).getText().toString()));
        // not yet saved: the first phrase is opened for typing, the cursor after its text
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // 8 is the length of "hi there", so the selection starts at the end of the loaded text.
        assertEquals(8, field(screen, 0).getSelectionStart());
        assertFalse(screen.findViewById(R.id.tv_save).isEnabled());

        // Emptying one phrase must keep save disabled even though the set now differs from what
        // was loaded.
        field(screen, 2).setText("");
        assertFalse(screen.findViewById(R.id.tv_save).isEnabled());
        // All three fields are filled again and one value differs from the server's, so save is
        // enabled.
        field(screen, 2).setText("films");
        assertTrue(screen.findViewById(R.id.tv_save).isEnabled());

        screen.findViewById(R.id.tv_save).performClick();
        // The screen finishes itself once the edit request succeeds. Waiting for that ensures the
        // request body has been recorded in `seen`.
        LocalApiServer.idleUntil(screen::isFinishing);
        assertTrue(server.seen.get("/sayHello/editSayHello").contains("\"talkAbout\":\"films\""));
    }
}
