/*
 * Binds friend rows in item_live_like: a gender-coloured age tag, avatar, name, a relative time
 * from LikeTimeUtil, a red-packet icon and a background colour. The red-packet icon and the
 * highlight depend on the current user's sex, read from UserUtil. The highlight also needs the
 * showCLick flag given at construction.
 */
package com.yy.qxqlive.multiproduct.live.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.qxqlive.R;
import com.yy.qxqlive.multiproduct.live.response.LiveRelationResponse;
import com.yy.qxqlive.multiproduct.live.util.LikeTimeUtil;

import java.util.List;

public class LiveFriendAdapter extends BaseQuickAdapter<LiveRelationResponse.FriendUserListBean, BaseViewHolder> {
    /**
     * Fixed per adapter and read only for the row highlight.
     */
    private final boolean mShowCLick;

    public LiveFriendAdapter(@Nullable List<LiveRelationResponse.FriendUserListBean> data, boolean showCLick) {
        super(R.layout.item_live_like, data);
        this.mShowCLick = showCLick;
    }

    @Override
    public void convert(BaseViewHolder helper, LiveRelationResponse.FriendUserListBean item) {
        // Sex 0 gets the #62B7FF male tag; any other value gets the #FF77E3 female tag.
        if (item.getSex() == 0) {
            helper.getView(R.id.v_item_age_bg).setBackground(mContext.getDrawable(R.drawable.shape_bg_84c6fe_7dp));
            ((TextView) helper.getView(R.id.tv_item_age)).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_gender_male_white_24, 0, 0, 0);
            ((TextView) helper.getView(R.id.tv_item_age)).setTextColor(Color.parseColor("#62B7FF"));
        } else {
            helper.getView(R.id.v_item_age_bg).setBackground(mContext.getDrawable(R.drawable.shape_bg_ecedff_7dp));
            ((TextView) helper.getView(R.id.tv_item_age)).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_gender_female_white_24, 0, 0, 0);
            ((TextView) helper.getView(R.id.tv_item_age)).setTextColor(Color.parseColor("#FF77E3"));
        }
        ImageLoader.getInstance().loadPlaceholder(mContext, item.getUserIcon(), (ImageView) helper.getView(R.id.item_iv_icon), 0, 0);
        helper.setText(R.id.item_tv_name,item.getNickName())
                .setText(R.id.tv_item_age, item.getAge()+"")
                .setText(R.id.tv_time, LikeTimeUtil.getLikeTime(item.getAddFriendTime()));
        // The icon is first shown only when the current user's sex is 1. The switch then picks its
        // image for status 0 or 1 and hides it for every other status, whatever the sex.
        helper.setVisible(R.id.iv_red_bag, UserUtil.getUserSex() == 1);
        switch (item.getRedPacketStatus()) {
            case 0:
                helper.setImageResource(R.id.iv_red_bag, R.mipmap.ic_redpacket_float_small);
                break;
            case 1:
                helper.setImageResource(R.id.iv_red_bag, R.mipmap.red_bag_can_get);
                break;
            default:
                helper.setVisible(R.id.iv_red_bag, false);
        }
        // A row is highlighted only when the current user is not a man, showCLick is true and the
        // friend's isClickChat is 0. Every other row is reset to white, so recycled rows drop an
        // old highlight.
        if(!UserUtil.isMan()&&mShowCLick&&item.getIsClickChat()==0){
            helper.itemView.setBackgroundColor(Color.parseColor("#FFF6F6"));
        }else{
            helper.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }
}
