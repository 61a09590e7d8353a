/*
 * Binds the reply and comment rows of a dynamic's detail list, choosing one of five layouts by
 * each entry's item type. Host-reply rows are ReplyList entries that show the replier's name,
 * avatar, VIP badge and text, plus a clickable nickname of the person replied to. Comment rows are
 * CommentList entries with the commenter's profile and, when the dynamic's author has answered, a
 * nested reply block filled from the SimpleUserInfo given to setDynamicUser. Name taps open
 * MySpaceActivity for the current user and OtherSpaceActivity for anyone else, while avatar,
 * nickname, like and "more" taps are only registered as child clicks; rows of types 3 and 5 are
 * inflated but get no binding.
 */
package com.yy.leopard.business.square.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseMultiItemQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.space.MySpaceActivity;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.square.bean.details.CommentList;
import com.yy.leopard.business.square.bean.details.ReplyList;
import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.widget.NoLineColorClickableSpan;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DynamicDetailsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Entries must report these values as their item type; convert casts by them, so ReplyList
     * entries must use 1 and CommentList entries 4.
     */
    public static final int TYPE_DETAILS_HOSTREPLY = 1;//列表主回复
    public static final int TYPE_DETAILS_HOSTREPLY_MORE = 2;//列表更多主回复
    public static final int TYPE_DETAILS_COMMENT_MORE = 3;//列表更多点赞评论
    public static final int TYPE_DETAILS_COMMENT = 4;//点赞评论
    public static final int TYPE_DETAILS_EMPTY = 5;//空页面

    /**
     * Serves as the context for image loads in host-reply rows and for starting space screens from
     * name taps.
     */
    private Activity mActivity;
    /**
     * The dynamic's author; it stays null until setDynamicUser is called, and while it is null no
     * comment row shows its reply block.
     */
    private SimpleUserInfo dynamicUserInfo;
    /**
     * Registers one layout per item type; the activity is kept for the click handlers and image
     * loads.
     */
    public DynamicDetailsAdapter(List<MultiItemEntity> data, Activity activity) {
        super(data);

        addItemType(TYPE_DETAILS_HOSTREPLY, R.layout.item_square_details_hostreply);
        addItemType(TYPE_DETAILS_HOSTREPLY_MORE, R.layout.item_square_details_hostreply_more);
        addItemType(TYPE_DETAILS_COMMENT_MORE, R.layout.item_square_details_comment_more);
        addItemType(TYPE_DETAILS_COMMENT, R.layout.item_square_details_comment);
        addItemType(TYPE_DETAILS_EMPTY, R.layout.layout_rv_empty_dynamic);
        mActivity = activity;
    }
    // 主回复里被回复人的昵称（可点击）和评论文字
    private SpannableStringBuilder initHuiLiaoOtherComment(final ReplyList replyList) {
        //回复
        return new SpanUtils().append(replyList.getcNickname() + ":").setClickSpan(new NoLineColorClickableSpan(Color.parseColor(replyList.getcSex() == 0 ? "#29BCF1" : "#FF8383")) {
            // The nickname span is coloured by getcSex(): 0 gets one colour and any other value
            // the other.
            @Override
            public void onClick(@NonNull View v) {
                // Opens MySpaceActivity when the replied-to user is the current user, otherwise
                // OtherSpaceActivity with the dynamic-details source. An empty getcContent()
                // appends an empty string, leaving only the name and colon.
                if (replyList.getcUserId() == UserUtil.getUid()) {
                    MySpaceActivity.openActivity(mActivity, replyList.getcUserId());
                } else {
                    OtherSpaceActivity.openActivity(mActivity, replyList.getcUserId(), OtherSpaceActivity.SOURCE_DYNAMIC_DETAILS);
                }
            }
        }).append(TextUtils.isEmpty(replyList.getcContent()) ? "" : replyList.getcContent()).create();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Only stores the reference; comment rows bound before this call do not show the reply block
     * until they are bound again.
     */
    public void setDynamicUser(SimpleUserInfo dynamicUserInfo) {
        this.dynamicUserInfo = dynamicUserInfo;
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Dispatches on the holder's view type, which is the entry's item type; types 3 and 5
        // match no case.
        switch (helper.getItemViewType()) {
            case TYPE_DETAILS_HOSTREPLY:
                // The cast holds only because type 1 is reserved for ReplyList entries.
                ReplyList replyList = (ReplyList) item;
                //主回复
                helper.setText(R.id.tv_square_list_hostreply_time, replyList.getrCreateTimeView());//时间
                helper.setText(R.id.tv_square_list_hostreply_host_name, replyList.getrNickname());//主回复昵称
                // A new listener is set on every bind, so a recycled row opens the space of its
                // current replier and not a previous one.
                helper.getView(R.id.tv_square_list_hostreply_host_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (replyList.getrUserId() == UserUtil.getUid()) {
                            MySpaceActivity.openActivity(mActivity, replyList.getrUserId());
                        } else {
                            OtherSpaceActivity.openActivity(mActivity, replyList.getrUserId(), OtherSpaceActivity.SOURCE_DYNAMIC_DETAILS);
                        }
                    }
                });
                // Sex 0 gets the male default placeholder and 1 the female one; other values match
                // neither case.
                switch (replyList.getrSex()) {
                    case 0:
                        ImageLoader.getInstance().loadPlaceholder(mActivity,replyList.getrUserIconUrl(), (ImageView) helper.getView(R.id.iv_head_host), R.mipmap.icon_man_default, R.mipmap.icon_man_default);
                        break;
                    case 1:
                        ImageLoader.getInstance().loadPlaceholder(mActivity,replyList.getrUserIconUrl(), (ImageView) helper.getView(R.id.iv_head_host), R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
                        break;
                }
                // Sets the name colour by sex on each bind, which also replaces a VIP colour left
                // on a recycled row.
                switch (replyList.getrSex()) {
                    case 0:
                        ((TextView) helper.getView(R.id.tv_square_list_hostreply_host_name)).setTextColor(Color.parseColor("#29BCF1"));
                        break;
                    case 1:
                        ((TextView) helper.getView(R.id.tv_square_list_hostreply_host_name)).setTextColor(Color.parseColor("#FF8383"));
                        break;
                }
                switch (replyList.getrSex()) {
                    case 0:
                        ImageLoader.getInstance().loadPlaceholder(mActivity,replyList.getrUserIconUrl(), (ImageView) helper.getView(R.id.iv_head_host), R.mipmap.icon_man_default, R.mipmap.icon_man_default);
                        break;
                    case 1:
                        ImageLoader.getInstance().loadPlaceholder(mActivity,replyList.getrUserIconUrl(), (ImageView) helper.getView(R.id.iv_head_host), R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
                        break;
                }
                // Runs after the sex colouring so that a VIP male's name colour overrides it;
                // female repliers never get the VIP badge or colour here.
                if (replyList.getrVipLevel() > 0 && replyList.getrSex() == 0) {
                    helper.getView(R.id.iv_vip_host).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.tv_square_list_hostreply_host_name)).setTextColor(Color.parseColor("#FEA11E"));
                } else {
                    helper.getView(R.id.iv_vip_host).setVisibility(View.GONE);
                }
                helper.setText(R.id.tv_square_list_hostreply_host_comment, replyList.getrContent());//主回复评论
                ((TextView) helper.getView(R.id.tv_square_list_hostreply_other_name)).setMovementMethod(LinkMovementMethod.getInstance());
                // The LinkMovementMethod set just above lets the nickname ClickableSpan in this
                // text respond to taps; without it the span would only be drawn.
                helper.setText(R.id.tv_square_list_hostreply_other_name, initHuiLiaoOtherComment(replyList));//主回复里回复的人评论
                break;
            case TYPE_DETAILS_HOSTREPLY_MORE:
                //主回复更多
                helper.addOnClickListener(R.id.tv_square_details_hostreply_more);
                break;
            case TYPE_DETAILS_COMMENT:
                CommentList commentList = (CommentList) item;
                // The male default placeholder is used here whatever the commenter's sex.
                ImageLoader.getInstance().loadPlaceholder(mContext, commentList.getUserIconUrl(), (ImageView) helper.getView(R.id.iv_square_details_comment_head), R.mipmap.icon_man_default, R.mipmap.icon_man_default);
                //昵称
                helper.setText(R.id.tv_square_details_comment_nickname, commentList.getNickname());
                helper.setText(R.id.tv_square_details_comment_content, commentList.getContent());
                //VIP
                if (commentList.getVipLevel() > 0) {
                    helper.getView(R.id.iv_vip_comment).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.iv_vip_comment).setVisibility(View.GONE);
                }
                //评论点赞时间
                helper.setText(R.id.tv_square_details_comment_time, commentList.getCreateTimeView());
                // Avatar, nickname and like area are reported as child clicks for the listener's
                // owner to handle.
                helper.addOnClickListener(R.id.iv_square_details_comment_head);//头像
                helper.addOnClickListener(R.id.tv_square_details_comment_nickname);//昵称
                helper.addOnClickListener(R.id.ll_details_comment);//评论点赞

                //是否是官方账号
                if (UserUtil.containsUserId(commentList.getUserId())) {
                    helper.getView(R.id.iv_official).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.iv_official).setVisibility(View.GONE);
                }

                //以下是年龄设置
                helper.setText(R.id.tv_sex_age, String.valueOf(commentList.getAge()));
                // Sex 0 gets the boy background and icon; every other value gets the girl styling.
                if (commentList.getSex() == 0) {
                    helper.setBackgroundRes(R.id.tv_sex_age, R.drawable.shape_bg_space_sex_boy);
                    ((TextView) helper.getView(R.id.tv_sex_age)).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_boy_sex, 0, 0, 0);
                } else {
                    helper.setBackgroundRes(R.id.tv_sex_age, R.drawable.shape_bg_space_sex_girl);
                    ((TextView) helper.getView(R.id.tv_sex_age)).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_girl_sex, 0, 0, 0);
                }

                // The reply block needs both a non-empty getrContent() and a set author. Its text
                // is the reply prefix, "@" plus the commenter's nickname, then the reply content,
                // and its avatar, nickname, VIP, official and age badges come from
                // dynamicUserInfo.
                if (!TextUtils.isEmpty(commentList.getrContent()) && dynamicUserInfo != null) {
                    helper.setVisible(R.id.rl_reply, true);
                    helper.setText(R.id.tv_reply_content, new SpanUtils()
                            .append("回复")
                            .append("@" + commentList.getNickname())
                            .setForegroundColor(Color.parseColor("#1DB8F1"))
                            .append(commentList.getrContent()).create());//回复
                    ImageLoader.getInstance().loadPlaceholder(mContext, dynamicUserInfo.getUserIcon(), (ImageView) helper.getView(R.id.iv_reply_head), R.mipmap.icon_man_default, R.mipmap.icon_man_default);
                    //昵称
                    helper.setText(R.id.tv_reply_nickname, dynamicUserInfo.getNickName());
                    //VIP
                    if (dynamicUserInfo.getVipLevel() > 0) {
                        helper.getView(R.id.iv_reply_vip_comment).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.iv_reply_vip_comment).setVisibility(View.GONE);
                    }

                    //是否是官方账号
                    if (UserUtil.containsUserId(dynamicUserInfo.getUserId())) {
                        helper.getView(R.id.iv_reply_official).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.iv_reply_official).setVisibility(View.GONE);
                    }

                    //以下是年龄设置
                        helper.setText(R.id.tv_reply_sex_age, String.valueOf(dynamicUserInfo.getAge()));
                        // The author's age badge follows the same rule as the commenter's: sex 0
                        // is styled as boy and anything else as girl.
                        if (dynamicUserInfo.getSex() == 0) {
                            helper.setBackgroundRes(R.id.tv_reply_sex_age, R.drawable.shape_bg_space_sex_boy);
                            ((TextView) helper.getView(R.id.tv_reply_sex_age)).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_boy_sex, 0, 0, 0);
                        } else {
                            helper.setBackgroundRes(R.id.tv_reply_sex_age, R.drawable.shape_bg_space_sex_girl);
                            ((TextView) helper.getView(R.id.tv_reply_sex_age)).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_girl_sex, 0, 0, 0);
                        }

                } else {
                    // Hiding the block matters because holders are recycled, and a previous
                    // comment bound to this row may have shown it.
                    helper.setVisible(R.id.rl_reply, false);
                }

                break;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

}
