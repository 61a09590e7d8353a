/*
 * Binds a multi-type list of square posts. The constructor maps four view types to layouts, and
 * convert fills the views of the common post type from a DynamicList entity, reading nearly
 * everything through its info view and that view's user info. Row, avatar, media, comment, like
 * and follow taps are registered with addOnClickListener so the screen owning the adapter receives
 * them. Reply names and topic tags instead open profile or topic screens directly from view
 * listeners or clickable spans. Every bind of a common row also sends an analytics event carrying
 * the post id and theme id.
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

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseMultiItemQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.dynamic.TopicDetailsActivity;
import com.yy.leopard.business.space.MySpaceActivity;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.square.SquareUtils;
import com.yy.leopard.business.square.bean.list.DynamicList;
import com.yy.leopard.business.square.bean.list.ReplyList;
import com.yy.leopard.comutils.ContentBuilder;
import com.yy.leopard.comutils.ImageUtils;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.widget.NoLineColorClickableSpan;
import com.yy.util.util.NumberUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SquareRecommendNewAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Item view type ids returned by each MultiItemEntity; each one is paired with a layout in the
     * constructor, and convert fills data only for TYPE_LIST_COMMON rows.
     */
    public static final int TYPE_LIST_COMMON = 1;

    public static final int TYPE_LIST_LIKE = 2;

    public static final int TYPE_LIST_LIAO = 4;

    public static final int TYPE_LIST_ALLTOPIC = 6;

    /**
     * Same object as context, cast once so that click handlers can launch profile screens from an
     * Activity.
     */
    private Activity activity;
    private Context context;

    /**
     * Stored here and exposed through its getter and setter.
     */
    private VoteAnimationListener voteAnimationListener;
    private NormalDynamicShowListener normalDynamicShowListener;

    /**
     * Callback that receives a TextView together with its adapter position.
     */
    public interface VoteAnimationListener {

        void startAnimation(TextView textView, int position);

    }

    public interface NormalDynamicShowListener {

        /**
         * Callback taking a post id string, three int values and a long.
         */
        void judgeNormaDynamicCount(String dynamic_id, int permanent_show_count, int mood_tag, int child_ery_index, long dynamic_number);

    }

    /**
     * Layouts must be registered before the first bind. The cast to Activity below throws
     * ClassCastException if the given context is not an Activity.
     */
    public SquareRecommendNewAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        addItemType(TYPE_LIST_COMMON, R.layout.item_square_list_new);
        addItemType(TYPE_LIST_LIKE, R.layout.item_square_list_like);
        addItemType(TYPE_LIST_LIAO, R.layout.item_square_list_liao);
        addItemType(TYPE_LIST_ALLTOPIC, R.layout.item_square_alltopic);
        this.context = context;
        activity = (Activity) context;
    }

    public VoteAnimationListener getVoteAnimationListener() {
        return voteAnimationListener;
    }

    public void setVoteAnimationListener(VoteAnimationListener voteAnimationListener) {
        this.voteAnimationListener = voteAnimationListener;
    }

    public void setNormalDynamicShowListener(NormalDynamicShowListener normalDynamicShowListener) {
        this.normalDynamicShowListener = normalDynamicShowListener;
    }

    public NormalDynamicShowListener getNormalDynamicShowListener() {
        return normalDynamicShowListener;
    }

    @Override
    public void convert(BaseViewHolder helper, final MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LIST_COMMON:
                // A common-type row must carry a DynamicList, or this cast fails.
                final DynamicList dynamicData = (DynamicList) item;

                // NumberUtils turns the raw read count into its display string.
                helper.setText(R.id.tv_square_list_view, NumberUtils.getReadNumStr(dynamicData.getDynamicInfoView().getReadNum()));

                // A tap anywhere on the row is reported to the host as a child click.
                helper.addOnClickListener(R.id.ll_square_list);

                //头像
                ImageView image = helper.getView(R.id.iv_square_list_head);
                // If the icon cannot be shown, the male or female default drawable is used, chosen
                // by the user's sex.
                ImageUtils.loadAvatarBySex(dynamicData.getDynamicInfoView().getSimpleUserInfo().getSex(), dynamicData.getDynamicInfoView().getSimpleUserInfo().getUserIcon(),
                        context, image, R.mipmap.icon_man_default, R.mipmap.icon_woman_default);
                helper.addOnClickListener(R.id.iv_square_list_head);

                //用户昵称
                helper.setText(R.id.tv_square_list_nickname, dynamicData.getDynamicInfoView().getSimpleUserInfo().getNickName());
                helper.addOnClickListener(R.id.tv_square_list_nickname);
                //true：vip  false:普通
                if (dynamicData.getDynamicInfoView().getSimpleUserInfo().getVipLevel() > 0) {
                    // A VIP level above zero shows the badge.
                    helper.getView(R.id.iv_isvip).setVisibility(View.VISIBLE);
                    //是vip则文字改为灰色
                    ((TextView) helper.getView(R.id.tv_square_list_nickname)).setTextColor(Color.parseColor("#323232"));
                } else {
                    // The badge is hidden explicitly, because a recycled holder may still show it
                    // from an earlier VIP row.
                    helper.getView(R.id.iv_isvip).setVisibility(View.GONE);
                    ((TextView) helper.getView(R.id.tv_square_list_nickname)).setTextColor(Color.parseColor("#323232"));
                }

                //创建时间
                helper.setText(R.id.tv_square_list_time, dynamicData.getDynamicInfoView().getCreateTimeView());

                //男女显示区分
                int userSex = dynamicData.getDynamicInfoView().getSimpleUserInfo().getSex();
                ImageView iv_square_list_sex = helper.getView(R.id.iv_square_list_sex);
                // Sex 0 loads the boy icon and 1 the girl icon; any other value loads nothing
                // here.
                if (userSex == 0) {
                    ImageLoader.getInstance().loadResourceDirect(context, R.mipmap.iv_square_list_sex_boy2, iv_square_list_sex);
                } else if (userSex == 1) {
                    ImageLoader.getInstance().loadResourceDirect(context, R.mipmap.iv_square_list_sex_girl2, iv_square_list_sex);
                }

                // The title block is hidden only when both the topic name and the content are
                // empty. If either has text, SquareUtils builds one span from the post type, topic
                // name and content.
                if (TextUtils.isEmpty(dynamicData.getDynamicInfoView().getTopicName()) && TextUtils.isEmpty(dynamicData.getDynamicInfoView().getContent())) {
                    helper.getView(R.id.rl_square_list_activitytitle).setVisibility(View.GONE);
                } else {

                    helper.getView(R.id.rl_square_list_activitytitle).setVisibility(View.VISIBLE);

                    //动态主体内容
                    SpannableString contentBuilder = SquareUtils.handleTopicContent(context, dynamicData.getDynamicInfoView().getDyType(), dynamicData.getDynamicInfoView().getTopicName(), dynamicData.getDynamicInfoView().getContent());
                    if (contentBuilder != null)
                        helper.setText(R.id.tv_square_list_activitytitle, contentBuilder);
                }

                //动态显示图片列表
                ImageUtils.showMultiImagesRounded(
                        helper.getView(R.id.include_media),
                        helper.getView(R.id.rl_media_one), helper.getView(R.id.iv_media_one), helper.getView(R.id.iv_media_play),
                        helper.getView(R.id.rl_media_two), helper.getView(R.id.iv_media_two_left), helper.getView(R.id.iv_media_two_right),
                        helper.getView(R.id.rl_media_three), helper.getView(R.id.iv_media_three_first), helper.getView(R.id.iv_media_three_second), helper.getView(R.id.iv_media_three_third),
                        dynamicData.getDynamicInfoView().getDynamicFileList(), dynamicData.getDynamicInfoView().getFileType(), context);

                // These click ids are registered on every bind, whether or not the media views are
                // visible; showMultiImagesRounded decides which layout is visible.
                helper.addOnClickListener(R.id.rl_media_one)
                        .addOnClickListener(R.id.iv_media_two_left).addOnClickListener(R.id.iv_media_two_right)
                        .addOnClickListener(R.id.iv_media_three_first).addOnClickListener(R.id.iv_media_three_second).addOnClickListener(R.id.iv_media_three_third);

                //评论
                if (dynamicData.getDynamicInfoView().getCommentsNum() > 0) {
                    // Counts from 1 to 999 show as digits, 1000 or more as "999+", and zero or
                    // less as empty text. For example, 42 shows "42" and 1500 shows "999+".
                    if (dynamicData.getDynamicInfoView().getCommentsNum() < 1000) {
                        helper.setText(R.id.tv_square_list_comment, dynamicData.getDynamicInfoView().getCommentsNum() + "");
                    } else {
                        helper.setText(R.id.tv_square_list_comment, "999+");

                    }
                } else {
                    helper.setText(R.id.tv_square_list_comment, "");
                }
                // The comment area is handled by the host as a child click.
                helper.addOnClickListener(R.id.rl_square_list_comment);

                //点赞
                if (dynamicData.getLikeStatus() == 0) {
                    // Like status 0 shows the empty icon and 1 the filled icon.
                    ImageLoader.getInstance().loadResourceDirect(context, R.mipmap.iv_square_list_praise_no, (ImageView) helper.getView(R.id.iv_square_list_praise));
                } else if (dynamicData.getLikeStatus() == 1) {
                    ImageLoader.getInstance().loadResourceDirect(context, R.mipmap.iv_square_list_praise_yes, (ImageView) helper.getView(R.id.iv_square_list_praise));
                }

                // Same capping as the comment count: 999 likes shows "999", 1000 shows "999+", 0
                // shows nothing.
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

                // Only the first reply in the list is shown, and the whole reply block is hidden
                // when the list is empty.
                if (dynamicData.getReplyList().size() > 0) {
                    helper.getView(R.id.rl_square_list_reply).setVisibility(View.VISIBLE);

                    helper.setText(R.id.tv_square_list_hostreply_time, dynamicData.getReplyList().get(0).getrCreateTimeView());
                    helper.setText(R.id.tv_square_list_hostreply_host_name, dynamicData.getReplyList().get(0).getrNickname());

                    // This listener is set directly on the view, not as a child click id, so the
                    // tap opens a profile without going through the host. Each bind replaces the
                    // previous listener, so the recycled view always targets the current row.
                    helper.getView(R.id.tv_square_list_hostreply_host_name).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the user's own space when the reply author is the logged-in
                            // user; otherwise it opens the other-user space, passing 23 as its
                            // extra argument.
                            if (dynamicData.getReplyList().get(0).getrUserId() == UserUtil.getUid()) {
                                MySpaceActivity.openActivity(activity, dynamicData.getReplyList().get(0).getrUserId());
                            } else {
                                OtherSpaceActivity.openActivity(activity, dynamicData.getReplyList().get(0).getrUserId(),
                                        23);
                            }
                        }
                    });

                    // Sex 0 selects the male default drawable as placeholder and error image, and
                    // 1 the female one; other values load nothing.
                    switch (dynamicData.getReplyList().get(0).getrSex()) {
                        case 0://男
                            ImageLoader.getInstance().loadPlaceholder(activity, dynamicData.getDynamicInfoView().getSimpleUserInfo().getUserIcon(), (ImageView) helper.getView(R.id.iv_head_host),
                                    R.mipmap.icon_man_default, R.mipmap.icon_man_default);
                            break;
                        case 1://女
                            ImageLoader.getInstance().loadPlaceholder(activity, dynamicData.getDynamicInfoView().getSimpleUserInfo().getUserIcon(), (ImageView) helper.getView(R.id.iv_head_host),
                                    R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
                            break;
                    }

                    // The name color follows the reply author's sex; the VIP check below may
                    // override it.
                    switch (dynamicData.getReplyList().get(0).getrSex()) {
                        case 0://男
                            ((TextView) helper.getView(R.id.tv_square_list_hostreply_host_name)).setTextColor(Color.parseColor("#29BCF1"));

                            break;
                        case 1://女
                            ((TextView) helper.getView(R.id.tv_square_list_hostreply_host_name)).setTextColor(Color.parseColor("#FF8383"));
                            break;
                    }
                    // The VIP color and badge apply only when the author is both VIP and sex 0. A
                    // VIP author with sex 1 keeps the sex color and gets no badge.
                    if (dynamicData.getReplyList().get(0).getrVipLevel() > 0 && dynamicData.getReplyList().get(0).getrSex() == 0) {
                        helper.getView(R.id.iv_vip_host).setVisibility(View.VISIBLE);
                        ((TextView) helper.getView(R.id.tv_square_list_hostreply_host_name)).setTextColor(Color.parseColor("#FEA11E"));
                    } else {
                        helper.getView(R.id.iv_vip_host).setVisibility(View.GONE);
                    }
                    helper.setText(R.id.tv_square_list_hostreply_host_comment, dynamicData.getReplyList().get(0).getrContent());
                    ((TextView) helper.getView(R.id.tv_square_list_hostreply_other_name)).setMovementMethod(LinkMovementMethod.getInstance());

                    // The second reply line is a span with a clickable nickname. The
                    // LinkMovementMethod set just above is what lets taps reach that span.
                    helper.setText(R.id.tv_square_list_hostreply_other_name, initHuiLiaoOtherComment(dynamicData));
                } else {
                    helper.getView(R.id.rl_square_list_reply).setVisibility(View.GONE);
                }

                //动态显示埋点
                Map<String, String> map = new HashMap<>();
                // The empty-string prefix turns the numeric ids into strings. The event fires on
                // every bind, so a row that scrolls back into view sends it again.
                map.put("contentid", "" + dynamicData.getDynamicInfoView().getId());
                map.put("themeid", "" + dynamicData.getDynamicInfoView().getThemeId());
                UmsAgentApiManager.sendEventParams("xqFilrtContentView", map);

                if (dynamicData.getThemeStatus() == 0) {
                    helper.getView(R.id.tv_square_list_today_topic).setVisibility(View.GONE);
                } else if (dynamicData.getThemeStatus() == 1) {
                    helper.getView(R.id.tv_square_list_today_topic).setVisibility(View.GONE);
                }

                //当前话题是否是官方动态
                if (dynamicData.getDynamicInfoView().getSimpleUserInfo().getOfficial() == 1) {
                    // For official posts, setOfficialContent rebuilds the title text set earlier,
                    // so this step must run after the title block.
                    helper.getView(R.id.iv_official).setVisibility(View.VISIBLE);
                    setOfficialContent(helper, dynamicData);
                } else {
                    helper.getView(R.id.iv_official).setVisibility(View.GONE);
                }

                //如果为自己，则不显示关注按钮
                if (dynamicData.getDynamicInfoView().getSimpleUserInfo().getUserId() != UserUtil.getUid()) {
                    // The follow button appears only on posts by other users, and its tap goes to
                    // the host as a child click.
                    helper.getView(R.id.tv_attention).setVisibility(View.VISIBLE);
                    helper.addOnClickListener(R.id.tv_attention);
                    TextView textView = helper.getView(R.id.tv_attention);
                    // Status 0 shows the follow label with the normal button style. Statuses 1 and
                    // 2 fall through to share the followed label and the muted style.
                    switch (dynamicData.getDynamicInfoView().getFollowStatus()) {
                        case 0:
                            //未关注
                            helper.setText(R.id.tv_attention, "+关注");
                            textView.setTextColor(Color.parseColor("#ffffff"));
                            textView.setBackgroundResource(R.drawable.shape_btn_24dp_normal);
                            break;
                        case 1:
                            //已关注
                        case 2:
                            //互相关注

                            helper.setText(R.id.tv_attention, "已关注");
                            textView.setTextColor(Color.parseColor("#CBD0D9"));
                            textView.setBackgroundResource(R.drawable.shape_bg_ecf0f7_12dp);
                            break;
                    }
                } else {
                    helper.getView(R.id.tv_attention).setVisibility(View.GONE);
                }

                break;
        }
    }

    /**
     * Delegates to the base adapter unchanged.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    /**
     * Returns the base adapter's view type for this position, which comes from the item's
     * MultiItemEntity type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Delegates to the base adapter unchanged.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }


    /**
     * Builds "nickname:" as a clickable span, colored by the second user's sex, where 0 picks one
     * color and any other value the other. The content follows, or nothing when the content is
     * empty. A tap opens the user's own space or another user's space by comparing ids, like the
     * host name does. The reply list must not be empty.
     */
    private SpannableStringBuilder initHuiLiaoOtherComment(final DynamicList dynamicData) {
        return new SpanUtils()
                .append(dynamicData.getReplyList().get(0).getcNickname() + ":")
                .setClickSpan(new NoLineColorClickableSpan(Color.parseColor(dynamicData.getReplyList().get(0).getcSex() == 0 ? "#29BCF1" : "#FF8383")) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (dynamicData.getReplyList().get(0).getcUserId() == UserUtil.getUid()) {
                            MySpaceActivity.openActivity(activity, dynamicData.getReplyList().get(0).getcUserId());
                        } else {
                            OtherSpaceActivity.openActivity(activity, dynamicData.getReplyList().get(0).getcUserId(),
                                    23);
                        }
                    }
                })
                .append(TextUtils.isEmpty(dynamicData.getReplyList().get(0).getcContent()) ? "" : dynamicData.getReplyList().get(0).getcContent())
                .create();
    }

    //官方
    private void setOfficialContent(BaseViewHolder helper, final DynamicList dynamicData) {
        // Clears the title and rebuilds it as an optional #topic# span followed by content with
        // mentions. The movement method makes both span kinds clickable.
        TextView textview = helper.getView(R.id.tv_square_list_activitytitle);
        textview.setText("");
        textview.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the TextView from tinting a span's background while it is
        // pressed.
        textview.setHighlightColor(context.getResources().getColor(android.R.color.transparent));

        // Without a topic name no topic span is added, so the text starts with the content. When
        // there is one, tapping it opens the topic detail page with the square-title source.
        if (!TextUtils.isEmpty(dynamicData.getDynamicInfoView().getTopicName())) {
            textview.setText(new SpanUtils()
                    .append(!TextUtils.isEmpty(dynamicData.getDynamicInfoView().getTopicName()) ? "#" + dynamicData.getDynamicInfoView().getTopicName() + "#" : "")
                    .setClickSpan(new NoLineColorClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            //进入话题详情
                            TopicDetailsActivity.openActivity(context, dynamicData.getDynamicInfoView().getTopicId(), dynamicData.getDynamicInfoView().getTopicName(),
                                    TopicDetailsActivity.SOURCE_SQUARE_TITLE);
                        }
                    })
                    .create());
        }
        // Splits the content on AT tags, so pieces that begin with "@" are mentions. For example,
        // "hi <AT>@bob</AT>!" gives "hi ", "@bob", "!". A null content is treated as empty.
        String[] contentPieceList = (dynamicData.getDynamicInfoView().getContent() == null ? "" : dynamicData.getDynamicInfoView().getContent()).split("<AT>|</AT>");
        // Pieces that start with "@" become mention spans, and every other piece, including empty
        // ones between adjacent tags, is added as plain text.
        ContentBuilder contentBuilder = new ContentBuilder(context);
        for (String content : contentPieceList) {
            if (content.startsWith("@")) {
                contentBuilder.appendMention(content);
            } else {
                contentBuilder.appendText(content);
            }
        }
        // Appending, rather than setting, keeps the topic span added above in front of the
        // content.
        textview.append(contentBuilder.build());
    }

}
