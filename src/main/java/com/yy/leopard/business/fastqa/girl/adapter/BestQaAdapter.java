/*
 * Binds the best-question list, where each entry is either a tip row that shows only a next-day
 * tip or a question card. A card shows the question name, how many users browsed it, up to three
 * browser avatars and the points on offer. It also shows a button whose look and action depend on
 * whether the question is already answered. Tapping an unanswered question's button opens the
 * answer screen with its id and type and records a click event.
 */
package com.yy.leopard.business.fastqa.girl.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.fastqa.girl.activity.FastQaGirlAnswerActivity;
import com.yy.leopard.business.fastqa.girl.bean.BestQaBean;

import java.util.List;

public class BestQaAdapter extends BaseQuickAdapter<BestQaBean.QaViewsBean, BaseViewHolder> {

    public BestQaAdapter(int layoutResId, @Nullable List<BestQaBean.QaViewsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final BestQaBean.QaViewsBean item) {
        // A non-empty tip turns the whole row into the tip row and hides the card. Both containers
        // are set on each bind because views are recycled.
        if (!TextUtils.isEmpty(item.getNextDayTips())) {
            helper.setVisible(R.id.cl_content, false)
                    .setVisible(R.id.cl_next_day_tips, true)
                    .setText(R.id.tv_next_tips, item.getNextDayTips());
        } else {
            // The divider under a card is hidden when the next entry is a tip row. For data [card
            // A, tip B], A has index 0, which is below size - 1 = 1, and B has a tip, so A's line
            // is hidden. The last card always keeps its line.
            if (getData().indexOf(item) < getData().size() - 1 && !TextUtils.isEmpty(getData().get(getData().indexOf(item) + 1).getNextDayTips())) {
                helper.setVisible(R.id.line, false);
            } else {
                helper.setVisible(R.id.line, true);
            }

            helper.setVisible(R.id.cl_content, true);
            helper.setVisible(R.id.cl_next_day_tips, false);
            helper.setText(R.id.tv_problem, item.getFastQA().getQueName());
            // The count goes directly before a fixed text suffix, so a browse number of 12 reads
            // as "12" followed by that suffix.
            helper.setText(R.id.tv_concern_count, item.getBrowseNum() + "男生最近关心");

            // The three avatars are filled from the browsing users in reverse order: the first
            // user goes to icon 3. Icons without a user show the default avatar.
            int[] iconIds = {R.id.iv_user_icon_3, R.id.iv_user_icon_2, R.id.iv_user_icon_1};
            for (int i = 0; i < iconIds.length; i++) {
                // With two browsing users, i = 0 and 1 load their icons and i = 2 falls through to
                // the default.
                if (i < item.getBrowseUserInfo().size()) {
                    ImageLoader.getInstance().loadPlaceholder(mContext, item.getBrowseUserInfo().get(i).getUserIcon(), (ImageView) helper.getView(iconIds[i]), R.mipmap.icon_man_default, R.mipmap.icon_man_default);
                } else {
                    // Loading nothing also cancels a load still pending from the row shown before.
                    ImageLoader.getInstance().loadPlaceholder(mContext, null, (ImageView) helper.getView(iconIds[i]), R.mipmap.icon_man_default, R.mipmap.icon_man_default);
                }
            }

            // Any status other than -1 is treated as answered, and only -1 shows the active
            // button.
            if (item.getFastQA().getAnsStatus() != -1) {
                // 已回答
                ((Button) helper.getView(R.id.btn_get_gift)).setText("已回答");
                // A disabled button ignores taps, so a click listener left from an earlier binding
                // of this recycled view cannot open the answer screen.
                helper.getView(R.id.btn_get_gift).setEnabled(false);
                ((Button) helper.getView(R.id.btn_get_gift)).setTextColor(Color.parseColor("#EBECEE"));
                helper.getView(R.id.btn_get_gift).setBackgroundResource(R.mipmap.btn_bwbd_bj2_yihuida);
            } else {
                // 回答获得
                ((Button) helper.getView(R.id.btn_get_gift)).setText("回答领红包");
                ((Button) helper.getView(R.id.btn_get_gift)).setTextColor(Color.parseColor("#FFFFFF"));
                helper.getView(R.id.btn_get_gift).setBackgroundResource(R.drawable.selector_all_btn_36dp);
                helper.getView(R.id.btn_get_gift).setEnabled(true);

                helper.getView(R.id.btn_get_gift).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The question id is passed as a string built by concatenation.
                        FastQaGirlAnswerActivity.openActivity(mContext, item.getFastQA().getQueId() + "", item.getFastQA().getQueType());
                        UmsAgentApiManager.trackXq100QAAnswerClick(item.getFastQA().getQueId() + "");
                    }
                });
            }

            // Points are shown in both branches, with a fixed suffix appended.
            helper.setText(R.id.tv_point, item.getFastQA().getAnsIntegral() + "积分");
        }
    }
}
