/*
 * Binds one guest mic seat in an audio room. setDataView fills the seat from a seat record, or
 * shows a numbered placeholder when the record is null. showVolumeAnime shows the speaking
 * animation and schedules lottieVolumeRunnable to hide it two seconds later. setDataView and
 * destroy cancel any hide still pending. A tap on the seat passes the current record, which is
 * null for an empty seat, and the animation view to the listener.
 */
package com.yy.leopard.business.space.holder;

import android.view.View;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.space.bean.MicIndexInfoBean;
import com.yy.leopard.business.space.response.GetShowTimeResponse;
import com.yy.leopard.databinding.HolderRoomAudioGuestsBinding;

import com.yy.leopard.bizutils.UIUtils;

/**
 * 语聊房嘉宾座位View
 */
public class AudioRoomGuestsHolder extends BaseHolder<GetShowTimeResponse> {


    private HolderRoomAudioGuestsBinding mBinding;
    private MicIndexInfoBean.MicInfoListBean infoBean;
    private AudioRoomGuestsHolderListener listener;

    /**
     * Hides the speaking animation. It is posted through UIUtils, so it runs later and has to be
     * removed in destroy to keep it from touching the binding after the seat is gone.
     */
    private Runnable lottieVolumeRunnable = new Runnable() {
        @Override
        public void run() {
            mBinding.lottieVolume.setVisibility(View.INVISIBLE);
        }
    };

    public AudioRoomGuestsHolder() {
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
        mBinding = BaseHolder.inflate(R.layout.holder_room_audio_guests);
        mBinding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener must be set before the first tap; getInfoBean returns whatever
                // setDataView stored last.
                listener.clickSeat(getInfoBean(),mBinding.lottieVolume);
            }
        });
        return mBinding.getRoot();
    }

    public void setDataView(MicIndexInfoBean.MicInfoListBean infoBean, int index) {
        // Cancels a pending hide left over from the previous record before the seat is rebound.
        UIUtils.removeCallbacks(lottieVolumeRunnable);
        this.infoBean = infoBean;
        if (infoBean == null) {
            // index is used only for this empty label: index 3 shows "3号麦", with charm "0" and the
            // default avatar.
            mBinding.userName.setText(index + "号麦");
            mBinding.charmValue.setText("0");
            mBinding.volumeIcon.setVisibility(View.GONE);
            mBinding.lottieVolume.setVisibility(View.INVISIBLE);
            ImageLoader.getInstance().loadResourceDirect(UIUtils.getContext(), R.mipmap.ic_default_audio_live_user, mBinding.userIcon);
        } else {
            mBinding.userName.setText(infoBean.getNickName());
            setCharmNumber(infoBean.getMeiLiVal());
            // A talk status of 1 marks the icon selected as speaking; any other value shows it
            // unselected.
            setVolumeState(infoBean.getTalkStatus() == 1);
            ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), infoBean.getUserIcon(), mBinding.userIcon, 0, 0);
        }
    }

    public void setCharmNumber(int number) {
        // Converts the charm number to text as is, so 0 shows "0".
        mBinding.charmValue.setText(number + "");
    }

    public void setVolumeState(boolean isSpeaking) {
        mBinding.volumeIcon.setVisibility(View.VISIBLE);
        mBinding.volumeIcon.setSelected(isSpeaking);
    }

    public void showVolumeAnime() {
        UIUtils.removeCallbacks(lottieVolumeRunnable);
        // Removing before posting restarts the countdown: calls at 0 ms and 1500 ms hide the
        // animation at 3500 ms, not at 2000 ms.
        UIUtils.postDelayed(lottieVolumeRunnable, 2000);
        mBinding.lottieVolume.setVisibility(View.VISIBLE);
    }

    public void setListener(AudioRoomGuestsHolderListener listener) {
        this.listener = listener;
    }

    public interface AudioRoomGuestsHolderListener{
        void clickSeat(MicIndexInfoBean.MicInfoListBean infoBean,View view);
    }
}
