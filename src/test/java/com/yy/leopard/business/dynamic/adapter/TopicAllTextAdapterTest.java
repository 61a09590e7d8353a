/*
 * Binds TopicAllTextAdapter rows into a real RecyclerView parent and reads their views. It checks
 * how the constructor's last argument (0 for picking, 1 for browsing) and each TopicBean's choose
 * flag, isHot and joinNum shape a row. setUp builds an activity so inflation gets a themed
 * context. It fills two topics: a hot, chosen one with 12 and a plain, unchosen one with 3. bind
 * creates and binds holders by hand, so no layout pass or scrolling is involved.
 */
package com.yy.leopard.business.dynamic.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.space.bean.TopicBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The all-topics text list: topics show as "#name#"; picking (source 0) ticks and colours the
 * chosen topic and hides the counts; browsing shows how many dynamics each topic has; only hot
 * topics get the fire mark.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicAllTextAdapterTest {
    /**
     * Inflation parent for every holder, built fresh in setUp from a new activity for each test.
     */
    private RecyclerView parent;
    /**
     * Passed by reference to each adapter; JUnit makes a new instance per test, so setUp always
     * leaves exactly two entries.
     */
    private final List<TopicBean> topics = new ArrayList<>();

    private static TopicBean topic(String name, int joinNum, int isHot, boolean chosen) {
        TopicBean topic = new TopicBean();
        topic.setName(name);
        topic.setJoinNum(joinNum);
        topic.setIsHot(isHot);
        topic.setChoose(chosen);
        return topic;
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        topics.add(topic("周末去哪儿", 12, 1, true));
        topics.add(topic("今天吃什么", 3, 0, false));
    }

    private BaseViewHolder bind(TopicAllTextAdapter adapter, int position) {
        // Asks the adapter for the position's view type, so the holder matches the one
        // RecyclerView itself would create for that row.
        BaseViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void pickingTicksAndColoursOnlyTheChosenTopic() {
        // Source 0 is picking, where each topic's choose flag decides the tick and the name
        // colour.
        TopicAllTextAdapter adapter = new TopicAllTextAdapter(R.layout.item_topic_all_text, topics, 0);

        BaseViewHolder chosen = bind(adapter, 0);
        BaseViewHolder other = bind(adapter, 1);

        TextView chosenName = chosen.getView(R.id.tv_topic_text_topicname);
        assertEquals("#周末去哪儿#", chosenName.getText().toString());
        // Color.parseColor gives exact ARGB ints, so the chosen name must use #865EEC exactly and
        // the other must keep #262B3D.
        assertEquals(Color.parseColor("#865EEC"), chosenName.getCurrentTextColor());
        assertEquals(View.VISIBLE, chosen.getView(R.id.iv_topic_text_choose).getVisibility());
        // The dynamic count stays hidden in picking mode, even on the chosen row.
        assertEquals(View.GONE, chosen.getView(R.id.tv_dynamic_count).getVisibility());
        assertEquals(View.GONE, other.getView(R.id.iv_topic_text_choose).getVisibility());
        assertEquals(Color.parseColor("#262B3D"), ((TextView) other.getView(R.id.tv_topic_text_topicname)).getCurrentTextColor());
    }

    @Test
    public void browsingShowsEachTopicsDynamicCountAndNoTick() {
        TopicAllTextAdapter adapter = new TopicAllTextAdapter(R.layout.item_topic_all_text, topics, 1);

        BaseViewHolder row = bind(adapter, 1);

        assertEquals("#今天吃什么#", ((TextView) row.getView(R.id.tv_topic_text_topicname)).getText().toString());
        assertEquals(View.VISIBLE, row.getView(R.id.tv_dynamic_count).getVisibility());
        // joinNum 3 is rendered with the 条动态 suffix.
        assertEquals("3条动态", ((TextView) row.getView(R.id.tv_dynamic_count)).getText().toString());
        assertEquals(View.GONE, row.getView(R.id.iv_topic_text_choose).getVisibility());
    }

    @Test
    public void onlyHotTopicsShowTheFireMarkAndOthersKeepItsSpace() {
        TopicAllTextAdapter adapter = new TopicAllTextAdapter(R.layout.item_topic_all_text, topics, 1);

        assertEquals(View.VISIBLE, bind(adapter, 0).getView(R.id.iv_topic_text_fire).getVisibility());
        // INVISIBLE rather than GONE keeps the mark's space on non-hot rows, so the names stay
        // aligned.
        assertEquals(View.INVISIBLE, bind(adapter, 1).getView(R.id.iv_topic_text_fire).getVisibility());
    }
}
