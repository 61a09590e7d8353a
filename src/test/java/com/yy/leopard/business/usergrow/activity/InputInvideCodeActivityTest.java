/*
 * Drives the invite-code entry screen against a LocalApiServer whose replies map holds the JSON
 * answer for each path and whose seen map holds what each path was sent. One server serves the
 * whole class. Before each test the query reply is set and a fresh screen is built, and each test
 * sets its own bind reply before clicking next. The refused case checks the button's length rule,
 * the trimmed code sent to both paths and the error text; the other two check that binding or
 * skipping finishes the screen with RESULT_OK.
 */
package com.yy.leopard.business.usergrow.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.http.LocalApiServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An invite code of four or more characters is looked up, then bound; a refused one shows the server's message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class InputInvideCodeActivityTest {
    /**
     * Shared by every test in the class; replies put in it stay until they are overwritten, so
     * each test sets the bind reply it needs.
     */
    private static LocalApiServer server;
    private InputInvideCodeActivity screen;
    private EditText code;
    private View next;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new LocalApiServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void open() {
        server.use();
        server.replies.put("/grow/queryInviteCode", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"userId\":\"88\"}}");
        screen = Robolectric.buildActivity(InputInvideCodeActivity.class).setup().get();
        code = screen.findViewById(R.id.et_invite_code);
        next = screen.findViewById(R.id.btn_next);
    }

    @Test
    public void aRefusedCodeShowsTheServersMessageAndStays() throws Exception {
        // Three characters keep next disabled; " AB12 " has four once its spaces are dropped, and
        // the later checks show that "inviteCode=AB12", without the spaces, is what both requests
        // carry.
        code.setText("AB1");
        assertFalse(next.isEnabled());
        code.setText(" AB12 ");
        assertTrue(next.isEnabled());

        server.replies.put("/grow/bindInviteCode", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":3,\"toastMsg\":\"邀请码无效\"}}");
        next.performClick();
        TextView error = screen.findViewById(R.id.tv_error_msg);
        // The error view only becomes visible once the bind reply is handled, so the check waits
        // for that rather than reading the view right after the click.
        LocalApiServer.idleUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("邀请码无效", error.getText().toString());
        assertTrue(server.seen.get("/grow/queryInviteCode").contains("inviteCode=AB12"));
        assertTrue(server.seen.get("/grow/bindInviteCode").contains("inviteCode=AB12"));
        // A refused code leaves the screen open for another try.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aBoundCodeClosesTheScreenWithOk() throws Exception {
        server.replies.put("/grow/bindInviteCode", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0}}");
        code.setText("CD34");
        next.performClick();
        // Finishing only follows the bind reply, so waiting on isFinishing keeps the result check
        // from running too early.
        LocalApiServer.idleUntil(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void theSkipButtonSaysSoAndClosesTheScreenWithOk() {
        TextView skip = screen.findViewById(R.id.navi_right_btn);
        // The button must be shown, laid out with a width and carry its label, so the click below
        // is on a usable button.
        assertTrue("the skip button has no word", skip.isShown() && skip.getWidth() > 0 && skip.getText().toString().equals("跳过"));
        skip.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
