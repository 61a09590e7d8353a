/*
 * Binds recommended-topic cards, each showing "#" plus the topic name over a background picked by
 * position from the res array. Every bind logs a recommendation-show event, and tapping the card
 * logs a click event and opens the topic details screen from the square-card source. Clicks depend
 * on setmActivity having been called first, because the click handler passes mActivity to
 * openActivity.
 */
package com.yy.leopard.business.square.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.dynamic.TopicDetailsActivity;
import com.yy.leopard.business.square.bean.ReTopicBean;

import java.util.List;

public class ReTopicAdapter extends BaseQuickAdapter<ReTopicBean, BaseViewHolder> {

    private List<ReTopicBean> mData;

    /**
     * Stays null until setmActivity is called, and the click handler in convert passes it straight
     * to TopicDetailsActivity.openActivity.
     */
    private Activity mActivity;

    public ReTopicAdapter(int layoutResId, @Nullable List<ReTopicBean> data) {
        super(layoutResId, data);
        mData = data;
    }

    public Activity getmActivity() {
        return mActivity;
    }

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void convert(BaseViewHolder helper, ReTopicBean item) {
        if (item==null){
            return;
        }
        // Runs on every bind, so a card scrolled off and back into view is reported as shown
        // again.
        UmsAgentApiManager.trackXqTopicRecommendationShow(""+item.getTopicId());
        helper.setText(R.id.tv_topic_title, "#"+item.getTopicName());
        // backgrounds cycle by position
        helper.setBackgroundRes(R.id.iv_topic_bg,res[helper.getLayoutPosition() % res.length]);
        helper.getView(R.id.cl_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmsAgentApiManager.trackXqTopicRecommendationClick(""+item.getTopicId());
                TopicDetailsActivity.openActivity(mActivity,item.getTopicId(),item.getTopicName(), TopicDetailsActivity.SOURCE_SQUARE_CARD);

            }
        });
    }

    /**
     * Five drawables used in a cycle: position 7 gives 7 % 5 = 2, the third drawable, and
     * positions 5 and 10 get the first one again.
     */
    public int[] res = new int[]{R.drawable.shape_corners_5dp_7950e3_a58bea, R.drawable.shape_corners_5dp_ea457b_f07ca2,
            R.drawable.shape_corners_5dp_f7c455_ffa13d, R.drawable.shape_corners_5dp_77d9cd_28c7b4
        ,R.drawable.shape_corners_5dp_6acbef_1db8f1};
}
