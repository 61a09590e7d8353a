/*
 * Binds one chat message row that shows a question-and-answer exchange between the current user
 * and the other party, read from the message's QaReviewInfo extension object. refreshView splits
 * the exchange list: entries of round 1 or 2 become horizontal cards in rvCard through
 * FastQaCardAdapter, and the rest become vertical rows in rvQa through the inner MyAdapter. Each
 * of those rows can hold a nested FastQaItemReviewAdapter list of appended replies. Rows, replies
 * and the player callbacks share two maps keyed by media file URL: mAnims for the wave animation
 * and mStatus for the play state. refreshView empties both maps before rebinding, and status
 * events whose path has no animation here go on to the card adapter.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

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
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.data.SystemUserLocProvider;
import com.yy.leopard.business.game.entity.DramaAppendView;
import com.yy.leopard.business.game.entity.DramaQaView;
import com.yy.leopard.business.game.entity.QaReviewInfo;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.business.msg.chat.event.FingerEvent;
import com.yy.leopard.business.msg.chat.input.SmileyParser;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.space.adapter.FastQaCardAdapter;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.databinding.ChatItemFastQaListNewHolderBinding;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.widget.FullScreenVideoAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;


/**
 * QA 卡片 (多种答案样式)
 */
public class ChatItemFastQaListNewHolder extends ChatBaseHolder<ChatItemFastQaListNewHolderBinding> implements AudioPlayStatusListenerV2 {

    /**
     * Set from the message on each refreshView; row, reply and header binding all read the other
     * party's icon and id from it, so they only work after refreshView has assigned it.
     */
    private QaReviewInfo qaReviewInfo;
    /**
     * Backing list of the vertical MyAdapter; the same instance is handed to the adapter, so it is
     * cleared and refilled in place rather than replaced.
     */
    private List<DramaQaView> qas;
    /**
     * Card adapter for round 1 and 2 entries; it also receives the player callbacks for paths that
     * no row or reply here has registered.
     */
    private FastQaCardAdapter fastQaCardAdapter;
    /**
     * Wave animation per audio file URL, filled while rows and replies bind; a later put for the
     * same URL replaces the earlier drawable, so only the last bound view for that URL animates.
     */
    private Map<String, AnimationDrawable> mAnims;
    /**
     * Last known play state per audio file URL; binding resets an entry to STOPED, and click
     * handlers read it to choose between stopping and starting.
     */
    private Map<String, AudioPlayStatus> mStatus;
    /**
     * Player supplied by the caller and also passed to the card adapter, so rows, replies and
     * cards all start and stop clips through one instance.
     */
    private AudioPlayer mAudioPlayer;

    /**
     * Backing list of the card adapter, cleared and refilled in place by refreshView.
     */
    private List<DramaQaView> cardList = new ArrayList<>();

    /**
     * Created once in the constructor around qas and reused for every message this holder binds.
     */
    private final MyAdapter myAdapter;

