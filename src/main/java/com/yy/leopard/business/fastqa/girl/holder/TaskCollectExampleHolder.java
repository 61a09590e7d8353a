/*
 * Renders the first good example answer of a collect task under a title that expands and collapses
 * it. Depending on the answer type it shows text, a picture, a voice clip or a video still.
 * Tapping the title flips the bean's showExample flag and re-renders through refreshView, so the
 * expanded state lives in the bean, not in the holder. refreshView also caches the chosen answer
 * and, for voice, the icon animation in fields that onClick reads when the picture or voice view
 * is tapped. Playback uses the caller's AudioPlayer, and picture or video taps open the photo
 * viewer or the full-screen video screen.
 */
package com.yy.leopard.business.fastqa.girl.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;

import com.example.audiorecorder.play.AudioPlayError;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.example.audiorecorder.play.AudioPlayStatusListener;
import com.example.audiorecorder.play.AudioPlayer;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.fastqa.girl.response.TaskCollectResponse;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ItemTaskCollectContentExampleBinding;
import com.yy.leopard.widget.FullScreenVideoAct;

import java.util.ArrayList;

import com.bumptech.glide.Glide;

/**
 * 任务收集 示例答案，可展开/收起
 */
public class TaskCollectExampleHolder extends BaseHolder<TaskCollectResponse.TaskCollectBean> implements View.OnClickListener {

    private ItemTaskCollectContentExampleBinding mBinding;
    private Context mContext;

    /**
     * Set only when the cached answer has type 2, the voice case; the player callbacks drive it.
     */
    private AnimationDrawable anim;
    /**
     * The first entry of the bean's good-answer list, cached by refreshView for the click
     * handlers.
     */
    private TaskCollectResponse.AnswerTaskInfo answerTaskInfo;

    private AudioPlayer mAudioPlayer;
    private TaskCollectResponse.TaskCollectBean mBean;

    public TaskCollectExampleHolder(Context context, AudioPlayer audioPlayer) {
        this.mContext = context;
        this.mAudioPlayer = audioPlayer;

    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.item_task_collect_content_example);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title:

