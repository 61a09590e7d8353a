/*
 * Checks that DotIndicatorView measures again when its total changes after it has already been
 * laid out once. The view sits in a wrap_content row inside the content view, so its width is
 * whatever it measures for itself. Idling the main looper after each setTotal lets the pending
 * layout pass run before the width is read.
 */
package com.yy.leopard.business.msg.chat.widget;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.app.LeopardApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The page dots size themselves to the page count. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class DotIndicatorViewTest {

    @Test
    public void aCountSetAfterTheFirstLayoutWidensTheRow() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout row = new LinearLayout(screen);
        screen.setContentView(row, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        DotIndicatorView dots = new DotIndicatorView(screen);
        row.addView(dots, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // One dot first, then an idle, so the first layout finishes with a count of one.
        dots.setTotal(1);
        shadowOf(Looper.getMainLooper()).idle();
        int oneDot = dots.getWidth();

        dots.setTotal(5);
        shadowOf(Looper.getMainLooper()).idle();
        // Five dots must give a wider view than one; a width stuck at the first layout fails this,
        // and the message shows both widths.
        assertTrue(oneDot + " -> " + dots.getWidth(), dots.getWidth() > oneDot);
    }
}
