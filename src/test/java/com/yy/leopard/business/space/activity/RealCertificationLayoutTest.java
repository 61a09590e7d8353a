/*
 * Checks the real-person verification flow under Robolectric, using a LocalApiServer shared by the
 * class. The first test seeds a certification list with a single type 3 row, taps it, builds
 * RealCertificationActivity from the captured intent and compares the positions of the photo
 * button, sample image, bar and submit button. The second test opens the same activity directly on
 * a fixed-size screen, taps the photo button and checks where the camera view places its shutter
 * and close buttons.
 */
package com.yy.leopard.business.space.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** The real-person row opens a screen whose photo button lies on the sample and whose submit button is at the bottom. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class RealCertificationLayoutTest {
    private static LocalApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new LocalApiServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void theRealPersonRowOpensAScreenWithItsButtonsInPlace() throws Exception {
        server.use();
        // A single row, type 3 with status 0, is the whole list, so child 0 is the row that gets
        // tapped.
        server.replies.put("/setting/userAuthList", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"promptTxt\":\"p\","
                + "\"authDetailViewList\":[{\"type\":3,\"status\":\"0\",\"title\":\"真人\"}]}}");
        MyCertificationActivity list = Robolectric.buildActivity(MyCertificationActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        LocalApiServer.idleUntil(() -> rows.getChildCount() == 1);
        // Two seconds of looper time pass after the row appears, so delayed work on the list runs
        // before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        rows.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        RealCertificationActivity screen = Robolectric.buildActivity(RealCertificationActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View bar = screen.findViewById(R.id.g), photo = screen.findViewById(R.id.b), sample = screen.findViewById(R.id.iv_sample);
        TextView submit = screen.findViewById(R.id.k);
        // The photo button must be laid out, begin below the sample's top, and not begin above the
        // bar's bottom.
        assertTrue(photo.getWidth() > 0 && photo.getTop() > sample.getTop() && photo.getTop() >= bar.getBottom());
        assertEquals("马上认证", submit.getText().toString());
        // The submit button's bottom plus 24 dp must equal its parent's height within one pixel;
        // at density 2, for example, 24 dp adds 48 px.
        assertEquals(((View) submit.getParent()).getHeight(), submit.getBottom() + submit.getResources().getDisplayMetrics().density * 24, 1f);
    }

    /**
     * The qualifiers fix a 360 by 640 dp xhdpi screen, so the camera layout is measured at a known
     * size.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theAddPhotoTapOpensTheCameraWithTheShutterAtTheBottomAndCloseApart() {
        server.use();
        RealCertificationActivity screen = Robolectric.buildActivity(RealCertificationActivity.class).setup().get();
        // One second of looper time lets the screen's start-up work finish before the photo tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.b).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        View camera = screen.findViewById(R.id.camera_view), shutter = screen.findViewById(R.id.iv_take_picture), close = screen.findViewById(R.id.iv_camera_close);
        Rect cameraAt = new Rect(), shutterAt = new Rect(), closeAt = new Rect();
        // Global visible rects put all three views in one coordinate space, so they can be
        // compared directly.
        camera.getGlobalVisibleRect(cameraAt);
        shutter.getGlobalVisibleRect(shutterAt);
        close.getGlobalVisibleRect(closeAt);
        assertTrue(shutter.isShown() && close.isShown() && !Rect.intersects(shutterAt, closeAt));
        // The shutter must lie wholly inside the camera view, start below its centre line, and be
        // centred horizontally to within one pixel of rounding.
        assertTrue(shutterAt + " low in " + cameraAt, shutterAt.top > cameraAt.centerY() && cameraAt.contains(shutterAt) && Math.abs(shutterAt.centerX() - cameraAt.centerX()) <= 1);
        // The close button must start above the camera's centre line and reach past its centre to
        // the right.
        assertTrue(closeAt + " at the top corner of " + cameraAt, closeAt.top < cameraAt.centerY() && closeAt.right > cameraAt.centerX());
    }
}
