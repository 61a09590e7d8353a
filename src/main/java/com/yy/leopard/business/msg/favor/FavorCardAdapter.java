/*
 * Binds a list of FavorCardBean items into swipeable cards whose layout comes from getLayoutId and
 * whose views SwipeBaseAdapter passes to convertView. Each bind fills a cached ViewHolder with
 * name, age text, source label, avatar, VIP state and a media-count badge. It also wires the star
 * bar so that a rating is reported once through GradeListener. The list belongs to the caller and
 * remove changes it. currentI and the lazily created RatefeedbackBean persist across binds and
 * decide which card shows the grade cover.
 */
package com.yy.leopard.business.msg.favor;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.msg.favor.swpie.SwipeBaseAdapter;
import com.yy.leopard.business.msg.favor.ui.RatefeedbackBean;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.widget.RatingStarBar;
import com.yy.util.util.StringUtils;

import java.util.List;

public class FavorCardAdapter extends SwipeBaseAdapter {

    private Activity activity;
    /**
     * The caller's list reference is stored as given, so remove changes the caller's list too, and
     * getCount treats a null list as empty.
     */
    private List<FavorCardBean> mData;
    private GradeListener gradeListener;

    public FavorCardAdapter(Activity activity, List<FavorCardBean> mData, GradeListener gradeListener) {
        this.mData = mData;
        this.activity = activity;
        this.gradeListener = gradeListener;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this does not guard against a null list or an out-of-range position.
        return mData.get(position);
    }

