/*
 * Binds one like or vote interaction notice to a list row. The row shows the sender's avatar,
 * nickname and time, an unread dot, an icon and count for the kind of interaction, and a thumbnail
 * of the first media item. The data comes from getData() and from the JSON "interaction" extra,
 * which Gson parses into InteractionExt. Tapping the avatar opens the sender's space. Tapping the
 * content opens the notice's target through NoticeIntentHandler and marks the notice and the
 * interaction group read.
 */
package com.yy.leopard.business.msg.notice.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.image.ImageLoader;

import com.google.gson.Gson;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.msg.notice.InteractionNoticeActivity;
import com.yy.leopard.business.msg.notice.NoticeIntentHandler;
import com.yy.leopard.business.msg.notice.bean.InteractionExt;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.databinding.NoticeLikeVoteHolderBinding;
import com.yy.leopard.db.utils.NoticeBeanDaoUtil;
import com.yy.util.util.DateTimeUtils;

import java.util.List;

public class NoticeLikeOrVoteHolder extends NoticeBaseHolder<NoticeLikeVoteHolderBinding> {

    /**
     * Cast to Activity when the avatar is tapped, so the holder must be built with an Activity
     * context.
     */
    private Context mContext;

    public NoticeLikeOrVoteHolder(Context mContext, View itemView) {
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
                    // Unlike the content tap, this path leaves isRead and the group read state
                    // unchanged.
                    OtherSpaceActivity.openActivity((Activity) mContext, Long.valueOf(getData().getSendId()), OtherSpaceActivity.SOURCE_OTHER_SPACE_NOTICE_PRAISEORVOTE);
                }
            });
            mBinding.unreadDot.setVisibility(getData().getIsRead() == 0 ? View.VISIBLE : View.GONE);
            mBinding.itemContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NoticeIntentHandler.openActByNotice(mContext, getData());
                    getData().setIsRead(1);
                    NoticeBeanDaoUtil.setGroupRead(Integer.parseInt(InteractionNoticeActivity.GROUP_INTERACTION));
                }
            });
            Gson gson = new Gson();
            // Unlike the comment holder, this one has no fallback when the extra is absent. In
            // that case the toString call throws, the catch block logs it, and the nickname, time,
            // count and media views keep whatever an earlier bind left.
            InteractionExt interaction = gson.fromJson(getData().getExtra("interaction").toString(), InteractionExt.class);
            mBinding.tvNickname.setText(getData().getSendUserNickName());
            mBinding.tvTime.setText(DateTimeUtils.getShowTime(getData().getSendTime()));
            // Cleared first so a recycled row never shows an older count.
            mBinding.tvCount.setText("");
            // OperaType 1 is a like with "+1" as its default text, and 2 is a vote with no default
            // text; other values keep the icon the row already had.
            if (1 == interaction.getOperaType()) {
                mBinding.ivOperaIcon.setImageResource(R.mipmap.icon_like);
                mBinding.tvCount.setText("+1");
            } else if (2 == interaction.getOperaType()) {
                mBinding.ivOperaIcon.setImageResource(R.mipmap.icon_vote_num_1814);
            }
            // A positive count replaces the default, e.g. a like with count 5 shows "+5". A count
            // of 0 keeps "+1" for likes and empty text for votes.
            if (interaction.getCount() > 0) {
                mBinding.tvCount.setText("+" + interaction.getCount());
            }
            List<MultiMediaBean> multiMediaBeans = interaction.getMultiMediaBeans();
            // Only the first media entry is used; types 0 and 2 leave the media views cleared.
            mBinding.ivVideoPlay.setVisibility(View.GONE);
            // The drawable is cleared and the view is shown before the switch, so types 0 and 2
            // leave an empty thumbnail slot visible. Only types outside 0 to 3 hide it.
            mBinding.ivMedia.setImageDrawable(null);
            mBinding.ivMedia.setVisibility(View.VISIBLE);
            if (multiMediaBeans != null && multiMediaBeans.size() > 0) {
                MultiMediaBean multiMediaBean = interaction.getMultiMediaBeans().get(0);
                switch (multiMediaBean.getType()) {
                    case 0:
                    case 2:
                        break;
                    case 1:
                        mBinding.ivVideoPlay.setVisibility(View.GONE);
                        ImageLoader.getInstance().loadDp(mContext,multiMediaBean.getFileUrl(), mBinding.ivMedia, 4);
                        break;
                    case 3:
                        mBinding.ivVideoPlay.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadDp(mContext,multiMediaBean.getFirstImagePath(), mBinding.ivMedia, 4);
                        break;
                    default:
                        mBinding.ivVideoPlay.setVisibility(View.GONE);
                        mBinding.ivMedia.setVisibility(View.GONE);
                        break;
                }
            }
        } catch (Exception e) {
            // Failures here are only logged; no toast is shown.
            LogUtil.error(getClass().getSimpleName() + e.toString());
        }
    }

}
