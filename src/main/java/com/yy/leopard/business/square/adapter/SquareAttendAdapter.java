/*
 * Binds a RecyclerView feed of square posts with three registered view types: 1 is a full post, 2
 * is a "like" prompt card and 4 is a chat prompt card. convert switches on the view type. For a
 * post it fills the header, the body text, media, counts, the first reply, the topic, the action
 * button and the distance, and it collapses the row when the post data is missing. Body text comes
 * from initDynamicContent. expandFullText then cuts it to three lines on the first pre-draw and
 * adds a "全文" span that rebuilds it; official posts get setOfficialContent instead. The action
 * button calls either noVipTalk, a /zone/noVipTalk request that sets the post's isChatUp to 0 on
 * success, or goChat. The like cover is handled by setLikeStatus, which reports clicks to the
 * item-child click listener. The host installs callbacks through the setters, and the constructor
 * requires a FragmentActivity context.
 */
package com.yy.leopard.business.square.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.example.gift.bean.Gift;
import com.renmevo.engine.core.adapter.BaseMultiItemQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.data.BeautyUsersProvider;
import com.yy.leopard.business.data.SystemUserLocProvider;
import com.yy.leopard.business.dialog.RealityInterceptDialog;
import com.yy.leopard.business.dynamic.TopicDetailsActivity;
import com.yy.leopard.business.gift.response.NoVipTalkResponse;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.space.MySpaceActivity;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.square.SquareDetailsActivity;
import com.yy.leopard.business.square.SquareUtils;
import com.yy.leopard.business.square.bean.list.DynamicInfoView;
import com.yy.leopard.business.square.bean.list.DynamicList;
import com.yy.leopard.business.square.bean.list.DynamicListLiaoBean;
import com.yy.leopard.comutils.ContentBuilder;
import com.yy.leopard.comutils.ImageUtils;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.leopard.widget.NoLineColorClickableSpan;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.util.util.NumberUtils;
import com.yy.util.util.StringUtils;

