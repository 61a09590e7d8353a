/*
 * Fills one live-session record row with the date, three point counts, the broadcast time and a
 * rich-text total whose suffix reflects the review state. A stored company_flag read through
 * ShareUtil, defaulting to 0, decides whether the group view is visible and whether billing time
 * is shown.
 */
package com.yy.qxqlive.multiproduct.live.adapter;

import android.text.Html;

import androidx.annotation.Nullable;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.qxqlive.R;
import com.yy.qxqlive.multiproduct.live.response.LiveRecordResponse;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<LiveRecordResponse.DataListBean, BaseViewHolder> {

    public RecordAdapter(@Nullable List<LiveRecordResponse.DataListBean> data) {
        super(R.layout.item_live_record, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveRecordResponse.DataListBean item) {
        helper.setVisible(R.id.group, ShareUtil.getInt("company_flag", 0) != 0)
                .setText(R.id.tv_live_record_date, item.getDate())
                .setText(R.id.tv_make_friend_number, item.getFriendsIntegral() > 0 ? item.getFriendsIntegral() + "" : "/")
                .setText(R.id.tv_make_subsidy_number, item.getWorktimeIntegral() > 0 ? item.getWorktimeIntegral() + "" : "/")
                .setText(R.id.tv_make_other_number, item.getOtherIntegral() > 0 ? item.getOtherIntegral() + "" : "/")
                .setText(R.id.tv_live_time, "上播时长：" + item.getLiveTime() + " | 计费时长：" + item.getBillingTime());
        // This branch rewrites tv_live_time after the chained call above. With company_flag at 0,
        // the text therefore ends at the broadcast time and leaves out the billing time that was
        // set just before.
        if (ShareUtil.getInt("company_flag", 0) == 0) {
            helper.setText(R.id.tv_live_time, "上播时长：" + item.getLiveTime());
        } else {
            helper.setText(R.id.tv_live_time, "上播时长：" + item.getLiveTime() + " | 计费时长：" + item.getBillingTime());
        }

        StringBuilder builder = new StringBuilder();
        builder.append("共获得");
        // The built string is parsed with Html.fromHtml at the end, so the font colour tags render
        // as coloured spans.
        builder.append("<font color=\"#6050FF\">" + item.getSumNum() + "</font>积分");
        // A status suffix is added only when the total is positive. A total of 0 reads just
        // "共获得0积分" with no review state.
        if (item.getSumNum() > 0) {
            if (item.getIntegralStatus() == 0) {//审核状态 0-待审核，1-审核通过，-1已作废，2-被冻结
                builder.append("<font color=\"#FF3333\">(待审核)</font>");
            } else if (item.getIntegralStatus() == 1) {
                builder.append("<font color=\"#06CC89\">(审核通过)</font>");
            } else if (item.getIntegralStatus() == 2) {
                builder.append("<font color=\"#3CA8E6\">(被冻结)</font>");
            } else if (item.getIntegralStatus() == -1) {
                builder.append("<font color=\"#B2B3B8\">(已作废)</font>");
            } else if (item.getIntegralStatus() == 3) {
                builder.append("<font color=\"#06CC89\">(审核通过)</font>");
            }
        }
        helper.setText(R.id.tv_live_record_score, Html.fromHtml(builder.toString()));
    }
}
