/*
 * Fills each row of the friend application list from a MessageBean with the icon, name, age,
 * formatted send time and sex styling. It also sets an agree button whose background, label and
 * enablement follow the message's read status.
 */
package com.yy.qxqlive.multiproduct.live.adapter;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.qxqlive.R;
import com.yy.qxqlive.multiproduct.rtm.model.MessageBean;
import com.yy.util.util.DateTimeUtils;

import java.util.List;

public class FriendApplyAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public FriendApplyAdapter(@Nullable List<MessageBean> data) {
        super(R.layout.item_friend_apply, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageBean item) {
        ImageLoader.getInstance().loadPlaceholder(
                mContext,
                item.getIcon(),
                helper.getView(R.id.iv_item_icon),
                0, 0);

        helper.setText(R.id.tv_item_username, item.getUserName())
                .setText(R.id.tv_item_age, item.getAge() + "")
                .setText(R.id.tv_item_status, DateTimeUtils.getShowTime(item.getSendTime() + ""));
        // This uses the same sex rule as the application list: 0 is boy styling and anything else
        // is girl.
        if (item.getSex() == 0) {
            helper.setBackgroundRes(R.id.ll_item_sex, R.drawable.bg_item_sex_boy);
            helper.setImageResource(R.id.iv_item_sex, R.mipmap.icon_favor_boy);
        } else {
            helper.setBackgroundRes(R.id.ll_item_sex, R.drawable.bg_item_sex_girl);
            helper.setImageResource(R.id.iv_item_sex, R.mipmap.icon_favor_girl);
        }

        // Read status 0 keeps the agree button enabled, and any other value shows it as already
        // agreed and disables it. Both branches set background, label and enabled state, so a
        // recycled row keeps none of its earlier values.
        if (item.getReadStatus() == 0) {
            helper.getView(R.id.tv_agree).setBackgroundResource(R.drawable.bt_apply_broadcast_bg);
            helper.setText(R.id.tv_agree, "同意");
            helper.getView(R.id.tv_agree).setEnabled(true);
        } else {
            helper.getView(R.id.tv_agree).setBackgroundResource(R.drawable.bt_apply_broadcast_disable_bg);
            helper.setText(R.id.tv_agree, "已同意");
            helper.getView(R.id.tv_agree).setEnabled(false);
        }
    }

}
