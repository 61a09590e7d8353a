/*
 * Sets a countdown of 9 on both the girl and the boy incoming-call holders, and checks that each
 * countdown text view shows the digit at 44 dp.
 */
package com.yy.leopard.multiproduct.videoline.holder;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.yy.leopard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The incoming-call panels: the countdown's last digits show at 44 dp. */
@RunWith(RobolectricTestRunner.class)
public class VideoCalledHoldersTest {

    @Test
    public void theLastCountdownDigitsShowAt44dp() {
        // Converts 44 dp to pixels with the display density; at density 2 this is 88 px. The
        // asserts allow half a pixel of error because getTextSize returns pixels.
        float dp44 = 44 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        VideoCalledGirlrHolder girl = new VideoCalledGirlrHolder();
        // 9 is used as one of the last countdown values, the case where the larger size applies.
        girl.setCountDown(9);
        TextView girlCount = girl.getRootView().findViewById(R.id.count_down_text);
        assertEquals("9", girlCount.getText().toString());
        assertEquals(dp44, girlCount.getTextSize(), 0.5f);

        VideoCalledBoyHolder boy = new VideoCalledBoyHolder();
        boy.setCountDown(9);
        assertEquals(dp44, ((TextView) boy.getRootView().findViewById(R.id.count_down_text)).getTextSize(), 0.5f);
    }
}
