/*
 * Drives the header of the "me" tab: refreshView binds a UserCenterResponse into avatar, nickname,
 * age or level icons, VIP tag and diamond count, while separate setters fill points, relationship
 * counts, task state, a withdraw marquee and an ad slot. initView must come first, since every
 * other method writes through the binding it creates. Clicks on the main areas pass through
 * onClick, which filters them and then forwards them to the listener given to setOnClickListener.
 * The avatar frame is drawn both on each refresh and each time the frame view attaches to a
 * window. refreshView also copies a changed avatar URL or review status into the user kept by
 * UserUtil.
 */
package com.yy.leopard.business.space.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.main.response.RelationshipCountResponse;
import com.yy.leopard.business.msg.follow.ui.FollowActivity;
import com.yy.leopard.business.scenario.DataUtil;
import com.yy.leopard.business.space.bean.WithdrawHistoryBean;
import com.yy.leopard.business.space.response.NewIntegralDetailResponse;
import com.yy.leopard.business.space.response.UserCenterResponse;
import com.yy.leopard.databinding.ItemMytabHeaderFemaleBinding;
import com.yy.leopard.entities.User;

import java.util.ArrayList;
import java.util.List;

public class TabmeHeadHolder extends BaseHolder<UserCenterResponse> implements View.OnClickListener {
    /**
     * Placeholder and error image for the avatar, chosen by sex in refreshView.
     */
    private int defaultIcon = 0;
    private ItemMytabHeaderFemaleBinding mBinding;
    /**
     * Receives every click this holder accepts; while it is null, accepted clicks do nothing.
     */
    private View.OnClickListener onClickListener;
    private FragmentActivity mActivity;

    public TabmeHeadHolder(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * 更新头像状态和url
     * @param data
     */
    private void updateUserData(UserCenterResponse data) {
        // Syncs only when the URL or the review status differs from the stored user, passing a
        // User that carries just those two fields.
        if(!TextUtils.equals(data.getUserIconUrl(), UserUtil.getUserHeadIcon())
                || UserUtil.getUser().getIconStatus() !=data.getUserIconStatus()){
            User user = new User();
            user.setUserIcon(data.getUserIconUrl());
            user.setIconStatus(data.getUserIconStatus());
            UserUtil.syncUser(user);
        }
    }


    /**
     * The ad row stays as laid out until the AdChatHolder calls show; the ad view is added at full
     * width inside the container.
     */
    public void initAd(FragmentActivity fragmentActivity) {
        AdChatHolder adChatHolder = new AdChatHolder();
        adChatHolder.setListener(new AdChatHolder.AdChatHolderListener() {
            @Override
            public void show() {
                mBinding.layoutAd.setVisibility(View.VISIBLE);
            }
        });
        List<String> positionIds = new ArrayList<>();
        positionIds.add("13");
        positionIds.add("12");
        adChatHolder.setAd(fragmentActivity, positionIds);
        mBinding.layoutAdContainer.addView(adChatHolder.getRootView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.item_mytab_header_female);
        // All six areas route to onClick, which applies the welfare and activity checks before
        // forwarding.
        mBinding.layoutProfile.setOnClickListener(this);
        mBinding.ivAvatar.setOnClickListener(this);
        mBinding.layoutPoints.setOnClickListener(this);
        mBinding.layoutDiamond.setOnClickListener(this);
        mBinding.layoutSettings.setOnClickListener(this);
        mBinding.welfareLayout.setOnClickListener(this);
        // The font file is loaded from assets and shared by the points and diamond numbers.
        Typeface typeface = Typeface.createFromAsset(mBinding.getRoot().getContext().getAssets(),"fonts/Arvo-Bold.ttf");
        mBinding.tvPoints.setTypeface(typeface);
        mBinding.tvDiamond.setTypeface(typeface);

        // With the welfare flag set to 1 the entry is hidden here and its clicks are dropped in
        // onClick.
        if (Constant.HIDE_WELFARE == 1) {
            mBinding.tvWelfare.setVisibility(View.GONE);
            mBinding.ivWelfare.setVisibility(View.GONE);
        }

        // Male users never see the points area.
        if (UserUtil.isMan()) {
            mBinding.layoutPoints.setVisibility(View.GONE);
        }
        // Reloading on attach redraws the frame when the view returns to a window; before data is
        // set loadAvatarFrame does nothing.
        mBinding.ivAvatarFrame.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
              loadAvatarFrame();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        return mBinding.getRoot();
    }

    public void loadAvatarFrame() {
        UserCenterResponse data = getData();
        if(data!=null){
            boolean isVip=data.getNewVipLevel() > 0;
            // VIP status comes from the response, but the frame URL comes from the stored user,
            // not the response.
            String frameUrl = UserUtil.getUser().getAvatarFrameUrl();
            ToolsUtil.setAvatarFrame(mBinding.ivAvatarFrame, frameUrl, isVip);
        }
    }

    public void loadFriendsView(boolean mIsRequestFollow, RelationshipCountResponse relationshipCountResponse) {
        // Counts above 99999 show as "99999+", so 100000 friends reads "好友 99999+ | " and 42 reads
        // "好友 42 | "; fans, as the last item, has no trailing separator.
        if (relationshipCountResponse.getFriendNum() > 99999) {
            mBinding.tvFriendCount.setText("好友 99999+ | ");
        } else {
            mBinding.tvFriendCount.setText("好友 " + relationshipCountResponse.getFriendNum() + " | ");
        }
        if (relationshipCountResponse.getFollowNum() > 99999) {
            mBinding.tvFollowCount.setText("关注 99999+ | ");
        } else {
            mBinding.tvFollowCount.setText("关注 " + relationshipCountResponse.getFollowNum() + " | ");
        }
        if (relationshipCountResponse.getFansNum() > 99999) {
            mBinding.tvFansCount.setText("粉丝 99999+");
        } else {
            mBinding.tvFansCount.setText("粉丝 " + relationshipCountResponse.getFansNum());
        }
        // The red dot shows only when fansRed is exactly 1.
        mBinding.ivFansRedDot.setVisibility(relationshipCountResponse.getFansRed() == 1 ? View.VISIBLE : View.GONE);
        mBinding.layoutFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the three rows opens FollowActivity with its own first argument (2, 3 or
                // 4) and the same second argument 2.
                FollowActivity.openActivity(mActivity, 2, 2);
            }
        });

