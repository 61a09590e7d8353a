/*
 * Checks CircleProgressBar's timing on a bar measured and laid out at exactly 200x200 pixels.
 * setTime takes seconds and ignores zero and negative values. The end listener fires only once a
 * draw finds that the whole duration has passed.
 */
package com.yy.leopard.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class CircleProgressBarTest {

    private CircleProgressBar laidOut() {
        CircleProgressBar bar = new CircleProgressBar(RuntimeEnvironment.getApplication());
        bar.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 200, 200);
        return bar;
    }

    private static void draw(CircleProgressBar bar) {
        // Drawing into an offscreen 200x200 bitmap runs the bar's draw pass, after which the test
        // reads the end count.
        bar.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void durationIsInSecondsAndNonPositiveValuesAreIgnored() {
        CircleProgressBar bar = laidOut();
        bar.setTime(3);
        bar.setTime(0);
        bar.setTime(-5);
        bar.reStart();
        long surplus = bar.getSurplusTime();
        // 3 s becomes 3000 ms, and the calls with 0 and -5 leave it there; the lower bound of 2000
        // leaves room for the time spent since reStart.
        assertTrue("surplus " + surplus, surplus <= 3000 && surplus > 2000);
    }

    @Test
    public void endListenerHearsOnlyOnceTheSweepIsComplete() {
        CircleProgressBar bar = laidOut();
        AtomicInteger ends = new AtomicInteger();
        bar.setOnEndListener(ends::incrementAndGet);
        bar.setTime(10);
        bar.reStart();
        draw(bar);
        assertEquals(0, ends.get());

        // the whole duration has passed: the ring is full
        bar.setStartTime(System.currentTimeMillis() - 10_500);
        // Backdating the start by 10.5 s against a 10 s duration puts the sweep past its end, so
        // this draw fires the listener once and the surplus comes to about -500 ms.
        draw(bar);
        assertEquals(1, ends.get());
        assertTrue(bar.getSurplusTime() < 0);
    }
}
