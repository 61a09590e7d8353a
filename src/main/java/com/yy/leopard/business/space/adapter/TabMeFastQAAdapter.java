/*
 * Binds a horizontal row of quick-question cards. Each card gets a rotating background, its
 * question name and answer reward, and a tap that opens the answer screen for that question.
 */
package com.yy.leopard.business.space.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.fastqa.girl.activity.FastQaGirlAnswerActivity;
import com.yy.leopard.business.fastqa.girl.bean.BestQaBean;
import com.yy.leopard.business.space.model.TabMeModel;

import app.image.ImageLoader;

import java.util.List;

public class TabMeFastQAAdapter extends BaseQuickAdapter<BestQaBean.QaViewsBean, BaseViewHolder> {

    /**
     * Padding sizes are converted from dp to pixels once, when the adapter is created.
     */
    public int dp8 = UIUtils.dp2px(8);
    public int dp15 = UIUtils.dp2px(15);

    public TabMeFastQAAdapter(@Nullable List<BestQaBean.QaViewsBean> data) {
        super(R.layout.item_mytab_fastqa, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BestQaBean.QaViewsBean item) {
        final int position = helper.getLayoutPosition();
        // Cycles through five backgrounds by position; for example, position 7 gives 7 % 5 = 2 and
        // loads the mipmap named bg_item_fastqa_2.
        final int mcount = position % 5;

        //设置水平方向间距
        if (position == 0) {
            // The first card gets extra left padding and the last gets extra right padding to
            // inset the row at both ends. A single-item list matches only this branch, so its
            // right padding is the 8dp gap.
            helper.itemView.setPadding(dp15, 0, dp8, dp8);
        } else if (position == getData().size() - 1) {
            helper.itemView.setPadding(0, 0, dp15, dp8);
        } else {
            helper.itemView.setPadding(0, 0, dp8, dp8);
        }
        // The resource id is resolved by name at bind time, and getIdentifier returns 0 when no
        // bg_item_fastqa_ mipmap with that suffix exists.
        ImageLoader.getInstance().loadBackgroundResource(mContext, mContext.getResources().getIdentifier("bg_item_fastqa_" + mcount, "mipmap", mContext.getPackageName()), helper.getView(R.id.item_bg));
        helper.setText(R.id.item_tv_fastqa_queinfo, item.getFastQA().getQueName());
        helper.setText(R.id.item_tv_fastqa_ansIntegral, item.getFastQA().getAnsIntegral() + "积分");
        // The listener is replaced on every bind so that a recycled view opens the question it
        // currently shows; the question id is passed as a string.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FastQaGirlAnswerActivity.openActivity(mContext, "" + item.getFastQA().getQueId(), item.getFastQA().getQueType());
            }
        });

    }


}
