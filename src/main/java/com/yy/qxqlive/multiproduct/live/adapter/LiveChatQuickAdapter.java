/*
 * Lists question-helper beans in item_live_quick, showing each bean's topic in a single text view.
 */
package com.yy.qxqlive.multiproduct.live.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.qxqlive.R;
import com.yy.qxqlive.multiproduct.live.response.LiveQuestionHelperResponse;

import java.util.List;

public class LiveChatQuickAdapter extends BaseQuickAdapter<LiveQuestionHelperResponse.LiveQuestionListBean, BaseViewHolder> {


    public LiveChatQuickAdapter(@Nullable List<LiveQuestionHelperResponse.LiveQuestionListBean> data) {
        super(R.layout.item_live_quick, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveQuestionHelperResponse.LiveQuestionListBean item) {
        // An empty or null topic skips setText, so a recycled row keeps its previous topic.
        if (!TextUtils.isEmpty(item.getTopic())) {
            helper.setText(R.id.tv_quick, item.getTopic());
        }
    }
}
