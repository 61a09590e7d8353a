/*
 * Renders chat or message rows with a 1-based position number, avatar, sender details, sex badge
 * and send time. When the adapter is built for a broadcaster, each row also shows a message icon
 * whose image and enabled state follow the message's ext value; the icon's clicks are registered
 * on every bind.
 */
package com.yy.qxqlive.multiproduct.live.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.qxqlive.R;
import com.yy.qxqlive.multiproduct.rtm.model.MessageBean;
import com.yy.util.util.DateTimeUtils;

import java.util.List;

public class LiveMsgAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    /**
     * Fixed at construction; chooses whether the message icon is shown at all.
     */
    private boolean mBroadcastType;

    public LiveMsgAdapter(@Nullable List<MessageBean> data, boolean isBroadcast) {
        super(R.layout.item_live_msg, data);
        mBroadcastType = isBroadcast;
    }

    @Override
    public void convert(BaseViewHolder helper, MessageBean item) {
        ImageLoader.getInstance().loadPlaceholder(mContext,item.getIcon(),(ImageView) helper.getView(R.id.iv_item_icon),0,0);
        // The number comes from indexOf, a linear scan using equals, so equal messages show the
        // first match's position, e.g. two equal items at indexes 2 and 5 both display 3.
        helper.setText(R.id.tv_item_num, "" + (getData().indexOf(item) + 1))
                .setText(R.id.tv_item_content, item.getMsgContent())
                .setText(R.id.tv_item_username, item.getUserName())
                .setText(R.id.tv_item_age, item.getAge() + "");
        if (item.getSex() == 0) {
            helper.setBackgroundRes(R.id.ll_item_sex, R.drawable.bg_item_sex_boy);
            helper.setImageResource(R.id.iv_item_sex, R.mipmap.icon_favor_boy);
        } else {
            helper.setBackgroundRes(R.id.ll_item_sex, R.drawable.bg_item_sex_girl);
            helper.setImageResource(R.id.iv_item_sex, R.mipmap.icon_favor_girl);
        }
        // The numeric send time is converted to a string before DateTimeUtils.getShowTime formats
        // it.
        helper.setText(R.id.tv_send_time, DateTimeUtils.getShowTime(String.valueOf(item.getSendTime())));
        if (mBroadcastType) {
            helper.getView(R.id.iv_item_msg).setVisibility(View.VISIBLE);
            // ext "0" selects the disabled-looking image while leaving the view enabled; any other
            // value selects the enabled image and disables the view.
            if (item.getExt().equals("0")) {
                helper.setImageResource(R.id.iv_item_msg, R.mipmap.icon_msg_disable);
                helper.getView(R.id.iv_item_msg).setEnabled(true);
            } else {
                helper.setImageResource(R.id.iv_item_msg, R.mipmap.icon_msg_enable);
                helper.getView(R.id.iv_item_msg).setEnabled(false);
            }
        } else {
            helper.getView(R.id.iv_item_msg).setVisibility(View.GONE);
        }
        // Registered even when the icon is gone, so clicks arrive only while it is visible.
        helper.addOnClickListener(R.id.iv_item_msg);
    }
}
