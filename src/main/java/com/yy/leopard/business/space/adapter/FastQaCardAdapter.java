/*
 * Shows a user's question cards, one layout per answer type, and plays voice answers through a
 * shared AudioPlayer. Voice cards register their AnimationDrawable and a play status under the
 * answer's file URL. The player status callbacks update that status and start or rewind the
 * matching animation, and a later bind restarts the animation if its URL is still recorded as
 * playing. setmActivity must be called before cards are bound or clicked, because image loads and
 * every click pass mActivity. setUid and the parent-position listener feed the analytics events
 * and the AudioBean tag.
 */
package com.yy.leopard.business.space.adapter;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.play.AudioPlayError;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.example.audiorecorder.play.AudioPlayStatusListenerV2;
import com.example.audiorecorder.play.AudioPlayer;
import com.renmevo.engine.core.adapter.BaseMultiItemQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.game.entity.DramaQaView;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.business.space.activity.TextActivity;
import com.yy.leopard.widget.FullScreenVideoAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FastQaCardAdapter extends BaseMultiItemQuickAdapter<DramaQaView, BaseViewHolder> implements AudioPlayStatusListenerV2 {

    public final static int TYPE_TEXT = 0;
    public final static int TYPE_PHOTO = 1;
    public final static int TYPE_VOICE = 2;
    public final static int TYPE_VIDEO = 3;
    /**
     * TYPE_CHOOSE reuses the text layout, but init has no branch for it, so such a card shows only
     * its header label.
     */
    public final static int TYPE_CHOOSE = 4;

    private AudioPlayer mAudioPlayer;
    private Activity mActivity;
    private String mUid;
    private HashMap<String, AnimationDrawable> mAnimationMap;
    private Map<String, AudioPlayStatus> mStatus;
    private GetParentPositionListener mGetParentPositionListener;

    /**
     * mActivity and mUid stay null until their setters run.
     */
    public FastQaCardAdapter(@Nullable List<DramaQaView> data, AudioPlayer audioPlayer) {
        super(data);
        addItemType(TYPE_PHOTO, R.layout.layout_qa_type_photo);
        addItemType(TYPE_TEXT, R.layout.layout_qa_type_text);
        addItemType(TYPE_CHOOSE, R.layout.layout_qa_type_text);
        addItemType(TYPE_VIDEO, R.layout.layout_qa_type_video);
        addItemType(TYPE_VOICE, R.layout.layout_qa_type_voice);
        this.mAudioPlayer = audioPlayer;
    }

    @Override
    public void convert(BaseViewHolder helper, DramaQaView item) {
        // indexOf finds the first equal item, so only the card at index 0 gets the first header.
        // For a list of three cards, indexes 1 and 2 both get the second.
        int position = getData().indexOf(item);
        if (position == 0) {
            helper.setText(R.id.tv_card_type, "相互认识");
        } else {
            helper.setText(R.id.tv_card_type, "感情经历");
        }
        init(helper, item, position);
    }

    private void init(BaseViewHolder helper, DramaQaView item, int position) {
        int type = item.getAnswerType();
        switch (type) {
            case TYPE_TEXT:
                helper.setText(R.id.tv_text, item.getQuestionContent());
                helper.getView(R.id.layout_text).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextActivity.openActivity(mActivity, item.getQuestionContent());
                        UmsAgentApiManager.onQaCardClick(mUid, 2);
                    }
                });
                break;
            case TYPE_PHOTO:
                ImageLoader.getInstance().loadImage(mActivity, item.getqMediaUgc().getFileUrl(),
                        (ImageView) helper.getView(R.id.iv_life_photo));
                helper.getView(R.id.layout_photo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> images = new ArrayList<>();
                        images.add(item.getqMediaUgc().getFileUrl());
                        BigPhotoShowActivity.openActivity(mActivity, images, 0, mUid);
                        UmsAgentApiManager.onQaCardClick(mUid, 2);
                    }
                });
                break;
            case TYPE_VIDEO:
                ImageLoader.getInstance().loadImage(mActivity, item.getqMediaUgc().getFirstImagePath(),
                        (ImageView) helper.getView(R.id.iv_video));
                helper.getView(R.id.layout_video).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FullScreenVideoAct.openActivity(mActivity, item.getqMediaUgc().getFileUrl(),
                                item.getqMediaUgc().getFirstImagePath(), 0);
                        // Opening a video stops any voice answer still playing, so the video and
                        // the voice answer do not sound together.
                        if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
                            mAudioPlayer.stop();
                        }
                        UmsAgentApiManager.onQaCardClick(mUid, 2);
                    }
                });
                break;
            case TYPE_VOICE:
                // Relies on the iv_voice layout supplying an AnimationDrawable; the cast throws
                // otherwise.
                AnimationDrawable animationDrawable = (AnimationDrawable) ((ImageView) helper.getView(R.id.iv_voice)).getDrawable();
                // Both maps are created together on the first voice bind. Until then the callbacks
                // below see them as null.
                if (mAnimationMap == null) {
                    mAnimationMap = new HashMap<>();
                    mStatus = new HashMap<>();
                }
                // Keyed by file URL: two cards with the same URL share one entry, and the last
                // bound drawable wins. A bind keeps a playing state and animates the new drawable;
                // otherwise it resets the state to stopped.
                mAnimationMap.put(item.getqMediaUgc().getFileUrl(), animationDrawable);
                if (mStatus.get(item.getqMediaUgc().getFileUrl()) == AudioPlayStatus.PLAYING) {
                    animationDrawable.start();
                } else {
                    mStatus.put(item.getqMediaUgc().getFileUrl(), AudioPlayStatus.STOPED);
                }
                helper.getView(R.id.layout_voice).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggle rule: if anything is playing it is stopped, and this card's audio
                        // then starts only when its URL was not the one recorded as playing. For
                        // example, with card A playing, tapping A stops it, while tapping B stops
                        // A and starts B. With nothing playing, a tap simply starts this card.
                        if (mAudioPlayer.isPlaying()) {
                            mAudioPlayer.stop();
                            if (mStatus.get(item.getqMediaUgc().getFileUrl()) != AudioPlayStatus.PLAYING) {
                                // The AudioBean's second argument is the outer list position from
                                // the listener, or "-1" when no listener is set.
                                mAudioPlayer.start(new AudioBean(item.getqMediaUgc().getFileUrl(),
                                        mGetParentPositionListener != null ?
                                                String.valueOf(mGetParentPositionListener.getPosition()) : "-1"));
                            }
                        } else {
                            mAudioPlayer.start(new AudioBean(item.getqMediaUgc().getFileUrl(),
                                    mGetParentPositionListener != null ?
                                            String.valueOf(mGetParentPositionListener.getPosition()) : "-1"));
                        }
                        UmsAgentApiManager.onQaCardClick(mUid, 2);
                    }
                });
                break;
        }
    }


    @Override
    public void onError(AudioPlayError audioPlayError, AudioBean audioBean) {
        // Marks the failed path as stopped and rewinds its animation to frame 0, so the icon does
        // not freeze mid-frame.
        ToolsUtil.showToast("播放错误");
        if (audioBean != null && audioBean.getPath() != null) {
            mStatus.put(audioBean.getPath(), AudioPlayStatus.STOPED);
            if (mAnimationMap != null && mAnimationMap.get(audioBean.getPath()) != null) {
                mAnimationMap.get(audioBean.getPath()).selectDrawable(0);
                mAnimationMap.get(audioBean.getPath()).stop();
            }
        }
    }

    @Override
    public void audioPlayStatus(AudioPlayStatus audioPlayStatus, AudioBean audioBean) {
        if (audioBean == null || audioBean.getPath() == null) {
            return;
        }
        // The status is stored for the path even when no card has registered a drawable for it. A
        // card bound later for that URL restarts its animation if the stored status is PLAYING.
        if (mStatus != null) {
            mStatus.put(audioBean.getPath(), audioPlayStatus);
        }
        if (mAnimationMap == null || mAnimationMap.get(audioBean.getPath()) == null) {
            return;
        }
        // PLAYING starts the animation, while STOPED and PAUSE rewind it to frame 0 and stop it.
        // Any other status is only recorded.
        switch (audioPlayStatus) {
            case PLAYING:
                mAnimationMap.get(audioBean.getPath()).start();
                break;
            case STOPED:
            case PAUSE:
                mAnimationMap.get(audioBean.getPath()).selectDrawable(0);
                mAnimationMap.get(audioBean.getPath()).stop();
                break;
        }
    }

    public Activity getmActivity() {
        return mActivity;
    }

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * The uid is sent with every card click's analytics event and is passed to the big photo
     * viewer.
     */
    public void setUid(String uid) {
        mUid = uid;
    }

    /**
     * Supplies the position of the enclosing item in an outer list. It is read at click time and
     * sent with the played AudioBean.
     */
    public interface GetParentPositionListener {
        int getPosition();
    }

    public void setGetParentPositionListener(GetParentPositionListener getParentPositionListener) {
        mGetParentPositionListener = getParentPositionListener;
    }
}
