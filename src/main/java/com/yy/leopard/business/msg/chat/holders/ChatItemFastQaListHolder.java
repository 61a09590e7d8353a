/*
 * Renders a chat row listing question and answer pairs from the message's FastQaExt extension in a
 * nested vertical RecyclerView. Each item shows the current user's portrait and the chat partner's
 * avatar, and each portrait opens that person's space. Answers are bound by ansType as text, image
 * or audio. Audio taps start or stop the AudioPlayer passed to the constructor. The holder, as the
 * player's status listener, drives wave animations through two maps keyed by file URL. refreshView
 * clears the list and maps and refills them from the current message.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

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
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.game.entity.QaInfo;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.business.msg.chat.bean.FastQaExt;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.databinding.ChatItemFastQaListHolderBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatItemFastQaListHolder extends ChatBaseHolder<ChatItemFastQaListHolderBinding> implements AudioPlayStatusListenerV2 {
    /**
     * Backing list held by MyAdapter; refreshView changes it in place and notifies the adapter.
     */
    private List<QaInfo> qas;
    private final MyAdapter myAdapter;
    /**
     * Wave animations and last known play status per answer file URL; rebuilt as audio items bind.
     */
    private Map<String, AnimationDrawable> mAnims;
    private Map<String, AudioPlayStatus> mStatus;
    private AudioPlayer mAudioPlayer;

    public class MyAdapter extends BaseMultiItemQuickAdapter<QaInfo, BaseViewHolder> {

        public MyAdapter(List<QaInfo> qas) {
            super(qas);
            // Types 0 and 4 share the text layout, 1 is image and 2 audio; no video type is
            // registered here.
            addItemType(0, R.layout.chat_item_fast_qa_text_list);
            addItemType(4, R.layout.chat_item_fast_qa_text_list);
            addItemType(1, R.layout.chat_item_fast_qa_image_list);
            addItemType(2, R.layout.chat_item_fast_qa_audio_list);
        }

        @Override
        public void convert(BaseViewHolder helper, QaInfo item) {
            helper.setText(R.id.tv_question, item.getQueName());
            // The left portrait opens the current user's space.
            helper.getView(R.id.iv_portrait).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openSpaceActivity(UserUtil.getUid());
                }
            });
            helper.getView(R.id.iv_portrait2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // receiveId must parse as a long, or parseLong throws NumberFormatException
                    // when tapped.
                    openSpaceActivity(Long.parseLong(ChatItemFastQaListHolder.this.getData().getReceiveId()));
                }
            });
            // An ansType outside 0, 1, 2 and 4 gets only the question text and portrait listeners,
            // and no avatars are loaded.
            switch (item.getAnsType()) {
                //图片类型
                case 1:
                    convertImage(helper, item);
                    break;
                //音频类型
                case 2:
                    convertAudio(helper, item);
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
        //加载头像
        ImageLoader.getInstance().loadPlaceholder(getActivity(), UserInfoCache.getInstance().getUserInfo().getUserIcon(), helper.getView(R.id.iv_portrait), 0, 0);
        ImageLoader.getInstance().loadPlaceholder(getActivity(), getData().getAvatar(), helper.getView(R.id.iv_portrait2), 0, 0);
    }

    private void convertImage(BaseViewHolder helper, QaInfo item) {
        //加载头像
        ImageLoader.getInstance().loadPlaceholder(getActivity(), UserInfoCache.getInstance().getUserInfo().getUserIcon(), helper.getView(R.id.iv_portrait), 0, 0);
        ImageLoader.getInstance().loadPlaceholder(getActivity(), getData().getAvatar(), helper.getView(R.id.iv_portrait2), 0, 0);
        //加载回答的图片
        ImageLoader.getInstance().loadWithDp(getActivity(), item.getAnsFile().getFileUrl(), helper.getView(R.id.iv_answer), 0, 0, 20);
        helper.getView(R.id.iv_answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> list = new ArrayList<>();
                list.add(item.getAnsFile().getFileUrl());
                // Opens a one-image list at index 0, passing the message's receiver id.
                BigPhotoShowActivity.openActivity(getActivity(), list, 0, getData().getReceiveId());
            }
        });
    }

    private void convertAudio(BaseViewHolder helper, QaInfo item) {
        //加载头像
        ImageLoader.getInstance().loadPlaceholder(getActivity(), UserInfoCache.getInstance().getUserInfo().getUserIcon(), helper.getView(R.id.iv_portrait), 0, 0);
        ImageLoader.getInstance().loadPlaceholder(getActivity(), getData().getAvatar(), helper.getView(R.id.iv_portrait2), 0, 0);
        AnimationDrawable animationAnswer = (AnimationDrawable) ((ImageView) helper.getView(R.id.voice_wave)).getDrawable();
        // Duration is shown as the file's time followed by a double-prime mark.
        helper.setText(R.id.tv_time, item.getAnsFile().getTime() + "″");
        mAnims.put(item.getAnsFile().getFileUrl() + "", animationAnswer);
        // Each bound audio answer starts as STOPED, so the first tap starts playback.
        mStatus.put(item.getAnsFile().getFileUrl() + "", AudioPlayStatus.STOPED);
        helper.getView(R.id.voice_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap toggles playback: it stops when this file is PLAYING, otherwise it starts
                // it, tagged with this chat row's adapter position.
                if (mStatus.get(item.getAnsFile().getFileUrl()) == AudioPlayStatus.PLAYING) {
                    mAudioPlayer.stop();
                } else {
                    mAudioPlayer.start(new AudioBean(item.getAnsFile().getFileUrl(), getAdapterPosition() + ""));
                }
            }
        });
    }


    public ChatItemFastQaListHolder(AudioPlayer audioPlayer) {
        super(R.layout.chat_item_fast_qa_list_holder);
        mAudioPlayer = audioPlayer;
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        qas = new ArrayList<>();
        mAnims = new HashMap<>();
        mStatus = new HashMap<>();
        myAdapter = new MyAdapter(qas);
        mBinding.recyclerView.setAdapter(myAdapter);
    }

    @Override
    public void audioPlayStatus(AudioPlayStatus audioPlayStatusV2, AudioBean audioBean) {
        // A callback whose path was not bound here has no animation to update and is skipped.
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
                // Frame 0 is selected before stopping so the wave rests on its first image.
                mAnims.get(audioBean.getPath()).selectDrawable(0);
                mAnims.get(audioBean.getPath()).stop();
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(AudioPlayError audioPlayError, AudioBean audioBean) {
        // An error marks the file stopped and resets its wave, so the next tap calls start again.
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
        // Clearing first drops animations and statuses left from the previously bound message; the
        // rebind triggered by notifyDataSetChanged refills the maps.
        qas.clear();
        mAnims.clear();
        mStatus.clear();
        qas.addAll(getData().getExtObject(FastQaExt.class).getFastQa());
        myAdapter.notifyDataSetChanged();
    }
}
