/*
 * Exercises HotTopicAdapter's selection without any views. setList fills the adapter,
 * setSelectPosition records an index, and getSelectTopBean resolves that index against the list
 * currently held. The result is null before any selection, or when a later, shorter list no longer
 * reaches the index.
 */
package com.yy.leopard.business.dynamic.adapter;

import com.yy.leopard.business.space.bean.TopicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * The publish page's hot topics: the chosen topic is the one at the selected position, and there
 * is none before a choice or when the position no longer fits the list.
 */
@RunWith(RobolectricTestRunner.class)
public class HotTopicAdapterTest {

    /**
     * Only the name is set; the tests compare topics by identity, so the other fields don't
     * matter.
     */
    private static TopicBean topic(String name) {
        TopicBean topic = new TopicBean();
        topic.setName(name);
        return topic;
    }

    @Test
    public void noTopicIsChosenUntilOneIsSelected() {
        HotTopicAdapter adapter = new HotTopicAdapter();
        adapter.setList(new ArrayList<>(Arrays.asList(topic("a"), topic("b"))));

        assertNull(adapter.getSelectTopBean());
    }

    @Test
    public void theSelectedPositionNamesTheChosenTopic() {
        HotTopicAdapter adapter = new HotTopicAdapter();
        List<TopicBean> topics = new ArrayList<>(Arrays.asList(topic("a"), topic("b")));
        adapter.setList(topics);

        adapter.setSelectPosition(1);

        // assertSame requires the very object stored at index 1, not an equal one.
        assertSame(topics.get(1), adapter.getSelectTopBean());
    }

    @Test
    public void aSelectionBeyondAShorterNewListChoosesNothing() {
        HotTopicAdapter adapter = new HotTopicAdapter();
        adapter.setList(new ArrayList<>(Arrays.asList(topic("a"), topic("b"), topic("c"))));
        adapter.setSelectPosition(2);

        // Position 2 fit three topics but not one, so the lookup has to check the index against
        // the list it now holds.
        adapter.setList(new ArrayList<>(Arrays.asList(topic("d"))));

        assertNull(adapter.getSelectTopBean());
    }
}
