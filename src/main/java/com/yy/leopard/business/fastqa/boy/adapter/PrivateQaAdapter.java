/*
 * Drives a chat-style RecyclerView of private Q&A messages built from BlindDateBean items. Each
 * item's type code is mapped to a view-type number, and onCreateViewHolder builds the matching
 * holder, giving the shared players to audio and video holders. Full binds hand the item and a
 * shared activity provider to any AnswerBaseHolder. Partial binds carrying an audio status or
 * error skip the full bind and go straight to holders that listen for playback state.
 * setVideoListener must be called before video rows are created, because the listener is read only
 * when a holder is built.
 */
package com.yy.leopard.business.fastqa.boy.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.play.AudioPlayError;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.example.audiorecorder.play.AudioPlayStatusListenerV2;
import com.example.audiorecorder.play.AudioPlayer;
import com.yy.leopard.business.fastqa.boy.bean.BlindDateBean;
import com.yy.leopard.business.fastqa.boy.holder.AnswerBaseHolder;
import com.yy.leopard.business.fastqa.boy.holder.PrivateQaAudioHolder;
import com.yy.leopard.business.fastqa.boy.holder.PrivateQaHeadRuleHolder;
import com.yy.leopard.business.fastqa.boy.holder.PrivateQaImageHolder;
import com.yy.leopard.business.fastqa.boy.holder.PrivateQaLastAnimHolder;
import com.yy.leopard.business.fastqa.boy.holder.PrivateQaTextLeftHolder;
import com.yy.leopard.business.fastqa.boy.holder.PrivateQaTextRightHolder;
import com.yy.leopard.business.fastqa.boy.holder.PrivateQaVideoHolder;
import com.yy.leopard.business.fastqa.boy.holder.PrivateQaWaitHolder;
import com.yy.leopard.business.msg.chat.inter.GetActivityListener;
import com.yy.leopard.widget.videoplayermanager.manager.VideoPlayerManager;

import java.util.List;

import com.yy.util.util.CollectionUtils;

/**
 * 私拍
 */
public class PrivateQaAdapter extends RecyclerView.Adapter {

    private FragmentActivity mActivity;
    private List<BlindDateBean> mData;
    private AudioPlayer mAudioPlayer;
    private VideoPlayerManager mVideoPlayerManager;
    /**
     * One provider instance, created in the constructor, is given to every bound holder and always
     * returns the activity passed to the constructor.
     */
    private GetActivityListener getActivityListener;
    /**
     * Null until setVideoListener is called. Each video holder keeps whatever value this had when
     * the holder was created.
     */
    private VideoListener mVideoListener;

    public PrivateQaAdapter(FragmentActivity mActivity, List<BlindDateBean> mData, AudioPlayer mAudioPlayer, VideoPlayerManager mVideoPlayerManager) {
        this.mData = mData;
        this.mAudioPlayer = mAudioPlayer;
        this.mActivity = mActivity;
        this.mVideoPlayerManager = mVideoPlayerManager;
        getActivityListener = new GetActivityListener() {
            @Override
            public FragmentActivity getActivity() {
                return mActivity;
            }
        };
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View-type numbers differ from the item's type codes. For example, a video item reports
        // type 3, gets view type 7, and onCreateViewHolder turns that into a video holder.
        switch (mData.get(position).getItemType()) {
            case BlindDateBean.ANSTYPE.TEXT://文字
                // Text rows split by sender: 2 for messages sent by the user, which use the
                // right-hand holder, and 1 for the other side, which use the left-hand holder.
                return mData.get(position).isSendBySelf() ? 2 : 1;
            case BlindDateBean.ANSTYPE.IMAGE://图片
                return 3;
            case BlindDateBean.ANSTYPE.AUDIO://音频
                return 4;
            case BlindDateBean.ANSTYPE.VIDEO://视频
                return 7;
            case BlindDateBean.ANSTYPE.WAIT://等待回复
                return 8;
            case BlindDateBean.ANSTYPE.HEAD_RULE://文字规则提示
                return 9;
            case BlindDateBean.ANSTYPE.LAST_ANIM://最后一条动画
                return 10;
            // Types without a case of their own, such as urge, gift package and emoji, fall back
            // to the same left or right text rows.
            default:
                return mData.get(position).isSendBySelf() ? 2 : 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders that are not AnswerBaseHolder receive no data here. The activity listener is
        // attached before the data on every bind.
        if (holder instanceof AnswerBaseHolder) {
            AnswerBaseHolder answerHolder = (AnswerBaseHolder) holder;
            answerHolder.setGetActivityListener(getActivityListener);
            answerHolder.setData(mData.get(position));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        //payload 局部刷新音频播放状态
        if (!CollectionUtils.isEmpty(payloads)) {
            Object object = payloads.get(0);
            if (object instanceof AudioPlayStatus) {
                if (holder instanceof AudioPlayStatusListenerV2) {
                    ((AudioPlayStatusListenerV2) holder).audioPlayStatus((AudioPlayStatus) object, new AudioBean());
                }
            } else if (object instanceof AudioPlayError) {
                if (holder instanceof AudioPlayStatusListenerV2) {
                    ((AudioPlayStatusListenerV2) holder).onError((AudioPlayError) object, new AudioBean());
                }
            } else {
                // Any other payload, or an empty list, goes to the base implementation, which does
                // a full bind through the two-argument onBindViewHolder.
                super.onBindViewHolder(holder, position, payloads);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1://文字(左边)
                return new PrivateQaTextLeftHolder();
            case 2://文字(右边)
                return new PrivateQaTextRightHolder();
            case 3://图片
                return new PrivateQaImageHolder();
            case 4://音频
                // All audio rows share the one AudioPlayer passed to the constructor.
                return new PrivateQaAudioHolder(mAudioPlayer);
            case 7://视频
                // The video listener is captured at this point, so it must already be set when
                // video rows first appear.
                return new PrivateQaVideoHolder(mVideoListener, mVideoPlayerManager);
            case 8://等待回复
                return new PrivateQaWaitHolder();
            case 9://私拍文字规则提示
                return new PrivateQaHeadRuleHolder();
            case 10://私拍最后一条动画
                return new PrivateQaLastAnimHolder();
            // getItemViewType only ever returns 1, 2, 3, 4, 7, 8, 9 or 10, and each of these has a
            // case above.
            default:
                return null;
        }
    }

    public void setVideoListener(VideoListener videoListener) {
        this.mVideoListener = videoListener;
    }

    /**
     * Implemented by the list's owner and handed to every video holder created after
     * setVideoListener.
     */
    public interface VideoListener {
        void onStart(int position);

        void onStop(int position);

        void onPause(int position);
    }
}
