/*
 * Binds a list of liked-you cards to the views of a swipeable card stack. The adapter keeps the
 * caller's list by reference, so `remove` and any outside change both alter what `getCount` and
 * `getItem` report. `convertView` looks up child views once per recycled view and caches them in a
 * holder. `initView` then hides the welcome, like and task layouts, shows one of them according to
 * the card type, and attaches click listeners that open the shown user's space through the stored
 * activity.
 */
package com.yy.leopard.business.msg.favor;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.image.ImageLoader;

import com.hym.hymvideoview.HymVideoView;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.data.BeautyUsersProvider;
import com.yy.leopard.business.data.SystemUserLocProvider;
import com.yy.leopard.business.msg.favor.swpie.SwipeBaseAdapter;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.space.bean.MultiMediaBean;

import java.util.List;

/**
 * 喜欢卡片样式
 */
public class FavorLikeYouBoyCardAdapter extends SwipeBaseAdapter {

    /**
     * Values matched against `getCardType()` in `initView`. Only the welcome and the four task
     * types have their own case, so `LIKE_YOU` and any unlisted value get the like style.
     */
    public static class CardType {
        public static final int LIKE_YOU = 0;//看你卡片

        public static final int WELCOM = -1;//欢迎卡片
        public static final int HEAD_PORTRAIT = 1;//换头像卡片
        public static final int PUBLIC_DYNAMIC = 2;//发布动态
        public static final int FAST_QA = 3;//快速回复
        public static final int SELECT_MOMENT = 4;//多选时刻
    }

    /**
     * Shared with the caller, not copied. A null list makes `getCount` report zero cards.
     */
    private List<FavorCardLikeBean> mData;
    private Activity activity;

    public FavorLikeYouBoyCardAdapter(Activity activity, List<FavorCardLikeBean> mData) {
        this.mData = mData;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        if (mData == null) {
            return 0;
        } else
            return mData.size();
    }

