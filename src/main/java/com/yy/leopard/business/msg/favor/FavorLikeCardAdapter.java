/*
 * Binds a list of FavorCardLikeBean entries to recycled swipe-card views, using the hooks
 * SwipeBaseAdapter overrides (count, item, id, layout id and convertView). convertView looks up
 * each card's child views once, caches them in a ViewHolder stored as a view tag, then hands off
 * to initView. initView hides the welcome, profile and task sections, shows exactly one of them
 * according to the bean's card type, and attaches click listeners that open the other user's space
 * screen. The list and the activity are shared by every bind; remove() changes that list in place,
 * so later positions shift down by one.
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
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.data.BeautyUsersProvider;
import com.yy.leopard.business.data.SystemUserLocProvider;
import com.yy.leopard.business.msg.favor.swpie.SwipeBaseAdapter;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.space.bean.MultiMediaBean;

import java.util.List;

public class FavorLikeCardAdapter extends SwipeBaseAdapter {

    /**
     * Kept as the caller's own list reference, so remove() also changes the caller's list and
     * getCount() reflects it on the next call.
     */
    private List<FavorCardLikeBean> mData;
    /**
     * Used as the context for every image load and as the screen from which OtherSpaceActivity is
     * opened.
     */
    private Activity activity;

    public FavorLikeCardAdapter(Activity activity, List<FavorCardLikeBean> data) {
        mData = data;
        this.activity = activity;
    }

    /**
     * Holds the child views of one inflated card so later binds of the same view skip the
     * findViewById calls; the private constructor means only this adapter creates instances.
     */
    public class ViewHolder {
        public TextView tv_user_name;
        public ImageView iv_user_tag;
        public TextView tv_user_tag;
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
        public View iv_media;
        public View llVideo;
        public HymVideoView mVideoPlayerView;
        public TextView tvDistance;

        private ViewHolder() {}
    }

    @Override
    public int getCount() {
        // A null list counts as zero cards, but getItem and the binding path do not check for null
        // themselves.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        // The position must be within the list's range; the cast to FavorCardLikeBean happens in
        // initView.
        return mData.get(position);
    }

    /**
     * The check covers only a null or empty list, so the position must still be in range. After
     * removal every later card moves down one index, e.g. removing 0 from three cards makes the
     * old card 1 the new card 0.
     */
    public void remove(int position) {
        if (mData != null && !mData.isEmpty()) {
            mData.remove(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it points at a different card after remove().
        return position;
    }

    @Override
    public int getLayoutId() {
        // The inflated layout must contain every id looked up in convertView, or those ViewHolder
        // fields stay null and binding fails.
        return R.layout.item_favor_card;
    }

    @Override
    public void convertView(final int position, View view) {
        ViewHolder viewHolder;
        // The holder sits under the R.id.swipe_vh key, so a fresh view gets its lookups done once
        // and a recycled view reuses the cached holder.
        if (view.getTag(R.id.swipe_vh) == null) {
            viewHolder = new ViewHolder();
            view.setTag(R.id.swipe_vh, viewHolder);
            viewHolder.tv_user_name = view.findViewById(R.id.tv_user_name);
            viewHolder.tv_user_tag = view.findViewById(R.id.tv_user_tag);
            viewHolder.iv_user_tag = view.findViewById(R.id.iv_user_tag);
            viewHolder.layou_age = view.findViewById(R.id.layou_age);
            viewHolder.iv_gender = view.findViewById(R.id.iv_gender);
            viewHolder.tv_age = view.findViewById(R.id.tv_age);
            viewHolder.tv_personality_tag_one = view.findViewById(R.id.tv_personality_tag_one);
            viewHolder.tv_personality_tag_two = view.findViewById(R.id.tv_personality_tag_two);
            viewHolder.tv_personality_tag_three = view.findViewById(R.id.tv_personality_tag_three);
            viewHolder.iv_head_full_pic = view.findViewById(R.id.iv_head_full_pic);
            viewHolder.layout_favor=view.findViewById(R.id.layout_favor);
            viewHolder.layout_welcome=view.findViewById(R.id.layout_welcome);
            viewHolder.iv_welcome=view.findViewById(R.id.iv_welcome);
            viewHolder.tv_welcome=view.findViewById(R.id.tv_welcome);
            viewHolder.iv_favor_next=view.findViewById(R.id.iv_favor_next);
            viewHolder.iv_favor_hi=view.findViewById(R.id.iv_favor_hi);
            viewHolder.iv_favor_like=view.findViewById(R.id.iv_favor_like);
            viewHolder.favor_card_layout=view.findViewById(R.id.favor_card_layout);
            viewHolder.layout_task=view.findViewById(R.id.layout_task);
            viewHolder.iv_task=view.findViewById(R.id.iv_task);
            viewHolder.iv_media = view.findViewById(R.id.iv_favor_like_media);
            viewHolder.llVideo = view.findViewById(R.id.favor_like_ll_video);
            viewHolder.mVideoPlayerView = view.findViewById(R.id.favor_like_video);
            viewHolder.tvDistance = view.findViewById(R.id.tv_like_user_distance);
        }else {
            viewHolder= (ViewHolder) view.getTag(R.id.swipe_vh);
        }
        initView(position,viewHolder);
    }

    private void initView(final int position,final ViewHolder viewHolder) {
        // A null entry returns before anything is reset or wired, so the view keeps whatever it
        // last showed.
        FavorCardLikeBean data = (FavorCardLikeBean) getItem(position);
        if (data == null) {
            return;
        }
        final FavorCardLikeBean tempData = data;
        // mutate() gives each view its own drawable state, so setting alpha 0 here makes these
        // button backgrounds fully transparent for this card only, whatever earlier binds did to
        // them.
        viewHolder.iv_favor_next.getBackground().mutate().setAlpha(0);
        viewHolder.iv_favor_hi.getBackground().mutate().setAlpha(0);
        viewHolder.iv_favor_like.getBackground().mutate().setAlpha(0);
        // Each style method shows only its own section, so hiding all three first leaves exactly
        // one visible on a recycled view.
        viewHolder.layout_welcome.setVisibility(View.GONE);
        viewHolder.layout_favor.setVisibility(View.GONE);
        viewHolder.layout_task.setVisibility(View.GONE);
        // -1 gives the welcome card, 0 the profile card, 1 to 4 the task card; any other value,
        // e.g. 9, also falls through to the profile style.
        switch (data.getCardType()) {
            case FavorLikeCardAdapter.CardType.WELCOM:
                welcomeCardStyle(viewHolder, data);
                break;
            case FavorLikeCardAdapter.CardType.LIKE_YOU:
                // 喜欢你样式
                likeCardStyle(position, viewHolder, data);
                break;
            case FavorLikeCardAdapter.CardType.HEAD_PORTRAIT:
            case FavorLikeCardAdapter.CardType.PUBLIC_DYNAMIC:
            case FavorLikeCardAdapter.CardType.FAST_QA:
            case FavorLikeCardAdapter.CardType.SELECT_MOMENT:
                // 任务卡样式
                taskCardStyle(viewHolder,data);
                break;
            default:
                likeCardStyle(position, viewHolder, data);
                break;
        }

        // Listeners are attached for every card type, including welcome and task cards, where the
        // profile views are hidden.
        addListener(viewHolder,tempData);
    }

   private void likeCardStyle(final int position,ViewHolder viewHolder, FavorCardLikeBean data) {
        viewHolder.layout_favor.setVisibility(View.VISIBLE);
       viewHolder.iv_head_full_pic.setVisibility(View.GONE);
        viewHolder.iv_head_full_pic.setVisibility(View.VISIBLE);
        viewHolder.tv_user_name.setText(data.getNickName());
        viewHolder.tv_user_tag.setText(data.getSource());
        viewHolder.iv_user_tag.setVisibility(View.VISIBLE);
        // A null type would make this String switch throw NullPointerException. "7" and "6" pick
        // the two tag icons; any other value hides the icon.
        switch (data.getType()) {
            case "7":
                ImageLoader.getInstance().loadResourceDirect(activity, R.mipmap.iv_favor_tag_like, viewHolder.iv_user_tag);
                break;
            case "6":
                ImageLoader.getInstance().loadResourceDirect(activity, R.mipmap.iv_favor_tag_look, viewHolder.iv_user_tag);
                break;
            default:
                viewHolder.iv_user_tag.setVisibility(View.GONE);
                break;
        }

        // The age badge background is cast to GradientDrawable, so the layout must keep a shape
        // drawable there. mutate() gives this view its own instance before the colour is set.
        GradientDrawable background = (GradientDrawable) viewHolder.layou_age.getBackground().mutate();
        // Every non-zero sex value takes the second branch.
        if (data.getSex() == 0) {//性别（0男，1女）
            ImageLoader.getInstance().loadResourceDirect(activity, R.mipmap.icon_favor_boy, viewHolder.iv_gender);
            background.setColor(Color.parseColor("#1DB8F1"));
        } else {
            ImageLoader.getInstance().loadResourceDirect(activity, R.mipmap.icon_favor_girl, viewHolder.iv_gender);
            background.setColor(Color.parseColor("#F5568A"));
        }
        viewHolder.layou_age.setBackground(background);

        // Appending "" makes this the CharSequence overload of setText; passing the int alone
        // would be read as a string resource id.
        viewHolder.tv_age.setText(data.getAge() + "");
        String userId=String.valueOf(data.getUserId());
        String distance= SystemUserLocProvider.getInstance().getUserDistance(userId);
        // Distance shows only when the provider allows it for this user and the current user is a
        // man. An empty cached value is first seeded from the bean's distance and location, then
        // read back from the provider.
        if(SystemUserLocProvider.getInstance().isShowDistance(userId)&&UserUtil.isMan()){
            if(TextUtils.isEmpty(distance)){
                SystemUserLocProvider.getInstance().putUserDistance(userId,data.getDistance(),data.getLocation());
                distance=SystemUserLocProvider.getInstance().getUserDistance(userId);
            }
            viewHolder.tvDistance.setVisibility(View.VISIBLE);
            viewHolder.tvDistance.setText(distance);
        }else{
            viewHolder.tvDistance.setVisibility(View.GONE);
        }
        // All three tag views are hidden first so a recycled card with fewer tags does not keep
        // old ones; only indices 0 to 2 are shown and further tags are ignored.
        viewHolder.tv_personality_tag_one.setVisibility(View.GONE);
        viewHolder.tv_personality_tag_two.setVisibility(View.GONE);
        viewHolder.tv_personality_tag_three.setVisibility(View.GONE);
        for (int index = 0; index < data.getListTags().size(); index++) {
            switch (index) {
                case 0:
                    viewHolder.tv_personality_tag_one.setVisibility(View.VISIBLE);
                    viewHolder.tv_personality_tag_one.setText(data.getListTags().get(index));
                    // A colour is applied only when the colour list has an entry at the same
                    // index; otherwise the background keeps its earlier colour. Color.parseColor
                    // throws IllegalArgumentException on a string it cannot parse.
                    if (data.getTagColorList().size() > index) {
                        GradientDrawable gradientDrawable = (GradientDrawable) viewHolder.tv_personality_tag_one.getBackground().mutate();
                        gradientDrawable.setColor(Color.parseColor(data.getTagColorList().get(index)));
                        viewHolder.tv_personality_tag_one.setBackground(gradientDrawable);
                    }
                    break;
                case 1:
                    viewHolder.tv_personality_tag_two.setVisibility(View.VISIBLE);
                    viewHolder.tv_personality_tag_two.setText(data.getListTags().get(index));
                    if (data.getTagColorList().size() > index) {
                        GradientDrawable gradientDrawable = (GradientDrawable) viewHolder.tv_personality_tag_two.getBackground().mutate();
                        gradientDrawable.setColor(Color.parseColor(data.getTagColorList().get(index)));
                        viewHolder.tv_personality_tag_two.setBackground(gradientDrawable);
                    }
                    break;
                case 2:
                    viewHolder.tv_personality_tag_three.setVisibility(View.VISIBLE);
                    viewHolder.tv_personality_tag_three.setText(data.getListTags().get(index));
                    if (data.getTagColorList().size() > index) {
                        GradientDrawable gradientDrawable = (GradientDrawable) viewHolder.tv_personality_tag_three.getBackground().mutate();
                        gradientDrawable.setColor(Color.parseColor(data.getTagColorList().get(index)));
                        viewHolder.tv_personality_tag_three.setBackground(gradientDrawable);
                    }
                    break;
            }
        }


        BeautyUsersProvider.getInstance().setNickNameWithTag(viewHolder.tv_user_name, data.getUserId(), data.getNickName());
        MultiMediaBean multiMediaBean = data.getVideoUgcView();
        // trackType stays 1 when the card shows the user icon and becomes 2 when the media bean
        // has type 3, in which case its first image and the media marker are shown instead.
        int trackType = 1;
        if (multiMediaBean != null && multiMediaBean.getType() == 3) {
            viewHolder.iv_media.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadWithError(activity, multiMediaBean.getFirstImagePath(), viewHolder.iv_head_full_pic,
                    R.drawable.color_eaeaea, R.drawable.color_eaeaea);
            trackType = 2;
        } else {
            viewHolder.iv_media.setVisibility(View.GONE);
            ImageLoader.getInstance().loadWithError(activity, data.getUserIcon(), viewHolder.iv_head_full_pic,
                    R.drawable.color_eaeaea, R.drawable.color_eaeaea);
        }
        // Fires on every bind of a profile card, so rebinding the same recycled view reports it
        // again.
        UmsAgentApiManager.trackXqXhnManShow(trackType);
    }

    /**
     * Task cards show only the image at the bean's card URL in iv_task.
     */
    private void taskCardStyle(ViewHolder viewHodler, FavorCardLikeBean bean) {
        viewHodler.layout_task.setVisibility(View.VISIBLE);

        ImageLoader.getInstance().loadImage(activity,bean.getCardUrl(),viewHodler.iv_task);
    }

    private void welcomeCardStyle(ViewHolder viewHodler, FavorCardLikeBean bean) {
        viewHodler.layout_welcome.setVisibility(View.VISIBLE);
        // The description is parsed as HTML markup, so tags in it affect styling rather than
        // appearing as text.
        viewHodler.tv_welcome.setText(Html.fromHtml(bean.getWelcomeDescribe()));
        ImageLoader.getInstance().loadResourceDirect(activity, R.mipmap.icon_welcome, viewHodler.iv_welcome);
        // Like the profile card, this event fires on every bind of a welcome card.
        UmsAgentApiManager.trackXqWelcomeCardShow();
    }

    /**
     * Each bind replaces the earlier listeners, since a view holds one click listener, so a
     * recycled view always opens the bean it currently shows.
     */
    private void addListener(ViewHolder viewHodler,FavorCardLikeBean bean) {
        viewHodler.iv_head_full_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherSpaceActivity.openActivity(activity, bean.getUserId(), OtherSpaceActivity.SOURCE_LIKE_CLICK_MORE);
                UmsAgentApiManager.trackXqLikeUCardClickPic();
            }
        });

        viewHodler.tv_user_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherSpaceActivity.openActivity(activity, bean.getUserId(), OtherSpaceActivity.SOURCE_LIKE_CLICK_NAME);
            }
        });

        viewHodler.layout_favor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this listener requires a positive user id; the picture and name listeners
                // pass the id through unchecked.
                if (bean.getUserId() > 0) {
                    OtherSpaceActivity.openActivity(activity, bean.getUserId(), OtherSpaceActivity.SOURCE_LIKE_CLICK_NAME);
                }
            }
        });
    }

    /**
     * Plain int constants matched by the switch in initView against getCardType().
     */
    public static class CardType{
        public static final int WELCOM = -1;
        public static final int LIKE_YOU = 0;
        public static final int HEAD_PORTRAIT = 1;
        public static final int PUBLIC_DYNAMIC = 2;
        public static final int FAST_QA = 3;
        public static final int SELECT_MOMENT = 4;
    }

}
