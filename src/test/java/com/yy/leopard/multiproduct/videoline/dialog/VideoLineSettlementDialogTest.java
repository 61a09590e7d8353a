/*
 * Opens the video-call settlement dialog on a bare FragmentActivity in a 360x640dp xhdpi screen,
 * with one reply whose id is 31, then drives it through its two stages with clicks and main-looper
 * idling. In the first stage the reply's view must be on screen while the points line and the
 * confirm button stay hidden. Clicking the reply switches to the second stage, where the points
 * text, the call-time view and the confirm button must all lie on screen. Clicking confirm must
 * then remove the dialog from the activity's fragment manager.
 */
package com.yy.leopard.multiproduct.videoline.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.R;
import com.yy.leopard.multiproduct.videoline.response.EndCallResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;

/** The end of her video call: her reply to him first, then her points and the button that closes it. */
@RunWith(RobolectricTestRunner.class)
public class VideoLineSettlementDialogTest {

    /**
     * Set once before the class's tests run and cleared after them, so the host setting never
     * carries over into other test classes.
     */
    @BeforeClass
    public static void closedServer() {
        System.setProperty("leopard.host", "http://127.0.0.1:9");
    }

    @AfterClass
    public static void openServer() {
        System.clearProperty("leopard.host");
    }

    /**
     * Checks that a view is shown, has a size and lies wholly inside 720x1280 pixels, which is the
     * test's w360dp-h640dp screen at xhdpi: twice 360 and twice 640.
     */
    private static void assertOnScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        assertTrue(view + " not on the screen", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= 720 && at[1] + view.getHeight() <= 1280);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void herRepliesShowFirstThenHerPointsAndTheButtonThatClosesIt() {
        FragmentActivity call = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EndCallResponse.VideoReplyBean reply = new EndCallResponse.VideoReplyBean();
        reply.setId(31);
        reply.setText("下次再聊");
        ArrayList<EndCallResponse.VideoReplyBean> replies = new ArrayList<>();
        replies.add(reply);
        VideoLineSettlementDialog dialog = VideoLineSettlementDialog.newInstance(
                VideoLineSettlementDialog.createBundle(6001L, 12, 95, replies));
        dialog.show(call.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        View root = dialog.getView();
        // The reply's view is looked up by the reply's own id, 31, as it was set on the bean.
        View picked = root.findViewById(31);
        assertOnScreen(picked);
        // Before any reply is picked, neither the confirm button nor the points line may be shown.
        assertFalse(root.findViewById(R.id.btn_confirm).isShown() || root.findViewById(R.id.tv_get_intergral).isShown());
        picked.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(picked.isShown());
        TextView points = root.findViewById(R.id.tv_get_intergral);
        assertEquals("恭喜获得12积分", points.getText().toString());
        assertOnScreen(points);
        assertOnScreen(root.findViewById(R.id.tv_call_time));
        TextView confirm = root.findViewById(R.id.btn_confirm);
        assertEquals("确定", confirm.getText().toString());
        assertOnScreen(confirm);
        // Moves the looper's clock on by a second, so work the dialog posted with a delay of up to
        // a second has run before confirm is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog was shown under this tag; after confirm it must no longer be in the fragment
        // manager.
        assertNull(call.getSupportFragmentManager().findFragmentByTag("dialogVideoLineSettlementDialog"));
    }
}