        mBinding.layoutFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FollowActivity.openActivity(mActivity, 3, 2);
            }
        });

        mBinding.layoutFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FollowActivity.openActivity(mActivity, 4, 2);
                // The dot is hidden at once on click rather than waiting for fresh counts.
                mBinding.ivFansRedDot.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Clicks that arrive after the activity is gone or destroyed are ignored.
        if (mActivity == null || mActivity.isDestroyed()) {
            return;
        }
        if (view.getId() == R.id.welfare_layout && Constant.HIDE_WELFARE == 1) {
            return;
        }
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }

    }

    @Override
    public void recycle() {
        super.recycle();
    }

    @Override
    public void refreshView() {
        // Expects data to have been set, since its fields are read without a null check.
        UserCenterResponse data = getData();
        defaultIcon = data.getSex() == 0 ? R.mipmap.icon_man_default : R.mipmap.icon_woman_default;

        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), data.getUserIconUrl(), mBinding.ivAvatar, defaultIcon, defaultIcon);
        updateUserData(data);
        // Review status 0 shows the reviewing label over the avatar.
        mBinding.tvAvatarReviewing.setVisibility(data.getUserIconStatus()==0?View.VISIBLE:View.GONE);
        mBinding.tvNickname.setText(data.getNickname());
        // The choice follows Constant.isBoughtVip, not the response: buyers see two level icons
        // instead of the age, others see the age with the "岁" suffix.
        if(Constant.isBoughtVip()){
            mBinding.ivTuhao.setVisibility(View.VISIBLE);
            mBinding.ivMeili.setVisibility(View.VISIBLE);
            mBinding.tvAge.setVisibility(View.GONE);
            ImageLoader.getInstance().loadImage(UIUtils.getContext(), getData().getTuHaoIcon(), mBinding.ivTuhao);
            ImageLoader.getInstance().loadImage(UIUtils.getContext(), getData().getMeiLiIcon(), mBinding.ivMeili);
        }else{
            mBinding.ivTuhao.setVisibility(View.GONE);
            mBinding.ivMeili.setVisibility(View.GONE);
            mBinding.tvAge.setVisibility(View.VISIBLE);
            mBinding.tvAge.setText(data.getAge()+"岁");
        }
        // Drawn here as well because the frame view may have attached before any data existed.
        loadAvatarFrame();

        if (Constant.isBoughtVip()) {
            mBinding.ivVipTag.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivVipTag.setVisibility(View.GONE);
        }

        //设置钻石
        mBinding.tvDiamond.setText(String.valueOf(getData().getMyDiamond()));
    }


    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setPointDetails(NewIntegralDetailResponse response) {
        // A null response leaves points and withdraw as they were; withdraw needs canWithdraw and
        // a non-male user.
        if (response != null) {
            //设置积分
            mBinding.tvPoints.setText(String.valueOf(response.getIntegralDetailView().getNowIntegralNum()));
            //设置提现入口
            mBinding.tvWithdraw.setVisibility(response.getCanWithdraw() && !UserUtil.isMan() ? View.VISIBLE : View.GONE);
        }
    }

    public void setTaskStatus(int readyTaskCount) {
        // A positive count swaps the welfare icon and text for the ready-task layout, whose clicks
        // also go through onClick; zero or less restores them.
        if (readyTaskCount > 0) {
            mBinding.layoutTaskReady.setOnClickListener(this::onClick);
            mBinding.layoutTaskReady.setVisibility(View.VISIBLE);
            mBinding.ivWelfare.setVisibility(View.GONE);
            mBinding.tvWelfare.setVisibility(View.GONE);
        } else {
            mBinding.layoutTaskReady.setVisibility(View.GONE);
            mBinding.ivWelfare.setVisibility(View.VISIBLE);
            mBinding.tvWelfare.setVisibility(View.VISIBLE);
        }
    }

    public void setWithDrawHistory(List<WithdrawHistoryBean> withdrawHistoryList) {
        // An empty list or a male user leaves the marquee untouched.
        if (withdrawHistoryList.isEmpty() || UserUtil.isMan()) {
            return;
        }
        List<Integer> randomList = DataUtil.getRandomList(3, withdrawHistoryList.size());
        List<WithdrawHistoryBean> historyBeans = new ArrayList<>();
        for (Integer randomPosition : randomList) {
            historyBeans.add(withdrawHistoryList.get(randomPosition));
        }
        // The marquee receives the describe text of every entry in list order.
        List<String> result = new ArrayList<>();
        for (WithdrawHistoryBean bean : withdrawHistoryList) {
            result.add(bean.getWithdrawDescribe());
        }
        mBinding.marqueeWithdraw.startWithList(result);
    }


}