                // Flipping the flag on the bean keeps the expanded state with the data, and the
                // immediate refresh redraws arrow and content; e.g. collapsed, tap, then expanded
                // with the up arrow and the example shown.
                mBean.setShowExample(!mBean.isShowExample());
                refreshView();
                break;
            case R.id.image_voice:
                // Plays the cached example's file URL; the listener attached next keeps the
                // speaker animation in step with the player.
                String play = answerTaskInfo.getAnsFile().getFileUrl();
                mAudioPlayer.start(play);
                mAudioPlayer.setAudioPlayStatusListener(new AudioPlayStatusListener() {
                    @Override
                    public void audioPlayStatus(AudioPlayStatus status, String path) {
                        switch (status) {
                            case STOPED:
                                // Stop and pause both rewind to frame 0 so the icon rests on its
                                // first frame.
                                anim.selectDrawable(0);
                                anim.stop();
                                break;
                            case PLAYING:
                                anim.start();
                                break;
                            case PAUSE:
                                anim.selectDrawable(0);
                                anim.stop();
                                break;
                        }
                    }

                    @Override
                    public void onError(AudioPlayError error, String path) {
                        // On an error the icon is rewound and a "playback error" toast is shown.
                        anim.selectDrawable(0);
                        anim.stop();
                        ToolsUtil.showToast("播放错误");
                    }
                });
                break;
            case R.id.image_video:
                String s = answerTaskInfo.getAnsFile().getFileUrl();
                // Type 3 opens the full-screen player with the URL and first-frame path; any other
                // type opens the photo viewer, and only when the URL is non-empty.
                if (answerTaskInfo.getAnsType() == 3) {
                    FullScreenVideoAct.openActivity(mContext, s, answerTaskInfo.getAnsFile().getFirstImagePath());
                } else {
                    if (!TextUtils.isEmpty(s)) {
                        ArrayList<String> urlList = new ArrayList<>();
                        urlList.add(s);

                        SimpleUserInfo simpleUserInfoView = answerTaskInfo.getSimpleUserInfoView();
                        // Falls back to an empty string when the answer has no user info;
                        // otherwise the user id is passed as text.
                        String nickName = "";
                        if (simpleUserInfoView != null) {
                            nickName = String.valueOf(simpleUserInfoView.getUserId());
                        }
                        // One-item list opened at index 0, so only this picture is shown.
                        BigPhotoShowActivity.openActivity(mContext, urlList, 0, nickName);
                    }
                }
                break;
        }
    }

    @Override
    public void refreshView() {
        mBean = getData();
        // With an empty list nothing inside this check runs: the views keep their earlier state,
        // answerTaskInfo keeps its last value, and only the listeners below are attached.
        if (mBean.getGoodAnsList().size() > 0) {
            answerTaskInfo = mBean.getGoodAnsList().get(0);

            if (mBean.isShowExample()) {
                // Expanded state shows the up arrow on the title and the author line.
                mBinding.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, UIUtils.getDrawable(R.mipmap.task_collect_arrow_up), null);
                mBinding.nickNameView.setVisibility(View.VISIBLE);

                // Builds "from " followed by the nickname, with the nickname segment coloured
                // #FFEB0E.
                mBinding.nickNameView.setText(new SpanUtils().append("来自 ")
                        .append(answerTaskInfo.getSimpleUserInfoView().getNickName())
                        .setForegroundColor(Color.parseColor("#FFEB0E"))
                        .create());
                // The type branches: 0 shows the text, 1 the picture, 2 the voice icon, 3 the
                // picture with the video icon over it; any other type changes none of the four
                // content views.
                if (answerTaskInfo.getAnsType() == 0) {

                    mBinding.contentText.setVisibility(View.VISIBLE);
                    mBinding.voiceView.setVisibility(View.GONE);
                    mBinding.imageView.setVisibility(View.GONE);
                    mBinding.videoIcon.setVisibility(View.GONE);

                    mBinding.contentText.setText(answerTaskInfo.getAnsInfo());
                } else if (answerTaskInfo.getAnsType() == 1) {

                    mBinding.contentText.setVisibility(View.GONE);
                    mBinding.voiceView.setVisibility(View.GONE);
                    mBinding.imageView.setVisibility(View.VISIBLE);
                    mBinding.videoIcon.setVisibility(View.GONE);

                    Glide.with(mRootView).load(answerTaskInfo.getAnsFile().getFileUrl()).into(mBinding.imageView);
                } else if (answerTaskInfo.getAnsType() == 2) {

                    // The animation is fetched only in this branch, so a voice tap relies on a
                    // type-2 render having happened; the cast needs the background to be an
                    // AnimationDrawable.
                    anim = (AnimationDrawable) mBinding.voiceView.getBackground();

                    mBinding.contentText.setVisibility(View.GONE);
                    mBinding.voiceView.setVisibility(View.VISIBLE);
                    mBinding.imageView.setVisibility(View.GONE);
                    mBinding.videoIcon.setVisibility(View.GONE);

                } else if (answerTaskInfo.getAnsType() == 3) {

                    mBinding.contentText.setVisibility(View.GONE);
                    mBinding.voiceView.setVisibility(View.GONE);
                    mBinding.imageView.setVisibility(View.VISIBLE);
                    mBinding.videoIcon.setVisibility(View.VISIBLE);

                    // The video still here is loaded from the file URL itself.
                    Glide.with(mRootView).load(answerTaskInfo.getAnsFile().getFileUrl()).into(mBinding.imageView);
                }
            } else {
                // Collapsed state hides the author line and every content view, then flips the
                // title arrow down.
                mBinding.nickNameView.setVisibility(View.GONE);
                mBinding.contentText.setVisibility(View.GONE);
                mBinding.voiceView.setVisibility(View.GONE);
                mBinding.imageView.setVisibility(View.GONE);
                mBinding.videoIcon.setVisibility(View.GONE);

                mBinding.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, UIUtils.getDrawable(R.mipmap.task_collect_arrow_down), null);
            }
        }
        // Listeners are attached on every refresh, whether or not the list had an entry.
        mBinding.titleView.setOnClickListener(this);
        mBinding.voiceView.setOnClickListener(this);
        mBinding.imageView.setOnClickListener(this);
    }
}
