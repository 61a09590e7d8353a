/*
 * In initViews it reads the mode, any passed topics and the chosen topic id from the Intent, then
 * builds the adapter over a single list. Only when no topics were passed does it ask TopicAllModel
 * to load them, refilling that same list when they arrive. A tap either ticks the topic and
 * finishes with a result, or opens TopicDetailsActivity. Topics travel as a fastjson JSON string
 * extra, and the chosen topic travels only as its id.
 */
package com.yy.leopard.business.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.business.dynamic.adapter.TopicAllTextAdapter;
import com.yy.leopard.business.dynamic.model.TopicAllModel;
import com.yy.leopard.business.space.bean.TopicBean;
import com.yy.leopard.business.space.response.TopicResponse;
import com.yy.leopard.databinding.ActivityTopicListAllTextBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * All topics as a text list. With source 0 the user picks a topic: the chosen one is ticked and
 * tapping one returns it (extras "topicId", "topicName"); with any other source each row shows
 * how many dynamics the topic has and tapping opens the topic's page. The topics come from the
 * caller, or are loaded when the caller has none.
 */
public class TopicListAllTextActivity extends BaseActivity<ActivityTopicListAllTextBinding>
        implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Only 0 means pick mode. Any other value, including the default 1 used when the extra is
     * missing, opens topic pages.
     */
    public static final int SOURCE_CHOOSE = 0;
    /**
     * Used as the request code only when source is SOURCE_CHOOSE; the caller matches it in
     * onActivityResult.
     */
    public static final int REQUEST_CODE = 1101;
    private static final String KEY_SOURCE = "source";
    private static final String KEY_TOPICS = "topics";
    private static final String KEY_CHOSEN_ID = "chosenTopicId";

    /**
     * final and handed to the adapter, so it is only ever cleared and refilled, never reassigned.
     */
    private final List<TopicBean> topics = new ArrayList<>();
    private TopicAllTextAdapter adapter;
    private int source;

    /**
     * @param chosen the topic picked so far (pick mode), may be null
     * @param list   the topics to show; null or empty to load them
     */
    public static void openActivity(Activity activity, TopicBean chosen, List<TopicBean> list, int source) {
        Intent intent = new Intent(activity, TopicListAllTextActivity.class);
        intent.putExtra(KEY_SOURCE, source);
        // An empty list is left out of the Intent, so the page loads topics itself, just as it
        // does for null.
        if (list != null && !list.isEmpty()) {
            intent.putExtra(KEY_TOPICS, JSON.toJSONString(list));
        }
        if (chosen != null) {
            intent.putExtra(KEY_CHOSEN_ID, chosen.getTopicId());
        }
        // Only pick mode waits for a result; the other modes start the page without one.
        if (source == SOURCE_CHOOSE) {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_topic_list_all_text;
    }

    @Override
    public void initViews() {
        source = getIntent().getIntExtra(KEY_SOURCE, 1);
        String json = getIntent().getStringExtra(KEY_TOPICS);
        // The JSON text from openActivity is parsed into new beans, so ticking them never touches
        // the caller's objects.
        if (!TextUtils.isEmpty(json)) {
            topics.addAll(JSON.parseArray(json, TopicBean.class));
        }
        // The id is -1 when no topic was chosen, which clears every tick unless some topic has id
        // -1.
        markChosen(getIntent().getIntExtra(KEY_CHOSEN_ID, -1));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TopicAllTextAdapter(R.layout.item_topic_all_text, topics, source);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initEvents() {
        mBinding.back.setOnClickListener(this);
        // The adapter is created in initViews, so this must run after it.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initDataObserver() {
        // The same test as in openActivity: topics were passed only when the list was non-null and
        // non-empty.
        if (!getIntent().hasExtra(KEY_TOPICS)) {
            TopicAllModel model = ViewModelFactory.get(this, TopicAllModel.class);
            model.getTopicResponseMediatorLiveData().observe(this, new Observer<TopicResponse>() {
                @Override
                public void onChanged(TopicResponse response) {
                    // A null response or null list leaves the current rows as they are.
                    if (response != null && response.getTopicList() != null) {
                        topics.clear();
                        topics.addAll(response.getTopicList());
                        // The freshly parsed beans carry the server's flags, so the tick is
                        // applied again from the original id before the rows are redrawn.
                        markChosen(getIntent().getIntExtra(KEY_CHOSEN_ID, -1));
                        adapter.notifyDataSetChanged();
                    }
                }
            });
            // Pick mode asks for the today's-topic variant, and every other mode for the square's.
            model.getTopic(source == SOURCE_CHOOSE ? TopicListAllPicActivity.SOURCE_PARAMS_ALLTOPIC_TODAY
                    : TopicListAllPicActivity.SOURCE_PARAMS_ALLTOPIC_SQUARE);
        }
    }

    private void markChosen(int topicId) {
        for (TopicBean topic : topics) {
            topic.setChoose(topic.getTopicId() == topicId);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.back) {
            finish();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Ignores a click on a position the list no longer holds, for example one made just as the
        // list was refilled.
        if (position < 0 || position >= topics.size()) {
            return;
        }
        TopicBean topic = topics.get(position);
        if (source == SOURCE_CHOOSE) {
            // The tick is updated before finishing, so the row shows it as the page closes.
            markChosen(topic.getTopicId());
            adapter.notifyDataSetChanged();
            Intent data = new Intent();
            // The caller reads the result from these two extras: the id as getTopicId returns it,
            // and the name as a string.
            data.putExtra("topicId", topic.getTopicId());
            data.putExtra("topicName", topic.getName());
            setResult(RESULT_OK, data);
            finish();
        } else {
            TopicDetailsActivity.openActivity(this, topic.getTopicId(), topic.getName(), TopicDetailsActivity.SOURCE_ALLTOPIC_CARD);
        }
    }
}
