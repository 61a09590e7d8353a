/*
 * Binds a mixed feed list: each item's view type picks a layout registered in the constructor and
 * a branch of convert, which casts the item to its bean and fills that layout. Post items (type 1)
 * show author, text with topic, up to three media slots, comment and like counts capped at "999+",
 * a first-reply preview and a follow button; each bind also sends an analytics event and notifies
 * the optional show listener. Types 2 and 4 are prompt cards, and type 6 holds a horizontal nested
 * list of topics. Most taps are only registered as child view ids for the host's item-child click
 * handling; the reply name taps open a profile directly from here. The constructor casts its
 * context to Activity, so the adapter must be built with one.
 */
package com.yy.leopard.business.square.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseMultiItemQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.dynamic.TopicDetailsActivity;
import com.yy.leopard.business.space.MySpaceActivity;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.space.bean.TopicBean;
import com.yy.leopard.business.square.SquareUtils;
import com.yy.leopard.business.square.bean.list.DynamicList;
import com.yy.leopard.business.square.bean.list.DynamicListLiaoBean;
import com.yy.leopard.business.square.bean.list.ReplyList;
import com.yy.leopard.business.square.bean.list.SquareHotTopicBean;
import com.yy.leopard.comutils.ContentBuilder;
import com.yy.leopard.comutils.ImageUtils;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.widget.NoLineColorClickableSpan;
import com.yy.util.util.NumberUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SquareRecommendAdapter2 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Keys passed to addItemType: an item's getItemType must return one of these values, and
     * convert's switch uses the same values to decide which bean class to cast to.
     */
    public static final int TYPE_LIST_COMMON = 1; //图文列表
    public static final int TYPE_LIST_LIKE = 2; //喜欢列表
    public static final int TYPE_LIST_LIAO = 4; //撩列表
    public static final int TYPE_LIST_ALLTOPIC = 6; /*热门topic列表*/
    private Activity activity;
    private Context context;
    private VoteAnimationListener voteAnimationListener;
    private NormalDynamicShowListener normalDynamicShowListener;

    /**
     * Both fields end up holding the same object: activity is used to open profile screens and
     * load reply avatars, context for resources and image loading. A context that is not an
     * Activity throws ClassCastException here.
     */
    public SquareRecommendAdapter2(List<MultiItemEntity> data, Context mContext) {
        super(data);
        addItemType(TYPE_LIST_COMMON, R.layout.item_square_list_new);
        addItemType(TYPE_LIST_LIKE, R.layout.item_square_list_like);
        addItemType(TYPE_LIST_LIAO, R.layout.item_square_list_liao);
        addItemType(TYPE_LIST_ALLTOPIC, R.layout.item_square_alltopic);
        this.context = mContext;
        this.activity = (Activity) mContext;
    }

    /**
     * This override and getItemCount only delegate to the base adapter and change nothing.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LIST_COMMON:
                // All post data is read through getDynamicInfoView and its getSimpleUserInfo; a
                // null anywhere in that chain throws during binding.
                final DynamicList dynamicData = (DynamicList) item;
                // addOnClickListener only registers the id; the tap reaches the host through the
                // base adapter's item-child click callback.
                helper.addOnClickListener(R.id.ll_square_list);
                ImageView ivHead = helper.getView(R.id.iv_square_list_head);
                ImageUtils.loadAvatarBySex(dynamicData.getDynamicInfoView().getSimpleUserInfo().getSex(),
                        dynamicData.getDynamicInfoView().getSimpleUserInfo().getUserIcon(), context, ivHead, R.mipmap.icon_man_default, R.mipmap.icon_woman_default);
                helper.addOnClickListener(R.id.iv_square_list_head);
                helper.setText(R.id.tv_square_list_nickname, dynamicData.getDynamicInfoView().getSimpleUserInfo().getNickName());
                helper.addOnClickListener(R.id.tv_square_list_nickname);
                if (dynamicData.getDynamicInfoView().getSimpleUserInfo().getVipLevel() > 0) {
                    helper.getView(R.id.iv_isvip).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.tv_square_list_nickname)).setTextColor(Color.parseColor("#323232"));
                } else {
                    helper.getView(R.id.iv_isvip).setVisibility(View.GONE);
                    ((TextView) helper.getView(R.id.tv_square_list_nickname)).setTextColor(Color.parseColor("#323232"));
                }

                helper.setText(R.id.tv_square_list_time, dynamicData.getDynamicInfoView().getCreateTimeView());

                // Sex 0 gets the boy icon and 1 the girl icon; any other value leaves the icon
                // from the previously bound item.
                int sex = dynamicData.getDynamicInfoView().getSimpleUserInfo().getSex();
                ImageView ivSex = helper.getView(R.id.iv_square_list_sex);
                if (sex == 0) {
                    ImageLoader.getInstance().loadResourceDirect(context, R.mipmap.iv_square_list_sex_boy2, ivSex);
                } else if (sex == 1) {
                    ImageLoader.getInstance().loadResourceDirect(context, R.mipmap.iv_square_list_sex_girl2, ivSex);
                }

                // The title row is hidden only when both topic and content are empty. If
                // handleTopicContent returns null, the text view keeps its earlier text.
                if (TextUtils.isEmpty(dynamicData.getDynamicInfoView().getTopicName()) && TextUtils.isEmpty(dynamicData.getDynamicInfoView().getContent())) {
                    helper.getView(R.id.rl_square_list_activitytitle).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.rl_square_list_activitytitle).setVisibility(View.VISIBLE);
                    SpannableString ss = SquareUtils.handleTopicContent(context, dynamicData.getDynamicInfoView().getDyType(), dynamicData.getDynamicInfoView().getTopicName(), dynamicData.getDynamicInfoView().getContent());
                    if (ss != null) {
                        helper.setText(R.id.tv_square_list_activitytitle, ss);
                    }
                }

                // Every slot of the one-, two- and three-image layouts is handed over with the
                // file list and file type, so the choice of which layout shows is made inside
                // showMultiImagesRounded.
                ImageUtils.showMultiImagesRounded(helper.getView(R.id.include_media), helper.getView(R.id.rl_media_one),
                        helper.getView(R.id.iv_media_one), helper.getView(R.id.iv_media_play),
                        helper.getView(R.id.rl_media_two), helper.getView(R.id.iv_media_two_left), helper.getView(R.id.iv_media_two_right),
                        helper.getView(R.id.rl_media_three), helper.getView(R.id.iv_media_three_first),
                        helper.getView(R.id.iv_media_three_second), helper.getView(R.id.iv_media_three_third),
                        dynamicData.getDynamicInfoView().getDynamicFileList(), dynamicData.getDynamicInfoView().getFileType(),
                        context);
                // Clicks are registered on all media slots whatever layout is visible; the host
                // tells them apart by view id.
                helper.addOnClickListener(R.id.rl_media_one)
                        .addOnClickListener(R.id.iv_media_two_left)
                        .addOnClickListener(R.id.iv_media_two_right)
                        .addOnClickListener(R.id.iv_media_three_first)
                        .addOnClickListener(R.id.iv_media_three_second)
                        .addOnClickListener(R.id.iv_media_three_third);


                // Zero or negative shows an empty label, 1 to 999 the exact number, and 1000 or
                // more "999+", e.g. 999 gives "999" and 1000 gives "999+".
                if (dynamicData.getDynamicInfoView().getCommentsNum() > 0) {
                    if(dynamicData.getDynamicInfoView().getCommentsNum()<1000){
                        helper.setText(R.id.tv_square_list_comment, dynamicData.getDynamicInfoView().getCommentsNum() + "");
                    }else{
                        helper.setText(R.id.tv_square_list_comment, "999+");
                    }

                } else {
                    helper.setText(R.id.tv_square_list_comment, "");
                }
                helper.addOnClickListener(R.id.rl_square_list_comment);

                // Only statuses 0 and 1 change the icon; other values keep the recycled image.
                if (dynamicData.getLikeStatus() == 0) {
                    ImageLoader.getInstance().loadResourceDirect(context, R.mipmap.iv_square_list_praise_no, helper.getView(R.id.iv_square_list_praise));
                } else if (dynamicData.getLikeStatus() == 1) {
                    ImageLoader.getInstance().loadResourceDirect(context, R.mipmap.iv_square_list_praise_yes, helper.getView(R.id.iv_square_list_praise));
                }

                // Same capping as the comment count, e.g. 1500 likes shows "999+".
                if (dynamicData.getDynamicInfoView().getLikeNum() > 0) {
                    if(dynamicData.getDynamicInfoView().getLikeNum()<1000){
                        helper.setText(R.id.tv_square_list_praise, dynamicData.getDynamicInfoView().getLikeNum() + "");
                    }else{
                        helper.setText(R.id.tv_square_list_praise, "999+");
                    }

                } else {
                    helper.setText(R.id.tv_square_list_praise, "");
                }

                helper.addOnClickListener(R.id.rl_square_list_praise);

                // getReplyList must not be null; only the first reply is shown, and the whole
                // block is hidden when the list is empty.
                if (dynamicData.getReplyList().size() > 0) {
                    helper.getView(R.id.rl_square_list_reply).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_square_list_hostreply_time, dynamicData.getReplyList().get(0).getrCreateTimeView());
                    helper.setText(R.id.tv_square_list_hostreply_host_name, dynamicData.getReplyList().get(0).getrNickname());
                    // Set directly on the view rather than through addOnClickListener, so this tap
                    // opens a profile here instead of reaching the host. Tapping one's own name
                    // opens the own space, otherwise the other user's space with source code 23.
                    helper.getView(R.id.tv_square_list_hostreply_host_name).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dynamicData.getReplyList().get(0).getrUserId() == UserUtil.getUid()) {
                                MySpaceActivity.openActivity(activity, dynamicData.getReplyList().get(0).getrUserId());
                            } else {
                                OtherSpaceActivity.openActivity(activity, dynamicData.getReplyList().get(0).getrUserId(), 23);
                            }

                        }
                    });

                    // This switch picks the avatar placeholder and the next one the name color,
                    // both by the reply's rSex (0 blue, 1 pink); other values leave both from the
                    // recycled view.
                    switch (dynamicData.getReplyList().get(0).getrSex()) {
                        case 0:
                            ImageLoader.getInstance().loadPlaceholder(activity, dynamicData.getDynamicInfoView().getSimpleUserInfo().getUserIcon(), (ImageView) helper.getView(R.id.iv_head_host), R.mipmap.icon_man_default, R.mipmap.icon_man_default);
                            break;
                        case 1:
                            ImageLoader.getInstance().loadPlaceholder(activity, dynamicData.getDynamicInfoView().getSimpleUserInfo().getUserIcon(), (ImageView) helper.getView(R.id.iv_head_host), R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
                            break;
                    }
                    switch (dynamicData.getReplyList().get(0).getrSex()) {   //0男 1女
                        case 0:
                            ((TextView) helper.getView(R.id.tv_square_list_hostreply_host_name)).setTextColor(Color.parseColor("#29BCF1"));
                            break;
                        case 1:
                            ((TextView) helper.getView(R.id.tv_square_list_hostreply_host_name)).setTextColor(Color.parseColor("#FF8383"));
                            break;
                    }
                    // This runs after the color switch on purpose: for a male reply author with a
                    // VIP level it overwrites the blue with orange, e.g. rSex 0 and level 2 ends
                    // orange with the VIP icon shown.
                    if (dynamicData.getReplyList().get(0).getrVipLevel() > 0 && dynamicData.getReplyList().get(0).getrSex() == 0) {
                        helper.getView(R.id.iv_vip_host).setVisibility(View.VISIBLE);
                        ((TextView) helper.getView(R.id.tv_square_list_hostreply_host_name)).setTextColor(Color.parseColor("#FEA11E"));
                    } else {
                        helper.getView(R.id.iv_vip_host).setVisibility(View.GONE);
                    }

                    helper.setText(R.id.tv_square_list_hostreply_host_comment, dynamicData.getReplyList().get(0).getrContent());

                    ((TextView) helper.getView(R.id.tv_square_list_hostreply_other_name)).setMovementMethod(LinkMovementMethod.getInstance());
                    helper.setText(R.id.tv_square_list_hostreply_other_name, initHuiLiaoOtherComment(dynamicData));

                } else {
                    helper.getView(R.id.rl_square_list_reply).setVisibility(View.GONE);
                }

                //统计上报
                Map<String, String> map = new HashMap<>();
                map.put("contentid", dynamicData.getDynamicInfoView().getId() + "");
                map.put("themeid", dynamicData.getDynamicInfoView().getThemeId() + "");
                UmsAgentApiManager.sendEventParams("xqFilrtContentView", map);

                // The position passed is 1-based: the first row gives 1. With no listener set,
                // nothing is reported.
                if (normalDynamicShowListener != null) {
                    normalDynamicShowListener.judgeNormaDynamicCount(dynamicData.getDynamicInfoView().getId(), (helper.getLayoutPosition() + 1), dynamicData.getDynamicInfoView().getDyType(), dynamicData.getVoteStatus(), dynamicData.getDynamicInfoView().getUserId());
                }
                //今日话题
                if (dynamicData.getDynamicInfoView().getThemeStatus() == 0) {
                    helper.getView(R.id.tv_square_list_today_topic).setVisibility(View.GONE);
                } else if (dynamicData.getDynamicInfoView().getThemeStatus() == 1) {
                    helper.getView(R.id.tv_square_list_today_topic).setVisibility(View.GONE);
                }

                //渲染热门标签
                if (dynamicData.getHotStatus() == 0) { //0 非热门
                    helper.getView(R.id.iv_hot).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.iv_hot).setVisibility(View.GONE);
                }

                //渲染官方标签
                if (dynamicData.getDynamicInfoView().getSimpleUserInfo().getOfficial() == 1) {
                    helper.getView(R.id.iv_official).setVisibility(View.VISIBLE);
                    setOfficialContent(helper, dynamicData);
                } else {
                    helper.getView(R.id.iv_official).setVisibility(View.GONE);
                }

                helper.setText(R.id.tv_square_list_view, NumberUtils.getReadNumStr(dynamicData.getDynamicInfoView().getReadNum()));


                // The follow button is hidden on one's own posts. Status 0 shows "+关注" with the
                // normal style, 1 or 2 show "已关注" greyed; any other value keeps the recycled text
                // and style.
                if (dynamicData.getDynamicInfoView().getSimpleUserInfo().getUserId() != UserUtil.getUid()) {
                    helper.getView(R.id.tv_attention).setVisibility(View.VISIBLE);
                    helper.addOnClickListener(R.id.tv_attention);
                    TextView tvAttention = helper.getView(R.id.tv_attention);
                    switch (dynamicData.getDynamicInfoView().getFollowStatus()) {
                        case 0:
                            helper.setText(R.id.tv_attention, "+关注");
                            tvAttention.setTextColor(Color.parseColor("#ffffff"));
                            tvAttention.setBackgroundResource(R.drawable.shape_btn_24dp_normal);
                            break;
                        case 1:
                        case 2:
                            helper.setText(R.id.tv_attention, "已关注");
                            tvAttention.setTextColor(Color.parseColor("#CBD0D9"));
                            tvAttention.setBackgroundResource(R.drawable.shape_bg_ecf0f7_12dp);
                            break;
                    }

                } else {
                    helper.getView(R.id.tv_attention).setVisibility(View.GONE);
                }

                break;
            // This card has no data to bind; only its close and body taps are registered for the
            // host.
            case TYPE_LIST_LIKE:
                helper.addOnClickListener(R.id.tv_list_like_close);
                helper.addOnClickListener(R.id.ll_square_list_like);
                break;
            case TYPE_LIST_LIAO:
                // The prompt text depends on the viewer's own sex, not on the item; a viewer sex
                // or show status outside 0 and 1 leaves both builders empty, so both labels are
                // set to empty text.
                final DynamicListLiaoBean dynamicList = (DynamicListLiaoBean) item;

                StringBuilder contentBuilder1 = new StringBuilder();
                StringBuilder contentBuilder2 = new StringBuilder();
                if (UserUtil.getUserSex() == 0) {  //我自己是男性
                    if (dynamicList.getShowTextStatus() == 0) {
                        contentBuilder1.append("遇到了喜欢的她？");
                        contentBuilder2.append("点击头像，查看更多资料");
                    } else if (dynamicList.getShowTextStatus() == 1) {
                        contentBuilder1.append("遇到了喜欢的她？");
                        contentBuilder2.append("点击头像，查看更多资料");
                    }

                } else if (UserUtil.getUserSex() == 1) { //我自己是女性
                    if (dynamicList.getShowTextStatus() == 0) {
                        contentBuilder1.append("遇到了喜欢的他？");
                        contentBuilder2.append("点击头像，查看更多资料");
                    } else if (dynamicList.getShowTextStatus() == 1) {
                        contentBuilder1.append("遇到了喜欢的他？");
                        contentBuilder2.append("点击头像，查看更多资料");
                    }
                }
                helper.setText(R.id.tv_list_like_title, contentBuilder1.toString());
                helper.setText(R.id.tv_list_like_content, contentBuilder2.toString());

                helper.addOnClickListener(R.id.tv_list_liao_close);
                helper.addOnClickListener(R.id.ll_square_list_liao);
                break;

            // A new layout manager and nested adapter are created on every bind, using the base
            // adapter's mContext, so the nested list is rebuilt from getTopicList each time the
            // row is bound.
            case TYPE_LIST_ALLTOPIC:
                SquareHotTopicBean squareHotTopicBean = (SquareHotTopicBean) item;
                List<TopicBean> topicList = squareHotTopicBean.getTopicList();
                RecyclerView rv_all_topic = helper.getView(R.id.rv_all_topic);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_all_topic.setLayoutManager(layoutManager);
                SquareListAllTopicAdapter squareListAllTopicAdapter = new SquareListAllTopicAdapter(R.layout.item_square_alltopic_pic, topicList);
                rv_all_topic.setAdapter(squareListAllTopicAdapter);
                break;
        }
    }

    /**
     * Rebuilds the title view for official posts: it clears the text, prepends a clickable
     * "#topic#" when a topic name exists, then appends the content with its mentions. The
     * transparent highlight color stops the tapped span from being painted when pressed.
     */
    private void setOfficialContent(BaseViewHolder helper, DynamicList dynamicData) {
        TextView contentView = helper.getView(R.id.tv_square_list_activitytitle);
        contentView.setText("");
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        // For topic "travel" the view shows "#travel#", and a tap opens TopicDetailsActivity with
        // the topic id, name and the square-title source.
        if (!TextUtils.isEmpty(dynamicData.getDynamicInfoView().getTopicName())) {
            contentView.setText(new SpanUtils().append(TextUtils.isEmpty(dynamicData.getDynamicInfoView().getTopicName()) ? "" : "#"
                    + dynamicData.getDynamicInfoView().getTopicName() + "#").setClickSpan(new NoLineColorClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    TopicDetailsActivity.openActivity(context, dynamicData.getDynamicInfoView().getTopicId()
                            , dynamicData.getDynamicInfoView().getTopicName(), TopicDetailsActivity.SOURCE_SQUARE_TITLE);
                }
            }).create());
        }
        String atUserName = dynamicData.getDynamicInfoView().getContent();
        // Splitting on both tags gives alternating plain and mention pieces, e.g. "hi
        // <AT>@amy</AT> ok" becomes "hi ", "@amy", " ok". A null content is treated as empty.
        String[] split = (atUserName == null ? "" : atUserName).split("<AT>|</AT>");
        ContentBuilder content = new ContentBuilder(context);
        for (String s : split) {
            // Any piece that begins with "@" is treated as a mention, even one that was outside
            // the tags; the rest goes in as plain text.
            if (s.startsWith("@")) {
                content.appendMention(s);
            } else {
                content.appendText(s);
            }
        }
        // append rather than setText keeps the topic span placed above.
        contentView.append(content.build());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
    }

    //第一条回复的评论者昵称（可点击）和评论内容
    private SpannableStringBuilder initHuiLiaoOtherComment(DynamicList dynamic) {
        SpanUtils spanUtils = new SpanUtils()
                .append(dynamic.getReplyList().get(0).getcNickname() + ":")
                .setClickSpan(new NoLineColorClickableSpan(Color.parseColor(dynamic.getReplyList().get(0).getcSex() == 0 ? "#29BCF1" : "#FF8383")) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (dynamic.getReplyList().get(0).getcUserId() == UserUtil.getUid()) {
                            MySpaceActivity.openActivity(activity, dynamic.getReplyList().get(0).getcUserId());
                        } else {
                            OtherSpaceActivity.openActivity(activity, dynamic.getReplyList().get(0).getcUserId(), 23);
                        }
                    }
                }).append(TextUtils.isEmpty(dynamic.getReplyList().get(0).getcContent()) ? "" : dynamic.getReplyList().get(0).getcContent());
        return spanUtils.create();
    }

    /**
     * The host supplies and reads this callback through the accessor pair below.
     */
    public interface VoteAnimationListener {
        void startAnimation(TextView textView, int position);
    }

    public VoteAnimationListener getVoteAnimationListener() {
        return voteAnimationListener;
    }

    public void setVoteAnimationListener(VoteAnimationListener voteAnimationListener) {
        this.voteAnimationListener = voteAnimationListener;
    }

    public NormalDynamicShowListener getNormalDynamicShowListener() {
        return normalDynamicShowListener;
    }

    /**
     * Passing null turns the show callback off, since convert checks for null before calling it.
     */
    public void setNormalDynamicShowListener(NormalDynamicShowListener normalDynamicShowListener) {
        this.normalDynamicShowListener = normalDynamicShowListener;
    }

    /**
     * Called from convert for each bound post with its content id, 1-based row position, dyType,
     * vote status and the poster's user id.
     */
    public interface NormalDynamicShowListener {
        void judgeNormaDynamicCount(String contentId, int position, int dyType, int voteStatus, long userId);
    }
}