    /**
     * Calls on a null or empty list are ignored; otherwise the item at position is removed and
     * later items shift down by one, so adapter positions change with them.
     */
    public void remove(int position) {
        if (mData == null || mData.isEmpty()) {
            return;
        }
        mData.remove(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Appends stars icons to starLl, each with 20dp right padding as spacing and the last one
     * cleared, so stars=3 gives paddings of 20dp, 20dp and 0; stars=0 adds nothing.
     */
    private void addStarView(LinearLayout starLl, int stars) {
        ImageView imageView;
        for (int i = 0; i < stars; i++) {
            imageView = getStarImageView();
            if (i == stars - 1) {
                imageView.setPadding(0, 0, 0, 0);
            }
            starLl.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private ImageView getStarImageView() {
        ImageView imageView = new ImageView(activity);
        imageView.setPadding(0, 0, UIUtils.dp2px(20), 0);
        imageView.setImageResource(R.mipmap.icon_star);
        return imageView;
    }

    /**
     * Created on first need in convertView and reused for every later feedback text.
     */
    private RatefeedbackBean ratefeedbackBean;
    /**
     * Position of the next card that may show the grade cover; it only moves forward, one step
     * each time that card is bound with a non-zero star count.
     */
    private int currentI = 0;

    @Override
    public void convertView(final int position, View item) {
        final ViewHolder vh;
        // The holder is cached under the swipe_vh tag, so findViewById runs only the first time a
        // recycled view is bound.
        if (item.getTag(R.id.swipe_vh) == null) {
            vh = new ViewHolder();
            item.setTag(R.id.swipe_vh, vh);
            vh.tvNickName = item.findViewById(R.id.tv_nick_name);
            vh.tvAge = item.findViewById(R.id.tv_age);
            vh.tvOperate = item.findViewById(R.id.tv_operate);
            vh.icon = item.findViewById(R.id.iv_user_icon);
            vh.starBar = item.findViewById(R.id.rating_star_nar);
            vh.coverView = item.findViewById(R.id.favor_grade_cover);
            vh.layoutBottomCard = item.findViewById(R.id.favor_layout_bottom_card);
            vh.ivVip = item.findViewById(R.id.iv_isvip);
            vh.view_swipe_transparent = item.findViewById(R.id.view_swipe_transparent);
            vh.iv_user_select_icon = item.findViewById(R.id.iv_user_select_icon);
            vh.tv_user_select_size = item.findViewById(R.id.tv_user_select_size);

        } else {
            vh = (ViewHolder) item.getTag(R.id.swipe_vh);
        }

        final FavorCardBean favorCardBean = mData.get(position);
        // only the current top card shows the grade cover, once
        if (favorCardBean.getStars() != 0 && position == currentI) {
            // Advancing here sends a later rebind of the same position to the else branch, which
            // hides the cover: with currentI=0 and card 0 holding 4 stars, the cover shows and
            // currentI becomes 1.
            currentI++;
            addStarView((LinearLayout) vh.coverView.findViewById(R.id.favor_grade_cover_layout), favorCardBean.getStars());
            if (ratefeedbackBean == null) {
                ratefeedbackBean = new RatefeedbackBean();
            }
            String randomFeedBack = ratefeedbackBean.getRandomFeedBack(favorCardBean.getStars());
            TextView textView = vh.coverView.findViewById(R.id.favor_grade_cover_text);
            // An empty feedback string leaves the cover text as it was.
            if (!TextUtils.isEmpty(randomFeedBack)) {
                textView.setText(randomFeedBack);
            }
            vh.coverView.setVisibility(View.VISIBLE);
            // Passes one less than the star count, so a 4-star card sets a score of 3.
            vh.starBar.setScore(favorCardBean.getStars() - 1);
            // The empty listener still makes the cover clickable, so taps on it are consumed
            // instead of reaching the views beneath.
            vh.coverView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            vh.layoutBottomCard.setVisibility(View.GONE);
        } else {
            // INVISIBLE hides the cover but keeps its space in the layout, and it also hides a
            // cover left over on a recycled view.
            vh.coverView.setVisibility(View.INVISIBLE);
        }

        vh.tvNickName.setText(favorCardBean.getNickName());
        // With age 22 the text is the age plus 岁, a space, then the constellation plus 座; with age
        // 0 or below it starts with the space alone, and a null constellation prints as null.
        StringBuilder sb = new StringBuilder();
        int age = favorCardBean.getAge();
        if (age > 0) {
            sb.append(age).append("岁");
        }
        sb.append(" ").append(favorCardBean.getConstellation() + "座");
        vh.tvAge.setText(sb.toString());
        vh.tvOperate.setText(favorCardBean.getSource());
        ImageLoader.getInstance().loadImage(activity, favorCardBean.getUserIcon(), vh.icon);
        ViewHolder finalVh = vh;
        // The bar is disabled at the first marking so each bound card reports one grade; if
        // gradeListener is null the bar is only locked and nothing is reported.
        vh.starBar.setListener(new RatingStarBar.StarCountListener() {
            @Override
            public void onMarking(int i, int total) {
                finalVh.starBar.setEnabled(false);
                if (gradeListener != null) {
                    gradeListener.onGrade(favorCardBean, i, total);
                }
            }
        });
        // Tapping the avatar opens OtherSpaceActivity for this card's user id, passing
        // SOURCE_FAVOR_CARD.
        vh.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherSpaceActivity.openActivity(activity, favorCardBean.getUserId(), OtherSpaceActivity.SOURCE_FAVOR_CARD);
            }
        });
        // The label background must be a GradientDrawable for this cast, and Color.parseColor
        // throws IllegalArgumentException on a string it cannot parse; with no label color the
        // background keeps its previous color.
        if (!StringUtils.isEmpty(favorCardBean.getLabelColor())) {
            GradientDrawable myGrad = (GradientDrawable) vh.tvOperate.getBackground();
            myGrad.setColor(Color.parseColor(favorCardBean.getLabelColor()));
            vh.tvOperate.setBackground(myGrad);
        }
        // Both branches set the text color and icon visibility, so a recycled view never keeps the
        // previous card's VIP look.
        if (favorCardBean.getVipLevel() > 0) {
            vh.tvNickName.setTextColor(Color.parseColor("#FEA11D"));
            vh.ivVip.setVisibility(View.VISIBLE);
        } else {
            vh.tvNickName.setTextColor(Color.parseColor("#262B3D"));
            vh.ivVip.setVisibility(View.GONE);
        }

        // All three badge views are made visible first, and only the default branch hides them
        // again, for icon types other than 1 to 4.
        vh.view_swipe_transparent.setVisibility(View.VISIBLE);
        vh.iv_user_select_icon.setVisibility(View.VISIBLE);
        vh.tv_user_select_size.setVisibility(View.VISIBLE);

        switch (favorCardBean.getIconType()) {
            case 1:
                vh.iv_user_select_icon.setImageResource(R.mipmap.icon_moment_dynamic);
                // Only type 1 caps the shown count: 8 shows as 8, while 9 or more shows as 9+.
                if (favorCardBean.getIconNum() < 9) {
                    vh.tv_user_select_size.setText(favorCardBean.getIconNum() + "");
                } else {
                    vh.tv_user_select_size.setText("9+");
                }
                break;
            case 2:
                vh.iv_user_select_icon.setImageResource(R.mipmap.icon_moment_photo);
                vh.tv_user_select_size.setText(favorCardBean.getIconNum() + "");
                break;
            case 3:
                vh.iv_user_select_icon.setImageResource(R.mipmap.icon_moment_voice);
                vh.tv_user_select_size.setText(favorCardBean.getIconNum() + "");
                break;
            case 4:
                vh.iv_user_select_icon.setImageResource(R.mipmap.icon_moment_video);
                vh.tv_user_select_size.setText(favorCardBean.getIconNum() + "");
                break;
            default:
                vh.view_swipe_transparent.setVisibility(View.GONE);
                vh.iv_user_select_icon.setVisibility(View.GONE);
                vh.tv_user_select_size.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Holds one card's child views; the constructor is private, so only this adapter creates
     * holders.
     */
    public class ViewHolder {
        public TextView tvNickName;
        public TextView tvAge;
        public TextView tvOperate;
        public ImageView icon;
        public RatingStarBar starBar;
        public View coverView;
        public View layoutBottomCard;
        public ImageView ivVip;
        public View view_swipe_transparent;
        public ImageView iv_user_select_icon;
        public TextView tv_user_select_size;

        private ViewHolder() {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_swipe_card;
    }

    /**
     * Receives the card together with the two values RatingStarBar passes to onMarking when the
     * user rates it.
     */
    public interface GradeListener {
        void onGrade(FavorCardBean gradeBean, int i, int total);
    }
}
