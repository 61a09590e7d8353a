/*
 * Binds posts into feed rows. Each row shows a read count, a one-, two- or three-image media
 * block, text, an audit badge, a time, and like and comment counts. For official users the text is
 * a clickable topic followed by content parsed for mentions. Other users get an optional featured
 * icon, a topic label and content that opens the post detail page. Media views, the like area and
 * the row body are child-click targets handled through the base adapter. Footer attachment is
 * tracked so an analytics event fires when the footer comes into view.
 */
package com.yy.leopard.business.space.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.dynamic.TopicDetailsActivity;
import com.yy.leopard.business.space.bean.usercenter.DynamicInfoView;
import com.yy.leopard.business.square.SquareDetailsActivity;
import com.yy.leopard.comutils.ContentBuilder;
import com.yy.leopard.comutils.ImageUtils;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.widget.NoLineColorClickableSpan;
import com.yy.util.util.NumberUtils;

import java.util.List;

/**
 * 动态列表
 */
public class DynamicListAdapter extends BaseQuickAdapter<DynamicInfoView, BaseViewHolder> {

    /**
     * Only the three-argument constructor sets this. setOfficialContent uses it for resources and
     * topic navigation.
     */
    private Activity mActivity;
    /**
     * When false, the top spacer view_first is hidden on the row at layout position 0 only.
     */
    private boolean showFirstPadding;
    /**
     * The footer attachment state last seen. It is compared on each attach so the event fires only
     * when the footer changes from detached to attached.
     */
    private boolean mFootViewIsAttachedToWindow;

    public DynamicListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public DynamicListAdapter(@Nullable List<DynamicInfoView> data) {
        super(data);
    }