    /**
     * Indexes the list directly, so `position` must lie in 0..size-1.
     */
    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    /**
     * Does nothing on a null or empty list. Otherwise `pos` must be a valid index, and the entry
     * also disappears from the caller's list.
     */
    public void remove(int pos) {
        if (mData != null && !mData.isEmpty()) {
            mData.remove(pos);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_like_you_boy_favor_card;
    }

    /**
     * On the first bind of a view, every child is found once and the holder is stored under the
     * `R.id.swipe_vh` tag. Later binds of the same recycled view reuse that holder. Both paths end
     * in `initView`.
     */
    @Override
    public void convertView(int position, View convertView) {
        ViewHolder vh;
        if (convertView.getTag(R.id.swipe_vh) == null) {
            vh = new ViewHolder();
            convertView.setTag(R.id.swipe_vh, vh);
            vh.tv_user_name = convertView.findViewById(R.id.tv_user_name);
            vh.tv_user_tag = convertView.findViewById(R.id.tv_user_tag);
            vh.iv_user_tag = convertView.findViewById(R.id.iv_user_tag);
            vh.layou_age = convertView.findViewById(R.id.layou_age);
            vh.iv_gender = convertView.findViewById(R.id.iv_gender);
            vh.tv_age = convertView.findViewById(R.id.tv_age);
            vh.tv_personality_tag_one = convertView.findViewById(R.id.tv_personality_tag_one);
            vh.tv_personality_tag_two = convertView.findViewById(R.id.tv_personality_tag_two);
            vh.tv_personality_tag_three = convertView.findViewById(R.id.tv_personality_tag_three);
            vh.iv_head_full_pic = convertView.findViewById(R.id.iv_head_full_pic);
            vh.layout_favor = convertView.findViewById(R.id.layout_favor);
            vh.layout_welcome = convertView.findViewById(R.id.layout_welcome);
            vh.iv_welcome = convertView.findViewById(R.id.iv_welcome);
            vh.tv_welcome = convertView.findViewById(R.id.tv_welcome);
            vh.iv_favor_next = convertView.findViewById(R.id.iv_favor_next);
            vh.iv_favor_hi = convertView.findViewById(R.id.iv_favor_hi);
            vh.iv_favor_like = convertView.findViewById(R.id.iv_favor_like);
            vh.favor_card_layout = convertView.findViewById(R.id.favor_card_layout);
            vh.layout_task = convertView.findViewById(R.id.layout_task);
            vh.iv_task = convertView.findViewById(R.id.iv_task);
            vh.iv_media = convertView.findViewById(R.id.iv_favor_like_media);
            vh.llVideo = convertView.findViewById(R.id.favor_like_ll_video);
            vh.mVideoPlayerView = convertView.findViewById(R.id.favor_like_video);
            vh.tvDistance = convertView.findViewById(R.id.tv_like_user_distance);
        } else {
            vh = (ViewHolder) convertView.getTag(R.id.swipe_vh);
        }
        initView(position, vh);
    }

    private void initView(int position, ViewHolder holder) {
        FavorCardLikeBean model = (FavorCardLikeBean) getItem(position);

        if (model == null) {
            return;
        }
        // Backgrounds of the next, hi and like buttons start fully transparent. `mutate()` gives
        // each view its own drawable state, so the alpha change does not spread to other views
        // built from the same resource.
        holder.iv_favor_next.getBackground().mutate().setAlpha(0);
        holder.iv_favor_hi.getBackground().mutate().setAlpha(0);
        holder.iv_favor_like.getBackground().mutate().setAlpha(0);

        //默认设置欢迎卡片和收藏卡片以及任务卡片隐藏。避免复用造成显示问题
        holder.layout_welcome.setVisibility(View.GONE);
        holder.layout_favor.setVisibility(View.GONE);
        holder.layout_task.setVisibility(View.GONE);
        // The three layouts were all hidden just above, so exactly one becomes visible here,
        // according to the card type.
        switch (model.getCardType()) {
            case CardType.WELCOM://欢迎卡片
                welcomeCardStyle(holder, model);
                break;
            case CardType.SELECT_MOMENT://多选动态
            case CardType.PUBLIC_DYNAMIC://动态
            case CardType.FAST_QA://问答
            case CardType.HEAD_PORTRAIT://头像卡片
                taskCardStyle(holder, model);
                break;
            // Reached for `LIKE_YOU` (0) and for any type not listed in `CardType`.
            default:
                likeCardStyle(position, holder, model);
                break;
        }
        // Listeners are set again on every bind so they capture the current model. Otherwise a
        // recycled view would open the space of the user it showed before.
        addListener(holder, model);
    }

    private void addListener(ViewHolder vh, FavorCardLikeBean model) {
        vh.iv_head_full_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherSpaceActivity.openActivity(activity, model.getUserId(), OtherSpaceActivity.SOURCE_LIKE_CLICK_MORE);
                UmsAgentApiManager.trackXqLikeUCardClickPic();
            }
        });
        vh.tv_user_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherSpaceActivity.openActivity(activity, model.getUserId(), OtherSpaceActivity.SOURCE_LIKE_CLICK_NAME);
            }
        });
        // Unlike the picture and name listeners, a tap on the whole like layout opens a space only
        // when the user id is positive.
        vh.layout_favor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long userId = model.getUserId();
                if (userId > 0) {
                    OtherSpaceActivity.openActivity(activity, model.getUserId(), OtherSpaceActivity.SOURCE_LIKE_CLICK_NAME);
                }
            }
        });
    }

    //喜欢卡片
    private void likeCardStyle(int position, ViewHolder holder, FavorCardLikeBean model) {
        holder.layout_favor.setVisibility(View.VISIBLE);
        holder.iv_head_full_pic.setVisibility(View.GONE);
        holder.iv_head_full_pic.setVisibility(View.VISIBLE);
        holder.tv_user_name.setText(model.getNickName());
        holder.tv_user_tag.setText(model.getSource());
        holder.iv_user_tag.setVisibility(View.VISIBLE);
        // Type "6" shows the look icon and "7" the like icon. Any other string hides the tag icon,
        // which was made visible just above.
        switch (model.getType()) {
            case "6":
                ImageLoader.getInstance().loadResourceDirect(activity, R.mipmap.iv_favor_tag_look_white, holder.iv_user_tag);
                break;
            case "7":
                ImageLoader.getInstance().loadResourceDirect(activity, R.mipmap.iv_favor_tag_like_white, holder.iv_user_tag);
                break;
            default:
                holder.iv_user_tag.setVisibility(View.GONE);
                break;
        }
        // Mutated so recolouring this age badge leaves other cards' badges alone. The cast
        // requires the layout background to be a `GradientDrawable`.
        GradientDrawable gradientDrawable = (GradientDrawable) holder.layou_age.getBackground().mutate();
        // Sex 0 gets the boy icon on blue (#1DB8F1). Every other value gets the girl icon on pink
        // (#F5568A).
        if (model.getSex() == 0) {
            ImageLoader.getInstance().loadResourceDirect(activity, R.mipmap.icon_favor_boy, holder.iv_gender);
            gradientDrawable.setColor(Color.parseColor("#1DB8F1"));
        } else {
            ImageLoader.getInstance().loadResourceDirect(activity, R.mipmap.icon_favor_girl, holder.iv_gender);
            gradientDrawable.setColor(Color.parseColor("#F5568A"));
        }
        holder.layou_age.setBackground(gradientDrawable);
        // Appending "" turns the int into text, so `setText(CharSequence)` runs instead of the
        // overload that treats an int as a string resource id.
        holder.tv_age.setText(model.getAge() + "");
        String userId = String.valueOf(model.getUserId());
        // Distance is cached in `SystemUserLocProvider` per user id string. If showing is allowed
        // and the cache has nothing, the model's distance is stored and read back. If the value is
        // still empty, the label stays hidden.
        String distance = SystemUserLocProvider.getInstance().getUserDistance(userId);
        if (SystemUserLocProvider.getInstance().isShowDistance(userId)) {
            if (TextUtils.isEmpty(distance)) {
                SystemUserLocProvider.getInstance().putUserDistance(userId, model.getDistance(), "");
                distance = SystemUserLocProvider.getInstance().getUserDistance(userId);
            }
            if (TextUtils.isEmpty(distance)) {
                holder.tvDistance.setVisibility(View.GONE);
            } else {
                holder.tvDistance.setVisibility(View.VISIBLE);
                holder.tvDistance.setText(distance);
            }
        } else {
            holder.tvDistance.setVisibility(View.GONE);
        }
        // All three tags are hidden first because a recycled view may still show tags from an
        // earlier card. For example, a card with one tag must not keep the second and third.
        holder.tv_personality_tag_one.setVisibility(View.GONE);
        holder.tv_personality_tag_two.setVisibility(View.GONE);
        holder.tv_personality_tag_three.setVisibility(View.GONE);
        // Only indexes 0, 1 and 2 are shown; tags beyond the third are ignored. A colour is
        // applied only when `getTagColorList()` has an entry at the same index.
        for (int i = 0; i < model.getListTags().size(); i++) {
            if (i == 0) {
                holder.tv_personality_tag_one.setVisibility(View.VISIBLE);
                holder.tv_personality_tag_one.setText(model.getListTags().get(i));
                if (model.getTagColorList().size() > i) {
                    GradientDrawable tagGradientDrawable = (GradientDrawable) holder.tv_personality_tag_one.getBackground().mutate();
                    // `Color.parseColor` throws `IllegalArgumentException` on a string it cannot
                    // parse, such as one without the leading '#'.
                    tagGradientDrawable.setColor(Color.parseColor(model.getTagColorList().get(i)));
                    holder.tv_personality_tag_one.setBackground(tagGradientDrawable);
                }
            } else if (i == 1) {
                holder.tv_personality_tag_two.setVisibility(View.VISIBLE);
                holder.tv_personality_tag_two.setText(model.getListTags().get(i));
                if (model.getTagColorList().size() > i) {
                    GradientDrawable tagGradientDrawable = (GradientDrawable) holder.tv_personality_tag_two.getBackground().mutate();
                    tagGradientDrawable.setColor(Color.parseColor(model.getTagColorList().get(i)));
                    holder.tv_personality_tag_two.setBackground(tagGradientDrawable);
                }
            } else if (i == 2) {
                holder.tv_personality_tag_three.setVisibility(View.VISIBLE);
                holder.tv_personality_tag_three.setText(model.getListTags().get(i));
                if (model.getTagColorList().size() > i) {
                    GradientDrawable tagGradientDrawable = (GradientDrawable) holder.tv_personality_tag_three.getBackground().mutate();
                    tagGradientDrawable.setColor(Color.parseColor(model.getTagColorList().get(i)));
                    holder.tv_personality_tag_three.setBackground(tagGradientDrawable);
                }
            }
        }
        //标签
        BeautyUsersProvider.getInstance().setNickNameWithTag(holder.tv_user_name, model.getUserId(), model.getNickName());
        //视频封面或头像
        int resType = 1;
        MultiMediaBean bean = model.getVideoUgcView();
        // Only media of type 3 counts as a video: its first image fills the large picture and the
        // media marker is shown. A null bean or any other type falls back to the user icon. Both
        // loads use `color_eaeaea` as placeholder and error image.
        if (bean != null && bean.getType() == 3) {
            holder.iv_media.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadWithError(activity, bean.getFirstImagePath(), holder.iv_head_full_pic, R.drawable.color_eaeaea, R.drawable.color_eaeaea);
            resType = 2;
        } else {
            holder.iv_media.setVisibility(View.GONE);
            ImageLoader.getInstance().loadWithError(activity, model.getUserIcon(), holder.iv_head_full_pic, R.drawable.color_eaeaea, R.drawable.color_eaeaea);
        }
        // Sent on every bind, so binding the same card again logs another show.
        UmsAgentApiManager.trackXqXhnManShow(resType);
    }

    //任务卡片
    private void taskCardStyle(ViewHolder holder, FavorCardLikeBean model) {
        // Task cards only show the image from `getCardUrl()`. Their name, tag and distance views
        // are left untouched, because those sit inside `layout_favor`, which stays hidden.
        holder.layout_task.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadImage(activity, model.getCardUrl(), holder.iv_task);
    }

    //欢迎卡片
    private void welcomeCardStyle(ViewHolder holder, FavorCardLikeBean model) {
        holder.layout_welcome.setVisibility(View.VISIBLE);
        // The welcome text is parsed as HTML, so markup in `getWelcomeDescribe()` is rendered as
        // styled text rather than shown literally.
        holder.tv_welcome.setText(Html.fromHtml(model.getWelcomeDescribe()));
        ImageLoader.getInstance().loadResourceDirect(activity, R.mipmap.icon_welcome, holder.iv_welcome);
        // Like the like-card show event, this is sent on every bind of a welcome card.
        UmsAgentApiManager.trackXqWelcomeCardShow();
    }


    // View Holder For Item View, for performance
    public class ViewHolder {
        /**
         * Each field holds the child view found by id in `convertView`, so binds of a recycled
         * view skip the lookups.
         */
        public TextView tv_user_name;
        public TextView tv_user_tag;
        public ImageView iv_user_tag;
        public LinearLayout layou_age;
        public ImageView iv_gender;
        public TextView tv_age;
        public TextView tv_personality_tag_one;
        public TextView tv_personality_tag_two;
        public TextView tv_personality_tag_three;
        public ImageView iv_head_full_pic;
        public ConstraintLayout layout_favor;
        public ConstraintLayout layout_welcome;
        public ImageView iv_welcome;
        public TextView tv_welcome;
        public ImageView iv_favor_next;
        public ImageView iv_favor_hi;
        public ImageView iv_favor_like;
        public LinearLayout favor_card_layout;
        public ConstraintLayout layout_task;
        public ImageView iv_task;
        /**
         * Visible only while the large picture shows a video cover.
         */
        public View iv_media;
        public HymVideoView mVideoPlayerView;
        public View llVideo;
        public TextView tvDistance;

        /**
         * Private, but the enclosing adapter can still call it, so only `convertView` creates
         * holders.
         */
        private ViewHolder() {
        }
    }
}
