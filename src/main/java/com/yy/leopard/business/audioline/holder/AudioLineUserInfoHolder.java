/*
 * Displays both sides of a voice call. For the other user it shows avatar, nickname, age,
 * constellation and city; it also shows the current user's own avatar and an animation. The sex
 * badge shows the opposite of the current user's sex. Non-male users also get a tip that calls of
 * 30 seconds or less earn no points. recycle cancels the animation and drops the activity
 * reference.
 */
package com.yy.leopard.business.audioline.holder;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.audioline.bean.AudioLineUserInfo;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.HolderAudioLineUserInfoBinding;

public class AudioLineUserInfoHolder extends BaseHolder<AudioLineUserInfo> {

    private HolderAudioLineUserInfoBinding mBinding;

    private FragmentActivity mActivity;

    public AudioLineUserInfoHolder(FragmentActivity activity) {
        this.mActivity = activity;
    }


    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_audio_line_user_info);
        return mBinding.getRoot();
    }

    @Override
    public void recycle() {
        mActivity = null;
        if (mBinding != null) {
            mBinding.lottieView.cancelAnimation();
        }
    }

    @Override
    public void refreshView() {
        AudioLineUserInfo userInfo = getData();
        // Placeholder and error image follow the other user's sex: 0 gives the woman default,
        // anything else the man default.
        ImageLoader.getInstance().loadPlaceholder(mActivity, userInfo.getFromIcon(), mBinding.ivOtherAvatar,
                userInfo.getFromSex() == 0 ? R.mipmap.icon_woman_default : R.mipmap.icon_man_default, userInfo.getFromSex() == 0 ? R.mipmap.icon_woman_default
                        : R.mipmap.icon_man_default);
        mBinding.tvNickname.setText(userInfo.getFromNick());
        // Appending "" turns the age into text before it is passed to setText.
        mBinding.tvAge.setText(userInfo.getAge()+"");
        // The suffix 座 is appended, so a value like "天秤" shows as "天秤座".
        mBinding.tvConstellation.setText(userInfo.getConstellation()+"座");
        mBinding.tvCity.setText(userInfo.getCity());
        // The current user's own avatar. Its placeholder follows the current user's sex from
        // UserUtil.
        ImageLoader.getInstance().loadPlaceholder(mActivity, UserUtil.getUserHeadIcon(), mBinding.ivMyAvatar,
                UserUtil.isMan() ? R.mipmap.icon_man_default : R.mipmap.icon_woman_default, userInfo.getFromSex() == 0 ? R.mipmap.icon_man_default
                        : R.mipmap.icon_woman_default);
        mBinding.lottieView.playAnimation();

        // Male users see the girl icon and background, and all other users see the boy ones.
        mBinding.ivSex.setImageResource(UserUtil.isMan() ? R.drawable.iv_space_sex_girl : R.drawable.iv_space_sex_boy);
        mBinding.layoutSex.setBackgroundResource(UserUtil.isMan() ? R.drawable.shape_bg_space_sex_girl : R.drawable.shape_bg_space_sex_boy);

    // Only non-male users get the tip; for male users the tip view is left as the layout defines
    // it.
    if (!UserUtil.isMan()) {
            mBinding.tvTip.setVisibility(View.VISIBLE);
            mBinding.tvTip.setText(new SpanUtils().append("语音时长不超过 ").append("30").setForegroundColor(Color.parseColor("#FFF802"))
                    .append("秒，无法获得积分").create());
        }
    }
}
