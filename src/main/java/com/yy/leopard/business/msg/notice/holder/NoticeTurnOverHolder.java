/*
 * Binds one turn-over notice row: the sender's avatar, nickname, title and time, plus an unread
 * dot. Tapping the avatar opens the sender's space. Tapping the avatar or anywhere else on the row
 * hides the dot at once, marks the notice read in memory, and marks notice group 2 read through
 * NoticeBeanDaoUtil.
 */
package com.yy.leopard.business.msg.notice.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.databinding.NoticeTurnoverHolderBinding;
import com.yy.leopard.db.utils.NoticeBeanDaoUtil;
import com.yy.util.util.DateTimeUtils;

public class NoticeTurnOverHolder extends NoticeBaseHolder<NoticeTurnoverHolderBinding> {

    /**
     * Cast to Activity when the avatar is tapped, so the holder must be built with an Activity
     * context.
     */
    private Context mContext;

    public NoticeTurnOverHolder(Context mContext, View itemView) {
        super(itemView);
        this.mContext = mContext;
    }

    @Override
    public void refreshView() {
        try {
            ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(),getData().getSendUserIcon(), mBinding.ivAvatar,R.mipmap.icon_man_default,R.mipmap.icon_man_default);
            mBinding.ivAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OtherSpaceActivity.openActivity((Activity) mContext, Long.valueOf(getData().getSendId()), OtherSpaceActivity.SOURCE_OTHER_SPACE_TURNOVER);
                    // Hidden directly so the row updates without waiting for refreshView to run
                    // again.
                    mBinding.unreadDot.setVisibility(View.GONE);
                    getData().setIsRead(1);
                    NoticeBeanDaoUtil.setGroupRead(Integer.valueOf("2"));
                }
            });
            // 0 means unread; any other value hides the dot.
            mBinding.unreadDot.setVisibility(getData().getIsRead()== 0 ? View.VISIBLE : View.GONE);
            mBinding.tvNickname.setText(getData().getSendUserNickName());
            mBinding.tvTitle.setText(getData().getTitle());
            mBinding.tvTime.setText(DateTimeUtils.getShowTime(getData().getSendTime()));
            // A tap on the row only updates read state; it opens no screen.
            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBinding.unreadDot.setVisibility(View.GONE);
                    getData().setIsRead(1);
                    NoticeBeanDaoUtil.setGroupRead(Integer.valueOf("2"));
                }
            });

        } catch (Exception e) {
            // Any binding exception is shown as a toast and logged with the class name.
            ToolsUtil.showToast("【测试】refreshView 异常");
            LogUtil.error(getClass().getSimpleName() + e.toString());
        }
    }
}
