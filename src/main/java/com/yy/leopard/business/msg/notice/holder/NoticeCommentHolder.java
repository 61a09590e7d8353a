/*
 * Binds one comment-type interaction notice to a list row: the sender's avatar, nickname and time,
 * an unread dot, and a content line with an optional media thumbnail taken from the notice's JSON
 * "interaction" extra. refreshView reads everything from getData() and mBinding, which the base
 * holder supplies, so it must run after a notice is bound. Both click listeners call getData()
 * when tapped, so they act on whichever notice the row holds at that moment. Each marks that
 * notice read in memory and marks the interaction group read through NoticeBeanDaoUtil.
 */
package com.yy.leopard.business.msg.notice.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.image.ImageLoader;

import com.google.gson.Gson;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.msg.notice.InteractionNoticeActivity;
import com.yy.leopard.business.msg.notice.NoticeIntentHandler;
import com.yy.leopard.business.msg.notice.bean.InteractionExt;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.databinding.NoticeCommentHolderBinding;
import com.yy.leopard.db.utils.NoticeBeanDaoUtil;
import com.yy.util.util.DateTimeUtils;

import java.util.List;

public class NoticeCommentHolder extends NoticeBaseHolder<NoticeCommentHolderBinding> {

    /**
     * Cast to Activity when the avatar is tapped, so the holder must be built with an Activity
     * context. The cast runs inside the click listener, which is outside the try block in
     * refreshView.
     */
    private Context mContext;

    public NoticeCommentHolder(Context mContext, View itemView) {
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
                    OtherSpaceActivity.openActivity((Activity) mContext, Long.valueOf(getData().getSendId()), 4);
                    // Only the in-memory notice changes here; the dot is recomputed from this flag
                    // the next time refreshView runs.
                    getData().setIsRead(1);
                    NoticeBeanDaoUtil.setGroupRead(Integer.parseInt(InteractionNoticeActivity.GROUP_INTERACTION));
                }
            });
            // The dot reflects isRead at bind time: 0 shows it, and any other value hides it.
            mBinding.unreadDot.setVisibility(getData().getIsRead() == 0 ? View.VISIBLE : View.GONE);
            mBinding.itemContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NoticeIntentHandler.openActByNotice(mContext, getData());
                    getData().setIsRead(1);
                    NoticeBeanDaoUtil.setGroupRead(Integer.parseInt(InteractionNoticeActivity.GROUP_INTERACTION));
                }
            });
            mBinding.tvNickname.setText(getData().getSendUserNickName());
            mBinding.tvTime.setText(DateTimeUtils.getShowTime(getData().getSendTime()));
            Gson gson = new Gson();
            // Without this extra, the else branch below shows the notice title and hides all
            // media.
            if (getData().getExtra("interaction") != null) {
                // Parses the extra's string form as JSON. Malformed JSON throws into the catch
                // block, and views bound before this point keep their values.
                InteractionExt interaction = gson.fromJson(getData().getExtra("interaction").toString(), InteractionExt.class);
                // OperaType 0 shows the notice title and hides media; any other value shows the
                // comment text, e.g. operaType 1 with commentContent "nice" displays "nice".
                if (interaction.getOperaType() == 0) {
                    mBinding.tvContent.setText(getData().getTitle());
                    mBinding.ivVideoPlay.setVisibility(View.GONE);
                    mBinding.ivMedia.setVisibility(View.GONE);
                } else {
                    mBinding.tvContent.setText(interaction.getCommentContent());
                }
                List<MultiMediaBean> multiMediaBeans = interaction.getMultiMediaBeans();
                // Only the first media entry is shown; an empty or null list hides the media
                // views.
                mBinding.ivVideoPlay.setVisibility(View.GONE);
                mBinding.ivMedia.setVisibility(View.GONE);
                if (multiMediaBeans != null && multiMediaBeans.size() > 0) {
                    MultiMediaBean multiMediaBean = interaction.getMultiMediaBeans().get(0);
                    switch (multiMediaBean.getType()) {
                        // Types 0 and 2 show no media.
                        case 0:
                        case 2:
                            break;
                        case 1:
                            mBinding.ivVideoPlay.setVisibility(View.GONE);
                            // The media view is visible only for a non-zero operaType. With
                            // operaType 0 the image is still loaded, but into a hidden view.
                            mBinding.ivMedia.setVisibility(interaction.getOperaType() == 0 ? View.GONE : View.VISIBLE);
                            ImageLoader.getInstance().loadDp(mContext,multiMediaBean.getFileUrl(), mBinding.ivMedia, 4);
                            break;
                        case 3:
                            mBinding.ivVideoPlay.setVisibility(View.VISIBLE);
                            mBinding.ivMedia.setVisibility(interaction.getOperaType() == 0 ? View.GONE : View.VISIBLE);
                            // Type 3 loads getFirstImagePath() instead of the file URL and shows
                            // the play icon over it.
                            ImageLoader.getInstance().loadDp(mContext,multiMediaBean.getFirstImagePath(), mBinding.ivMedia, 4);
                            break;
                        // Any type other than 0 to 3 hides both media views.
                        default:
                            mBinding.ivVideoPlay.setVisibility(View.GONE);
                            mBinding.ivMedia.setVisibility(View.GONE);
                            break;
                    }
                }
            } else {
                mBinding.tvContent.setText(getData().getTitle());
                mBinding.ivVideoPlay.setVisibility(View.GONE);
                mBinding.ivMedia.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any exception during binding is shown as a toast and logged with the class name;
            // views set before the failure keep what they were given.
            ToolsUtil.showToast("【测试】refreshView 异常");
            LogUtil.error(getClass().getSimpleName() + e.toString());
        }
    }
}