import com.yy.leopard.business.msg.favor.FavoriteDialogManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SquareAttendAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * The same object as context, cast to FragmentActivity; used to open screens and to reach the
     * support fragment manager for the progress and intercept dialogs.
     */
    private FragmentActivity activiy;
    private Context context;
    /**
     * Optional callback; when set, every bind of a post row reports the post id, layout position,
     * post type, vote status and author id.
     */
    private SquareRecommendAdapter.NormalDynamicShowListener normalDynamicShowListener;
    /**
     * Called only after a successful greeting whose response carries a non-empty gift URL.
     */
    private SquareRecommendAdapter.OnNoVipTalkListener mOnNoVipTalkListener;
    /**
     * Kept for the host and returned through getVoteAnimationListener.
     */
    private SquareRecommendAdapter.VoteAnimationListener voteAnimationListener;

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Maps item types 1, 2 and 4 to their layouts. Any other type an item reports falls to the
     * default branch of convert. mContext must be a FragmentActivity, or the cast below throws
     * ClassCastException.
     */
    public SquareAttendAdapter(@Nullable List<MultiItemEntity> data, Context mContext) {
        super(data);
        addItemType(1, R.layout.item_square_list);
        addItemType(2, R.layout.item_square_list_like);
        addItemType(4, R.layout.item_square_list_liao);
        activiy = (FragmentActivity) mContext;
        context = mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Types 2 and 4 only set texts and register child clicks; all other binding logic belongs
        // to type 1.
        switch (helper.getItemViewType()) {
            case 1:
                final DynamicList dynamicData = (DynamicList) item;
                // A post without an info view or without user info is collapsed through
                // setVisibility(false) instead of being bound, so the getters used below never see
                // those nulls.
                if (dynamicData != null && dynamicData.getDynamicInfoView() != null && dynamicData.getDynamicInfoView().getSimpleUserInfo() != null) {
                    // Recycled holders keep the GONE state and 0×0 size from an earlier collapsed
                    // bind, so a valid post must restore them first.
                    setVisibility(helper, true);
                    // Child clicks registered this way go to the adapter's item-child click
                    // listener, where the host tells the targets apart by view id.
                    helper.addOnClickListener(R.id.ll_square_list);
                    // 1.头像和昵称
                    ImageView iv_head = helper.getView(R.id.iv_square_list_head);
                    // The avatar placeholder follows the author's sex, using the man or woman
                    // default icon.
                    ImageUtils.loadAvatarBySex(dynamicData.getDynamicInfoView().getSimpleUserInfo().getSex(), dynamicData.getDynamicInfoView().getSimpleUserInfo().getUserIcon(), context, iv_head, R.mipmap.icon_man_default, R.mipmap.icon_woman_default);
                    helper.addOnClickListener(R.id.iv_square_list_head);
                    helper.setText(R.id.tv_square_list_nickname, dynamicData.getDynamicInfoView().getSimpleUserInfo().getNickName());
                    BeautyUsersProvider.getInstance().setNickNameWithTag((TextView) helper.getView(R.id.tv_square_list_nickname), dynamicData.getDynamicInfoView().getSimpleUserInfo().getUserId(), dynamicData.getDynamicInfoView().getSimpleUserInfo().getNickName());
                    helper.addOnClickListener(R.id.tv_square_list_nickname);
                    // The VIP badge shows for any vip level above 0; both branches set the same
                    // nickname color, so the color does not depend on VIP.
                    if (dynamicData.getDynamicInfoView().getSimpleUserInfo().getVipLevel() > 0) {
                        helper.getView(R.id.iv_isvip).setVisibility(View.VISIBLE);
                        ((TextView) helper.getView(R.id.tv_square_list_nickname)).setTextColor(Color.parseColor("#323232"));
                    } else {
                        helper.getView(R.id.iv_isvip).setVisibility(View.GONE);
                        ((TextView) helper.getView(R.id.tv_square_list_nickname)).setTextColor(Color.parseColor("#323232"));
                    }
                    // 2.时间
                    helper.setText(R.id.tv_square_list_time, dynamicData.getDynamicInfoView().getCreateTimeView());
                    // The time is hidden for topType 3, the case that initDynamicContent marks
                    // with the recommend icon.
                    helper.setVisible(R.id.tv_square_list_time, dynamicData.getDynamicInfoView().getTopType()!=3);
                    // 3.性别+年龄
                    int sex = dynamicData.getDynamicInfoView().getSimpleUserInfo().getSex();
                    int age = dynamicData.getDynamicInfoView().getSimpleUserInfo().getAge();
                    // Sex 0 renders "男" and any other value renders "女"; for example sex 1 and age
                    // 25 give "女 | 25岁".
                    if (sex == 0) {
                        helper.setText(R.id.tv_square_gender_age, "男 | " + age + "岁");
                    } else {
                        helper.setText(R.id.tv_square_gender_age, "女 | " + age + "岁");
                    }
                    // 实人标识
                    helper.getView(R.id.ic_square_real_tag).setVisibility(dynamicData.getDynamicInfoView().getRealPerson() == 1 ? View.VISIBLE : View.GONE);

                    // 4.动态正文
                    if (TextUtils.isEmpty(dynamicData.getDynamicInfoView().getContent())) {
                        // An empty or null body hides the whole title block, and no span or
                        // truncation work is done.
                        helper.getView(R.id.rl_square_list_activitytitle).setVisibility(View.GONE);
                    } else {
                        helper.getView(R.id.rl_square_list_activitytitle).setVisibility(View.VISIBLE);
                        SpannableStringBuilder spannableString = initDynamicContent(dynamicData);
                        if (spannableString != null) {
                            final TextView topicTextView = helper.getView(R.id.tv_square_list_activitytitle);
                            // Needed so the body's click span, which opens the details page, and
                            // the later "全文" span receive taps.
                            topicTextView.setMovementMethod(LinkMovementMethod.getInstance());
                            helper.setText(R.id.tv_square_list_activitytitle, spannableString);
                            try {
                                // expandFullText only registers a pre-draw listener. This catch
                                // covers a failure while registering and shows the full text;
                                // anything thrown later inside onPreDraw is not caught here.
                                expandFullText(helper, dynamicData, spannableString, topicTextView);
                            } catch (Exception e) {
                                e.printStackTrace();
                                helper.setText(R.id.tv_square_list_activitytitle, spannableString);
                            }

                        }
                    }
                    // 动态中展示的文件的控件设置
                    ImageUtils.showMultiImagesRounded(
                            helper.getView(R.id.include_media),
                            helper.getView(R.id.rl_media_one),
                            helper.getView(R.id.iv_media_one),
                            helper.getView(R.id.iv_media_play),
                            helper.getView(R.id.rl_media_two),
                            helper.getView(R.id.iv_media_two_left),
                            helper.getView(R.id.iv_media_two_right),
                            helper.getView(R.id.rl_media_three),
                            helper.getView(R.id.iv_media_three_first),
                            helper.getView(R.id.iv_media_three_second),
                            helper.getView(R.id.iv_media_three_third),
                            dynamicData.getDynamicInfoView().getDynamicFileList(),
                            dynamicData.getDynamicInfoView().getFileType(),
                            context);
                    // All media click targets are registered whatever number of images the post
                    // has; the host tells them apart by view id.
                    helper.addOnClickListener(R.id.rl_media_one)
                            .addOnClickListener(R.id.iv_media_two_left)
                            .addOnClickListener(R.id.iv_media_two_right)
                            .addOnClickListener(R.id.iv_media_three_first)
                            .addOnClickListener(R.id.iv_media_three_second)
                            .addOnClickListener(R.id.iv_media_three_third);

                    // 5.评论数量
                    if (dynamicData.getDynamicInfoView().getCommentsNum() > 0) {
                        if (dynamicData.getDynamicInfoView().getCommentsNum() < 1000) {
                            helper.setText(R.id.tv_square_list_comment, dynamicData.getDynamicInfoView().getCommentsNum() + "");
                        } else {
                            helper.setText(R.id.tv_square_list_comment, "999+");
                        }
                    } else {
                        helper.setText(R.id.tv_square_list_comment, "");
                    }
                    helper.addOnClickListener(R.id.rl_square_list_comment);

                    // 6.点赞状态
                    if (dynamicData.getLikeStatus() == 0) {
                        // 未点赞
                        ImageLoader.getInstance().loadResourceDirect(context, R.mipmap.iv_square_list_praise_no, (ImageView) helper.getView(R.id.iv_square_list_praise));
                    } else if (dynamicData.getLikeStatus() == 1) {
                        // 已点赞
                        ImageLoader.getInstance().loadResourceDirect(context, R.mipmap.iv_square_list_praise_yes, (ImageView) helper.getView(R.id.iv_square_list_praise));
                    }

                    // 7.点赞数量
                    if (dynamicData.getDynamicInfoView().getLikeNum() > 0) {
                        if (dynamicData.getDynamicInfoView().getLikeNum() < 1000) {
                            helper.setText(R.id.tv_square_list_praise, dynamicData.getDynamicInfoView().getLikeNum() + "");
                        } else {
                            helper.setText(R.id.tv_square_list_praise, "999+");
                        }
                    } else {
                        helper.setText(R.id.tv_square_list_praise, "");
                    }
                    helper.addOnClickListener(R.id.rl_square_list_praise);

                    // 8.动态评论
                    if (dynamicData.getReplyList().size() > 0) {
                        helper.getView(R.id.rl_square_list_reply).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_square_list_hostreply_time, dynamicData.getReplyList().get(0).getrCreateTimeView());
                        helper.setText(R.id.tv_square_list_hostreply_host_name, dynamicData.getReplyList().get(0).getrNickname());
                        // The listener is reinstalled on each bind and captures this post, so a
                        // recycled view always opens the current reply author. The viewer's own id
                        // opens MySpaceActivity; other ids open OtherSpaceActivity with source 23.
                        helper.getView(R.id.tv_square_list_hostreply_host_name).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (dynamicData.getReplyList().get(0).getrUserId() == UserUtil.getUid()) {
                                    MySpaceActivity.openActivity(activiy, dynamicData.getReplyList().get(0).getrUserId());
                                } else {
                                    OtherSpaceActivity.openActivity(activiy, dynamicData.getReplyList().get(0).getrUserId(), 23);
                                }
                            }
                        });
                        // Loads the post author's icon into the host-reply avatar, with the
                        // placeholder chosen by the reply's rSex. A sex other than 0 or 1 loads
                        // nothing here.
                        switch (dynamicData.getReplyList().get(0).getrSex()) {
                            case 0:
                                ImageLoader.getInstance().loadPlaceholder(activiy, dynamicData.getDynamicInfoView().getSimpleUserInfo().getUserIcon(), (ImageView) helper.getView(R.id.iv_head_host), R.mipmap.icon_man_default, R.mipmap.icon_man_default);
                                break;
                            case 1:
                                ImageLoader.getInstance().loadPlaceholder(activiy, dynamicData.getDynamicInfoView().getSimpleUserInfo().getUserIcon(), (ImageView) helper.getView(R.id.iv_head_host), R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
                                break;
                        }
                        // The reply name is blue for rSex 0 and pink for rSex 1; other values keep
                        // the previous color.
                        switch (dynamicData.getReplyList().get(0).getrSex()) {
                            case 0:
                                ((TextView) helper.getView(R.id.tv_square_list_hostreply_host_name)).setTextColor(Color.parseColor("#29BCF1"));
                                break;
                            case 1:
                                ((TextView) helper.getView(R.id.tv_square_list_hostreply_host_name)).setTextColor(Color.parseColor("#FF8383"));
                                break;
                        }
                        switch (dynamicData.getReplyList().get(0).getrSex()) {
                            case 0:
                                ImageLoader.getInstance().loadPlaceholder(activiy, dynamicData.getDynamicInfoView().getSimpleUserInfo().getUserIcon(), (ImageView) helper.getView(R.id.iv_head_host), R.mipmap.icon_man_default, R.mipmap.icon_man_default);
                                break;
                            case 1:
                                ImageLoader.getInstance().loadPlaceholder(activiy, dynamicData.getDynamicInfoView().getSimpleUserInfo().getUserIcon(), (ImageView) helper.getView(R.id.iv_head_host), R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
                                break;
                        }

                        // The reply VIP badge shows only for a VIP reply with rSex 0. In that case
                        // the name turns orange, which overrides the blue set just above.
                        if (dynamicData.getReplyList().get(0).getrVipLevel() > 0 && dynamicData.getReplyList().get(0).getrSex() == 0) {
                            helper.getView(R.id.iv_vip_host).setVisibility(View.VISIBLE);
                            ((TextView) helper.getView(R.id.tv_square_list_hostreply_host_name)).setTextColor(Color.parseColor("#FEA11E"));
                        } else {
                            helper.getView(R.id.iv_vip_host).setVisibility(View.GONE);
                        }
                        helper.setText(R.id.tv_square_list_hostreply_host_comment, dynamicData.getReplyList().get(0).getrContent());
                        ((TextView) helper.getView(R.id.tv_square_list_hostreply_other_name)).setMovementMethod(LinkMovementMethod.getInstance());
                        // Built by initHuiLiaoOtherComment. The movement method is set first so
                        // the commenter-name span in that text is clickable.
                        helper.setText(R.id.tv_square_list_hostreply_other_name, initHuiLiaoOtherComment(dynamicData));
                    } else {
                        helper.getView(R.id.rl_square_list_reply).setVisibility(View.GONE);
                    }
                    // 自定义事件
                    Map map = new HashMap();
                    map.put("contentid", dynamicData.getDynamicInfoView().getId() + "");
                    map.put("themeid", dynamicData.getDynamicInfoView().getThemeId() + "");
                    UmsAgentApiManager.sendEventParams("xqFilrtContentView", map);

                    if (normalDynamicShowListener != null) {
                        // Passes the layout position at bind time; it can differ from the adapter
                        // position while items are being changed.
                        normalDynamicShowListener.judgeNormaDynamicCount(dynamicData.getDynamicInfoView().getId(), helper.getLayoutPosition(), dynamicData.getDynamicInfoView().getDyType(), dynamicData.getVoteStatus(), dynamicData.getDynamicInfoView().getUserId());
                    }

                    // 动态底部文字、话题
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.rl_time_comment_praise).getLayoutParams();
                    helper.getView(R.id.rl_time_comment_praise).setLayoutParams(layoutParams);
                    // A post without a topic hides the topic row and gets a 17dp top margin above
                    // the time/comment/praise bar; a post with a topic gets 10dp.
                    if (StringUtils.isEmpty(dynamicData.getDynamicInfoView().getTopicName())) {
                        helper.getView(R.id.layout_topic).setVisibility(View.GONE);
                        layoutParams.setMargins(0, UIUtils.dp2px(17), 0, 0);
                    } else {
                        helper.getView(R.id.layout_topic).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_topic, dynamicData.getDynamicInfoView().getTopicName());
                        layoutParams.setMargins(0, UIUtils.dp2px(10), 0, 0);
                    }
                    // The listener is installed even when the topic row is hidden, and it opens
                    // TopicDetailsActivity with the square-title source.
                    helper.getView(R.id.layout_topic).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TopicDetailsActivity.openActivity(context, dynamicData.getDynamicInfoView().getTopicId(), dynamicData.getDynamicInfoView().getTopicName(), TopicDetailsActivity.SOURCE_SQUARE_TITLE);
                        }
                    });
                    // Official authors get the badge and their body is rebuilt by
                    // setOfficialContent. iv_top is hidden in both branches.
                    if (dynamicData.getDynamicInfoView().getSimpleUserInfo().getOfficial() == 1) {
                        helper.getView(R.id.iv_official).setVisibility(View.VISIBLE);
                        // Official posts replace the truncating content with split <AT> mentions.
                        setOfficialContent(helper, dynamicData);
                        helper.getView(R.id.iv_top).setVisibility(View.GONE);
                    } else {
                        helper.getView(R.id.iv_official).setVisibility(View.GONE);
                        helper.getView(R.id.iv_top).setVisibility(View.GONE);
                    }
                    helper.setText(R.id.tv_square_list_view, NumberUtils.getReadNumStr(dynamicData.getDynamicInfoView().getReadNum()));

                    // A VIP viewer sees the action button and no like cover: "搭讪" when isChatUp is
                    // 1, and "私聊" otherwise. A non-VIP viewer gets the like cover from
                    // setLikeStatus and no button.
                    if (Constant.isBoughtVip()) {
                        helper.setVisible(R.id.fl_action, true);
                        helper.setVisible(R.id.layout_like_cover, false);
                        if (dynamicData.getDynamicInfoView().getIsChatUp() == 1) {
                            helper.getView(R.id.fl_action).setBackgroundResource(R.drawable.selector_cose_no_vip);
                            helper.setText(R.id.tv_action, "搭讪");
                            ((TextView) helper.getView(R.id.tv_action)).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_cose_no_vip, 0, 0, 0);
                        } else {
                            helper.setText(R.id.tv_action, "私聊");
                            helper.getView(R.id.fl_action).setBackgroundResource(R.drawable.selector_cose_chat);
                            ((TextView) helper.getView(R.id.tv_action)).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_cose_chat, 0, 0, 0);
                        }
                    } else {
                        // The position passed here is the one the like cover's click later reports
                        // to the item-child click listener.
                        setLikeStatus(helper, dynamicData.getDynamicInfoView(), getParentPosition(dynamicData));
                        helper.setVisible(R.id.fl_action, false);
                    }

                    // Runs after the VIP branch and overrides it: the action button is hidden
                    // when getIsChatUp() is exactly -1.
                    if (dynamicData.getDynamicInfoView().getIsChatUp() == -1) {
                        helper.setVisible(R.id.fl_action, false);
                    }

                    // On the viewer's own post both the like cover and the action button are
                    // hidden, overriding every branch above.
                    if (UserUtil.getUid() == dynamicData.getDynamicInfoView().getUserId()) {
                        helper.setVisible(R.id.layout_like_cover, false);
                        helper.setVisible(R.id.fl_action, false);
                    }

                    // isChatUp is read at click time rather than at bind time. After noVipTalk
                    // sets it to 0, the next tap on the same row opens the chat.
                    helper.getView(R.id.fl_action).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DynamicInfoView itemBean = dynamicData.getDynamicInfoView();
                            if (dynamicData.getDynamicInfoView().getIsChatUp() == 1) {
                                // 搭讪
                                noVipTalk(itemBean, helper);
                            } else {
                                // 前往聊天
                                goChat(itemBean);
                            }
                        }
                    });

                    // For male viewers the title keeps 46dp free on the right; for other viewers
                    // the margin is left as it is.
                    if (UserUtil.isMan()) {
                        ViewGroup.MarginLayoutParams titleLayoutParams = (ViewGroup.MarginLayoutParams) helper.getView(R.id.tv_square_list_activitytitle).getLayoutParams();
                        titleLayoutParams.rightMargin = UIUtils.dp2px(46);
                        helper.getView(R.id.tv_square_list_activitytitle).setLayoutParams(titleLayoutParams);
                    }

                    // When the provider allows a distance for this user, the cached value is used.
                    // If the cache is empty, the post's distance and location are stored and read
                    // back. An empty result still hides both the distance and the location views.
                    if (SystemUserLocProvider.getInstance().isShowDistance(dynamicData.getDynamicInfoView().getUserId() + "")) {
                        String distance = SystemUserLocProvider.getInstance().getUserDistance(dynamicData.getDynamicInfoView().getUserId() + "");
                        if (TextUtils.isEmpty(distance)) {
                            // 尚未缓存距离时先存入
                            SystemUserLocProvider.getInstance().putUserDistance(dynamicData.getDynamicInfoView().getUserId() + "", dynamicData.getDynamicInfoView().getDistance(), dynamicData.getDynamicInfoView().getLocation());
                            distance = SystemUserLocProvider.getInstance().getUserDistance(dynamicData.getDynamicInfoView().getUserId() + "");
                        }

                        if (TextUtils.isEmpty(distance)) {
                            helper.setVisible(R.id.tv_square_list_distance, false);
                            helper.setVisible(R.id.tv_location, false);
                        } else {
                            helper.setText(R.id.tv_square_list_distance, distance);
                            helper.setVisible(R.id.tv_square_list_distance, true);
                            helper.setVisible(R.id.tv_location, true);
                        }
                    } else {
                        helper.setVisible(R.id.tv_square_list_distance, false);
                        helper.setVisible(R.id.tv_location, false);
                    }
                } else {
                    setVisibility(helper, false);
                }

                break;
            case 2:
                // The like prompt card binds no data; it only registers its close button and body
                // for child clicks.
                helper.addOnClickListener(R.id.tv_list_like_close);
                helper.addOnClickListener(R.id.ll_square_list_like);
                break;
            case 4:
                DynamicListLiaoBean listLiaoBean = (DynamicListLiaoBean) item;
                StringBuilder textStr = new StringBuilder();
                StringBuilder textStr2 = new StringBuilder();
                // Viewer sex 0 gets "她" and sex 1 gets "他". showTextStatus 0 and 1 produce the
                // same text. Any other sex or status leaves both builders empty, so both TextViews
                // are cleared.
                if (UserUtil.getUserSex() == 0) {
                    if (listLiaoBean.getShowTextStatus() == 0) {
                        textStr.append("遇到了喜欢的她？");
                        textStr2.append("点击头像，查看更多资料");
                    } else if (listLiaoBean.getShowTextStatus() == 1) {
                        textStr.append("遇到了喜欢的她？");
                        textStr2.append("点击头像，查看更多资料");
                    }
                } else if (UserUtil.getUserSex() == 1) {
                    if (listLiaoBean.getShowTextStatus() == 0) {
                        textStr.append("遇到了喜欢的他？");
                        textStr2.append("点击头像，查看更多资料");
                    } else if (listLiaoBean.getShowTextStatus() == 1) {
                        textStr.append("遇到了喜欢的他？");
                        textStr2.append("点击头像，查看更多资料");
                    }
                }
                helper.setText(R.id.tv_list_like_title, textStr.toString());
                helper.setText(R.id.tv_list_like_content, textStr2.toString());
                helper.addOnClickListener(R.id.tv_list_liao_close);
                helper.addOnClickListener(R.id.ll_square_list_liao);
                break;
            default:
                break;
        }
    }

    /**
     * Line count and line ends are only known after layout, so the work waits for the next
     * pre-draw. The listener removes itself first, which makes it run once per registration, and
     * it returns true so the frame is still drawn.
     */
    private void expandFullText(BaseViewHolder helper, DynamicList dynamicData, SpannableStringBuilder spannableString, TextView topicTextView) {
        topicTextView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                topicTextView.getViewTreeObserver().removeOnPreDrawListener(this);
                // Official posts are not truncated; their text is the one with mentions that
                // setOfficialContent set.
                if (dynamicData.getDynamicInfoView().getSimpleUserInfo().getOfficial() != 1) {
                    // Only text longer than three lines that the user has not expanded is cut.
                    // hasShowAllText lives on the bean, so an expanded post stays expanded when
                    // rebound.
                    if (topicTextView.getLineCount() > 3 && !dynamicData.getDynamicInfoView().isHasShowAllText()) {
                        // contentSpan is the same builder that initDynamicContent returned, so it
                        // is edited in place. A fresh one is built on every bind.
                        SpannableStringBuilder contentSpan = spannableString;
                        // This is the character offset just past the third line. For example, if
                        // the third line ends at 90, the text from 86 onward becomes "... ",
                        // giving 90 characters before "全文" is appended.
                        int endIndex = topicTextView.getLayout().getLineEnd(2);
                        // When the cut point is out of range, for example endIndex of 4 or less,
                        // the else branch replaces the whole text with "... ".
                        if (contentSpan.length() > 4 && endIndex - 4 > 0 && endIndex - 4 < contentSpan.length()) {
                            try {
                                contentSpan.replace(endIndex - 4, contentSpan.length(), "... ");
                            } catch (Exception exception) {
                                // If replace throws, the builder is set on the view as it stands.
                                helper.setText(R.id.tv_square_list_activitytitle, spannableString);
                            }
                        } else {
                            contentSpan.replace(0, contentSpan.length(), "... ");
                        }
                        helper.setText(R.id.tv_square_list_activitytitle, contentSpan);
                        // Tapping "全文" marks the post as expanded and builds the content again
                        // from scratch, because the tail of the cut builder is gone.
                        SpannableStringBuilder spanFullEntry = new SpanUtils().append("全文").setForegroundColor(Color.parseColor("#f7736e")).setClickSpan(new NoLineColorClickableSpan(Color.parseColor("#f7736e")) {
                            @Override
                            public void onClick(View widget) {
                                dynamicData.getDynamicInfoView().setHasShowAllText(true);
                                SpannableStringBuilder spannableString = initDynamicContent(dynamicData);
                                helper.setText(R.id.tv_square_list_activitytitle, spannableString);
                            }
                        }).create();
                        ((TextView) helper.getView(R.id.tv_square_list_activitytitle)).append(spanFullEntry);
                    }
                }
                return true;
            }
        });
    }

    /**
     * Opens the chat with 0 as the first argument, the author id as a string, and the author's
     * nickname and icon.
     */
    private void goChat(DynamicInfoView dynamicInfo) {
        ChatActivity.openActivity(activiy, 0, dynamicInfo.getUserId() + "", dynamicInfo.getSimpleUserInfo().getNickName(), dynamicInfo.getSimpleUserInfo().getUserIcon());
    }

    /**
     * Shows a cancelable progress dialog and posts targetUserId with source 5. Both callbacks
     * close the dialog. Status 0 switches the bean and the button to chat and forwards any gift. A
     * diamond shortage opens the pay page with source 58, a real-person intercept shows a dialog
     * with data.getNum(), and any other status toasts the server message.
     */
    private void noVipTalk(DynamicInfoView itemBean, BaseViewHolder helper) {
        LoadingDialogUitl.showProgressFragment(null, activiy.getSupportFragmentManager(), true);
        Map<String, Object> params = new HashMap(2);
        params.put("targetUserId", itemBean.getUserId());
        params.put("source", 5);
        HttpApiManger.getInstance().request("/zone/noVipTalk", params, new GeneralRequestCallBack<NoVipTalkResponse>() {
            @Override
            public void onFailure(final int errorCode, final String message) {
                ToolsUtil.showToast("搭讪失败");
                LoadingDialogUitl.closeProgressFragment();
            }

            @Override
            public void onSuccess(NoVipTalkResponse data) {
                if (data != null) {
                    if (data.getStatus() == 0) {
                        ToolsUtil.showToast("搭讪成功");
                        MessageChatHandler.handleChatList(data.getListChat());
                        // Setting isChatUp to 0 on the bean makes later binds and the click
                        // listener of this row treat the post as chat.
                        itemBean.setIsChatUp(0);
                        helper.setBackgroundRes(R.id.fl_action, R.drawable.selector_cose_chat);
                        helper.setText(R.id.tv_action, "私聊");
                        ((TextView) helper.getView(R.id.tv_action)).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_cose_chat, 0, 0, 0);
                        // The gift is built with only its big image URL, and the listener also
                        // receives the target user id.
                        if (mOnNoVipTalkListener != null && !TextUtils.isEmpty(data.getGiftUrl())) {
                            Gift gift = new Gift();
                            gift.setGiftImgBig(data.getGiftUrl());
                            mOnNoVipTalkListener.onNoVipTalk(gift, itemBean.getUserId());
                        }
                    } else if (data.getStatus() == SystemStatus.CHAT_FREE_DIAMOND_NOT_ENOUGH.getCode()) {
                        // 余额不足 跳转钻石购买界面即支付拦截H5页面
                        PayInterceptH5Activity.openDiamond(activiy, 58);
                    } else if (data.getStatus() == SystemStatus.CHAT_UP_REAL_PERSON_INTERCEPT.getCode()) {
                        RealityInterceptDialog.newInstance(data.getNum()).show(activiy.getSupportFragmentManager());
                    } else {
                        ToolsUtil.showToast(data.getToastMsg());
                    }
                } else {
                    ToolsUtil.showToast("搭讪失败");
                }
                LoadingDialogUitl.closeProgressFragment();
            }
        });
    }

    public SquareRecommendAdapter.NormalDynamicShowListener getNormalDynamicShowListener() {
        return normalDynamicShowListener;
    }

    /**
     * With null, post binds send no count report.
     */
    public void setNormalDynamicShowListener(SquareRecommendAdapter.NormalDynamicShowListener normalDynamicShowListener) {
        this.normalDynamicShowListener = normalDynamicShowListener;
    }

    /**
     * Collapses a row by making it GONE and sizing it 0×0, and restores it as VISIBLE with
     * MATCH_PARENT width and WRAP_CONTENT height. Each change is applied only when the current
     * visibility differs. When the item view has no layout params yet, nothing happens.
     */
    public void setVisibility(BaseViewHolder holder, boolean visibility) {
        RecyclerView.LayoutParams parentParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (parentParams == null) {
            return;
        }
        if (visibility) {
            if (holder.itemView.getVisibility() == View.GONE) {
                // 之前隐藏
                parentParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                parentParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemView.setVisibility(View.VISIBLE);
            }
        } else {
            // 隐藏
            if (holder.itemView.getVisibility() == View.VISIBLE) {
                holder.itemView.setVisibility(View.GONE);
                parentParams.height = 0;
                parentParams.width = 0;
            }
        }
        // Re-set in every case so a changed size reaches the RecyclerView layout.
        holder.itemView.setLayoutParams(parentParams);
    }

    // 动态正文
    private SpannableStringBuilder initDynamicContent(DynamicList dynamicData) {
        SpanUtils spanUtils = new SpanUtils();
        switch (dynamicData.getDynamicInfoView().getTopType()) {
            case 1:
                spanUtils.appendImage(R.mipmap.iv_dynamic_top, 2).appendSpace(UIUtils.dp2px(4));
                break;
            case 2:
                if (dynamicData.getDynamicInfoView().getDyType() == SquareUtils.DY_TYPE_ACTIVITY) {
                    spanUtils.appendImage(R.mipmap.iv_dynamic_activity, 2).appendSpace(UIUtils.dp2px(4));
                } else {
                    spanUtils.appendImage(R.mipmap.iv_dynamic_hot, 2).appendSpace(UIUtils.dp2px(4));
                }
                break;
            case 3:
                spanUtils.appendImage(R.mipmap.iv_dynamic_recommend, 2).appendSpace(UIUtils.dp2px(4));
                break;
        }
        if (!TextUtils.isEmpty(dynamicData.getDynamicInfoView().getContent())) {
            spanUtils.append(dynamicData.getDynamicInfoView().getContent()).setClickSpan(new NoLineColorClickableSpan(Color.parseColor("#262B3D")) {
                @Override
                public void onClick(View widget) {
                    SquareDetailsActivity.openActivity((Activity) context, dynamicData.getDynamicInfoView().getId(), 2);
                    Constant.squareToDynamicFrom = "2-2";
                }
            });
        }
        return spanUtils.create();
    }

    private SpannableStringBuilder initHuiLiaoOtherComment(DynamicList dynamicData) {
        SpanUtils spanUtils = new SpanUtils();
        // The commenter's "nickname:" is a click span, blue for cSex 0 and pink otherwise. It
        // opens MySpaceActivity for the viewer's own id and OtherSpaceActivity with source 23 for
        // others. It is followed by the comment text, or nothing when that is null or empty.
        SpannableStringBuilder ssb = spanUtils.append(dynamicData.getReplyList().get(0).getcNickname() + ":").setClickSpan(new NoLineColorClickableSpan(dynamicData.getReplyList().get(0).getcSex() == 0 ? Color.parseColor("#29BCF1") : Color.parseColor("#FF8383")) {
            @Override
            public void onClick(@NonNull View widget) {
                if (dynamicData.getReplyList().get(0).getcUserId() == UserUtil.getUid()) {
                    MySpaceActivity.openActivity(activiy, dynamicData.getReplyList().get(0).getcUserId());
                } else {
                    OtherSpaceActivity.openActivity(activiy, dynamicData.getReplyList().get(0).getcUserId(), 23);
                }
            }
        }).append(TextUtils.isEmpty(dynamicData.getReplyList().get(0).getcContent()) ? "" : dynamicData.getReplyList().get(0).getcContent()).create();
        return ssb;
    }

    /**
     * Clears the title and rebuilds it, so it replaces whatever the body spans put there. Because
     * expandFullText skips official posts, this text is never cut.
     */
    private void setOfficialContent(BaseViewHolder holder, DynamicList dynamicData) {
        TextView textView = holder.getView(R.id.tv_square_list_activitytitle);
        textView.setText("");
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a tapped mention span from flashing a colored background.
        textView.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        String content = dynamicData.getDynamicInfoView().getContent();
        // The split drops the <AT> tags. Pieces that start with "@" become mention spans, and all
        // other pieces become plain text. A null content is treated as empty.
        String[] content1 = (content == null ? "" : content).split("<AT>|</AT>");
        ContentBuilder builder = new ContentBuilder(context);
        // For example, "hi <AT>@x</AT> there" splits into "hi ", "@x" and " there"; only "@x"
        // becomes a mention. Trailing empty pieces are dropped by String.split.
        for (String s : content1) {
            if (s.startsWith("@")) {
                builder.appendMention(s);
            } else {
                builder.appendText(s);
            }
        }
        // Appended after the text was cleared above, so it is the only content.
        textView.append(builder.build());
    }

    // 底部喜欢布局
    private void setLikeStatus(BaseViewHolder helper, DynamicInfoView item, int position) {
        if (item.getSimpleUserInfo().getSex() == UserUtil.getUserSex()) {
            helper.setVisible(R.id.layout_like_cover, false);
            return;
        } else {
            helper.setVisible(R.id.layout_like_cover, true);
        }
        final TextView tv_like = helper.getView(R.id.tv_like_dynamic);
        if (item.getIsLove() == 0) {
            tv_like.setText("喜欢");
            tv_like.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_square_recommend_list_liked, 0, 0, 0);
            // The preference is global and defaults to true, so the tip appears on the first
            // not-yet-liked row ever bound; after that it is hidden.
            if (ShareUtil.getBoolean("SHOW_SQUARE_RECOMMEND_LIKE_NOTIFY", true)) {
                helper.getView(R.id.tv_notify).setVisibility(View.VISIBLE);
                ShareUtil.putBoolean("SHOW_SQUARE_RECOMMEND_LIKE_NOTIFY", false);
            } else if (helper.getView(R.id.tv_notify).getVisibility() == View.VISIBLE) {
                helper.getView(R.id.tv_notify).setVisibility(View.GONE);
            }
        } else if (item.getIsLove() == 1) {
            tv_like.setText("已喜欢");
            tv_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            if (helper.getView(R.id.tv_notify).getVisibility() == View.VISIBLE) {
                helper.getView(R.id.tv_notify).setVisibility(View.GONE);
            }
        } else {
            helper.setVisible(R.id.layout_like_cover, false);
            if (helper.getView(R.id.tv_notify).getVisibility() == View.VISIBLE) {
                helper.getView(R.id.tv_notify).setVisibility(View.GONE);
            }
        }
        helper.getView(R.id.layout_like_cover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Assumes the host has set an item-child click listener; a null listener makes
                // this line throw NullPointerException.
                getOnItemChildClickListener().onItemChildClick(SquareAttendAdapter.this, view, position);
                // The like is marked on the bean before re-rendering, so the recursive call draws
                // "已喜欢" and installs this listener again.
                item.setIsLove(1);
                setLikeStatus(helper, item, position);
                // The "favorite_dialog" flag makes the favorite dialog show only once across all
                // rows.
                if (!ShareUtil.getBoolean("favorite_dialog", false)) {
                    FavoriteDialogManager.getInstance().showDialog();
                    ShareUtil.putBoolean("favorite_dialog", true);
                }
            }
        });

    }

    public SquareRecommendAdapter.VoteAnimationListener getVoteAnimationListener() {
        return voteAnimationListener;
    }

    public void setVoteAnimationListener(SquareRecommendAdapter.VoteAnimationListener voteAnimationListener) {
        this.voteAnimationListener = voteAnimationListener;
    }

    public void setOnNoVipTalkListener(SquareRecommendAdapter.OnNoVipTalkListener listener) {
        this.mOnNoVipTalkListener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    /**
     * Single-argument callback type. The mOnNoVipTalkListener field is typed with
     * SquareRecommendAdapter.OnNoVipTalkListener instead, whose onNoVipTalk also takes the user
     * id.
     */
    public interface OnNoVipTalkListener {
        void onNoVipTalk(Gift gift);
    }

    /**
     * Callback shape with a TextView and a vote status. The voteAnimationListener field is typed
     * with SquareRecommendAdapter.VoteAnimationListener instead.
     */
    public interface VoteAnimationListener {
        void startAnimation(TextView textView, int voteStatus);
    }

}
