/*
 * Binds the host's mic seat in an audio room, in the same way as the guest seat but without a
 * charm value or a seat number. setDataView shows the host's name, talk state and avatar, or the
 * "空闲" label and the default avatar when the record is null. showVolumeAnime and
 * lottieVolumeRunnable form a two-second show-then-hide cycle for the speaking animation.
 * setDataView and destroy both cancel a hide that is still pending. Taps are forwarded to the
 * listener with the stored record and the animation view.
 */
package com.yy.leopard.business.space.holder;

import android.view.View;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.space.bean.MicIndexInfoBean;
import com.yy.leopard.business.space.response.GetShowTimeResponse;
import com.yy.leopard.databinding.HolderRoomAudioPresenterBinding;

import com.yy.leopard.bizutils.UIUtils;

/**
 * 语聊房主持人座位View
 */
public class AudioRoomPresenterHolder extends BaseHolder<GetShowTimeResponse> {

    private HolderRoomAudioPresenterBinding mBinding;
    private MicIndexInfoBean.MicInfoListBean infoBean;
    private AudioRoomPresenterHolderListener listener;

    private Runnable lottieVolumeRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on a delay after showVolumeAnime; destroy removes it so it cannot fire once the
            // seat is torn down.
            mBinding.lottieVolume.setVisibility(View.INVISIBLE);
        }
    };

    public AudioRoomPresenterHolder() {
    }

    public void destroy() {
        UIUtils.removeCallbacks(lottieVolumeRunnable);
    }

    public MicIndexInfoBean.MicInfoListBean getInfoBean() {
        return infoBean;
    }

    @Override
    public void refreshView() {
    }

    @Override
    public View initView() {
        mBinding = BaseHolder.inflate(R.layout.holder_room_audio_presenter);
        mBinding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires setListener to have been called; the record may be null when the seat
                // is free.
                listener.clickSeat(getInfoBean(), mBinding.lottieVolume);
            }
        });

        return mBinding.getRoot();
    }

    public void setDataView(MicIndexInfoBean.MicInfoListBean infoBean) {
        // Drops any scheduled hide from the previous occupant before rebinding.
        UIUtils.removeCallbacks(lottieVolumeRunnable);
        this.infoBean = infoBean;
        if (infoBean == null) {
            mBinding.userName.setText("空闲");
            mBinding.volumeIcon.setVisibility(View.GONE);
            mBinding.lottieVolume.setVisibility(View.INVISIBLE);
            ImageLoader.getInstance().loadResourceDirect(UIUtils.getContext(), R.mipmap.ic_default_audio_live_user, mBinding.userIcon);
        } else {
            mBinding.userName.setText(infoBean.getNickName());
            // Only a talk status of 1 counts as speaking; the icon is made visible either way.
            setVolumeState(infoBean.getTalkStatus() == 1);
            ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), infoBean.getUserIcon(), mBinding.userIcon, 0, 0);
        }
    }

    public void setVolumeState(boolean isSpeaking) {
        mBinding.volumeIcon.setVisibility(View.VISIBLE);
        mBinding.volumeIcon.setSelected(isSpeaking);
    }

    public void showVolumeAnime() {
        UIUtils.removeCallbacks(lottieVolumeRunnable);
        UIUtils.postDelayed(lottieVolumeRunnable, 2000);
        // Each call restarts the two-second window: calls at 0 ms and 1000 ms hide the animation
        // at 3000 ms.
        mBinding.lottieVolume.setVisibility(View.VISIBLE);
    }

    public void setListener(AudioRoomPresenterHolderListener listener) {
        this.listener = listener;
    }

    public interface AudioRoomPresenterHolderListener{
        void clickSeat(MicIndexInfoBean.MicInfoListBean infoBean,View view);
    }
}
