/*
 * Renders a chat row that lists question and answer pairs taken from the message's FastQaExt
 * extension in a nested vertical RecyclerView. Each answer is bound by its ansType as text, image,
 * audio or video. Taps open a big-photo viewer, a full-screen video player, or start and stop
 * audio on the AudioPlayer handed in at construction. The holder implements the player's status
 * listener and keeps two maps keyed by answer file URL: wave animations and last known play
 * status. Playback callbacks use these maps to animate the matching answer. refreshView clears
 * everything and rebinds from the current message.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.image.ImageLoader;

import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.play.AudioPlayError;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.example.audiorecorder.play.AudioPlayStatusListenerV2;
import com.example.audiorecorder.play.AudioPlayer;
import com.renmevo.engine.core.adapter.BaseMultiItemQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.game.entity.QaInfo;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.business.msg.chat.bean.FastQaExt;
import com.yy.leopard.databinding.ChatItemFastQaHolderBinding;
import com.yy.leopard.widget.DashedLineItemDecoration;
import com.yy.leopard.widget.FullScreenVideoAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatItemFastQaHolder extends ChatBaseHolder<ChatItemFastQaHolderBinding> implements AudioPlayStatusListenerV2 {

    /**
     * Backing list handed to MyAdapter once; refreshView mutates it in place so the adapter keeps
     * the same reference.
     */
    private List<QaInfo> qas;
    private final MyAdapter myAdapter;
    /**
     * Keyed by answer file URL, the same path that comes back in AudioBean callbacks; filled while
     * binding and cleared on each refresh.
     */
    private Map<String, AnimationDrawable> mAnims;
    private Map<String, AudioPlayStatus> mStatus;
    /**
     * Supplied by the constructor's caller; taps call start or stop on it.
     */
    private AudioPlayer mAudioPlayer;


    public class MyAdapter extends BaseMultiItemQuickAdapter<QaInfo, BaseViewHolder> {

        public MyAdapter(List<QaInfo> qas) {
            super(qas);
            // Types 0 and 4 share the text layout; 1 is image, 2 audio, 3 video.
            addItemType(0, R.layout.chat_item_fast_qa_text);
            addItemType(4, R.layout.chat_item_fast_qa_text);
            addItemType(1, R.layout.chat_item_fast_qa_image);
            addItemType(2, R.layout.chat_item_fast_qa_audio);
            addItemType(3, R.layout.chat_item_fast_qa_video);
        }

        @Override
        public void convert(BaseViewHolder helper, QaInfo item) {
            helper.setText(R.id.tv_question, item.getQueName());
            // The two divider views are visible only for male users.
            helper.setVisible(R.id.view1, UserUtil.isMan());
            helper.setVisible(R.id.view2, UserUtil.isMan());
            // An ansType outside 0 to 4 gets only its question text set.
            switch (item.getAnsType()) {
                //图片类型
                case 1:
                    convertImage(helper, item);
                    break;
                //音频类型
                case 2:
                    convertAudio(helper, item);
                    break;
                //视频类型
                case 3:
                    convertVideo(helper, item);
                    break;
                //文本类型
                case 4:
                case 0:
                    convertText(helper, item);
                    break;
            }
        }
    }

    private void convertText(BaseViewHolder helper, QaInfo item) {
        helper.setText(R.id.tv_answer, item.getAnsInfo());
        TextView textView = helper.getView(R.id.tv_answer);
        // A TextView reports 0 lines before layout, so the check is posted to run after layout;
        // more than two lines shows the more control.
        textView.post(new Runnable() {
            @Override
            public void run() {
                //布局完成后才能拿到行数
                if (textView.getLineCount() > 2) {
                    helper.setVisible(R.id.more, true);
                } else {
                    helper.setVisible(R.id.more, false);
                }
            }
        });
        helper.getView(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding lifts the line cap and hides the control; nothing in this holder
                // collapses it again.
                textView.setMaxLines(Integer.MAX_VALUE);
                helper.setVisible(R.id.more, false);
            }
        });
    }

    private void convertVideo(BaseViewHolder helper, QaInfo item) {
        // Video answers show the first-frame image as a thumbnail; a tap opens the full-screen
        // player with the file URL and the same cover.
        ImageLoader.getInstance().loadWithError(getActivity(), item.getAnsFile().getFirstImagePath(), helper.getView(R.id.iv_answer), 0, 0);
        helper.getView(R.id.iv_answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FullScreenVideoAct.openActivity(getActivity(), item.getAnsFile().getFileUrl(), item.getAnsFile().getFirstImagePath(), 0);
            }
        });
    }

    private void convertImage(BaseViewHolder helper, QaInfo item) {
        ImageLoader.getInstance().loadWithError(getActivity(), item.getAnsFile().getFileUrl(), helper.getView(R.id.iv_answer), 0, 0);
        helper.getView(R.id.iv_answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> list = new ArrayList<>();
                list.add(item.getAnsFile().getFileUrl());
                // Opens a one-image list at index 0, passing the other user's uid.
                BigPhotoShowActivity.openActivity(getActivity(), list, 0, getOtherUid());
            }
        });
    }

    private void convertAudio(BaseViewHolder helper, QaInfo item) {
        // The wave view's drawable must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        AnimationDrawable animationAnswer = (AnimationDrawable) ((ImageView) helper.getView(R.id.iv_wave)).getDrawable();
        mAnims.put(item.getAnsFile().getFileUrl() + "", animationAnswer);
        // Every bound audio answer starts as STOPED, so the first tap starts playback.
        mStatus.put(item.getAnsFile().getFileUrl() + "", AudioPlayStatus.STOPED);
        helper.getView(R.id.fl_voice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap toggles playback: it stops when this file is PLAYING, otherwise it starts
                // it, tagged with this chat row's adapter position as a string.
                if (mStatus.get(item.getAnsFile().getFileUrl()) == AudioPlayStatus.PLAYING) {
                    mAudioPlayer.stop();
                } else {
                    mAudioPlayer.start(new AudioBean(item.getAnsFile().getFileUrl(), getAdapterPosition() + ""));
                }
            }
        });
    }

    public ChatItemFastQaHolder(AudioPlayer audioPlayer) {
        super(R.layout.chat_item_fast_qa_holder);
        mAudioPlayer = audioPlayer;
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Dashed divider between answers in #DEE1E7; the first size is half a dp by integer
        // division, so dp2px(1) = 3 gives 1 px.
        mBinding.recyclerView.addItemDecoration(new DashedLineItemDecoration(UIUtils.dp2px(1) / 2, UIUtils.dp2px(2), UIUtils.dp2px(1), Color.parseColor("#DEE1E7"), true));
        qas = new ArrayList<>();
        mAnims = new HashMap<>();
        mStatus = new HashMap<>();
        myAdapter = new MyAdapter(qas);
        mBinding.recyclerView.setAdapter(myAdapter);

    }

    @Override
    public void audioPlayStatus(AudioPlayStatus audioPlayStatusV2, AudioBean audioBean) {
        // The status is stored even for paths this row never bound, before the animation lookup
        // below.
        mStatus.put(audioBean.getPath(), audioPlayStatusV2);
        if (mAnims.get(audioBean.getPath()) == null) {
            return;
        }
        switch (audioPlayStatusV2) {
            case PLAYING:
                mAnims.get(audioBean.getPath()).start();
                break;
            case PAUSE:
            case STOPED:
                // Selecting frame 0 before stopping leaves the wave at its first image instead of
                // wherever the animation paused.
                mAnims.get(audioBean.getPath()).selectDrawable(0);
                mAnims.get(audioBean.getPath()).stop();
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(AudioPlayError audioPlayError, AudioBean audioBean) {
        // A failed play is treated as stopped, so the next tap tries start again.
        mStatus.put(audioBean.getPath(), AudioPlayStatus.STOPED);
        AnimationDrawable anim = mAnims.get(audioBean.getPath());
        if (anim != null) {
            anim.selectDrawable(0);
            anim.stop();
        }
        ToolsUtil.showToast("播放错误");
    }

    @Override
    public void refreshView() {
        // Clearing all three before refilling drops animations and statuses of the previous
        // message; the adapter's rebind then repopulates the maps.
        qas.clear();
        mAnims.clear();
        mStatus.clear();
        qas.addAll(getData().getExtObject(FastQaExt.class).getFastQa());
        myAdapter.notifyDataSetChanged();
        // Male users get the man header and a 4 dp top margin on the content, others the woman
        // header and 20 dp.
        if (UserUtil.isMan()) {
            mBinding.layoutMan.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.contentLayout.getLayoutParams();
            layoutParams.topMargin = UIUtils.dp2px(4);
            mBinding.contentLayout.setLayoutParams(layoutParams);
        } else {
            mBinding.layoutWoman.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.contentLayout.getLayoutParams();
            layoutParams.topMargin = UIUtils.dp2px(20);
            mBinding.contentLayout.setLayoutParams(layoutParams);
        }
    }

}