    /**
     * Wires both lists once per holder: a vertical list over qas and a horizontal card list over
     * cardList. It then hides the user header when Constant.SWITCH_STATUS is anything other than
     * "0".
     */
    public ChatItemFastQaListNewHolder(AudioPlayer audioPlayer) {
        super(R.layout.chat_item_fast_qa_list_new_holder);
        mAudioPlayer = audioPlayer;
        mBinding.rvQa.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        qas = new ArrayList<>();
        mAnims = new HashMap<>();
        mStatus = new HashMap<>();
        myAdapter = new MyAdapter(qas);
        mBinding.rvQa.setAdapter(myAdapter);

        mBinding.rvCard.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        fastQaCardAdapter = new FastQaCardAdapter(cardList, mAudioPlayer);
        // Cards ask for this holder's position in the outer chat list through this callback; it is
        // read at call time, so it follows the holder when it is recycled.
        fastQaCardAdapter.setGetParentPositionListener(new FastQaCardAdapter.GetParentPositionListener() {
            @Override
            public int getPosition() {
                return getAdapterPosition();
            }
        });
        mBinding.rvCard.setAdapter(fastQaCardAdapter);
        // refreshView checks the same SWITCH_STATUS condition and drops the last vertical row when
        // it holds.
        if (!Constant.SWITCH_STATUS.equals("0")) {
            mBinding.clUser.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles playback of the question media clip: if mStatus holds PLAYING for its URL, the
     * shared player is stopped; otherwise the clip starts, tagged with this holder's adapter
     * position as a string. A URL that was never bound as audio has no status entry, so it always
     * takes the start branch.
     */
    private void clickPlayOrStopVoice(DramaQaView qa) {
        if (mStatus.get(qa.getqMediaUgc().getFileUrl()) == AudioPlayStatus.PLAYING) {
            //点击停止播放
            mAudioPlayer.stop();
        } else {
            //点击开始播放
            mAudioPlayer.start(new AudioBean(qa.getqMediaUgc().getFileUrl(), getAdapterPosition() + ""));
        }
    }

    /**
     * Binds an audio answer into both layout variants, plain and _two. With no answer media, both
     * groups are hidden and nothing else is touched. Otherwise the duration, the animation and a
     * STOPED status are registered under the answer file URL. Both voice layouts then toggle
     * playback the same way clickPlayOrStopVoice does for question media.
     */
    private void convertAudio(BaseViewHolder holder, DramaQaView item) {
        if (item.getAnswerUgcView() == null) {
            holder.getView(R.id.group).setVisibility(View.GONE);
            holder.getView(R.id.groupTwo).setVisibility(View.GONE);
            return;
        } else {
            holder.getView(R.id.group).setVisibility(View.VISIBLE);
            holder.getView(R.id.groupTwo).setVisibility(View.VISIBLE);
        }
        AnimationDrawable anim = (AnimationDrawable) ((ImageView) holder.getView(R.id.voice_wave)).getDrawable();
        AnimationDrawable animTwo = (AnimationDrawable) ((ImageView) holder.getView(R.id.voice_wave)).getDrawable();
        // The duration is shown as the raw time value followed by a double-prime mark, e.g. a time
        // of 12 is shown as 12″.
        holder.setText(R.id.tv_time, item.getAnswerUgcView().getTime() + "″");
        holder.setText(R.id.tv_time_two, item.getAnswerUgcView().getTime() + "″");
        mAnims.put(item.getAnswerUgcView().getFileUrl() + "", anim);
        mAnims.put(item.getAnswerUgcView().getFileUrl() + "", animTwo);
        // Resetting to STOPED on every bind means a row rebound during playback shows the start
        // state until the player reports again.
        mStatus.put(item.getAnswerUgcView().getFileUrl() + "", AudioPlayStatus.STOPED);
        holder.getView(R.id.voice_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mStatus.get(item.getAnswerUgcView().getFileUrl()) == AudioPlayStatus.PLAYING) {
                    //点击停止播放
                    mAudioPlayer.stop();
                } else {
                    //点击开始播放
                    mAudioPlayer.start(new AudioBean(item.getAnswerUgcView().getFileUrl(), getAdapterPosition() + ""));
                }
            }
        });
        holder.getView(R.id.voice_layout_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mStatus.get(item.getAnswerUgcView().getFileUrl()) == AudioPlayStatus.PLAYING) {
                    //点击停止播放
                    mAudioPlayer.stop();
                } else {
                    //点击开始播放
                    mAudioPlayer.start(new AudioBean(item.getAnswerUgcView().getFileUrl(), getAdapterPosition() + ""));
                }
            }
        });

    }

    /**
     * Binds an image answer and returns early, hiding both groups, when there is no answer media.
     */
    private void convertImage(BaseViewHolder holder, DramaQaView item) {
        if (item.getAnswerUgcView() == null) {
            holder.getView(R.id.group).setVisibility(View.GONE);
            holder.getView(R.id.groupTwo).setVisibility(View.GONE);
            return;
        } else {
            holder.getView(R.id.group).setVisibility(View.VISIBLE);
            holder.getView(R.id.groupTwo).setVisibility(View.VISIBLE);
        }
        // Both image views load the answer file URL with the same loader arguments; each one opens
        // the photo viewer with a one-item URL list at index 0 and the value of getOtherUid.
        ImageLoader.getInstance().loadWithDp(getActivity(),item.getAnswerUgcView().getFileUrl(),(ImageView) holder.getView(R.id.iv_answer),0,0,20);
        ImageLoader.getInstance().loadWithDp(getActivity(),item.getAnswerUgcView().getFileUrl(),(ImageView) holder.getView(R.id.iv_answer_two),0,0,20);
        holder.getView(R.id.iv_answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> imgUrl = new ArrayList<>();
                imgUrl.add(item.getAnswerUgcView().getFileUrl());
                BigPhotoShowActivity.openActivity(getActivity(), imgUrl, 0, getOtherUid());
            }
        });
        holder.getView(R.id.iv_answer_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> imgUrl = new ArrayList<>();
                imgUrl.add(item.getAnswerUgcView().getFileUrl());
                BigPhotoShowActivity.openActivity(getActivity(), imgUrl, 0, getOtherUid());
            }
        });
    }

    /**
     * Binds a text answer; unlike the media binders it does not return on empty content, so both
     * text views are still set while their groups are hidden.
     */
    private void convertText(BaseViewHolder holder, DramaQaView qa) {
        if (TextUtils.isEmpty(qa.getAnswerContent())) {
            holder.getView(R.id.group).setVisibility(View.GONE);
            holder.getView(R.id.groupTwo).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.group).setVisibility(View.VISIBLE);
            holder.getView(R.id.groupTwo).setVisibility(View.VISIBLE);
        }
        // The answer text is passed through SmileyParser before display, and the same processed
        // text goes into tv_answer and tv_question_two.
        holder.setText(R.id.tv_answer, SmileyParser.getInstance(UIUtils.getContext()).
                addSmileySpansWithoutScal(qa.getAnswerContent(), false));
        holder.setText(R.id.tv_question_two, SmileyParser.getInstance(UIUtils.getContext()).
                addSmileySpansWithoutScal(qa.getAnswerContent(), false));
    }

    /**
     * Binds a video answer: both image views show the answer's first image path, and each opens
     * the full-screen player with the file URL and that image. It has the same early return as the
     * image case when there is no answer media.
     */
    private void convertVideo(BaseViewHolder holder, DramaQaView item) {
        if (item.getAnswerUgcView() == null) {
            holder.getView(R.id.group).setVisibility(View.GONE);
            holder.getView(R.id.groupTwo).setVisibility(View.GONE);
            return;
        } else {
            holder.getView(R.id.group).setVisibility(View.VISIBLE);
            holder.getView(R.id.groupTwo).setVisibility(View.VISIBLE);
        }
        ImageLoader.getInstance().loadWithDp(getActivity(),item.getAnswerUgcView().getFirstImagePath(),(ImageView) holder.getView(R.id.iv_answer),0,0,20);
        ImageLoader.getInstance().loadWithDp(getActivity(),item.getAnswerUgcView().getFirstImagePath(),(ImageView) holder.getView(R.id.iv_answer_two),0,0,20);
        holder.getView(R.id.iv_answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FullScreenVideoAct.openActivity(getActivity(), item.getAnswerUgcView().getFileUrl(), item.getAnswerUgcView().getFirstImagePath(), 0);
            }
        });
        holder.getView(R.id.iv_answer_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FullScreenVideoAct.openActivity(getActivity(), item.getAnswerUgcView().getFileUrl(), item.getAnswerUgcView().getFirstImagePath(), 0);
            }
        });
    }

    /**
     * Posts one FingerEvent(true) carrying the screen position of a portrait for whatever listens
     * on EventBus. The preference is cleared first, before the delayed lookup, so later binds see
     * false and skip the hint even if this lookup finds no target.
     */
    private void sendFingerEvent(DramaQaView item, BaseViewHolder helper) {
        ShareUtil.putBoolean("CHAT_ENTER_SPACE_GUIDE", false);  //之后不再展示手指
        // The position is read 300 ms later rather than during bind, when the row may not yet be
        // placed on screen and getLocationOnScreen would not reflect its final position.
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                // For the user's own entry (isCurrentUser 1), the target is iv_portrait2, but only
                // when an answer exists as text or media; with neither, the runnable returns
                // without posting.
                if (item.getIsCurrentUser() == 1) {
                    if (!TextUtils.isEmpty(item.getAnswerContent())) {
                        helper.getView(R.id.iv_portrait2).getLocationOnScreen(location);
                    } else if (item.getAnswerUgcView() != null) {
                        helper.getView(R.id.iv_portrait2).getLocationOnScreen(location);
                    } else {
                        return;
                    }
                } else {
                    // For the other party's entry, the below-two portrait is the target when there
                    // is no question text, and iv_portrait2_two otherwise.
                    if (TextUtils.isEmpty(item.getQuestionContent())) {
                        helper.getView(R.id.iv_portrait_below_two).getLocationOnScreen(location);
                    } else {
                        helper.getView(R.id.iv_portrait2_two).getLocationOnScreen(location);
                    }
                }
                // location holds x then y, as filled by getLocationOnScreen.
                FingerEvent fingerEvent = new FingerEvent(true);
                fingerEvent.setX(location[0]);
                fingerEvent.setY(location[1]);
                EventBus.getDefault().post(fingerEvent);
            }
        }, 300);
    }

    /**
     * Lays out the question media attached to an entry (qMediaUgc). With no media, all four up and
     * below containers are hidden. Otherwise portraits and VIP badges are set for both sides, and
     * portrait clicks open the matching user space. getqMediaOrder then picks the side: 0 shows
     * the below containers, 1 the up containers, and any other value hides all four.
     */
    private void setAnswerUgcData(BaseViewHolder holder, DramaQaView item) {
        if (item.getqMediaUgc() != null) {
            //头像
            ImageLoader.getInstance().loadPlaceholder(getActivity(), UserInfoCache.getInstance().getUserInfo().getUserIcon(), (ImageView) holder.getView(R.id.iv_portrait_up), 0, 0);
            // The _two portraits show the other party's icon from qaReviewInfo; the plain ones
            // show the current user's cached icon.
            ImageLoader.getInstance().loadPlaceholder(getActivity(), qaReviewInfo.getSimpleUserInfoView().getUserIcon(), (ImageView) holder.getView(R.id.iv_portrait_up_two), 0, 0);
            ImageLoader.getInstance().loadPlaceholder(getActivity(), UserInfoCache.getInstance().getUserInfo().getUserIcon(), (ImageView) holder.getView(R.id.iv_portrait_below), 0, 0);
            ImageLoader.getInstance().loadPlaceholder(getActivity(), qaReviewInfo.getSimpleUserInfoView().getUserIcon(), (ImageView) holder.getView(R.id.iv_portrait_below_two), 0, 0);

            //vip
            if (otherIsVip()) {
                holder.getView(R.id.iv_portrait_up_two_vip).setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_portrait_below_two_vip).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.iv_portrait_up_two_vip).setVisibility(View.GONE);
                holder.getView(R.id.iv_portrait_below_two_vip).setVisibility(View.GONE);
            }

            if (UserUtil.isVip()) {
                holder.getView(R.id.iv_portrait_up_vip).setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_portrait_below_vip).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.iv_portrait_up_vip).setVisibility(View.GONE);
                holder.getView(R.id.iv_portrait_below_vip).setVisibility(View.GONE);
            }

            //点击头像跳空间

            String otherUid = getData().isSendFromSelf() ? getData().getReceiveId() : getData().getSendId();

            // otherUid is the receiver when the current user sent this message and the sender
            // otherwise; it is converted with Long.parseLong only when a portrait is clicked, not
            // during bind.
            holder.getView(R.id.rl_portrait_up_two).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openSpaceActivity(Long.parseLong(otherUid));
                    EventBus.getDefault().post(new FingerEvent(false));
                }
            });

            holder.getView(R.id.rl_portrait_up).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openSpaceActivity(UserUtil.getUid());
                    EventBus.getDefault().post(new FingerEvent(false));
                }
            });

            holder.getView(R.id.rl_portrait_below_two).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openSpaceActivity(Long.parseLong(otherUid));
                    EventBus.getDefault().post(new FingerEvent(false));
                }
            });

            holder.getView(R.id.rl_portrait_below).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openSpaceActivity(UserUtil.getUid());
                    EventBus.getDefault().post(new FingerEvent(false));
                }
            });
            //自己 <----------------------------------------------> 对方
            switch (item.getqMediaOrder()) {
                // Order 0 keeps the up containers hidden and shows the below containers, then
                // fills them through the setDown* binders.
                case 0: //顺序 自己 <----------------------------------------------> 对方
                    holder.getView(R.id.ctl_up).setVisibility(View.GONE);
                    holder.getView(R.id.ctl_below).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ctl_up_two).setVisibility(View.GONE);
                    holder.getView(R.id.ctl_below_two).setVisibility(View.VISIBLE);
                    // Media type inside either order: 1 is image, 2 audio and 3 video. Types 0, 4
                    // or any other value call no binder, so the media sub-views keep the
                    // visibility the recycled row last had.
                    switch (item.getqMediaUgc().getType()) {
                        //0文本，1图片，2音频，3视频
                        case 1:
                            //图片
                            setDownAnswerImageData(holder, item);
                            break;
                        case 2:
                            //音频
                            setDownAnswerAudioData(holder, item);
                            break;
                        case 3:
                            //视频
                            setDownAnswerVideoData(holder, item);
                            break;
                    }
                    break;
                // Order 1 mirrors case 0, using the up containers and the setUp* binders.
                case 1: //逆序 对方 <----------------------------------------------> 自己
                    holder.getView(R.id.ctl_up).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ctl_below).setVisibility(View.GONE);
                    holder.getView(R.id.ctl_up_two).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ctl_below_two).setVisibility(View.GONE);
                    switch (item.getqMediaUgc().getType()) {
                        //0文本，1图片，2音频，3视频
                        case 1:
                            //图片
                            setUpAnswerImageData(holder, item);
                            break;
                        case 2:
                            //音频
                            setUpAnswerAudioData(holder, item);
                            break;
                        case 3:
                            //视频
                            setUpAnswerVideoData(holder, item);
                            break;
                    }
                    break;
                // Any order value other than 0 or 1 hides all four containers.
                default:
                    holder.getView(R.id.ctl_up).setVisibility(View.GONE);
                    holder.getView(R.id.ctl_below).setVisibility(View.GONE);
                    holder.getView(R.id.ctl_up_two).setVisibility(View.GONE);
                    holder.getView(R.id.ctl_below_two).setVisibility(View.GONE);
                    break;
            }
        } else {
            // With no question media, all four containers are hidden, and no portraits, badges or
            // click listeners are set by this method.
            holder.getView(R.id.ctl_up).setVisibility(View.GONE);
            holder.getView(R.id.ctl_below).setVisibility(View.GONE);
            holder.getView(R.id.ctl_up_two).setVisibility(View.GONE);
            holder.getView(R.id.ctl_below_two).setVisibility(View.GONE);
        }
    }

    /**
     * Shows only the voice layout and duration in both below containers and hides the image and
     * video views. It then registers the wave animations and a STOPED status under the question
     * media URL, so audioPlayStatus can drive them. Both voice layouts toggle playback through
     * clickPlayOrStopVoice.
     */
    private void setDownAnswerAudioData(BaseViewHolder holder, DramaQaView item) {
        holder.getView(R.id.iv_answer_below).setVisibility(View.GONE);
        holder.getView(R.id.voice_layout_below).setVisibility(View.VISIBLE);
        holder.getView(R.id.tv_time_below).setVisibility(View.VISIBLE);
        holder.getView(R.id.group_video_below).setVisibility(View.GONE);

        holder.getView(R.id.iv_answer_below_two).setVisibility(View.GONE);
        holder.getView(R.id.voice_layout_below_two).setVisibility(View.VISIBLE);
        holder.getView(R.id.tv_time_below_two).setVisibility(View.VISIBLE);
        holder.getView(R.id.group_video_below_two).setVisibility(View.GONE);

        AnimationDrawable anim = (AnimationDrawable) ((ImageView) holder.getView(R.id.voice_wave_below)).getDrawable();
        AnimationDrawable animTwo = (AnimationDrawable) ((ImageView) holder.getView(R.id.voice_wave_below_two)).getDrawable();
        holder.setText(R.id.tv_time_below, item.getqMediaUgc().getTime() + "″");
        holder.setText(R.id.tv_time_below_two, item.getqMediaUgc().getTime() + "″");
        mAnims.put(item.getqMediaUgc().getFileUrl() + "", anim);
        mAnims.put(item.getqMediaUgc().getFileUrl() + "", animTwo);
        mStatus.put(item.getqMediaUgc().getFileUrl() + "", AudioPlayStatus.STOPED);
        holder.getView(R.id.voice_layout_below).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickPlayOrStopVoice(item);
            }
        });
        holder.getView(R.id.voice_layout_below_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickPlayOrStopVoice(item);
            }
        });
    }

    /**
     * Image variant of the below containers: it shows only the image views and loads the question
     * media URL into both. The _two image opens the photo viewer with that one URL at index 0.
     */
    private void setDownAnswerImageData(BaseViewHolder holder, DramaQaView item) {
        holder.getView(R.id.iv_answer_below).setVisibility(View.VISIBLE);
        holder.getView(R.id.voice_layout_below).setVisibility(View.GONE);
        holder.getView(R.id.tv_time_below).setVisibility(View.GONE);
        holder.getView(R.id.group_video_below).setVisibility(View.GONE);

        holder.getView(R.id.iv_answer_below_two).setVisibility(View.VISIBLE);
        holder.getView(R.id.voice_layout_below_two).setVisibility(View.GONE);
        holder.getView(R.id.tv_time_below_two).setVisibility(View.GONE);
        holder.getView(R.id.group_video_below_two).setVisibility(View.GONE);

        ImageLoader.getInstance().loadWithDp(getActivity(),item.getqMediaUgc().getFileUrl(),(ImageView) holder.getView(R.id.iv_answer_below),0,0,20);
        ImageLoader.getInstance().loadWithDp(getActivity(),item.getqMediaUgc().getFileUrl(),(ImageView) holder.getView(R.id.iv_answer_below_two),0,0,20);
        holder.getView(R.id.iv_answer_below_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> imgUrl = new ArrayList<>();
                imgUrl.add(item.getqMediaUgc().getFileUrl());
                BigPhotoShowActivity.openActivity(getActivity(), imgUrl, 0, getOtherUid());
            }
        });
    }

    /**
     * Video variant of the below containers: it shows only the video groups and loads the first
     * image path into both thumbnails. Either thumbnail opens the full-screen player with the file
     * URL and that image.
     */
    private void setDownAnswerVideoData(BaseViewHolder holder, DramaQaView item) {
        holder.getView(R.id.iv_answer_below).setVisibility(View.GONE);
        holder.getView(R.id.voice_layout_below).setVisibility(View.GONE);
        holder.getView(R.id.tv_time_below).setVisibility(View.GONE);
        holder.getView(R.id.group_video_below).setVisibility(View.VISIBLE);

        holder.getView(R.id.iv_answer_below_two).setVisibility(View.GONE);
        holder.getView(R.id.voice_layout_below_two).setVisibility(View.GONE);
        holder.getView(R.id.tv_time_below_two).setVisibility(View.GONE);
        holder.getView(R.id.group_video_below_two).setVisibility(View.VISIBLE);

        ImageLoader.getInstance().loadWithDp(getActivity(),item.getqMediaUgc().getFirstImagePath(),(ImageView) holder.getView(R.id.iv_answer_video_below),0,0,20);
        ImageLoader.getInstance().loadWithDp(getActivity(),item.getqMediaUgc().getFirstImagePath(),(ImageView) holder.getView(R.id.iv_answer_video_below_two),0,0,20);
        holder.getView(R.id.iv_answer_video_below).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FullScreenVideoAct.openActivity(getActivity(), item.getqMediaUgc().getFileUrl(), item.getqMediaUgc().getFirstImagePath(), 0);
            }
        });
        holder.getView(R.id.iv_answer_video_below_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FullScreenVideoAct.openActivity(getActivity(), item.getqMediaUgc().getFileUrl(), item.getqMediaUgc().getFirstImagePath(), 0);
            }
        });
    }

    /**
     * Loads the current user's cached icon into iv_portrait and iv_portrait_two, and the other
     * party's icon from qaReviewInfo into the *2 views. It then sets the other side's badges from
     * otherIsVip and the current user's from UserUtil.isVip.
     */
    private void setHeadData(BaseViewHolder holder, DramaQaView item) {
        //头像
        ImageLoader.getInstance().loadPlaceholder(getActivity(), UserInfoCache.getInstance().getUserInfo().getUserIcon(), (ImageView) holder.getView(R.id.iv_portrait), 0, 0);
        ImageLoader.getInstance().loadPlaceholder(getActivity(), qaReviewInfo.getSimpleUserInfoView().getUserIcon(), (ImageView) holder.getView(R.id.iv_portrait2), 0, 0);
        ImageLoader.getInstance().loadPlaceholder(getActivity(), UserInfoCache.getInstance().getUserInfo().getUserIcon(), (ImageView) holder.getView(R.id.iv_portrait_two), 0, 0);
        ImageLoader.getInstance().loadPlaceholder(getActivity(), qaReviewInfo.getSimpleUserInfoView().getUserIcon(), (ImageView) holder.getView(R.id.iv_portrait2_two), 0, 0);

        //vip
        if (otherIsVip()) {
            holder.getView(R.id.iv_portrait2_vip).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_portrait2_two_vip).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_portrait2_vip).setVisibility(View.GONE);
            holder.getView(R.id.iv_portrait2_two_vip).setVisibility(View.GONE);
        }

        if (UserUtil.isVip()) {
            holder.getView(R.id.iv_portrait_vip).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_portrait_two_vip).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_portrait_vip).setVisibility(View.GONE);
            holder.getView(R.id.iv_portrait_two_vip).setVisibility(View.GONE);
        }
    }

    /**
     * Builds a fresh vertical layout manager and a fresh FastQaItemReviewAdapter on every bind, so
     * a recycled row never keeps the previous entry's replies.
     */
    private void setReviewData(BaseViewHolder holder, DramaQaView item) {
        //Review
        RecyclerView recyclerView = holder.getView(R.id.rv_review);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new FastQaItemReviewAdapter(item.getAppendViewArrayList(), getActivity(), qaReviewInfo.getSimpleUserInfoView().getUserIcon()));
    }

    /**
     * Up-side counterpart of setDownAnswerAudioData, with the same shared-map registration under
     * the question media URL and the same clickPlayOrStopVoice toggle.
     */
    private void setUpAnswerAudioData(BaseViewHolder holder, DramaQaView item) {
        holder.getView(R.id.iv_answer_up).setVisibility(View.GONE);
        holder.getView(R.id.voice_layout_up).setVisibility(View.VISIBLE);
        holder.getView(R.id.tv_time_up).setVisibility(View.VISIBLE);
        holder.getView(R.id.group_video_up).setVisibility(View.GONE);

        holder.getView(R.id.iv_answer_up_two).setVisibility(View.GONE);
        holder.getView(R.id.voice_layout_up_two).setVisibility(View.VISIBLE);
        holder.getView(R.id.tv_time_up_two).setVisibility(View.VISIBLE);
        holder.getView(R.id.group_video_up_two).setVisibility(View.GONE);

        AnimationDrawable anim = (AnimationDrawable) ((ImageView) holder.getView(R.id.voice_wave_up)).getDrawable();
        AnimationDrawable animTwo = (AnimationDrawable) ((ImageView) holder.getView(R.id.voice_wave_up_two)).getDrawable();
        holder.setText(R.id.tv_time_up, item.getqMediaUgc().getTime() + "″");
        holder.setText(R.id.tv_time_up_two, item.getqMediaUgc().getTime() + "″");
        mAnims.put(item.getqMediaUgc().getFileUrl() + "", anim);
        mAnims.put(item.getqMediaUgc().getFileUrl() + "", animTwo);
        mStatus.put(item.getqMediaUgc().getFileUrl() + "", AudioPlayStatus.STOPED);
        holder.getView(R.id.voice_layout_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickPlayOrStopVoice(item);
            }
        });
        holder.getView(R.id.voice_layout_up_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickPlayOrStopVoice(item);
            }
        });
    }

    /**
     * Up-side image variant; here both the plain and the _two image open the photo viewer with the
     * question media URL.
     */
    private void setUpAnswerImageData(BaseViewHolder holder, DramaQaView item) {
        holder.getView(R.id.iv_answer_up).setVisibility(View.VISIBLE);
        holder.getView(R.id.voice_layout_up).setVisibility(View.GONE);
        holder.getView(R.id.tv_time_up).setVisibility(View.GONE);
        holder.getView(R.id.group_video_up).setVisibility(View.GONE);

        holder.getView(R.id.iv_answer_up_two).setVisibility(View.VISIBLE);
        holder.getView(R.id.voice_layout_up_two).setVisibility(View.GONE);
        holder.getView(R.id.tv_time_up_two).setVisibility(View.GONE);
        holder.getView(R.id.group_video_up_two).setVisibility(View.GONE);

        ImageLoader.getInstance().loadWithDp(getActivity(),item.getqMediaUgc().getFileUrl(),(ImageView) holder.getView(R.id.iv_answer_up),0,0,20);
        ImageLoader.getInstance().loadWithDp(getActivity(),item.getqMediaUgc().getFileUrl(),(ImageView) holder.getView(R.id.iv_answer_up_two),0,0,20);
        holder.getView(R.id.iv_answer_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> imgUrl = new ArrayList<>();
                imgUrl.add(item.getqMediaUgc().getFileUrl());
                BigPhotoShowActivity.openActivity(getActivity(), imgUrl, 0, getOtherUid());
            }
        });
        holder.getView(R.id.iv_answer_up_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> imgUrl = new ArrayList<>();
                imgUrl.add(item.getqMediaUgc().getFileUrl());
                BigPhotoShowActivity.openActivity(getActivity(), imgUrl, 0, getOtherUid());
            }
        });
    }

    /**
     * Up-side video variant, matching setDownAnswerVideoData with the up views.
     */
    private void setUpAnswerVideoData(BaseViewHolder holder, DramaQaView item) {
        holder.getView(R.id.iv_answer_up).setVisibility(View.GONE);
        holder.getView(R.id.voice_layout_up).setVisibility(View.GONE);
        holder.getView(R.id.tv_time_up).setVisibility(View.GONE);
        holder.getView(R.id.group_video_up).setVisibility(View.VISIBLE);

        holder.getView(R.id.iv_answer_up_two).setVisibility(View.GONE);
        holder.getView(R.id.voice_layout_up_two).setVisibility(View.GONE);
        holder.getView(R.id.tv_time_up_two).setVisibility(View.GONE);
        holder.getView(R.id.group_video_up_two).setVisibility(View.VISIBLE);

        ImageLoader.getInstance().loadWithDp(getActivity(),item.getqMediaUgc().getFirstImagePath(),(ImageView) holder.getView(R.id.iv_answer_video_up),0,0,20);
        ImageLoader.getInstance().loadWithDp(getActivity(),item.getqMediaUgc().getFirstImagePath(),(ImageView) holder.getView(R.id.iv_answer_video_up_two),0,0,20);
        holder.getView(R.id.iv_answer_video_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FullScreenVideoAct.openActivity(getActivity(), item.getqMediaUgc().getFileUrl(), item.getqMediaUgc().getFirstImagePath(), 0);
            }
        });
        holder.getView(R.id.iv_answer_video_up_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FullScreenVideoAct.openActivity(getActivity(), item.getqMediaUgc().getFileUrl(), item.getqMediaUgc().getFirstImagePath(), 0);
            }
        });
    }


    /**
     * Fills the header card from the other party's info: age followed by the 岁 suffix, and a
     * distance string looked up by the user id as text. The photo uses getShowTimeImage and falls
     * back to the user icon when that is empty, with the default man icon in both placeholder
     * slots.
     */
    private void setUserData(QaReviewInfo qaReviewInfo) {
        mBinding.tvAge.setText(qaReviewInfo.getSimpleUserInfoView().getAge() + "岁");
        mBinding.tvDistance.setText(SystemUserLocProvider.getInstance().getUserDistance(String.valueOf(qaReviewInfo.getSimpleUserInfoView().getUserId())));
        if (TextUtils.isEmpty(qaReviewInfo.getShowTimeImage())) {
            ImageLoader.getInstance().loadPlaceholder(getActivity(), qaReviewInfo.getSimpleUserInfoView().getUserIcon(), mBinding.ivUserImage, R.mipmap.icon_man_default, R.mipmap.icon_man_default);
        } else {
            ImageLoader.getInstance().loadPlaceholder(getActivity(), qaReviewInfo.getShowTimeImage(), mBinding.ivUserImage, R.mipmap.icon_man_default, R.mipmap.icon_man_default);
        }
        //qa右侧 item跳转空间
        if (qaReviewInfo.getSimpleUserInfoView() != null) {
            // A header click opens the other user's space, passing 34 as given, and clears any
            // finger hint with FingerEvent(false). It also logs a click event with the other
            // party's id from the message.
            mBinding.clUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OtherSpaceActivity.openActivity(getActivity(), qaReviewInfo.getSimpleUserInfoView().getUserId(), 34);
                    EventBus.getDefault().post(new FingerEvent(false));
                    UmsAgentApiManager.trackXqNewSimpleSpaceClick(getData().isSendFromSelf() ? getData().getReceiveId() : getData().getSendId(), 1);
                }
            });
        }

    }

    /**
     * Player status callback. The status is stored under the clip path first, so later clicks see
     * it even when no animation exists here. When no animation is registered for the path, the
     * event belongs to the card list and goes to fastQaCardAdapter instead. Example: a row clip at
     * URL u that was bound earlier has an entry in mAnims, so PLAYING for u animates it here and
     * the cards are not told.
     */
    @Override
    public void audioPlayStatus(AudioPlayStatus status, AudioBean audioBean) {
        // A null bean or path cannot be matched to any key, so the event is dropped entirely,
        // including for the cards.
        if (audioBean == null || audioBean.getPath() == null) {
            return;
        }
        mStatus.put(audioBean.getPath(), status);
        if (mAnims == null || mAnims.get(audioBean.getPath()) == null) {
            fastQaCardAdapter.audioPlayStatus(status, audioBean);
            return;
        }
        // PLAYING starts the wave; STOPED and PAUSE rewind it and stop it; other statuses only
        // update mStatus.
        switch (status) {
            case PLAYING:
                mAnims.get(audioBean.getPath()).start();
                break;
            case STOPED:
            case PAUSE:
                // Frame 0 is selected before stopping, so the icon rests on its first frame
                // instead of wherever playback ended.
                mAnims.get(audioBean.getPath()).selectDrawable(0);
                mAnims.get(audioBean.getPath()).stop();
                break;
        }
    }

    /**
     * Marks the clip stopped, rewinds its animation if one is registered here, and shows a toast.
     * It always forwards the error to the card adapter, unlike audioPlayStatus, which forwards
     * only paths it cannot match.
     */
    @Override
    public void onError(AudioPlayError e, AudioBean audioBean) {
        mStatus.put(audioBean.getPath(), AudioPlayStatus.STOPED);
        if (mAnims != null && mAnims.get(audioBean.getPath()) != null) {
            mAnims.get(audioBean.getPath()).selectDrawable(0);
            mAnims.get(audioBean.getPath()).stop();
        }
        ToolsUtil.showToast("播放错误");
        fastQaCardAdapter.onError(e, audioBean);
    }

    /**
     * Rebinds the whole row from the current message. The shared maps are emptied first because
     * binding fills them again; old entries would otherwise still tie URLs to views that now show
     * other content. Entries with round 1 or 2 go to the card list and all others to the vertical
     * list, each keeping its original order.
     */
    @Override
    public void refreshView() {
        if (fastQaCardAdapter != null){
            fastQaCardAdapter.setmActivity(getActivity());
        }

        qas.clear();
        if (mAnims != null) {
            mAnims.clear();
        }
        mStatus.clear();

        // Everything below dereferences qaReviewInfo and its entry list, so the message must carry
        // a QaReviewInfo extension whose list is not null.
        qaReviewInfo = getData().getExtObject(QaReviewInfo.class);
        //QA时 IsCurrentUser: 1.自己 0对方
        //先处理左侧卡片
        fastQaCardAdapter.setUid(getData().isSendFromSelf() ? getData().getReceiveId() : getData().getSendId());
        // Collects the non-card entries first, so that qas is filled only after the card pass is
        // complete.
        List<DramaQaView> newList = new ArrayList<>();
        if (cardList != null) cardList.clear();
        for (DramaQaView dramaQaView : qaReviewInfo.getDramaQaViewList()) {
            // Card entries get an answerType from their content: 0 when there is question text,
            // otherwise the question media type when it is 1 to 4. Example: an empty question with
            // media type 2 gets answerType 2, while media type 0 or an unknown type leaves
            // answerType unchanged. With empty question text, getqMediaUgc must not be null here.
            if (dramaQaView.getRound() == 1 || dramaQaView.getRound() == 2) {
                if (TextUtils.isEmpty(dramaQaView.getQuestionContent())) {
                    //问题为空 按媒体类型设置答案类型
                    switch (dramaQaView.getqMediaUgc().getType()) {
                        case 1:
                            dramaQaView.setAnswerType(1);
                            break;
                        case 2:
                            dramaQaView.setAnswerType(2);
                            break;
                        case 3:
                            dramaQaView.setAnswerType(3);
                            break;
                        case 4:
                            dramaQaView.setAnswerType(4);
                            break;

                    }
                } else {
                    dramaQaView.setAnswerType(0);
                }
                cardList.add(dramaQaView);
            } else {
                newList.add(dramaQaView);
            }
        }
        // The notify follows the list change at once, so the inner list lays out the new cards in
        // the same pass that binds this row.
        fastQaCardAdapter.notifyDataSetChanged();
        //处理右侧区域
        qas.addAll(newList);
        // When SWITCH_STATUS is not "0", the last vertical entry is dropped, e.g. five non-card
        // entries show four rows; an empty list is left as it is.
        if (!Constant.SWITCH_STATUS.equals("0") && qas.size() > 0) {
            qas.remove(qas.size() - 1);
        }
        // qas is final by this point, which matters because each row reads qas.size() and the last
        // entry when it decides on the finger hint.
        myAdapter.notifyDataSetChanged();
        setUserData(qaReviewInfo);
    }

    //按照answerUugc的 type(0文本，1图片，2音频，3视频)绘制
    public class MyAdapter extends BaseMultiItemQuickAdapter<DramaQaView, BaseViewHolder> {
        /**
         * Wraps qas directly, so refills show up after notifyDataSetChanged. Each item type gets
         * one layout: 0 and 4 share the text layout, 1 is image, 2 audio and 3 video. The type
         * used for each entry is whatever the entity reports to the base adapter.
         */
        public MyAdapter( List<DramaQaView> data) {
            super(data);
            //0 提问
            //1 回答图片
            //2 回答语音
            //3 回答视频
            //4 回答文字
            addItemType(0, R.layout.chat_item_fast_qa_text_list);
            addItemType(4, R.layout.chat_item_fast_qa_text_list);

            addItemType(1, R.layout.chat_item_fast_qa_image_list);
            addItemType(2, R.layout.chat_item_fast_qa_audio_list);
            addItemType(3, R.layout.chat_item_fast_qa_video_list);
        }

        /**
         * Binds one vertical entry in a fixed order: the side container by isCurrentUser, the
         * question text, portrait clicks, the answer by answerType, portraits and badges, question
         * media, replies, and last the one-time finger hint. isCurrentUser 0 shows the
         * woman-ask-man container and 1 the man-ask-woman one; any other value changes neither
         * container.
         */
        @Override
        public void convert(BaseViewHolder helper, DramaQaView item) {
            //qa 右侧  1.自己 0对方
            if (item.getIsCurrentUser() == 0) {
                //女生
                helper.getView(R.id.ctl_woman_ask_man).setVisibility(View.VISIBLE);
                helper.getView(R.id.ctl_man_ask_woman).setVisibility(View.GONE);
            } else if (item.getIsCurrentUser() == 1) {
                //男生
                helper.getView(R.id.ctl_woman_ask_man).setVisibility(View.GONE);
                helper.getView(R.id.ctl_man_ask_woman).setVisibility(View.VISIBLE);
            }
            //设置问题内容
            if (TextUtils.isEmpty(item.getQuestionContent())) {
                // Without question text, the question line, its mirror tv_answer_two and the two
                // portraits beside it are all hidden; with text, both lines show the same
                // processed question.
                helper.setVisible(R.id.tv_question, false);
                helper.setVisible(R.id.tv_answer_two, false);
                helper.setVisible(R.id.rl_portrait, false);
                helper.setVisible(R.id.rl_portrait2_two, false);
            } else {
                helper.setVisible(R.id.tv_question, true);
                helper.setVisible(R.id.tv_answer_two, true);
                helper.setVisible(R.id.rl_portrait, true);
                helper.setVisible(R.id.rl_portrait2_two, true);
                helper.setText(R.id.tv_question, SmileyParser.getInstance(UIUtils.getContext()).
                        addSmileySpansWithoutScal(item.getQuestionContent(), false));
                helper.setText(R.id.tv_answer_two, SmileyParser.getInstance(UIUtils.getContext()).
                        addSmileySpansWithoutScal(item.getQuestionContent(), false));
            }

            //设置头像点击跳空间
            MessageBean data = ChatItemFastQaListNewHolder.this.getData();
            // Uses the same other-user rule as setAnswerUgcData: the receiver for the user's own
            // messages, the sender otherwise.
            String otherUid = data.isSendFromSelf() ? data.getReceiveId() : data.getSendId();
            // Plain portraits open the current user's space and the *2 ones open the other user's;
            // each click also clears the finger hint.
            helper.getView(R.id.rl_portrait).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openSpaceActivity(UserUtil.getUid());
                    EventBus.getDefault().post(new FingerEvent(false));
                }
            });

            helper.getView(R.id.rl_portrait2_two).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openSpaceActivity(Long.parseLong(otherUid));
                    EventBus.getDefault().post(new FingerEvent(false));
                }
            });
            helper.getView(R.id.rl_portrait2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openSpaceActivity(Long.parseLong(otherUid));
                    EventBus.getDefault().post(new FingerEvent(false));
                }
            });
            helper.getView(R.id.rl_portrait_two).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openSpaceActivity(UserUtil.getUid());
                    EventBus.getDefault().post(new FingerEvent(false));
                }
            });


            // answerType selects the answer binder; 0 and 4 both use the text binder, and any
            // other value binds no answer, which leaves the recycled views as they were.
            switch (item.getAnswerType()) {
                case 0:
                    //文字
                    convertText(helper, item);
                    break;
                case 1:
                    //图片
                    convertImage(helper, item);
                    break;
                case 2:
                    //音频
                    convertAudio(helper, item);
                    break;
                case 3:
                    //视频
                    convertVideo(helper, item);
                    break;
                case 4:
                    //文字
                    convertText(helper, item);
                    break;
            }

            //处理头像与问题
            setHeadData(helper, item);
            //处理自己和对方问题的呈现
            setAnswerUgcData(helper, item);
            //处理评论区域
            if (item.getAppendViewArrayList() == null || item.getAppendViewArrayList().size() <= 0) {
                // The replies list is hidden when it is absent or empty, and its adapter is
                // rebuilt only when there is something to show.
                helper.getView(R.id.rv_review).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.rv_review).setVisibility(View.VISIBLE);
                setReviewData(helper, item);
            }

            //添加男性点击界面提醒，跳转空间
            if ((getParentPosition(item) == qas.size() - 1 || getParentPosition(item) == qas.size() - 2)
                    && ShareUtil.getBoolean("CHAT_ENTER_SPACE_GUIDE", true)) {
                // The hint is considered only for the last two positions reported by
                // getParentPosition, and only while the preference is still true (the default is
                // true). Example with qas.size() of 5: position 4 sends the hint directly.
                // Position 3 sends it only if entry 4 is the current user's and has neither answer
                // text nor answer media, and it then points at entry 3.
                if (getParentPosition(item) == qas.size() - 2) {
                    //倒数第二条信息 最后一条自己未回答时才发送手指特效定位
                    DramaQaView dramaQaView = qas.get(qas.size() - 1);
                    if (dramaQaView.getIsCurrentUser() == 1) {
                        if (TextUtils.isEmpty(dramaQaView.getAnswerContent())
                                && dramaQaView.getAnswerUgcView() == null) {
                            sendFingerEvent(item, helper);
                        }
                    }
                } else {
                    sendFingerEvent(item, helper);
                }
            }

        }


    }

    //FastQa 评论区Adapter
    public class FastQaItemReviewAdapter extends BaseMultiItemQuickAdapter<DramaAppendView, BaseViewHolder> {
        /**
         * Activity passed in at construction and used for image loading and the photo viewer; the
         * video player uses the holder's own getActivity instead.
         */
        private Activity mActivity;

        /**
         * Adapter for one entry's appended replies. It registers the text layout for types 0 and 4
         * and the image, audio and video layouts for 1, 2 and 3. Replies read the other party's
         * icon and id from the holder's qaReviewInfo when they bind.
         */
        public FastQaItemReviewAdapter(List<DramaAppendView> data, Activity activity, String userIcon) {
            super(data);
            //mediaType: 0:文本，1:图片、2：语音、3：视频、4：聊天、5：礼物
            addItemType(0, R.layout.chat_item_fast_qa_text_review_list);
            addItemType(4, R.layout.chat_item_fast_qa_text_review_list);

            addItemType(1, R.layout.chat_item_fast_qa_image_review_list);
            addItemType(2, R.layout.chat_item_fast_qa_audio_review_list);
            addItemType(3, R.layout.chat_item_fast_qa_video_review_list);
            mActivity = activity;

        }

        /**
         * Every reply shows the other party's portrait and VIP badge, with a click that opens
         * their space and clears the finger hint. The content binder is chosen by reply type;
         * unknown types get only the portrait.
         */
        @Override
        public void convert(BaseViewHolder helper, DramaAppendView item) {
            //头像 vip
            ImageLoader.getInstance().loadPlaceholder(mActivity, qaReviewInfo.getSimpleUserInfoView().getUserIcon(), (ImageView) helper.getView(R.id.iv_portrait2), R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
            helper.getView(R.id.iv_portrait2_vip).setVisibility(otherIsVip() ? View.VISIBLE : View.GONE);
            helper.getView(R.id.rl_portrait2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openSpaceActivity(qaReviewInfo.getSimpleUserInfoView().getUserId());
                    EventBus.getDefault().post(new FingerEvent(false));
                }
            });

            switch (item.getType()) {
                case 0:
                    //文字
                    convertReviewText(helper, item);
                    break;
                case 1:
                    //图片
                    convertReviewImage(helper, item);
                    break;
                case 2:
                    //音频
                    convertReviewAudio(helper, item);
                    break;
                case 3:
                    //视频
                    covertReviewVideo(helper, item);
                    break;
                case 4:
                    //文字
                    convertReviewText(helper, item);
                    break;
                default:
                    break;
            }
        }

        /**
         * With no media description, the reply is shown as a plain image in iv_answer. With a
         * description, the location group shows the image in iv_location and the description in
         * tv_location. The photo viewer click is set on iv_answer in both cases, with the reply
         * URL at index 0.
         */
        private void convertReviewImage(BaseViewHolder helper, DramaAppendView item) {
            if (TextUtils.isEmpty(item.getMediaDesc())) {
                helper.setVisible(R.id.iv_answer, true);
                helper.setVisible(R.id.g_location, false);

                ImageLoader.getInstance().loadWithDp(mActivity,item.getUrl(),(ImageView) helper.getView(R.id.iv_answer),0,0,20);
            } else {
                helper.setVisible(R.id.iv_answer, false);
                helper.setVisible(R.id.g_location, true);

                ImageLoader.getInstance().loadWithDp(mActivity,item.getUrl(),(ImageView) helper.getView(R.id.iv_location),0,0,20);
                helper.setText(R.id.tv_location, item.getMediaDesc());
            }
            helper.getView(R.id.iv_answer).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArrayList<String> imgUrl = new ArrayList<>();
                    imgUrl.add(item.getUrl());
                    BigPhotoShowActivity.openActivity(mActivity, imgUrl, 0, getOtherUid());
                }
            });
        }

        /**
         * Registers the reply's wave animation and a STOPED status under its URL in the holder's
         * shared maps, so audioPlayStatus drives it like row audio. The click toggles on that
         * status and tags the clip with the outer holder's adapter position.
         */
        private void convertReviewAudio(BaseViewHolder helper, DramaAppendView item) {
            AnimationDrawable anim = (AnimationDrawable) ((ImageView) helper.getView(R.id.voice_wave)).getDrawable();
            helper.setText(R.id.tv_time, item.getTime() + "″");
            mAnims.put(item.getUrl() + "", anim);
            mStatus.put(item.getUrl() + "", AudioPlayStatus.STOPED);
            helper.getView(R.id.voice_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mStatus.get(item.getUrl()) == AudioPlayStatus.PLAYING) {
                        //点击停止播放
                        mAudioPlayer.stop();
                    } else {
                        //点击开始播放
                        mAudioPlayer.start(new AudioBean(item.getUrl(), ChatItemFastQaListNewHolder.this.getAdapterPosition() + ""));
                    }
                }
            });
        }

        /**
         * Text replies are set exactly as given, without the SmileyParser step used for questions
         * and answers.
         */
        private void convertReviewText(BaseViewHolder helper, DramaAppendView item) {
            helper.setText(R.id.tv_answer, item.getContent());
        }

        /**
         * Video reply: the thumbnail comes from the first image path, and a click opens the
         * full-screen player with the reply URL and that image.
         */
        private void covertReviewVideo(BaseViewHolder helper, DramaAppendView item) {
            ImageLoader.getInstance().loadWithDp(mActivity,item.getFirstImagePath(),(ImageView) helper.getView(R.id.iv_answer),0,0,20);
            helper.getView(R.id.iv_answer).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FullScreenVideoAct.openActivity(ChatItemFastQaListNewHolder.this.getActivity(), item.getUrl(), item.getFirstImagePath(), 0);
                }
            });
        }

    }
}
