/*
 * Header view of the "me" tab, bound to a UserCenterResponse. It shows the avatar, nickname, sex,
 * age, constellation, level and current money, plus a welfare red dot, a strip of overlapping
 * withdrawal user icons and a marquee of withdrawal descriptions. initView inflates the binding,
 * wires the click handlers, sets up the icon strip and starts two endless pulse animations, so it
 * must run before refreshView, refreshWelfareRedDot or setWithDrawHistory touch mBinding.
 * refreshView redraws everything from getData() and syncs the locally saved avatar. recycle stops
 * the animations.
 */
package com.yy.leopard.business.space.holder;

import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.H5PageUrlUtils;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.bizutils.WelfareRedDotUtil;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.scenario.DataUtil;
import com.yy.leopard.business.setting.SettingUploadHeadActivity;
import com.yy.leopard.business.space.MySpaceActivity;
import com.yy.leopard.business.space.activity.PointActivity;
import com.yy.leopard.business.space.activity.WelfareActivity;
import com.yy.leopard.business.space.adapter.WithdrawUserIconAdapter;
import com.yy.leopard.business.space.bean.NewUserGuideJS;
import com.yy.leopard.business.space.bean.WithdrawHistoryBean;
import com.yy.leopard.business.space.response.UserCenterResponse;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.databinding.ItemMytabHeaderFemaleBinding;
import com.yy.leopard.entities.User;

