/*
 * Binds a list of answered quick questions, each row showing the question, a reward badge, a
 * review-status icon and a body chosen by item type: text, image, video thumbnail, voice clip or
 * chosen option. convert fills the shared header and then switches on the type, sending image and
 * video rows through fillImage. The adapter also listens to the audio player: voice rows register
 * their wave animation in a map keyed by file URL, and playback callbacks start or reset that
 * animation by the bean's path. mStatus holds the last reported status and decides whether a voice
 * tap stops or starts playback, and setAudioPlayer must be called before any voice row is tapped.
 */
package com.yy.leopard.business.fastqa.girl.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.fastqa.girl.activity.FastQaGirlAnswerActivity;
import com.yy.leopard.business.fastqa.girl.response.QaViewsBean;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.business.msg.chat.ui.AdminChatActivity;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.widget.FullScreenVideoAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GirlAnswerAdapter extends BaseMultiItemQuickAdapter<QaViewsBean, BaseViewHolder>
        implements AudioPlayStatusListenerV2 {

    /**
     * Item type codes returned by each row's getItemType; image and video share one layout and
     * differ only in thumbnail source and click target.
     */
    public static final int TEXT_TYPE = 0;
    public static final int IMAGE_TYPE = 1;
    public static final int VIDEO_TYPE = 3;
    public static final int CHOOSE_TYPE = 4;
    public static final int VOICE_TYPE = 2;
    /**
     * Wave animations of bound voice rows, keyed by answer file URL; entries are only added, once
     * per voice bind, and a recycled row registers under its new item's URL.
     */
    private Map<String, AnimationDrawable> mAnims = new HashMap<>();
    private AudioPlayer mAudioPlayer;
    /**
     * Last status reported by the player, shared by all rows, so while any clip plays, a tap on
     * any voice row stops playback instead of starting its own clip.
     */
    private AudioPlayStatus mStatus;

    @Override
    public void audioPlayStatus(AudioPlayStatus status, AudioBean bean) {
        mStatus = status;
        switch (status) {
            case PLAYING:
                mAnims.get(bean.getPath()).start();
                break;
            case STOPED:
            case PAUSE:
                // Frame 0 is selected before stopping so the wave rests on its first frame rather
                // than on the frame where it was halted.
                mAnims.get(bean.getPath()).selectDrawable(0);
                mAnims.get(bean.getPath()).stop();
                break;
        }
    }

    @Override
    public void onError(AudioPlayError error, AudioBean bean) {
        mAnims.get(bean.getPath()).selectDrawable(0);
        mAnims.get(bean.getPath()).stop();
        ToolsUtil.showToast("播放错误");
    }

    public GirlAnswerAdapter(List<QaViewsBean> data) {
        super(data);
        // Each type code maps to its row layout; the base adapter picks the layout from the item's
        // type.
        addItemType(TEXT_TYPE, R.layout.item_girl_answer_text);
        addItemType(IMAGE_TYPE, R.layout.item_girl_answer_image);
        addItemType(VIDEO_TYPE, R.layout.item_girl_answer_image);
        addItemType(VOICE_TYPE, R.layout.item_girl_answer_voice);
        addItemType(CHOOSE_TYPE, R.layout.item_girl_answer_choose);
    }

    public void setAudioPlayer(AudioPlayer audioPlayer) {
        mAudioPlayer = audioPlayer;
    }

    @Override
    public void convert(final BaseViewHolder helper, final QaViewsBean item) {
        // The reward text puts the good-answer integral inside a fixed phrase, e.g. an integral of
        // 5 gives 额外奖励5积分; both it and the good tag show only when good status is 1.
        helper.setText(R.id.tv_question, item.getFastQA().getQueName())
                .setText(R.id.reward_score, "额外奖励" + item.getFastQA().getGoodIntegral() + "积分")
                .setVisible(R.id.reward_score, item.getFastQA().getGoodStatus() == 1)
                .setVisible(R.id.iv_good_tag, item.getFastQA().getGoodStatus() == 1);

        helper.getView(R.id.ll_ask_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs a retry event with the question id, then reopens the answer screen for the
                // same question and type with the flag set to true.
                HashMap<String, String> mapPage = new HashMap<>();
                mapPage.put("questionid", item.getFastQA().getQueId());
                UmsAgentApiManager.sendEventParams("xq100QAMyAnswerPageRetryClick", mapPage);
                FastQaGirlAnswerActivity.openActivity(mContext, item.getFastQA().getQueId(), item.getFastQA().getQueType(), true);
            }
        });

        //好评标签处理
        if (item.isShowFirstGoodTag() && !ShareUtil.getBoolean("user_click_good_answer", false)) {
            // The bubble shows only while the stored flag is false; the click handler below sets
            // it, so one tap hides the bubble for good.
            helper.getView(R.id.ll_good_first_tag).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_good_first_tag).setVisibility(View.GONE);
        }

        helper.getView(R.id.ll_good_first_tag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmsAgentApiManager.onEvent("xq100QABonusBubbleClick");
                AdminChatActivity.openActivity(mContext);
                // Hides the bubble at once and stores the flag so later binds keep it gone on
                // every row.
                helper.getView(R.id.ll_good_first_tag).setVisibility(View.GONE);
                ShareUtil.putBoolean("user_click_good_answer", true);
            }

        });

        //0待验收 1 已通过 2 未通过
        if (item.getFastQA().getAnsStatus() == 0) {
            helper.setImageResource(R.id.tv_status, R.mipmap.icon_answer_status_verify);
            helper.setVisible(R.id.tv_status, true);
        } else if (item.getFastQA().getAnsStatus() == 2) {
            helper.setImageResource(R.id.tv_status, R.mipmap.icon_answer_status_unpass);
            helper.setVisible(R.id.tv_status, true);
        } else if (item.getFastQA().getAnsStatus() == 1){
            helper.setImageResource(R.id.tv_status, R.mipmap.icon_answer_status_receive);
            helper.setVisible(R.id.tv_status, true);
        } else {
            // Any status other than 0, 1 or 2 hides the icon.
            helper.setVisible(R.id.tv_status, false);
        }

        // Asking again is offered only for answers that failed review (status 2).
        helper.setVisible(R.id.ll_ask_again, item.getFastQA().getAnsStatus() == 2);

        switch (item.getItemType()) {
            case TEXT_TYPE:
                // Posted so it runs after the text set below has been laid out, letting
                // getLineCount see the real line count; resetting max lines to 2 also collapses a
                // recycled row that had been expanded.
                helper.getView(R.id.tv_text).post(new Runnable() {
                    @Override
                    public void run() {
                        ((TextView) helper.getView(R.id.tv_text)).setMaxLines(2);
                        helper.setVisible(R.id.iv_text_more_tag, ((TextView) helper.getView(R.id.tv_text)).getLineCount() > 2);
                    }
                });
                helper.getView(R.id.iv_text_more_tag).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((TextView) helper.getView(R.id.tv_text)).setMaxLines(Integer.MAX_VALUE);
                        helper.setVisible(R.id.iv_text_more_tag, false);
                    }
                });
                helper.setText(R.id.tv_text, item.getFastQA().getAnsInfo());
                break;
            case IMAGE_TYPE:
            case VIDEO_TYPE:
                fillImage(helper, item);
                break;
            case VOICE_TYPE:
                // The wave image's drawable must be an AnimationDrawable, or this cast throws.
                final AnimationDrawable drawable = (AnimationDrawable) ((ImageView) helper.getView(R.id.iv_wave)).getDrawable();
                mAnims.put(item.getFastQA().getAnsFile().getFileUrl(), drawable);
                helper.getView(R.id.fl_voice).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mStatus == AudioPlayStatus.PLAYING) {
                            mAudioPlayer.stop();
                        } else {
                            // The second AudioBean argument is the item's position in the data as
                            // a string, e.g. "2" for the third item; an item no longer in the list
                            // gives "-1".
                            mAudioPlayer.start(new AudioBean(item.getFastQA().getAnsFile().getFileUrl(), "" + getData().indexOf(item)));
                        }
                    }
                });
                break;
            case CHOOSE_TYPE:
                helper.setText(R.id.tv_choose, item.getFastQA().getAnsInfo());
                break;
        }
    }

    /**
     * 填充图片/视频缩略图
     */
    private void fillImage(BaseViewHolder helper, final QaViewsBean item) {
        // Returns early when the question data or answer file is missing, skipping the thumbnail,
        // play icon and click listener.
        final QaViewsBean.FastQABean fastQA = item.getFastQA();
        if (fastQA == null) {
            return;
        }
        MultiMediaBean ansFile = fastQA.getAnsFile();
        if (ansFile == null) {
            return;
        }
        String url = ansFile.getFileUrl();
        // Video rows show the first-frame image as their thumbnail instead of the video URL.
        if (item.getItemType() == VIDEO_TYPE) {
            url = ansFile.getFirstImagePath();
        }
        ImageLoader.getInstance().loadWithDp(mContext, url, ((ImageView) helper.getView(R.id.iv_image)), 0, 0, 2);
        helper.setVisible(R.id.iv_play_video, (item.getItemType() == VIDEO_TYPE));
        helper.getView(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getItemType() == VIDEO_TYPE) {
                    // Videos open full screen with the file URL and the first-frame image as
                    // cover; images open in the photo viewer as a one-item list starting at index
                    // 0, together with the answerer's user id.
                    FullScreenVideoAct.openActivity(mContext, item.getFastQA().getAnsFile().getFileUrl(), item.getFastQA().getAnsFile().getFirstImagePath());
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(item.getFastQA().getAnsFile().getFileUrl());
                    BigPhotoShowActivity.openActivity(mContext, list, 0, fastQA.getUserId());
                }
            }
        });
    }

}
