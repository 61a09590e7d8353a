/*
 * Binds a mixed recycler list of square posts, like prompts, chat prompts, topic rows and a banner
 * slot, with one layout per item type registered in the constructor. convert switches on the
 * holder's view type and fills the matching layout; common posts are filled from a DynamicList.
 * Post text becomes clickable spans, is cut to three lines after layout, and can be expanded
 * again. Buttons call back through listeners set on the adapter or through the base child-click
 * listener, and the greet button sends a request that changes the post's model in place. The
 * source field decides whether social buttons or an audit badge appear.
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
import android.widget.FrameLayout;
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
import com.yy.leopard.business.square.bean.list.ReplyList;
import com.yy.leopard.business.square.holder.SquareAdvertListHolder;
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

/**
 *  新广场推荐适配器
 *
 */

public class SquareRecommendAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /** 广场列表普通item */
    public static final int TYPE_LIST_COMMON = 1;
    /** 广场列表喜欢item */
    public static final int TYPE_LIST_LIKE= 2;
    /** 聊天动态item */
    public static final int TYPE_LIST_LIAO= 4;
    /** 话题item */
    public static final int TYPE_LIST_ALLTOPIC= 6;
    /** 横幅广告 */
    public static final int TYPE_LIST_ADVERT= 7;
    /**
     * Used for image loading, resources and opening screens; the constructor stores the same
     * object again as activiy.
     */
    private Context context;
    public List<MultiItemEntity> topList;
    private VoteAnimationListener voteAnimationListener;
    private OnNoVipTalkListener mOnNoVipTalkListener;
    /**
     * Same object as context, cast to FragmentActivity so dialogs can use its support fragment
     * manager.
     */
    private FragmentActivity activiy;
    private int source;//是否从个人中心跳转 1表示从广场进入，2表示我的历史动态管理界面
    /**
     * One banner view shared by every advert row; onCreateDefViewHolder moves its root view into
     * the newest advert holder.
     */
    private SquareAdvertListHolder mAdvertListHolder;

    /**
     * Takes effect only for advert holders created after this call. Holders that already exist
     * keep whatever their container already holds.
     */
    public void setAdvertListHolder(SquareAdvertListHolder advertListHolder) {
        this.mAdvertListHolder = advertListHolder;
    }

    /**
     * These match the source field's two meanings; the bind code itself tests the literal 2.
     */
    public static final int SOURCE_SQUARE = 1;
    public static final int SOURCE_SPACE = 2;

    /**
     * Each addItemType pairs a type constant with its layout, so the base adapter can pick a
     * layout from each entity's item type. Context must be a FragmentActivity, or the cast below
     * throws ClassCastException.
     */
    public SquareRecommendAdapter(List<MultiItemEntity> data, List<MultiItemEntity> topList, final Context context, int source) {
        super(data);
        addItemType(TYPE_LIST_COMMON, R.layout.item_square_list);
        addItemType(TYPE_LIST_LIKE, R.layout.item_square_list_like);
        addItemType(TYPE_LIST_LIAO, R.layout.item_square_list_liao);
        addItemType(TYPE_LIST_ALLTOPIC, R.layout.item_square_alltopic);
        addItemType(TYPE_LIST_ADVERT, R.layout.item_square_advert);
        this.context = context;
        activiy = (FragmentActivity) context;
        this.topList = topList;
        this.source = source;
    }

    /**
     * Advert rows get a normal holder first, and the shared banner view is then placed in its
     * fl_advert frame. Other types, and adverts with no holder set, use the default path.
     */
    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LIST_ADVERT && mAdvertListHolder != null) {
            BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
            // An Android view can have only one parent, and addView throws IllegalStateException
            // if the child is still attached. So the banner is detached from any earlier row
            // before it is added here, which leaves that earlier row's frame empty.
            if (mAdvertListHolder.getRootView().getParent() != null && mAdvertListHolder.getRootView().getParent() instanceof ViewGroup) {
                ((ViewGroup) mAdvertListHolder.getRootView().getParent()).removeView(mAdvertListHolder.getRootView());
            }
            ((FrameLayout)baseViewHolder.getView(R.id.fl_advert)).addView(mAdvertListHolder.getRootView());
            return baseViewHolder;
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    /**
     * Declared nullable, so callers must be ready for a null item.
     */
    @Nullable
    @Override
    public MultiItemEntity getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    /**
     * Called once per bound common post, with its id, layout position, post type, vote status and
     * author id.
     */
    private NormalDynamicShowListener normalDynamicShowListener;

    public NormalDynamicShowListener getNormalDynamicShowListener() {
        return normalDynamicShowListener;
    }

    public void setNormalDynamicShowListener(NormalDynamicShowListener normalDynamicShowListener) {
        this.normalDynamicShowListener = normalDynamicShowListener;
    }

    public VoteAnimationListener getVoteAnimationListener() {
        return voteAnimationListener;
    }

    public void setVoteAnimationListener(VoteAnimationListener voteAnimationListener) {
        this.voteAnimationListener = voteAnimationListener;
    }

    /**
     * Told after a successful greeting that comes back with a gift image URL.
     */
    public void setOnNoVipTalkListener(OnNoVipTalkListener id) {
        this.mOnNoVipTalkListener = id;
    }


    /**
     * Runs on every bind, including rebinds of recycled rows, so every view state set in one
     * branch must also be set in the other branch or it leaks in from the previous item.
     */
    @Override
    public void convert(final BaseViewHolder helper, MultiItemEntity mutilItemEntity) {
        // The cast in each case relies on the entity's item type matching the layout registered
        // for that type.
        switch (helper.getItemViewType()) {
            case TYPE_LIST_COMMON:
                final DynamicList dynamicData = (DynamicList) mutilItemEntity;
                // A post missing its info or author collapses to zero size instead of rendering. A
                // valid post restores its size, which matters when a collapsed holder is reused.
                if (dynamicData == null || dynamicData.getDynamicInfoView() == null || dynamicData.getDynamicInfoView().getSimpleUserInfo() == null) {
                    setVisibility(helper, false);
                } else {
                    setVisibility(helper, true);
                    helper.addOnClickListener(R.id.ll_square_list);
                    ImageView headIv = helper.getView(R.id.iv_square_list_head);
                    ImageUtils.loadImage(dynamicData.getDynamicInfoView().getSimpleUserInfo().getSex(),dynamicData.getDynamicInfoView().getSimpleUserInfo().getUserIcon(), context, headIv,
                            R.mipmap.icon_man_default, R.mipmap.icon_woman_default);
                    helper.addOnClickListener(R.id.iv_square_list_head);
                    helper.setText(R.id.tv_square_list_nickname, dynamicData.getDynamicInfoView().getSimpleUserInfo().getNickName());

                    // Runs after the plain setText, so whatever the provider writes to the
                    // nickname view takes its place.
                    BeautyUsersProvider.getInstance().setNickNameWithTag(helper.getView(R.id.tv_square_list_nickname), dynamicData.getDynamicInfoView().getSimpleUserInfo().getUserId(),
                            dynamicData.getDynamicInfoView().getSimpleUserInfo().getNickName());
                    helper.addOnClickListener(R.id.tv_square_list_nickname);
                    if (dynamicData.getDynamicInfoView().getSimpleUserInfo().getVipLevel() > 0) {
                        helper.getView(R.id.iv_isvip).setVisibility(View.VISIBLE);
                        ((TextView) helper.getView(R.id.tv_square_list_nickname)).setTextColor(Color.parseColor("#323232"));
                    } else {
                        helper.getView(R.id.iv_isvip).setVisibility(View.GONE);
                        ((TextView) helper.getView(R.id.tv_square_list_nickname)).setTextColor(Color.parseColor("#323232"));
                    }
                    helper.setText(R.id.tv_square_list_time, dynamicData.getDynamicInfoView().getCreateTimeView());
                    // Posts with top type 3 get the recommend badge in initDynamicContent and hide
                    // their time.
                    helper.setVisible(R.id.tv_square_list_time, dynamicData.getDynamicInfoView().getTopType()!=3);
                    //设置性别和年龄
                    int sex = dynamicData.getDynamicInfoView().getSimpleUserInfo().getSex();
                    int age = dynamicData.getDynamicInfoView().getSimpleUserInfo().getAge();
                    // Sex 0 gives the male label and any other value the female one. For example,
                    // sex 0 with age 25 shows "男 | 25岁".
                    if (sex == 0) {
                        helper.setText(R.id.tv_square_gender_age, "男 | " + age + "岁");
                    } else {
                        helper.setText(R.id.tv_square_gender_age, "女 | " + age + "岁");
                    }

                    // The real-person badge shows only when the flag is exactly 1.
                    helper.getView(R.id.ic_square_real_tag).setVisibility(dynamicData.getDynamicInfoView().getRealPerson() == 1 ? View.VISIBLE : View.GONE);
                    // Empty or null content hides the whole title block, so the expand logic below
                    // never runs for it.
                    if (TextUtils.isEmpty(dynamicData.getDynamicInfoView().getContent())) {
                        helper.getView(R.id.rl_square_list_activitytitle).setVisibility(View.GONE);
                    } else {
                        helper.getView(R.id.rl_square_list_activitytitle).setVisibility(View.VISIBLE);
                        SpannableStringBuilder spannableString = initDynamicContent(dynamicData);
                        if (spannableString != null) {

                            TextView topicTextView = ((TextView) helper.getView(R.id.tv_square_list_activitytitle));
                            // A LinkMovementMethod is needed for the ClickableSpan handlers in the
                            // content and "全文" link to receive taps.
                            topicTextView.setMovementMethod(LinkMovementMethod.getInstance());
                            helper.setText(R.id.tv_square_list_activitytitle, spannableString);
                            // If registering the collapse step throws, the full uncollapsed text
                            // stays visible.
                            try {
                                expandFullText(helper, dynamicData, spannableString, topicTextView);
                            } catch (Exception e) {
                                e.printStackTrace();
                                helper.setText(R.id.tv_square_list_activitytitle, spannableString);
                            }
                        }
                    }
                    // The helper is given every media view, and picks the one-, two- or
                    // three-image layout from the file list and file type.
                    ImageUtils.showMultiImagesRounded(helper.getView(R.id.include_media),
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

                    // Each image view is registered for child clicks, so the outer listener can
                    // tell which image was tapped.
                    helper.addOnClickListener(R.id.rl_media_one)
                            .addOnClickListener(R.id.iv_media_two_left)
                            .addOnClickListener(R.id.iv_media_two_right)
                            .addOnClickListener(R.id.iv_media_three_first)
                            .addOnClickListener(R.id.iv_media_three_second)
                            .addOnClickListener(R.id.iv_media_three_third);

                    // Counts from 1 to 999 are shown as they are. From 1000 up the label is
                    // "999+", so 1500 shows "999+", and 0 or less shows nothing.
                    if (dynamicData.getDynamicInfoView().getCommentsNum() > 0) {
                        if (dynamicData.getDynamicInfoView().getCommentsNum() < 1000) {
                            helper.setText(R.id.tv_square_list_comment, dynamicData.getDynamicInfoView().getCommentsNum() + "");
                        } else {
                            helper.setText(R.id.tv_square_list_comment, "999" + "+");
                        }
                    } else {
                        helper.setText(R.id.tv_square_list_comment, "");
                    }
                    helper.addOnClickListener(R.id.rl_square_list_comment);
                    // Status 0 shows the unpraised icon and 1 the praised one; any other status
                    // leaves the icon unchanged.
                    if (dynamicData.getLikeStatus() == 0) {
                        //设置图片
                        ImageLoader.getInstance().loadResourceDirect(context, R.mipmap.iv_square_list_praise_no,
                                (ImageView) helper.getView(R.id.iv_square_list_praise));
                    } else if (dynamicData.getLikeStatus() == 1) {
                        //设置图片
                        ImageLoader.getInstance().loadResourceDirect(context, R.mipmap.iv_square_list_praise_yes,
                                (ImageView) helper.getView(R.id.iv_square_list_praise));
                    }
                    // Same capping as the comment count: 1 to 999 literal, 1000 and up "999+",
                    // otherwise empty.
                    if (dynamicData.getDynamicInfoView().getLikeNum() > 0) {
                        if (dynamicData.getDynamicInfoView().getLikeNum() < 1000) {
                            helper.setText(R.id.tv_square_list_praise, dynamicData.getDynamicInfoView().getLikeNum() + "");
                        } else {
                            helper.setText(R.id.tv_square_list_praise, "999" + "+");
                        }
                    } else {
                        helper.setText(R.id.tv_square_list_praise, "");
                    }
                    helper.addOnClickListener(R.id.rl_square_list_praise);
                    // Only the first reply in the list is shown. An empty list hides the reply
                    // block.
                    if (dynamicData.getReplyList().size() > 0) {
                        //回复列表
                        helper.getView(R.id.rl_square_list_reply).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_square_list_hostreply_time, dynamicData.getReplyList().get(0).getrCreateTimeView());
                        helper.setText(R.id.tv_square_list_hostreply_host_name, dynamicData.getReplyList().get(0).getrNickname());
                        // If the replier is the current user, this opens their own space;
                        // otherwise it opens the other user's space with 23 as the entry argument.
                        helper.getView(R.id.tv_square_list_hostreply_host_name).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dynamicData.getReplyList().get(0).getrUserId() == UserUtil.getUid()) {
                                    MySpaceActivity.openActivity(activiy, dynamicData.getReplyList().get(0).getrUserId());
                                } else {
                                    OtherSpaceActivity.openActivity(activiy, dynamicData.getReplyList().get(0).getrUserId(), 23);
                                }
                            }
                        });

                        // Picks a male or female placeholder by the replier's sex. Any other sex
                        // value loads nothing into the view.
                        switch (dynamicData.getReplyList().get(0).getrSex()) {
                            case 0:
                                ImageLoader.getInstance().loadPlaceholder(activiy, dynamicData.getDynamicInfoView().getSimpleUserInfo().getUserIcon(), ((ImageView) helper.getView
                                                (R.id.iv_head_host)),
                                        R.mipmap.icon_man_default, R.mipmap.icon_man_default);
                                break;
                            case 1:
                                ImageLoader.getInstance().loadPlaceholder(activiy, dynamicData.getDynamicInfoView().getSimpleUserInfo().getUserIcon(), ((ImageView) helper.getView
                                                (R.id.iv_head_host)),
                                        R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
                                break;
                            default:
                                break;
                        }
                        // Name colour by replier sex: blue for 0, pink for 1, and any other value
                        // keeps the layout colour.
                        switch (dynamicData.getReplyList().get(0).getrSex()) {
                            case 0:
                                ((TextView) helper.getView(R.id.tv_square_list_hostreply_host_name)).setTextColor(Color.parseColor("#29BCF1"));
                                break;
                            case 1:
                                ((TextView) helper.getView(R.id.tv_square_list_hostreply_host_name)).setTextColor(Color.parseColor("#FF8383"));
                                break;
                            default:
                                break;
                        }
                        switch (dynamicData.getReplyList().get(0).getrSex()) {
                            case 0:
                                ImageLoader.getInstance().loadPlaceholder(activiy, dynamicData.getDynamicInfoView().getSimpleUserInfo().getUserIcon(), ((ImageView) helper.getView
                                                (R.id.iv_head_host)),
                                        R.mipmap.icon_man_default, R.mipmap.icon_man_default);
                                break;
                            case 1:
                                ImageLoader.getInstance().loadPlaceholder(activiy, dynamicData.getDynamicInfoView().getSimpleUserInfo().getUserIcon(), ((ImageView) helper.getView
                                                (R.id.iv_head_host)),
                                        R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
                                break;
                            default:
                                break;
                        }
                        // Runs after the sex colour so that a VIP replier with sex 0 gets the
                        // orange name colour, which replaces the blue.
                        if (dynamicData.getReplyList().get(0).getrVipLevel() > 0 && dynamicData.getReplyList().get(0).getrSex() == 0) {
                            helper.getView(R.id.iv_vip_host).setVisibility(View.VISIBLE);
                            ((TextView) helper.getView(R.id.tv_square_list_hostreply_host_name)).setTextColor(Color.parseColor("#FEA11E"));
                        } else {
                            helper.getView(R.id.iv_vip_host).setVisibility(View.GONE);
                        }


                        // The host line shows the reply content; the line below shows the
                        // commenter's name and comment as spans.
                        helper.setText(R.id.tv_square_list_hostreply_host_comment, dynamicData.getReplyList().get(0).getrContent());
                        // A movement method is required for the commenter-name span to respond to
                        // taps.
                        TextView huiLiaoTv = helper.getView(R.id.tv_square_list_hostreply_other_name);
                        huiLiaoTv.setMovementMethod(LinkMovementMethod.getInstance());
                        helper.setText(R.id.tv_square_list_hostreply_other_name, initHuiLiaoOtherComment(dynamicData));
                    } else {
                        helper.getView(R.id.rl_square_list_reply).setVisibility(View.GONE);
                    }
                    // Sent on every bind, so scrolling a post off screen and back sends the view
                    // event again.
                    Map<String, String> map = new HashMap<>();
                    map.put("contentid", dynamicData.getDynamicInfoView().getId() + "");
                    map.put("themeid", dynamicData.getDynamicInfoView().getThemeId() + "");
                    UmsAgentApiManager.sendEventParams("xqFilrtContentView", map);
                    // Passes the adapter layout position as it is at bind time.
                    if (normalDynamicShowListener != null) {
                        normalDynamicShowListener.judgeNormaDynamicCount(dynamicData.getDynamicInfoView().getId(), helper.getLayoutPosition(),  dynamicData.getDynamicInfoView().getDyType(),dynamicData.getVoteStatus(),dynamicData.getDynamicInfoView().getUserId());
                    }

                    // The top margin below is written into this row's params object: 17dp when
                    // there is no topic and 10dp when a topic label is shown.
                    final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.rl_time_comment_praise).getLayoutParams();
                    helper.getView(R.id.rl_time_comment_praise).setLayoutParams(layoutParams);
                    if (StringUtils.isEmpty(dynamicData.getDynamicInfoView().getTopicName())) {
                        helper.getView(R.id.layout_topic).setVisibility(View.GONE);
                        layoutParams.setMargins(0, UIUtils.dp2px(17), 0, 0);
                    } else {
                        helper.getView(R.id.layout_topic).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_topic, dynamicData.getDynamicInfoView().getTopicName());
                        layoutParams.setMargins(0, UIUtils.dp2px(10), 0, 0);
                    }
                    // Opens the topic screen with the post's topic id and name. The listener is
                    // attached even while the topic row is hidden.
                    helper.getView(R.id.layout_topic).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TopicDetailsActivity.openActivity(context, dynamicData.getDynamicInfoView().getTopicId(), dynamicData.getDynamicInfoView().getTopicName(), TopicDetailsActivity.SOURCE_SQUARE_TITLE);
                        }
                    });
                    // Official posts get the badge, and their title text is rebuilt with mentions.
                    // The top icon is hidden in both branches.
                    if (dynamicData.getDynamicInfoView().getSimpleUserInfo().getOfficial() == 1) {
                        helper.getView(R.id.iv_official).setVisibility(View.VISIBLE);
                        setOfficialContent(helper, dynamicData);
                        helper.getView(R.id.iv_top).setVisibility(View.GONE);
                    } else {
                        helper.getView(R.id.iv_official).setVisibility(View.GONE);
                        helper.getView(R.id.iv_top).setVisibility(View.GONE);
                    }
                    helper.setText(R.id.tv_square_list_view, NumberUtils.getReadNumStr(dynamicData.getDynamicInfoView().getReadNum()));
                    // Buyers of VIP get the greet or chat button instead of the like cover; the
                    // one-time like hint is hidden too.
                    if (Constant.isBoughtVip()) {
                        //vip聊天按钮处理
                        helper.setVisible(R.id.fl_action, true);
                        helper.setVisible(R.id.layout_like_cover, false);
                        helper.setVisible(R.id.tv_notify, false);
                        // Chat-up flag 1 means the viewer has not greeted yet, so the button
                        // offers "搭讪". Any other value shows "私聊" with the chat styling.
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
                        // Non-VIP viewers get the like cover, placed by the parent position of the
                        // item, and no action button.
                        setLikeStatus(helper, dynamicData.getDynamicInfoView(), getParentPosition(dynamicData));
                        helper.setVisible(R.id.fl_action, false);
                    }
                    // The checks from here on run after the VIP branch and can only hide views. A
                    // chat-up flag of -1 hides the action button in every case.
                    if (dynamicData.getDynamicInfoView().getIsChatUp() == -1) {
                        helper.setVisible(R.id.fl_action, false);
                    }
                    // A user never sees like or chat buttons on their own post.
                    if (UserUtil.getUid() == dynamicData.getDynamicInfoView().getUserId()) {
                        helper.setVisible(R.id.layout_like_cover, false);
                        helper.setVisible(R.id.fl_action, false);
                    }
                    // In history management mode (source 2), social buttons are hidden. The audit
                    // badge shows for status 0, hides for 1, and keeps its previous state for any
                    // other value.
                    if (source == 2) {
                        helper.setVisible(R.id.layout_like_cover, false);
                        helper.setVisible(R.id.fl_action, false);
                        if(dynamicData.getDynamicInfoView().getAuditStatus()==0){
                            helper.getView(R.id.iv_mytab_auditing).setVisibility(View.VISIBLE);
                        }else if(dynamicData.getDynamicInfoView().getAuditStatus()==1){
                            helper.getView(R.id.iv_mytab_auditing).setVisibility(View.GONE);
                        }
                    }else{
                        helper.getView(R.id.iv_mytab_auditing).setVisibility(View.GONE);
                    }
                    // The flag is read at click time rather than at bind time, so a successful
                    // greeting, which sets it to 0, makes the next tap open chat.
                    helper.getView(R.id.fl_action).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            final DynamicInfoView itemBean = dynamicData.getDynamicInfoView();
                            if (dynamicData.getDynamicInfoView().getIsChatUp() == 1) {
                                noVipTalk(itemBean, helper);
                                UmsAgentApiManager.onEvent("xqDynamicTalkClick");
                            } else {
                                goChat(itemBean);
                            }
                        }
                    });
                    // Distance text comes from the shared provider keyed by the user id as a
                    // string. If nothing is cached yet, the post's distance and location are
                    // stored first and the text is read back.
                    if (SystemUserLocProvider.getInstance().isShowDistance(dynamicData.getDynamicInfoView().getUserId() + "")) {
                        String distanceText = SystemUserLocProvider.getInstance().getUserDistance(dynamicData.getDynamicInfoView().getUserId() + "");
                        if (TextUtils.isEmpty(distanceText)) {
                            SystemUserLocProvider.getInstance().putUserDistance(dynamicData.getDynamicInfoView().getUserId() + "",
                                    dynamicData.getDynamicInfoView().getDistance(), dynamicData.getDynamicInfoView().getLocation());
                            distanceText = SystemUserLocProvider.getInstance().getUserDistance(dynamicData.getDynamicInfoView().getUserId() + "");
                        }
                        // If the provider still yields no text, both the distance and location
                        // labels are hidden.
                        if (TextUtils.isEmpty(distanceText)) {
                            helper.setVisible(R.id.tv_square_list_distance, false);
                            helper.setVisible(R.id.tv_location, false);
                        } else {
                            helper.setText(R.id.tv_square_list_distance, distanceText);
                            helper.setVisible(R.id.tv_square_list_distance, true);
                            helper.setVisible(R.id.tv_location, true);
                        }

                    } else {
                        helper.setVisible(R.id.tv_square_list_distance, false);
                        helper.setVisible(R.id.tv_location, false);
                    }
                }
                break;

            // Like-prompt rows only register their close button and body for child clicks.
            case TYPE_LIST_LIKE:
                helper.addOnClickListener(R.id.tv_list_like_close);
                helper.addOnClickListener(R.id.ll_square_list_like);
                break;
            // The title wording follows the current user's sex: 0 gets the "她" version and 1 the
            // "他" version. Any other sex or text status leaves both strings empty.
            case TYPE_LIST_LIAO:
                DynamicListLiaoBean dynamicListLiaoBean = (DynamicListLiaoBean) mutilItemEntity;
                StringBuilder titleSb = new StringBuilder();
                StringBuilder contentSb = new StringBuilder();
                if (UserUtil.getUserSex() == 0) {
                    if (dynamicListLiaoBean.getShowTextStatus() == 0) {
                        titleSb.append("遇到了喜欢的她？");
                        contentSb.append("点击头像，查看更多资料");
                    } else if (dynamicListLiaoBean.getShowTextStatus() == 1) {
                        titleSb.append("遇到了喜欢的她？");
                        contentSb.append("点击头像，查看更多资料");
                    }

                } else if (UserUtil.getUserSex() == 1) {
                    if (dynamicListLiaoBean.getShowTextStatus() == 0) {
                        titleSb.append("遇到了喜欢的他？");
                        contentSb.append("点击头像，查看更多资料");
                    } else if (dynamicListLiaoBean.getShowTextStatus() == 1) {
                        titleSb.append("遇到了喜欢的他？");
                        contentSb.append("点击头像，查看更多资料");
                    }
                }
                helper.setText(R.id.tv_list_like_title, titleSb.toString());
                helper.setText(R.id.tv_list_like_content, contentSb.toString());
                helper.addOnClickListener(R.id.tv_list_liao_close);
                helper.addOnClickListener(R.id.ll_square_list_liao);
                break;
            case TYPE_LIST_ALLTOPIC:

                break;
            // Advert rows get their content from the banner view placed in onCreateDefViewHolder.
            case TYPE_LIST_ADVERT:
                convertAd(helper, mutilItemEntity);
                break;
            default:
                break;
        }
    }

    private void convertAd(BaseViewHolder helper, MultiItemEntity mutilItemEntity) {

    }

    /**
     * 子条目点赞隐藏显示
     *
     * @param helper
     * @param item
     * @param position
     */
    private void setLikeStatus(final BaseViewHolder helper, final DynamicInfoView item, final int position) {
        // The like cover appears only when the author's sex differs from the current user's. For
        // example, a user with sex 0 sees it on posts by authors with sex 1.
        if (item.getSimpleUserInfo().getSex() == UserUtil.getUserSex()) {
            helper.setVisible(R.id.layout_like_cover, false);
        } else {
            helper.setVisible(R.id.layout_like_cover, true);
            TextView likeTv = helper.getView(R.id.tv_like_dynamic);
            // Love status 0 shows the "喜欢" button, 1 shows "已喜欢" with no icon, and any other value
            // hides the cover.
            if (item.getIsLove() == 0) {
                likeTv.setText("喜欢");
                likeTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_square_recommend_list_liked, 0, 0, 0);
                // The preference defaults to true and is set to false on first display, so the
                // hint shows at most once for as long as that preference is kept. Later binds hide
                // it.
                if (ShareUtil.getBoolean("SHOW_SQUARE_RECOMMEND_LIKE_NOTIFY", true)) {
                    helper.getView(R.id.tv_notify).setVisibility(View.VISIBLE);
                    ShareUtil.putBoolean("SHOW_SQUARE_RECOMMEND_LIKE_NOTIFY", false);
                } else if (helper.getView(R.id.tv_notify).getVisibility() == View.VISIBLE) {
                    helper.getView(R.id.tv_notify).setVisibility(View.GONE);
                }
            } else if (item.getIsLove() == 1) {
                likeTv.setText("已喜欢");
                likeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                if (helper.getView(R.id.tv_notify).getVisibility() == View.VISIBLE) {
                    helper.getView(R.id.tv_notify).setVisibility(View.GONE);
                }
            } else {
                helper.setVisible(R.id.layout_like_cover, false);
                if (helper.getView(R.id.tv_notify).getVisibility() == View.VISIBLE) {
                    helper.getView(R.id.tv_notify).setVisibility(View.GONE);
                }
            }
            // Attached each time the cover is shown, so the recursive call below replaces this
            // listener with a fresh one.
            helper.getView(R.id.layout_like_cover).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Forwards the tap to the adapter's child-click listener with the parent
                    // position; the like request itself is handled there.
                    getOnItemChildClickListener().onItemChildClick(SquareRecommendAdapter.this, view, position);
                    // Marks the model as liked and redraws at once, so the button turns into "已喜欢"
                    // without a rebind.
                    item.setIsLove(1);
                    setLikeStatus(helper, item, position);
                    // The favourite dialog shows on the first like only; the preference then stays
                    // true.
                    if (!ShareUtil.getBoolean("favorite_dialog", false)) {
                        FavoriteDialogManager.getInstance().showDialog();
                        ShareUtil.putBoolean("favorite_dialog", true);
                    }
                }
            });
        }
    }

    /**
     * 初始化动态内容
     *
     * @param dynamicData
     */
    private SpannableStringBuilder initDynamicContent(final DynamicList dynamicData) {
        // Builds a new builder on each call. This matters because expandFullText cuts the returned
        // builder in place, and "全文" needs an intact copy.
        SpanUtils spanUtils = new SpanUtils();
        // Top type picks a badge before the text: 1 top, 2 activity or hot depending on post type,
        // 3 recommend, and 0 or any other value none. Each badge is followed by a 4dp gap.
        switch (dynamicData.getDynamicInfoView().getTopType()) {
            case 0:
                break;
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
            default:
                break;
        }
        if (!TextUtils.isEmpty(dynamicData.getDynamicInfoView().getContent())) {
            // The whole content is one click span, so tapping anywhere in the text opens the post
            // details.
            spanUtils.append(dynamicData.getDynamicInfoView().getContent()).setClickSpan(new NoLineColorClickableSpan(Color.parseColor("#262B3D")) {
                @Override
                public void onClick(View widget) {
                    // The entry source is recorded in a shared static field that other code reads.
                    SquareDetailsActivity.openActivity((Activity) context, dynamicData.getDynamicInfoView().getId(), 2);
                    Constant.detailEnterSource = "2-2";
                }
            });
        }

        // Holds only the badge when the content is empty.
        return spanUtils.create();
    }

    /**
     * 初始化回聊别人评论的span
     *
     * @param dynamicData
     * @return
     */
    private SpannableStringBuilder initHuiLiaoOtherComment(final DynamicList dynamicData) {
        // Renders the first reply's commenter as a coloured, clickable "name:" followed by their
        // comment text.
        SpanUtils spanUtils = new SpanUtils();
        // Blue for commenter sex 0, pink for any other value.
        spanUtils.append(dynamicData.getReplyList().get(0).getcNickname() + ":").setClickSpan(new NoLineColorClickableSpan(Color.parseColor(dynamicData.getReplyList().get(0).getcSex() == 0 ? "#29BCF1" :
                "#FF8383")) {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the current user's own space if they are the commenter, otherwise the
                // commenter's space with 23.
                if (dynamicData.getReplyList().get(0).getcUserId() == UserUtil.getUid()) {
                    MySpaceActivity.openActivity(activiy, dynamicData.getReplyList().get(0).getcUserId());
                } else {
                    OtherSpaceActivity.openActivity(activiy, dynamicData.getReplyList().get(0).getcUserId(), 23);
                }
            }
        });
        // A null comment is appended as an empty string, so the line shows only the name.
        spanUtils.append(TextUtils.isEmpty(dynamicData.getReplyList().get(0).getcContent()) ? "" : dynamicData.getReplyList().get(0).getcContent());
        return spanUtils.create();
    }

    /**
     * Implemented by the screen that owns this adapter; judgeNormaDynamicCount is called on each
     * bind of a valid common post.
     */
    public interface NormalDynamicShowListener {
        void judgeNormaDynamicCount(String id, int layoutPosition, int dytype,int voteStatus,long userId);
    }

    /**
     * Line counts exist only after layout, so the collapse runs in a pre-draw callback rather than
     * during bind.
     */
    private void expandFullText(final BaseViewHolder helper, final DynamicList data, final SpannableStringBuilder
            spanString, final TextView textView) {
        textView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removed first so the check runs once per bind and does not repeat on
                        // every frame.
                        textView.getViewTreeObserver().removeOnPreDrawListener(this);
                        // Official posts are never collapsed; their text is the one with mentions
                        // that setOfficialContent set.
                        if (data.getDynamicInfoView().getSimpleUserInfo().getOfficial() != 1) {
                            // Text of four or more lines is collapsed unless the model remembers a
                            // past expand. Keeping that flag on the model lets expanded text stay
                            // expanded after recycling.
                            if (textView.getLineCount() > 3 && data.getDynamicInfoView().isHasShowAllText() == false) {
                                SpannableStringBuilder builder = spanString;
                                // Offset of the end of the third line, whose index is 2.
                                int lineEnd = textView.getLayout().getLineEnd(3 - 1);
                                // Keeps the text up to four characters before the end of line
                                // three and puts "... " there. For example, lineEnd 120 on 300
                                // characters keeps 0–115 and ends at 120 characters. If the bounds
                                // fail, the whole text becomes "... ".
                                if (builder.length() > 4 && lineEnd - 4 > 0 && lineEnd - 4 < builder.length()) {
                                    try {
                                        // If the replace throws, the full text is shown, and the
                                        // line below then sets the builder again.
                                        builder.replace(lineEnd - 4, builder.length(), "... ");
                                    } catch (Exception e) {
                                        helper.setText(R.id.tv_square_list_activitytitle, spanString);
                                    }
                                } else {
                                    builder.replace(0, builder.length(), "... ");
                                }
                                // Shows the cut builder, and then appends the orange "全文" link
                                // after it on the same view.
                                helper.setText(R.id.tv_square_list_activitytitle, builder);
                                SpannableStringBuilder fullBuilder = new SpanUtils().append("全文").setForegroundColor(Color.parseColor("#f7736e")).setClickSpan(new NoLineColorClickableSpan
                                        (Color.parseColor("#f7736e")) {
                                    @Override
                                    public void onClick(@NonNull View widget) {
                                        // Marks the post expanded and rebuilds the content,
                                        // because the original builder was cut in place. With the
                                        // flag set, later binds skip the collapse.
                                        data.getDynamicInfoView().setHasShowAllText(true);
                                        SpannableStringBuilder content = initDynamicContent(data);
                                        helper.setText(R.id.tv_square_list_activitytitle, content);
                                    }
                                }).create();
                                ((TextView) helper.getView(R.id.tv_square_list_activitytitle)).append(fullBuilder);
                            }
                        }
                        // Returning true lets the current frame draw with the updated text.
                        return true;
                    }
                }
        );
    }

    /**
     * 动态item显隐
     *
     * @param holder
     * @param visible
     */
    public void setVisibility(BaseViewHolder holder, boolean visible) {
        // Collapsing a row means setting GONE and also shrinking its params to 0x0. Restoring it
        // sets WRAP_CONTENT height and MATCH_PARENT width.
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // A holder whose view has no params yet is left unchanged.
        if (param == null) {
            return;
        }
        // Each branch changes the view only when its visibility differs from the one requested.
        if (visible) {
            if (holder.itemView.getVisibility() == View.GONE) {
                param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                param.width = RecyclerView.LayoutParams.MATCH_PARENT;
                holder.itemView.setVisibility(View.VISIBLE);
            }
        } else {
            if (holder.itemView.getVisibility() == View.VISIBLE) {
                //设置不可见
                holder.itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
        }
        // Reapplies the params so the size change requests a layout.
        holder.itemView.setLayoutParams(param);
    }

    /**
     * Sends a greeting to the post author without VIP. A modal progress dialog covers the request,
     * and the result updates the model and the button in place.
     */
    private void noVipTalk(final DynamicInfoView itemBean, final BaseViewHolder helper) {
        LoadingDialogUitl.showProgressFragment(null, activiy.getSupportFragmentManager(), true);
        Map<String, Object> params = new HashMap<>(2);
        params.put("targetUserId", itemBean.getUserId());
        params.put("source", 5);
        // The request carries the target user id and 5 as its source value.
        HttpApiManger.getInstance().request("/zone/noVipTalk", params, new GeneralRequestCallBack<NoVipTalkResponse>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ToolsUtil.showToast("搭讪失败");
                LoadingDialogUitl.closeProgressFragment();
            }

            @Override
            public void onSuccess(final NoVipTalkResponse response) {
                if (response != null) {
                    //搭讪成功
                    if (response.getStatus() == 0) {
                        // On success, the returned chat list is handed to the chat handler. The
                        // model's flag is then set to 0, and the button is restyled as "私聊"
                        // without a rebind.
                        ToolsUtil.showToast("搭讪成功");
                        MessageChatHandler.handleChatList(response.getListChat());
                        itemBean.setIsChatUp(0);
                        helper.setBackgroundRes(R.id.fl_action, R.drawable.selector_cose_chat);
                        helper.setText(R.id.tv_action, "私聊");
                        ((TextView) helper.getView(R.id.tv_action)).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_cose_chat, 0, 0, 0);
                        // A gift is sent to the listener only when one is set and the reply has a
                        // gift URL. The Gift is built with only its big image filled in.
                        if (mOnNoVipTalkListener != null && !TextUtils.isEmpty(response.getGiftUrl())) {
                            Gift gift = new Gift();
                            gift.setGiftImgBig(response.getGiftUrl());
                            mOnNoVipTalkListener.onNoVipTalk(gift, itemBean.getUserId());
                        }
                    } else if (response.getStatus() == SystemStatus.CHAT_FREE_DIAMOND_NOT_ENOUGH.getCode()) {
                        // Not enough diamonds opens the diamond purchase page with 58 as its entry
                        // argument.
                        PayInterceptH5Activity.openDiamond(activiy, 58);
                    } else if (response.getStatus() == SystemStatus.CHAT_UP_REAL_PERSON_INTERCEPT.getCode()) {
                        // A real-person check failure shows a dialog built from the count in the
                        // reply.
                        RealityInterceptDialog.newInstance(response.getNum()).show(activiy.getSupportFragmentManager());
                    } else {
                        // Any other status shows the server's toast message.
                        ToolsUtil.showToast(response.getToastMsg());
                    }

                } else {
                    ToolsUtil.showToast("搭讪失败");
                }
                // Closes the progress dialog on every success path, including a null response;
                // onFailure closes it itself.
                LoadingDialogUitl.closeProgressFragment();
            }
        });
    }

    /**
     * vip 跳转到聊天
     *
     * @param itemBean
     */
    private void goChat(DynamicInfoView itemBean) {
        // Opens chat with the author's id as a string, their nickname and their icon; the first
        // argument passed is 0.
        ChatActivity.openActivity(activiy, 0, "" + itemBean.getUserId(),
                itemBean.getSimpleUserInfo().getNickName(), itemBean.getSimpleUserInfo().getUserIcon());
    }


    /**
     * Replaces the title text of official posts with text where the "@" pieces are rendered as
     * mentions. It runs after the normal content has been set, so its text wins.
     */
    private void setOfficialContent(BaseViewHolder helper, DynamicList item) {
        TextView tvSquareListActivitytitle = helper.getView(R.id.tv_square_list_activitytitle);
        tvSquareListActivitytitle.setText("");
        tvSquareListActivitytitle.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops a coloured box from flashing behind a mention when it is
        // tapped.
        tvSquareListActivitytitle.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        String content = item.getDynamicInfoView().getContent();
        // Mentions are wrapped in <AT> tags. Splitting on both tags gives pieces, and those
        // starting with "@" are rendered as mentions. A null content is treated as empty.
        String[] split = (content == null ? "" : content).split("<AT>|</AT>");
        ContentBuilder contentBuilder = new ContentBuilder(context);
        // For example, "hi <AT>@Ann</AT> ok" splits into "hi ", "@Ann" and " ok", so only the
        // middle piece becomes a mention. Content that starts with a tag gives an empty first
        // piece, which is appended as empty text.
        for (String s : split) {
            if (s.startsWith("@")) {
                contentBuilder.appendMention(s);
            } else {
                contentBuilder.appendText(s);
            }
        }
        // Appended to the text view, which was cleared above, so the result holds only this
        // content.
        tvSquareListActivitytitle.append(contentBuilder.build());
    }


    /**
     * Receives a text view and a position to animate.
     */
    public interface VoteAnimationListener {
        void startAnimation(TextView textView, int position);
    }

    /**
     * Receives the gift built from the greeting reply and the greeted user's id.
     */
    public interface OnNoVipTalkListener {
        void onNoVipTalk(Gift gift, long userId);
    }


}