import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TabmeWomenHeadHolder extends BaseHolder<UserCenterResponse> implements View.OnClickListener {
    /**
     * Recomputed in refreshView from the response's sex: 0 picks the man placeholder and any other
     * value the woman placeholder. The same drawable serves as both placeholder and error image.
     */
    public int defaultIcon = 0;
    public FragmentActivity mActivity;
    public ItemMytabHeaderFemaleBinding mBinding;
    /**
     * Both animators are created and started in initView and cancelled together in recycle.
     */
    public ObjectAnimator animatorY;
    public ObjectAnimator animatorX;
    public WithdrawUserIconAdapter adapter;

    public TabmeWomenHeadHolder(FragmentActivity fragmentActivity) {
        this.mActivity = fragmentActivity;
    }

    @Override
    public View initView() {

        mBinding = inflate(R.layout.item_mytab_header_female);

        mBinding.tvSpace.setOnClickListener(this);
        mBinding.ivSpaceOtherHead.setOnClickListener(this);
        mBinding.viewUserlevelArea.setOnClickListener(this);
        mBinding.layoutMyCash.setOnClickListener(this);
        mBinding.layoutMyLevel.setOnClickListener(this);
        mBinding.welfareLayout.setOnClickListener(this);
        // In limited mode the space entry and its indicator are hidden, and onClick also ignores
        // that id.
        if (Constant.LIMITED_MODE == 1) {
            mBinding.tvSpace.setVisibility(View.GONE);
            mBinding.spaceIndicator.setVisibility(View.GONE);
        }
        refreshWelfareRedDot();

        adapter = new WithdrawUserIconAdapter();
        mBinding.recyclerWithdrawUsers.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mBinding.recyclerWithdrawUsers.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item after the first gets a negative left offset of 4dp, so each icon
                // slides under its neighbour; with three icons, positions 1 and 2 each overlap by
                // 4dp.
                int i = parent.getChildAdapterPosition(view);
                // 头像之间互相重叠
                if (i != 0) {
                    outRect.left = -UIUtils.dp2px(4);
                }
            }
        });
        mBinding.recyclerWithdrawUsers.setAdapter(adapter);


        // Scales pulseView from 0.85 to 1 over 400 ms. A repeat count of -1 is
        // ValueAnimator.INFINITE, so the pulse runs until recycle cancels it.
        animatorX = ObjectAnimator.ofFloat(mBinding.pulseView, "scaleX", 0.85f, 1).setDuration(400);
        animatorY = ObjectAnimator.ofFloat(mBinding.pulseView, "scaleY", 0.85f, 1).setDuration(400);
        animatorX.setRepeatCount(-1);
        animatorY.setRepeatCount(-1);
        animatorY.start();
        animatorX.start();

        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored when there is no activity or it has already been destroyed.
        if (mActivity != null && !mActivity.isDestroyed()) {
            switch (v.getId()) {
                case R.id.tv_space:
                    // In limited mode this returns before navigating or logging.
                    if (Constant.LIMITED_MODE == 1) {
                        return;
                    }
                    MySpaceActivity.openActivity(mActivity, UserUtil.getUid(), 1001);
                    UmsAgentApiManager.onMySpaceClick();
                    break;
                case R.id.iv_space_other_head:
                    if (Constant.LIMITED_MODE == 1) {
                        return;
                    }
                    SettingUploadHeadActivity.openActivity(mActivity, SettingUploadHeadActivity.TAB_ME);
                    break;
                case R.id.view_userlevel_area:
                    // Both level entries open the same H5 page; only the analytics code differs, 0
                    // for the level area and 3 for the my-level layout.
                    UmsAgentApiManager.onMyLevelClick(0);
                    NewUserGuideJS newUserGuideJs = new NewUserGuideJS();
                    CommonWebViewActivity.openActivity(mActivity, "", H5PageUrlUtils.getH5Url("/h5/release/#/myLevel"), newUserGuideJs);
                    break;
                case R.id.layout_my_level:
                    UmsAgentApiManager.onMyLevelClick(3);
                    newUserGuideJs = new NewUserGuideJS();
                    CommonWebViewActivity.openActivity(mActivity, "", H5PageUrlUtils.getH5Url("/h5/release/#/myLevel"), newUserGuideJs);
                    break;
                case R.id.layout_my_cash:
                    PointActivity.openActivity(mActivity, PointActivity.MY_SPACE);
                    break;
                case R.id.welfare_layout://福利中心
                    if (Constant.LIMITED_MODE == 1) {
                        return;
                    }
                    // The red dot is hidden locally before the welfare screen opens;
                    // refreshWelfareRedDot shows it again if the stored state still says so.
                    mBinding.welfareRedDot.setVisibility(View.GONE);
                    WelfareActivity.openActivity(mActivity,WelfareActivity.SOURCE_MYTAB);
                    UmsAgentApiManager.onWelfareClick();
                    break;
            }

        }
    }

    @Override
    public void recycle() {
        // The two animators are set together in initView, so this check only skips cancelling when
        // recycle runs before initView.
        if (animatorY != null && animatorX != null) {
            animatorY.cancel();
            animatorX.cancel();
        }
        super.recycle();
    }


    /**
     * 更新我的view
     */
    @Override
    public void refreshView() {
        UserCenterResponse userCenterResponse = getData();
        defaultIcon = userCenterResponse.getSex() == 0 ? R.mipmap.icon_man_default : R.mipmap.icon_woman_default;
        ImageLoader.getInstance().loadWithPlaceholderAndError(UIUtils.getContext(), userCenterResponse.getUserIconUrl(), mBinding.ivSpaceOtherHead, defaultIcon, defaultIcon);
        // Syncs the stored user's avatar before the remaining fields are drawn.
        updateUserData(userCenterResponse);
        mBinding.iconStatusTag.setVisibility(userCenterResponse.getUserIconStatus() == 0 ? View.VISIBLE : View.GONE);
        mBinding.tvNickname.setText(userCenterResponse.getNickname());
        int level = userCenterResponse.getUserLevel();
        // The level area is hidden when the level is 0 or below, or when the current user is a
        // man, whatever sex the response reports. For example, level 3 shows the below-Lv4
        // warning, while level 4 or higher shows the congratulation tip.
        if (level <= 0 || UserUtil.isMan()) {
            mBinding.viewUserlevelArea.setVisibility(View.GONE);
        } else {
            ToolsUtil.setLevelIcon(mBinding.ivUserLevel, level);
            mBinding.viewUserlevelArea.setVisibility(View.VISIBLE);
            mBinding.tvLevelDesc.setText(userCenterResponse.getLevelDesc());
            if(level < 4) {
                mBinding.tvLevelTip.setText("低于Lv4，未能曝光，收礼物少");
            }else{
                mBinding.tvLevelTip.setText("恭喜曝光，去收礼物吧");
            }
        }


        // A sex value other than 0 or 1 leaves the sex icon and text as they were from the
        // previous bind.
        if (userCenterResponse.getSex() == 0) {
            ImageLoader.getInstance().loadResourceDirect(UIUtils.getContext(), R.mipmap.iv_square_list_sex_boy, mBinding.ivSex);
            mBinding.tvSex.setText("男");
        } else if (userCenterResponse.getSex() == 1) {
            ImageLoader.getInstance().loadResourceDirect(UIUtils.getContext(), R.mipmap.iv_square_list_sex_girl, mBinding.ivSex);
            mBinding.tvSex.setText("女");
        }



        // An age of 0 or less hides the field; an age of 25 shows "25岁".
        if (userCenterResponse.getAge() <= 0) {
            mBinding.tvAge.setVisibility(View.GONE);
        } else {
            mBinding.tvAge.setVisibility(View.VISIBLE);
            mBinding.tvAge.setText(userCenterResponse.getAge() + "岁");
        }

        // A null or empty constellation hides the field; otherwise the text gets the suffix 座.
        if (TextUtils.isEmpty(userCenterResponse.getConstellation())) {
            mBinding.tvConstellation.setVisibility(View.GONE);
        } else {
            mBinding.tvConstellation.setVisibility(View.VISIBLE);
            mBinding.tvConstellation.setText(userCenterResponse.getConstellation() + "座");
        }

        // If coin info is missing, the money text keeps whatever the previous bind set.
        if (userCenterResponse.getUserCoinInfo() != null) {
            mBinding.tvCurrentMoney.setText(userCenterResponse.getUserCoinInfo().getCurrentMoney());
        }
    }

    // 刷新福利红点
    public void refreshWelfareRedDot() {
        if (WelfareRedDotUtil.getWelfareRedDotState()) {
            mBinding.welfareRedDot.setVisibility(View.VISIBLE);
        } else {
            mBinding.welfareRedDot.setVisibility(View.GONE);
        }
    }

    /**
     * 更新用户数据
     */
    private void updateUserData(UserCenterResponse userCenterResponse) {
        // Saves only when the icon URL or the icon status differs from the stored user. It then
        // builds a new User holding just those two icon fields and passes it to UserUtil.saveUser.
        if (!TextUtils.equals(userCenterResponse.getUserIconUrl(), UserUtil.getUserHeadIcon()) || UserUtil.getUser().getIconStatus() != userCenterResponse.getUserIconStatus()) {
            User user = new User();
            user.setUserIcon(userCenterResponse.getUserIconUrl());// 设置保存头像网络路径
            user.setIconStatus(userCenterResponse.getUserIconStatus());
            UserUtil.saveUser(user);
        }
    }

    public void setWithDrawHistory(List<WithdrawHistoryBean> data) {
        // An empty list leaves both the icon strip and the marquee unchanged.
        if (!data.isEmpty()) {
            // The positions returned are used directly as indexes into data, so they must lie
            // between 0 and size - 1. The icon strip shows only these picked entries, while the
            // marquee below gets every description in the original order.
            List<Integer> randomList = DataUtil.getRandomList(3, data.size());
            List<WithdrawHistoryBean> newList = new ArrayList<>();
            for (Integer position : randomList) {
                newList.add(data.get(position));
            }
            adapter.setNewData(newList);
            adapter.notifyDataSetChanged();
            List<String> wordsList = new ArrayList<>();
            for (WithdrawHistoryBean bean : data) {
                wordsList.add(bean.getWithdrawDescribe());
            }
            mBinding.marqueeWithdraw.startWithList(wordsList);
        }
    }

}
