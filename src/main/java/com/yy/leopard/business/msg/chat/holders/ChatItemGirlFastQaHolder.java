/*
 * Builds a small vertical list of question-and-answer chat bubbles inside one chat row, from the
 * QaReviewInfo attached to the row's data. refreshView empties the shared list mData and walks
 * each DramaQaView, appending bubbles for the question, the answer and any appended media. It then
 * notifies the inner adapter, which binds each bubble by its item type. Voice bubbles store their
 * frame animation and play status in two maps keyed by file URL. The audio player's status
 * callbacks update those maps and start or stop the matching animation, and one isRunning flag is
 * shared by all voice bubbles.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.yy.leopard.business.fastqa.boy.bean.FastQaChat;
import com.yy.leopard.business.game.entity.DramaAppendView;
import com.yy.leopard.business.game.entity.DramaQaView;
import com.yy.leopard.business.game.entity.QaReviewInfo;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.databinding.ChatItemGirlFastQaHolderBinding;
import com.yy.leopard.widget.FullScreenVideoAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.yy.util.util.CollectionUtils;

public class ChatItemGirlFastQaHolder extends ChatBaseHolder<ChatItemGirlFastQaHolderBinding> implements AudioPlayStatusListenerV2 {
    /**
     * Built with mData, so refreshView rebuilds that list and then calls notifyDataSetChanged on
     * this adapter to redraw.
     */
    private final MyAdapter mAdapter;
    private List<FastQaChat> mData;
    /**
     * Passed in by the caller; tapping a voice bubble calls start or stop on it.
     */
    private AudioPlayer mAudioPlayer;
    /**
     * Filled when a voice bubble is bound, with the key "" + file URL. The player callbacks look
     * animations up by AudioBean.getPath(), so both must give the same string for a bubble's wave
     * to react.
     */
    private Map<String, AnimationDrawable> mAnims;
    /**
     * Last known play status for each voice file. A bind seeds it with STOPED, and audioPlayStatus
     * and onError overwrite it.
     */
    private Map<String, AudioPlayStatus> mStatus;
    /**
     * One flag for every voice animation, set by startAudioAnim and cleared by stopAudioAnim. A
     * bind posts a delayed start only when it is false, and a delayed stop only when it is true.
     */
    private boolean isRunning;

    public ChatItemGirlFastQaHolder(AudioPlayer audioPlayer) {
        super(R.layout.chat_item_girl_fast_qa_holder);
        mAudioPlayer = audioPlayer;
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mAnims = new HashMap<>();
        mStatus = new HashMap<>();
        mData = new ArrayList<>();
        mAdapter = new ChatItemGirlFastQaHolder.MyAdapter(mData);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * An answer of type 0 with non-empty text becomes a text bubble. Any other case becomes a
     * media bubble only if answer UGC exists; otherwise nothing is added. For example, type 0 with
     * empty text falls to the else branch and still adds the UGC if present. isSelf picks the
     * user's own avatar or the row data's avatar.
     */
    private void addAnswer(boolean isSelf, DramaQaView entity) {
        if (entity.getAnswerType() == 0 && !TextUtils.isEmpty(entity.getAnswerContent())) {
            FastQaChat bannerInfo = new FastQaChat();
            bannerInfo.setSendBySelf(isSelf);
            bannerInfo.setAvatar(isSelf ? UserUtil.getUserHeadIcon() : getData().getAvatar());
            bannerInfo.setContent(entity.getAnswerContent());
            mData.add(bannerInfo);
        } else {
            if (entity.getAnswerUgcView() != null) {
                FastQaChat bannerInfo = new FastQaChat();
                bannerInfo.setSendBySelf(isSelf);
                bannerInfo.setAvatar(isSelf ? UserUtil.getUserHeadIcon() : getData().getAvatar());
                bannerInfo.setAnsFile(entity.getAnswerUgcView());
                mData.add(bannerInfo);
            }
        }
    }

    /**
     * Appended items are always shown as sent by the user. A type 0 entry with text becomes a text
     * bubble. Any other entry with a non-empty URL is copied into a new MultiMediaBean (type, URL,
     * first image path, time). Entries with neither text nor URL are skipped.
     */
    private void addAppend(List<DramaAppendView> mediaBeans) {
        if (CollectionUtils.isEmpty(mediaBeans)) {
            return;
        }
        for (DramaAppendView mediaBean : mediaBeans) {
            if (mediaBean.getType() == 0 && !TextUtils.isEmpty(mediaBean.getContent())) {
                FastQaChat bannerInfo = new FastQaChat();
                bannerInfo.setSendBySelf(true);
                bannerInfo.setAvatar(UserUtil.getUserHeadIcon());
                bannerInfo.setContent(mediaBean.getContent());
                mData.add(bannerInfo);
            } else {
                if (!TextUtils.isEmpty(mediaBean.getUrl())) {
                    FastQaChat bannerInfo = new FastQaChat();
                    bannerInfo.setSendBySelf(true);
                    bannerInfo.setAvatar(UserUtil.getUserHeadIcon());
                    // The description is stored on the chat item rather than the media bean;
                    // convertImageRight uses it to choose the location layout.
                    bannerInfo.setMediaDesc(mediaBean.getMediaDesc());
                    MultiMediaBean multiMediaBean = new MultiMediaBean();
                    multiMediaBean.setType(mediaBean.getType());
                    multiMediaBean.setFileUrl(mediaBean.getUrl());
                    multiMediaBean.setFirstImagePath(mediaBean.getFirstImagePath());
                    multiMediaBean.setTime(mediaBean.getTime());
                    bannerInfo.setAnsFile(multiMediaBean);
                    mData.add(bannerInfo);
                }
            }
        }
    }

    /**
     * The question is shown on the other side with the row data's avatar. Empty text adds no
     * bubble.
     */
    private void addBoyQuestion(String questionContent) {
        if (TextUtils.isEmpty(questionContent)) {
            return;
        }
        FastQaChat bannerInfo = new FastQaChat();
        bannerInfo.setSendBySelf(false);
        bannerInfo.setAvatar(getData().getAvatar());
        bannerInfo.setContent(questionContent);
        mData.add(bannerInfo);
    }

    /**
     * Adds the question text first and then the question media, both as sent by the user. Either
     * part may be missing.
     */
    private void addGirlQuestion(DramaQaView entity) {
        if (!TextUtils.isEmpty(entity.getQuestionContent())) {
            FastQaChat bannerInfo = new FastQaChat();
            bannerInfo.setSendBySelf(true);
            bannerInfo.setAvatar(UserUtil.getUserHeadIcon());
            bannerInfo.setContent(entity.getQuestionContent());
            mData.add(bannerInfo);
        }
        if (entity.getqMediaUgc() != null) {
            FastQaChat bannerInfo = new FastQaChat();
            bannerInfo.setSendBySelf(true);
            bannerInfo.setAvatar(UserUtil.getUserHeadIcon());
            bannerInfo.setAnsFile(entity.getqMediaUgc());
            if (!TextUtils.isEmpty(entity.getQuestionContent())) {
                // Order 1 puts the media in front of the text just added: size()-1 is the text's
                // index. For example, if the text was added at index 3, the media is inserted at 3
                // and the text moves to 4. Without text, the media simply goes last.
                if (entity.getqMediaOrder() == 1) {
                    mData.add(mData.size() - 1, bannerInfo);
                } else {
                    mData.add(bannerInfo);
                }
            } else {
                mData.add(bannerInfo);
            }
        }
    }

    /**
     * 语音动画开始播放
     */
    private void startAudioAnim(AnimationDrawable anim) {
        // A null animation, such as one for a voice bubble that was never bound, is ignored and
        // leaves isRunning unchanged.
        if (anim != null) {
            anim.start();
            isRunning = true;
        }
    }

    private void stopAudioAnim(AnimationDrawable anim) {
        if (anim != null) {
            // Frame 0 is selected before stopping, so the wave rests on its first frame rather
            // than wherever playback stopped.
            anim.selectDrawable(0);
            anim.stop();
            isRunning = false;
        }
    }

    @Override
    public void audioPlayStatus(AudioPlayStatus status, AudioBean audioBean) {
        // The status is recorded before the animation changes, so a later bind of the same bubble
        // reads the current state.
        mStatus.put(audioBean.getPath(), status);
        switch (status) {
            case PLAYING:
                startAudioAnim(mAnims.get(audioBean.getPath()));
                break;
            case STOPED:
            case PAUSE:
                stopAudioAnim(mAnims.get(audioBean.getPath()));
                break;
            // Any other status is only recorded in mStatus.
            default:

        }
    }

    @Override
    public void onError(AudioPlayError audioPlayError, AudioBean audioBean) {
        // A play error is recorded as STOPED, so the next tap on that bubble starts playback again
        // rather than calling stop.
        mStatus.put(audioBean.getPath(), AudioPlayStatus.STOPED);
        stopAudioAnim(mAnims.get(audioBean.getPath()));
        ToolsUtil.showToast("播放错误");
    }

    @Override
    public void recycle() {
        // Drops every animation and status. Bubbles bound afterwards are seeded again as STOPED.
        mAnims.clear();
        mStatus.clear();
    }

    @Override
    public void refreshView() {
        // Without a QaReviewInfo, the method returns before clearing, so the previous bubbles stay
        // on screen.
        QaReviewInfo entity = getData().getExtObject(QaReviewInfo.class);
        if (entity == null) {
            return;
        }
        // Clearing first means repeated refreshes rebuild the list instead of adding duplicate
        // bubbles.
        mData.clear();
        for (DramaQaView dramaQaView : entity.getDramaQaViewList()) {
            // For entries marked 1, the question appears on the other side and the answer on the
            // user's side. Otherwise the sides are swapped. Appended media is always on the user's
            // side.
            if (dramaQaView.getIsCurrentUser() == 1) {
                addBoyQuestion(dramaQaView.getQuestionContent());
                addAnswer(true, dramaQaView);
                addAppend(dramaQaView.getAppendViewArrayList());
            } else {
                addGirlQuestion(dramaQaView);
                addAnswer(false, dramaQaView);
                addAppend(dramaQaView.getAppendViewArrayList());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    public class MyAdapter extends BaseMultiItemQuickAdapter<FastQaChat, BaseViewHolder> {
        public MyAdapter(List<FastQaChat> data) {
            super(data);
            // These type numbers must match the cases in convert. An item whose type has no case
            // here is not filled in by convert.
            addItemType(0, R.layout.chat_item_text_left_holder);//其他人的文字
            addItemType(4, R.layout.chat_item_text_right_holder);//自己的文字消息
            addItemType(1, R.layout.chat_item_image_right_holder);//自己的图片
            addItemType(2, R.layout.chat_item_voice_right_holder);//自己的语音消息
            addItemType(3, R.layout.chat_item_video_right_holder);//自己的视频
        }

        @Override
        public void convert(BaseViewHolder helper, FastQaChat item) {
            // The item type reported by each FastQaChat picks the bind method.
            switch (item.getItemType()) {
                case 0:
                    convertTextLeft(helper, item);
                    break;
                case 4:
                    convertTextRight(helper, item);
                    break;
                case 1:
                    convertImageRight(helper, item);
                    break;
                case 2:
                    convertAudioRight(helper, item);
                    break;
                case 3:
                    convertVideoRight(helper, item);
                    break;
            }
        }

        /**
         * 设置自己头像
         */
        public void setMyPortrait(String avatar, BaseViewHolder helper, ImageView portrait, View ivPortraitOfficialChatBase) {
            // The placeholder and error image follow the user's own gender; setOtherPortrait uses
            // the opposite gender for the other party.
            ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(),
                    avatar, portrait,
                    UserUtil.isMan() ? R.mipmap.icon_man_default : R.mipmap.icon_woman_default,
                    UserUtil.isMan() ? R.mipmap.icon_man_default : R.mipmap.icon_woman_default);
            // The official badge depends on whether the user's own id is in UserUtil's id set, not
            // on the avatar.
            if (UserUtil.containsUserId(UserUtil.getUid())) {
                ivPortraitOfficialChatBase.setVisibility(View.VISIBLE);
            } else {
                ivPortraitOfficialChatBase.setVisibility(View.GONE);
            }
            if (UserUtil.isVip()) {
                helper.setVisible(R.id.iv_portrait_chat_base_bg, true);
            } else {
                helper.setVisible(R.id.iv_portrait_chat_base_bg, false);
            }
        }

        /**
         * 设置对方头像
         */
        public void setOtherPortrait(String avatar, BaseViewHolder helper, ImageView portrait, TextView tvLabelChatBase, View ivPortraitOfficialChatBase, String uid) {
            ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(),
                    avatar, portrait,
                    UserUtil.isMan() ? R.mipmap.icon_woman_default : R.mipmap.icon_man_default,
                    UserUtil.isMan() ? R.mipmap.icon_woman_default : R.mipmap.icon_man_default);
            // uid must be a numeric string, because it is parsed to a long when the avatar is
            // tapped and again for the badge check below.
            portrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openSpaceActivity(Long.parseLong(uid));
                }
            });
            if (otherIsVip()) {
                helper.setVisible(R.id.iv_portrait_chat_base_bg, true);
            } else {
                helper.setVisible(R.id.iv_portrait_chat_base_bg, false);
            }
            // The relation label is only handled when no official badge is shown; official users
            // keep whatever label state the view already has.
            if (UserUtil.containsUserId(Long.parseLong(uid))) {
                ivPortraitOfficialChatBase.setVisibility(View.VISIBLE);
            } else {
                ivPortraitOfficialChatBase.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(mMessageInboxBean.getRelationTag())) {
                    tvLabelChatBase.setVisibility(View.VISIBLE);
                    tvLabelChatBase.setText(mMessageInboxBean.getRelationTag());
                    int relationLevel = mMessageInboxBean.getRelationLevel();
                    // The drawable is looked up by a name built from the level, for example level
                    // 3 gives icon_friend_user_label_level_3. getIdentifier returns 0 when no such
                    // drawable exists, which falls back to the level 10 background.
                    int identifier = getActivity().getResources().getIdentifier("icon_friend_user_label_level_" + relationLevel, "drawable", getActivity().getPackageName());
                    tvLabelChatBase.setBackgroundResource(identifier > 0 ? identifier : R.drawable.icon_friend_user_label_level_10);
                } else {
                    tvLabelChatBase.setVisibility(View.INVISIBLE);
                }
            }
        }

        //文本消息(左边)
        private void convertTextLeft(BaseViewHolder helper, FastQaChat item) {
            // Every left-side text bubble uses the other user's uid, whatever avatar the item
            // carries.
            setOtherPortrait(item.getAvatar(), helper, helper.getView(R.id.iv_portrait_chat_base), helper.getView(R.id.tv_label_chat_base), helper.getView(R.id.iv_portrait_official_chat_base), getOtherUid());
            TextView tv = helper.getView(R.id.tv_content);
            setContentText(tv, item.getContent());
            helper.setVisible(R.id.tv_tips_content, false);
        }

        //文本消息(右边)
        private void convertTextRight(BaseViewHolder helper, FastQaChat item) {
            setMyPortrait(item.getAvatar(), helper, helper.getView(R.id.iv_portrait_chat_base), helper.getView(R.id.iv_portrait_official_chat_base));
            TextView tv = helper.getView(R.id.tv_content);
            setContentText(tv, item.getContent());
            helper.setVisible(R.id.tv_tips_content, false);
        }

        //自己的图片
        private void convertImageRight(BaseViewHolder helper, FastQaChat item) {
            setMyPortrait(item.getAvatar(), helper, helper.getView(R.id.iv_portrait_chat_base), helper.getView(R.id.iv_portrait_official_chat_base));
            // An empty media description shows the plain image view. A non-empty one shows the
            // location image with the description as its caption.
            if (TextUtils.isEmpty(item.getMediaDesc())) {
                helper.setVisible(R.id.iv_content, true);
                helper.setVisible(R.id.iv_location, false);
                helper.setVisible(R.id.tv_location, false);
                ImageLoader.getInstance().loadWithDp(getActivity(), item.getAnsFile().getFileUrl(), helper.getView(R.id.iv_content), 0, 0, 20);
            } else {
                helper.setVisible(R.id.iv_content, false);
                helper.setVisible(R.id.iv_location, true);
                helper.setVisible(R.id.tv_location, true);
                ImageLoader.getInstance().loadWithDp(getActivity(), item.getAnsFile().getFileUrl(), helper.getView(R.id.iv_location), 0, 0, 20);
                helper.setText(R.id.tv_location, item.getMediaDesc());
            }
            // Tapping opens the photo viewer at index 0 with a one-item list holding this file's
            // URL.
            helper.getView(R.id.iv_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(item.getAnsFile().getFileUrl());
                    BigPhotoShowActivity.openActivity(getActivity(), list, 0, getOtherUid());
                }
            });
        }

        //自己的视频
        private void convertVideoRight(BaseViewHolder helper, FastQaChat item) {
            setMyPortrait(item.getAvatar(), helper, helper.getView(R.id.iv_portrait_chat_base), helper.getView(R.id.iv_portrait_official_chat_base));
            // The thumbnail comes from the first-frame image path, while the tap opens full-screen
            // playback of the file URL.
            ImageLoader.getInstance().loadWithDp(UIUtils.getContext(), item.getAnsFile().getFirstImagePath(), helper.getView(R.id.iv_content), 0, 0, 20);
            helper.getView(R.id.video_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FullScreenVideoAct.openActivity(getActivity(), item.getAnsFile().getFileUrl(), item.getAnsFile().getFirstImagePath(), 0);
                }
            });
        }


        //自己的语音消息
        private void convertAudioRight(BaseViewHolder helper, FastQaChat item) {
            // 设置右边头像
            setMyPortrait(item.getAvatar(), helper, helper.getView(R.id.iv_portrait_chat_base), helper.getView(R.id.iv_portrait_official_chat_base));
            // 秒数时长
            helper.setText(R.id.tv_time, item.getAnsFile().getTime() + "″");
            // 帧动画
            AnimationDrawable voiceAnim = (AnimationDrawable) helper.getView(R.id.voice_wave).getBackground();
            // 将帧动画与AudioPlayStatus关联起来
            mAnims.put("" + item.getAnsFile().getFileUrl(), voiceAnim);
            // A bind sets this file URL's status to STOPED only when none is recorded yet. The switch below reads the status
            // back from this map, so changing the order of these steps changes which branch runs.
            if (!mStatus.containsKey("" + item.getAnsFile().getFileUrl())) {
                mStatus.put("" + item.getAnsFile().getFileUrl(), AudioPlayStatus.STOPED);
            }
            // 播放语音
            helper.getView(R.id.voice_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap toggles playback: a PLAYING status stops the player, and any other
                    // status starts this file. The animation itself changes later, through the
                    // audioPlayStatus callback.
                    if (mStatus.get(item.getAnsFile().getFileUrl()) == AudioPlayStatus.PLAYING) {
                        mAudioPlayer.stop();
                    } else {
                        mAudioPlayer.start(new AudioBean(item.getAnsFile().getFileUrl(), getAdapterPosition() + ""));
                    }
                }
            });

            // 播放动画处理
            switch (mStatus.get(item.getAnsFile().getFileUrl())) {
                case PLAYING:
                    if (!isRunning) {
                        // 延时播放动画
                        helper.getView(R.id.voice_wave).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startAudioAnim(mAnims.get(item.getAnsFile().getFileUrl()));
                            }
                        }, 100);
                    }

                    break;
                case PAUSE:
                case STOPED:
                    // A stop is only posted when some animation is marked running. Because the
                    // flag is shared, this may be another bubble's animation.
                    if (isRunning) {
                        // 延时停止动画
                        helper.getView(R.id.voice_wave).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                stopAudioAnim(mAnims.get(item.getAnsFile().getFileUrl()));
                                // 清空动画
                                helper.getView(R.id.voice_wave).setBackground(null);
                                // 恢复动画 - 自己
                                helper.getView(R.id.voice_wave).setBackgroundResource(R.drawable.anim_chat_voice_right);
                                // 重新获取AnimationDrawable - 自己
                                mAnims.put(item.getAnsFile().getFileUrl(), (AnimationDrawable) helper.getView(R.id.voice_wave).getBackground());
                            }
                        }, 100);
                    }
                    break;
            }

        }

    }
}
