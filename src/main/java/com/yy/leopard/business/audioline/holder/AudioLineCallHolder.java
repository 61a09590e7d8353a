/*
 * Shows the other user from the "from" fields (avatar and nickname) and plays an animation. Male
 * users also see a pay panel with the per-minute call price and their gem balance. refreshView
 * fills the views from the bound AudioLineUserInfo, and recycle stops the animation and drops the
 * activity reference. Tapping the balance opens the diamond recharge page.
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
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.HolderAudioLineCallBinding;

public class AudioLineCallHolder extends BaseHolder<AudioLineUserInfo> implements View.OnClickListener {

    private HolderAudioLineCallBinding mBinding;
    private FragmentActivity mActivity;

    public AudioLineCallHolder(FragmentActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_audio_line_call);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the balance text registers this holder as its click listener, and only on the
            // male path of refreshView.
            case R.id.tv_diamond:
                PayInterceptH5Activity.openDiamond(mActivity, 39);
                break;
        }
    }

    @Override
    public void recycle() {
        if (mBinding != null) {
            // The animation started in refreshView is cancelled here so it does not keep running
            // after the holder is recycled.
            mBinding.lottieView.cancelAnimation();
        }
        mActivity = null;
    }

    @Override
    public void refreshView() {
        AudioLineUserInfo userInfo = getData();
        // Both the placeholder and the error image use the woman default when sex is 0 and the man
        // default for any other value.
        ImageLoader.getInstance().loadPlaceholder(mActivity, userInfo.getFromIcon(), mBinding.ivAvatar,
                userInfo.getFromSex() == 0 ? R.mipmap.icon_woman_default : R.mipmap.icon_man_default, userInfo.getFromSex() == 0 ? R.mipmap.icon_woman_default
                        : R.mipmap.icon_man_default);
        mBinding.tvNickname.setText(userInfo.getFromNick());
        mBinding.lottieView.playAnimation();

        // Non-male users get no pay panel. The return also skips the price, the balance and the
        // click listener.
        if (!UserUtil.isMan()) {
            mBinding.layoutPayInfo.setVisibility(View.GONE);
            return;
        }

        // The price line appears only when the price is positive. A price of 20, for example,
        // reads "本次呼叫消耗 20宝石/分钟".
        if (getData().getPrice() > 0) {
            mBinding.tvPrice.setVisibility(View.VISIBLE);
            mBinding.tvPrice.setText(new SpanUtils().append("本次呼叫消耗 ").append(String.valueOf(getData().getPrice()))
                    .setForegroundColor(Color.parseColor("#FFF802")).append("宝石/分钟").create());
        } else {
            mBinding.tvPrice.setVisibility(View.GONE);
        }
        // With a zero or negative balance, the balance text and its recharge link are hidden
        // together.
        if (getData().getDiamond() > 0) {
            mBinding.tvDiamond.setText(new SpanUtils().append("宝石余额：").append(String.valueOf(getData().getDiamond()))
                    .append(" (充值)").setForegroundColor(Color.parseColor("#1db8f1")).create());
            mBinding.tvDiamond.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvDiamond.setVisibility(View.GONE);
        }
        mBinding.tvDiamond.setOnClickListener(this);
        mBinding.layoutPayInfo.setVisibility(View.VISIBLE);

    }
}