    public DynamicListAdapter(Activity activity, int layoutResId, @Nullable List<DynamicInfoView> data) {
        super(layoutResId, data);
        mActivity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, final DynamicInfoView item) {
        helper.setText(R.id.tv_square_list_view, NumberUtils.getReadNumStr(item.getReadNum())); //阅读量
        //图片/视频布局
        ImageUtils.showMultiImagesRounded(helper.getView(R.id.include_media), helper.getView(R.id.rl_media_one), //单张图
                helper.getView(R.id.iv_media_one),helper.getView(R.id.iv_media_play),
                helper.getView(R.id.rl_media_two), //双张图
                helper.getView(R.id.iv_media_two_left),
                helper.getView(R.id.iv_media_two_right),
                helper.getView(R.id.rl_media_three),
                helper.getView(R.id.iv_media_three_first),
                helper.getView(R.id.iv_media_three_second),
                helper.getView(R.id.iv_media_three_third),
                item.getDynamicFileList(), item.getFileType(), mContext);

        // All six media views are registered as child-click targets on every bind, whichever
        // layout the file count actually shows.
        helper.addOnClickListener(R.id.rl_media_one);
        helper.addOnClickListener(R.id.iv_media_two_left);
        helper.addOnClickListener(R.id.iv_media_two_right);
        helper.addOnClickListener(R.id.iv_media_three_first);
        helper.addOnClickListener(R.id.iv_media_three_second);
        helper.addOnClickListener(R.id.iv_media_three_third);

        //动态内容
        SpannableStringBuilder builder = initDynamicContent(item);
        // A row counts as official only when user info is non-null and official equals 1. Anything
        // else uses the span built above.
        if (item.getSimpleUserInfo() != null && item.getSimpleUserInfo().getOfficial() == 1) { //官方用户，解析@
            helper.getView(R.id.tv_space_other_show_content).setVisibility(View.VISIBLE);
            setOfficialContent(helper, item);
        } else {
            // A zero-length builder counts as empty, so the text view is hidden and no blank gap
            // remains.
            if (builder == null || TextUtils.isEmpty(builder)) {
                helper.getView(R.id.tv_space_other_show_content).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_space_other_show_content).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_space_other_show_content, builder);
            }
        }
        // Only statuses 0 and 1 change the badge's visibility.
        if (item.getAuditStatus() == 0) { //审核中
            helper.getView(R.id.iv_mytab_auditing).setVisibility(View.VISIBLE);
        } else if (item.getAuditStatus() == 1) { //通过
            helper.getView(R.id.iv_mytab_auditing).setVisibility(View.GONE);
        }

        //发布时间
        helper.setText(R.id.iv_space_other_show_time, item.getCreateTimeView());
        helper.addOnClickListener(R.id.rl_mytab_show);
        //点赞状态 和 点赞数
        if (item.getLikeStatus() == 0) {
            ImageLoader.getInstance().loadResourceDirect(mContext, R.mipmap.iv_square_list_praise_no, (ImageView) helper.getView(R.id.iv_square_list_praise));
        } else if (item.getLikeStatus() == 1) {
            ImageLoader.getInstance().loadResourceDirect(mContext, R.mipmap.iv_square_list_praise_yes, (ImageView) helper.getView(R.id.iv_square_list_praise));
        }
        // A count from 1 to 999 shows as the number, 1000 or more shows 999+, and zero or less
        // shows nothing. For example, 1500 shows 999+.
        if (item.getLikeNum() > 0) {
            if (item.getLikeNum() < 1000) {
                helper.setText(R.id.tv_square_list_praise, item.getLikeNum() + "");
            } else {
                helper.setText(R.id.tv_square_list_praise, "999+");
            }
        } else {
            helper.setText(R.id.tv_square_list_praise, "");
        }
        helper.addOnClickListener(R.id.rl_square_list_praise);
        //评论数
        if (item.getCommentsNum() > 0) {
            if (item.getCommentsNum() < 1000) {
                helper.setText(R.id.tv_square_list_comment, item.getCommentsNum() + "");
            } else {
                helper.setText(R.id.tv_square_list_comment, "999+");
            }
        } else {
            helper.setText(R.id.tv_square_list_comment, "");
        }
        helper.setVisible(R.id.view_first, showFirstPadding || helper.getLayoutPosition() != 0);
        // Rows with isLastType 1 hide the comment, like and view areas and add 40dp bottom padding
        // under the time. Other rows restore all of these, which recycled rows need.
        if (item.getIsLastType() == 1) {
            helper.getView(R.id.rl_square_list_comment).setVisibility(View.GONE);
            helper.getView(R.id.rl_square_list_praise).setVisibility(View.GONE);
            helper.getView(R.id.rl_square_list_views).setVisibility(View.GONE);
            helper.getView(R.id.iv_space_other_show_time).setPadding(0, 0, 0, UIUtils.dp2px(40));
        } else {
            helper.getView(R.id.rl_square_list_comment).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_square_list_praise).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_square_list_views).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_space_other_show_time).setPadding(0, 0, 0, 0);
        }
    }

    /**
     * 动态内容：话题 + 正文
     */
    private SpannableStringBuilder initDynamicContent(final DynamicInfoView dynamicData) {

        // A post counts as featured when either dyChosen or isFront is 1. The icon and a 4dp space
        // are placed before the topic.
        SpanUtils spanUtils = new SpanUtils();
        if (dynamicData.getDyChosen() == 1 || dynamicData.getIsFront() == 1) {//精华动态
            spanUtils.appendImage(R.mipmap.icon_good_dynamic, 2).appendSpace(UIUtils.dp2px(4));
        }
        // An empty topic or content appends an empty string. The click span set after the topic
        // has an empty onClick, while the one after the content opens the detail page with source
        // 5.
        return spanUtils.append(TextUtils.isEmpty(dynamicData.getTopicName()) ? "" : "#" + dynamicData.getTopicName() + "# ").setClickSpan(new NoLineColorClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

            }
        }).append(!TextUtils.isEmpty(dynamicData.getContent()) ? "" + dynamicData.getContent() : "").setClickSpan(new NoLineColorClickableSpan(Color.parseColor("#6F7485")) {
            @Override
            public void onClick(View widget) {
                // mContext is cast to Activity, so the adapter must be created with an Activity's
                // context.
                SquareDetailsActivity.openActivity((Activity) mContext, dynamicData.getId(), 5);
            }
        }).create();
    }

    /**
     * 官方用户的动态内容：'#'是话题的处理，<AT>标记的内容按@显示
     */
    private void setOfficialContent(BaseViewHolder helper, final DynamicInfoView dynamic) {
        TextView contentView = helper.getView(R.id.tv_space_other_show_content);
        // Clearing the text first matters because the content is added later with append.
        // Otherwise a recycled row would keep its old text.
        contentView.setText("");
        // LinkMovementMethod makes the clickable spans react to taps. The transparent highlight
        // removes the color drawn behind a tapped span.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setHighlightColor(mActivity.getResources().getColor(android.R.color.transparent));
        // The topic is shown only when present. Tapping it opens the topic page with the
        // my-dynamic source.
        if (!TextUtils.isEmpty(dynamic.getTopicName())) {
            contentView.setText(new SpanUtils().append(!TextUtils.isEmpty(dynamic.getTopicName()) ? "#" + dynamic.getTopicName() + "#" : "").setClickSpan(new NoLineColorClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    TopicDetailsActivity.openActivity(mActivity, dynamic.getTopicId(), dynamic.getTopicName(), TopicDetailsActivity.SOURCE_MY_DYNAMIC);
                }
            }).create());
        }
        // The content is split on both the opening and closing tags. For example, "hi
        // <AT>@bob</AT> there" yields "hi ", "@bob" and " there". A piece starting with "@" is
        // treated as a mention, and a null content is treated as empty.
        String content[] = (dynamic.getContent() == null ? "" : dynamic.getContent()).split("<AT>|</AT>");
        //查完@需要拼接
        ContentBuilder contentBuilder = new ContentBuilder(mActivity);
        // Pieces are added in their original order, so plain text and mentions keep their
        // sequence.
        for (String str : content) {
            if (str.startsWith("@")) {
                contentBuilder.appendMention(str);
            } else {
                contentBuilder.appendText(str);
            }
        }
        // Uses append so the topic set above stays in front of the built content.
        contentView.append(contentBuilder.build());
    }

    /**
     * 第一项是否也显示顶部间距
     *
     * @param showFirstPadding
     */
    public void setShowFirstPadding(boolean showFirstPadding) {
        this.showFirstPadding = showFirstPadding;
    }

    /**
     * Runs whenever any row view is attached, so the footer state is re-read only at those
     * moments. The event fires once for each change from not attached to attached.
     */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (getFooterLayout() != null) {
            boolean footViewIsAttachedToWindow = getFooterLayout().isAttachedToWindow();
            if (footViewIsAttachedToWindow != mFootViewIsAttachedToWindow) {
                if (footViewIsAttachedToWindow) {
                    UmsAgentApiManager.trackXqViewAllDynamicPopup();
                }
            }
            mFootViewIsAttachedToWindow = footViewIsAttachedToWindow;
        }
    }
}
