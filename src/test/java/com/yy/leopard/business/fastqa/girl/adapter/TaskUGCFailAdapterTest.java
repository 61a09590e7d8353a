/*
 * Binds TaskUGCFailAdapter rows one at a time under a bare FrameLayout. A header row carries a
 * title and a list of failed reasons, which the adapter turns into a RatingStarBar score. A normal
 * row shows its title as the reason text. starsFor builds a one-row list to read that score for a
 * given set of reasons.
 */
package com.yy.leopard.business.fastqa.girl.adapter;

import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.fastqa.girl.response.NopassInfo;
import com.yy.leopard.widget.RatingStarBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The review result of a UGC answer: one star lost per failed point, never below none. */
@RunWith(RobolectricTestRunner.class)
public class TaskUGCFailAdapterTest {

    private static NopassInfo info(int type, String title, String... reasons) {
        NopassInfo info = new NopassInfo();
        info.setItemType(type);
        info.setTitle(title);
        // Arrays.asList gives a fixed-size list, so the reasons are copied into an ArrayList that
        // add and remove can still change.
        info.setUnpassReasons(new ArrayList<>(Arrays.asList(reasons)));
        return info;
    }

    /**
     * getItemViewType is asked first so each position gets the layout for its row type.
     */
    private static BaseViewHolder bind(TaskUGCFailAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        BaseViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private static int starsFor(String... reasons) {
        // Only the number of reasons matters to the score, not their text, so later tests use
        // plain digits.
        List<NopassInfo> list = Collections.singletonList(info(TaskUGCFailAdapter.TASK_UGC_FAIL_HEADER, "生活素描", reasons));
        // The singleton list is copied into an ArrayList, as the adapter is handed a changeable
        // list in every test.
        TaskUGCFailAdapter adapter = new TaskUGCFailAdapter(new ArrayList<>(list), RuntimeEnvironment.getApplication());
        return ((RatingStarBar) bind(adapter, 0).getView(R.id.rating_star)).getScore();
    }

    @Test
    public void eachFailedPointCostsAStar() {
        assertEquals(3, starsFor("太短", "不真实"));
        // Two reasons give 3 and four give 1, matching five stars less one per reason: 5 - 2 = 3
        // and 5 - 4 = 1.
        assertEquals(1, starsFor("1", "2", "3", "4"));
    }

    @Test
    public void theScoreStopsAtNone() {
        // Seven reasons would give 5 - 7 = -2, which the adapter floors at 0.
        assertEquals(0, starsFor("1", "2", "3", "4", "5", "6", "7"));
    }

    @Test
    public void headerAndReasonRowsShowTheirTitles() {
        List<NopassInfo> list = new ArrayList<>(Arrays.asList(
                info(TaskUGCFailAdapter.TASK_UGC_FAIL_HEADER, "情感自述", "太短"),
                info(TaskUGCFailAdapter.TASK_UGC_FAIL_NORMAL, "请写满50字")));
        // Both row types share one list: position 0 binds the header layout and position 1 the
        // reason layout.
        TaskUGCFailAdapter adapter = new TaskUGCFailAdapter(list, RuntimeEnvironment.getApplication());

        assertEquals("情感自述", ((TextView) bind(adapter, 0).getView(R.id.fail_title)).getText().toString());
        // A normal row has no reasons of its own; its title is what reason_text shows.
        assertEquals("请写满50字", ((TextView) bind(adapter, 1).getView(R.id.reason_text)).getText().toString());
    }
}
