/*
 * Fills the header of a user's space page from a MySpaceHeaderResponse: nickname with a distance
 * suffix, a sex-coloured age badge, certification and real-person badges, a VIP or official icon,
 * and an optional glamour block whose two images open level web pages. initView must run before
 * refreshView, because refreshView writes only through the binding that initView inflates. The
 * distance comes from the shared SystemUserLocProvider, which this holder also fills from the
 * response when it has no entry for the user. Click listeners are set again on each refresh and
 * replace the earlier ones.
 */
package com.yy.leopard.business.space.holder;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.H5PageUrlUtils;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.data.BeautyUsersProvider;
import com.yy.leopard.business.data.SystemUserLocProvider;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.space.MySpaceActivity;
import com.yy.leopard.business.space.activity.RealCertificationActivity;
import com.yy.leopard.business.space.bean.MyCertificationListBean;
import com.yy.leopard.business.space.response.MySpaceHeaderResponse;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.databinding.HolderSpaceUserinfoBinding;

import java.util.List;

/**
 * Holds the hosting activity so that click handlers can open other screens and check which
 * activity hosts the header.
 */
public class SpaceUserInfoHolder extends BaseHolder<MySpaceHeaderResponse> {

    private Activity mActivity;

    private HolderSpaceUserinfoBinding mBinding;

    public SpaceUserInfoHolder(Activity activity) {
        mActivity = activity;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_space_userinfo);
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        // Without data nothing is written, so the views keep whatever the previous refresh set.
        if (getData() == null) {
            return;
        }
        MySpaceHeaderResponse mySpaceHeaderResponse = getData();
        long userId = mySpaceHeaderResponse.getUserId();
        // A distance the provider already holds for this user id wins; the response's distance and
        // location are stored and read back only when the lookup is empty.
        String distance = SystemUserLocProvider.getInstance().getUserDistance(String.valueOf(userId));
        if (TextUtils.isEmpty(distance)) {
            SystemUserLocProvider.getInstance().putUserDistance(String.valueOf(userId), mySpaceHeaderResponse.getDistance(), mySpaceHeaderResponse.getLocation());
            distance = SystemUserLocProvider.getInstance().getUserDistance(String.valueOf(userId));
        }
        // The suffix starts with a middle dot and is cut to 12 characters including the dot, so a
        // 15-character distance keeps the dot plus its first 11 characters.
        if (!TextUtils.isEmpty(distance)) {
            distance = "·" + distance;
            if (distance.length() > 12) {
                distance = distance.substring(0, 12);
            }
        }

        mBinding.tvNickname.setText(mySpaceHeaderResponse.getNickname() + distance);
        // Runs after the plain text is set, so whatever it applies to the nickname view comes
        // last.
        BeautyUsersProvider.getInstance().setNickNameWithTag(mBinding.tvNickname, mySpaceHeaderResponse.getUserId(), mySpaceHeaderResponse.getNickname());
        // Sex 0 picks the boy icon and background; every other value gets the girl versions.
        mBinding.tvAge.setCompoundDrawablesWithIntrinsicBounds(mySpaceHeaderResponse.getSex() == 0 ? R.drawable.iv_space_sex_boy : R.drawable.iv_space_sex_girl, 0, 0, 0);
        mBinding.tvAge.setText("" + mySpaceHeaderResponse.getAge());
        mBinding.tvAge.setBackgroundResource(mySpaceHeaderResponse.getSex() == 0 ? R.drawable.shape_bg_space_sex_boy : R.drawable.shape_bg_space_sex_girl);

        // A null auth list hides the certification badge, while an entry of type 2 shows it only
        // when its status is the string "1".
        if (mySpaceHeaderResponse.getAuthListView() != null) {
            List<MyCertificationListBean.AuthDetailViewListBean> authDetailViewList = mySpaceHeaderResponse.getAuthListView().getAuthDetailViewList();
            // only the first entry of type 2 decides; without one the visibility stays as it was
            for (MyCertificationListBean.AuthDetailViewListBean bean : authDetailViewList) {
                if (bean.getType() == 2) {
                    mBinding.ivCertification.setVisibility("1".equals(bean.getStatus()) ? View.VISIBLE : View.GONE);
                    break;
                }
            }
        } else {
            mBinding.ivCertification.setVisibility(View.GONE);
        }
        // Any non-zero value shows the icon, but only 1 gets the verified label; other values fall
        // through to the branches below.
        mBinding.ivRealPerson.setVisibility(mySpaceHeaderResponse.getRealPersonAuth() == 0 ? View.GONE : View.VISIBLE);
        if (mySpaceHeaderResponse.getRealPersonAuth() == 1) {
            mBinding.tvRealPerson.setText("已实名·头像与真人一致");
            mBinding.layoutRealPerson.setVisibility(View.VISIBLE);
        } else if (UserUtil.getUid() == mySpaceHeaderResponse.getUserId() && !UserUtil.isMan()) {
            mBinding.tvRealPerson.setText("去认证");
            mBinding.tvRealPerson.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_real_arrow_right, 0);
            mBinding.tvRealPerson.setOnClickListener(view -> RealCertificationActivity.openActivity(mActivity));
            mBinding.layoutRealPerson.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutRealPerson.setVisibility(View.GONE);
        }
        mBinding.ivVipLevel.setVisibility(mySpaceHeaderResponse.getNewVipLevel() > 0 ? View.VISIBLE : View.GONE);
        // Runs after the level check so that an id known to UserUtil always shows the official
        // icon, whatever its VIP level.
        if (UserUtil.containsUserId(userId)) {
            mBinding.ivVipLevel.setVisibility(View.VISIBLE);
            mBinding.ivVipLevel.setImageResource(R.mipmap.icon_msg_official);
        }
        // The glamour block needs isCLUser == 1, and a male viewer must also be a VIP.
        if (mySpaceHeaderResponse.getIsCLUser() == 1 && (!UserUtil.isMan() || UserUtil.isVip())) {
            mBinding.layoutGlamour.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadWithError(UIUtils.getContext(), getData().getTuhaoUrl(), mBinding.ivTuhao, 0, 0);
            ImageLoader.getInstance().loadWithError(UIUtils.getContext(), getData().getMeiliUrl(), mBinding.ivMeili, 0, 0);

            if (getData().getSex() == 0) {
                mBinding.layoutMeili.setBackgroundResource(R.mipmap.icon_space_glamour_man_bg);
                mBinding.tvMeili.setTextColor(Color.parseColor("#152C44"));
            } else {
                mBinding.layoutMeili.setBackgroundResource(R.mipmap.icon_space_glamour_bg);
                mBinding.tvMeili.setTextColor(Color.parseColor("#4D0C49"));
            }

            mBinding.layoutTuhao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The level pages open only when the host is MySpaceActivity; the type
                    // parameter is 0 here and 1 for the other layout.
                    if (mActivity instanceof MySpaceActivity) {
                        String url = H5PageUrlUtils.getFullUrl("/h5/release/#/growLevel/level?type=") + "0";
                        CommonWebViewActivity.openActivity(mActivity, "", url);
                    }
                }
            });

            mBinding.layoutMeili.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mActivity instanceof MySpaceActivity) {
                        String url = H5PageUrlUtils.getFullUrl("/h5/release/#/growLevel/level?type=") + "1";
                        CommonWebViewActivity.openActivity(mActivity, "", url);
                    }
                }
            });
        } else {
            mBinding.layoutGlamour.setVisibility(View.GONE);
        }
    }
}
