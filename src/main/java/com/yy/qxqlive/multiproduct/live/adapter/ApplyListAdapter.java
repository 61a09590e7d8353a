/*
 * Fills each row of the mic-link application list with the icon, a one-based position number,
 * name, age, sex styling, and a status line with an action button. The button's label, look and
 * enablement follow the entry's status. Taps on the button are registered as a child click, so
 * whatever listener is attached to the adapter handles them.
 */
package com.yy.qxqlive.multiproduct.live.adapter;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.qxqlive.R;
import com.yy.qxqlive.multiproduct.live.response.ApplyListResponse;
import com.yy.util.util.DateTimeUtils;

import java.util.List;

public class ApplyListAdapter extends BaseQuickAdapter<ApplyListResponse.ApplyBroadcastListBean, BaseViewHolder> {

    public ApplyListAdapter(@Nullable List<ApplyListResponse.ApplyBroadcastListBean> data) {
        super(R.layout.item_apply_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ApplyListResponse.ApplyBroadcastListBean item) {
        ImageLoader.getInstance().loadPlaceholder(
                mContext,
                item.getUserIcon(),
                helper.getView(R.id.iv_item_icon),
                0, 0);

        // The position comes from List.indexOf, which matches by equals. The third entry shows
        // "3", but an entry equal to an earlier one shows that earlier number.
        helper.setText(R.id.tv_item_num, getData().indexOf(item) + 1 + "")
                .setText(R.id.tv_item_username, item.getNickName())
                .setText(R.id.tv_item_age, item.getAge() + "");
        // Sex 0 gets the boy background and icon, and any other value gets the girl styling.
        if (item.getSex() == 0) {
            helper.setBackgroundRes(R.id.ll_item_sex, R.drawable.bg_item_sex_boy);
            helper.setImageResource(R.id.iv_item_sex, R.mipmap.icon_favor_boy);
        } else {
            helper.setBackgroundRes(R.id.ll_item_sex, R.drawable.bg_item_sex_girl);
            helper.setImageResource(R.id.iv_item_sex, R.mipmap.icon_favor_girl);
        }
        // 1: waiting for acceptance, 2: connected, 3: finished
        switch (item.getStatus()) {
            // Cases 1 and 2 set enablement explicitly because a recycled row may still carry the
            // state from its previous bind.
            case 1:
                helper.setVisible(R.id.tv_item_button, true)
                        .setText(R.id.tv_item_button, "接受连麦")
                        .setBackgroundRes(R.id.tv_item_button, R.drawable.bg_item_live_button_enable);
                helper.getView(R.id.tv_item_button).setEnabled(true);
                helper.setText(R.id.tv_item_status, DateTimeUtils.getShowTime(item.getApplyTime()) + "申请连麦...");
                break;
            case 2:
                helper.setVisible(R.id.tv_item_button, true)
                        .setText(R.id.tv_item_button, "连麦中")
                        .setBackgroundRes(R.id.tv_item_button, R.drawable.bg_item_live_button_disable);
                helper.getView(R.id.tv_item_button).setEnabled(false);
                helper.setText(R.id.tv_item_status, "连麦中...");
                break;
            // Case 3 only hides the button. A status outside 1 to 3 matches no case and leaves the
            // button and status text as the row last had them.
            case 3:
                helper.setVisible(R.id.tv_item_button, false);
                helper.setText(R.id.tv_item_status, "连麦结束");
                break;
        }
        helper.addOnClickListener(R.id.tv_item_button);
    }

}
