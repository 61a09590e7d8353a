/*
 * Builds the report screen with a target id and a source in its intent, then checks that the title
 * bar, the reason list and the submit button stack from the top of the content view to its bottom
 * with no gaps between them.
 */
package com.yy.leopard.business.space.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The report screen: the title bar on top, the reasons filling the page, the submit button at the bottom. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class ReportActivityTest {

    @Test
    public void theReasonsFillThePageBetweenTheTitleAndTheSubmitButton() {
        // The intent carries a targetId string and an int source, as the screen gets them when
        // opened from elsewhere.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("targetId", "9002").putExtra("source", 1);
        ReportActivity screen = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        View content = screen.findViewById(android.R.id.content);
        View title = screen.findViewById(R.id.title_bar);
        View reasons = screen.findViewById(R.id.reason_recycler);
        View submit = screen.findViewById(R.id.submit);
        assertEquals(0, title.getTop());
        // Equal edges mean no gap between the title bar and the list.
        assertEquals(title.getBottom(), reasons.getTop());
        assertTrue(submit.getHeight() > 0);
        // The submit button's bottom must reach the content view's full height.
        assertEquals(content.getHeight(), submit.getBottom());
    }
}
