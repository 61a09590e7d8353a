/*
 * Binds each CoseBean row of a multi-type list: avatar, badges, a profile summary line, online and
 * live markers, an action button, and an optional voice-signature player. A single AudioPlayer is
 * shared by all rows, and mAudioBean and mAudioAnim together form one playback slot: the row click
 * handler starts, stops or switches tracks, and the player listener empties the slot when the
 * matching track ends. The action button either posts a greeting through noVipTalk(CoseBean,
 * BaseViewHolder) or opens chat through gotoChat. A successful greeting sets isChatUp to 0, so the
 * button binds as private chat from then on. noVipTalk(String) sets the same flag for a user by
 * id, and stopAudio empties the slot and stops the player.
 */
package com.yy.leopard.business.cose.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.image.ImageLoader;

import com.airbnb.lottie.LottieAnimationView;
import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.play.AudioPlayError;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.example.audiorecorder.play.AudioPlayStatusListenerV2;
import com.example.audiorecorder.play.AudioPlayer;
import com.example.gift.bean.Gift;
import com.renmevo.engine.core.adapter.BaseMultiItemQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.EmptyUtils;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.cose.response.CoseBean;
import com.yy.leopard.business.dialog.RealityInterceptDialog;
import com.yy.leopard.business.gift.response.NoVipTalkResponse;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.util.util.StringUtils;

import java.util.HashMap;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CoseListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Wave animation of the row that is playing now, taken from that row's view; null whenever the
     * slot is empty.
     */
    private AnimationDrawable mAudioAnim;
    /**
     * Track that is playing now, tagged with the adapter position as a string at click time; null
     * means idle, and the audio click handler branches on this.
     */
    private AudioBean mAudioBean;
    private AudioPlayer mAudioPlayer;
    private FragmentActivity mActivity;
    /**
     * Optional; only called after a greeting succeeds and the response carries a non-empty gift
     * URL.
     */
    private CoseListListener mCoseListListener;

    public interface CoseListListener {
        void onNoVipTalk(Gift gift);
    }

    public void setCoseListListener(CoseListListener coseListener) {
        mCoseListListener = coseListener;
    }

    /**
     * @param activity 所在的Activity
     * @param data     列表数据集
     */
    public CoseListAdapter(FragmentActivity activity, List<MultiItemEntity> data) {
        super(data);
        mActivity = activity;
        // View type 1 maps to the row layout; convert casts every bound item to CoseBean.
        addItemType(1, R.layout.item_cose_list_fragment);
        mAudioPlayer = new AudioPlayer();
        // The player reports status for whatever bean it played, so the slot is reset only when
        // the tag matches. For example, after switching from row "3" to row "5", a late STOPED for
        // "3" is ignored and does not clear "5".
        mAudioPlayer.setAudioPlayStatusListenerV2(new AudioPlayStatusListenerV2() {
            @Override
            public void audioPlayStatus(AudioPlayStatus audioPlayStatus, AudioBean audioBean) {
                AudioBean audio = audioBean;
                if (mAudioBean != null && mAudioBean.getTag().equals(audio.getTag())) {
                    if (audioPlayStatus == AudioPlayStatus.STOPED || audioPlayStatus == AudioPlayStatus.ERROR) {
                        if (mAudioAnim != null) {
                            mAudioAnim.stop();
                        }
                        mAudioBean = null;
                        mAudioAnim = null;
                    }
                }
            }

            @Override
            public void onError(AudioPlayError error, AudioBean audioBean) {
                if (mAudioAnim != null) {
                    mAudioAnim.stop();
                }
                mAudioBean = null;
                mAudioAnim = null;
            }
        });
    }


    /**
     * Builds "<age>岁", then " | <height>cm" when height is above 0, and " | <profession>" when it
     * is non-empty. Example: age 25, height 170, empty profession and income "10000-20000" seen by
     * a non-male user give "25岁 | 170cm | 10000-20000".
     */
    private String getDescription(CoseBean bean) {
        StringBuffer sb = new StringBuffer();
        sb.append(bean.getAge() + "岁");
        String income = bean.getIncome();

        if (bean.getHeight() > 0) {
            sb.append(" | " + bean.getHeight() + "cm");
        }

        if (!StringUtils.isEmpty(bean.getProfession())) {
            sb.append(" | " + bean.getProfession());
        }

        // Income is added only for non-male viewers. A range is kept when its lower bound parses
        // above 8000, so "5000-8000" is dropped. A value without a dash is kept only when its text
        // contains 8000.
        if (!UserUtil.isMan()) {
            if (income.contains("-")) {
                if (StringUtils.parseInt(income.split("-")[0]) > 8000) {
                    sb.append(" | " + income);
                }
            } else {
                if (income.contains("8000")) {
                    sb.append(" | " + income);
                }
            }
        }

        return sb.toString();
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        final CoseBean itemBean = (CoseBean) item;

        ImageLoader.getInstance().loadPlaceholder(mContext, itemBean.getUserIcon(), (ImageView) helper.getView(R.id.iv_avatar), R.mipmap.icon_man_default, R.mipmap.icon_man_default);

        // For these three flags, 0 hides the badge and any other value shows it.
        helper.getView(R.id.iv_cose_vip).setVisibility(itemBean.getVip() == 0 ? View.GONE : View.VISIBLE);
        helper.getView(R.id.iv_cose_identity).setVisibility(itemBean.getIdCard() == 0 ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tv_cose_real_identity).setVisibility(itemBean.getRealPerson() == 0 ? View.GONE : View.VISIBLE);
        ((TextView) helper.getView(R.id.tv_user_name)).setText(itemBean.getNickName());
        ((TextView) helper.getView(R.id.tv_user_description)).setText(getDescription(itemBean));

        ((TextView) helper.getView(R.id.tv_user_sign)).setText(itemBean.getSignature());
        ((TextView) helper.getView(R.id.tv_user_sign)).setVisibility(EmptyUtils.isEmpty(itemBean.getSignature()) ? View.GONE : View.VISIBLE);

        // The online dot shows only when the online-time text is exactly "在线"; the live branch
        // below can hide it again.
        if (itemBean.getOnlineTime().equals("在线")) {
            helper.setVisible(R.id.view_online, true);
        } else {
            helper.setVisible(R.id.view_online, false);
        }

        if (UserUtil.isMan()) {
            helper.setVisible(R.id.iv_exposure, false);
        } else {
            helper.setVisible(R.id.iv_exposure, itemBean.getIsSuperExposure() == 1);
        }

        // isChatUp -1 hides the button, 1 styles it for a greeting, and any other value, including
        // the 0 set after a successful greeting, styles it for private chat.
        if (itemBean.getIsChatUp() == -1) {
            helper.setVisible(R.id.fl_action, false);
        } else if (itemBean.getIsChatUp() == 1) {
            helper.setVisible(R.id.fl_action, true);
            helper.setBackgroundRes(R.id.fl_action, R.drawable.selector_cose_no_vip);
            helper.setText(R.id.tv_action, "搭讪");
            ((TextView) helper.getView(R.id.tv_action)).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_cose_no_vip, 0, 0, 0);
        } else {
            helper.setVisible(R.id.fl_action, true);
            helper.setBackgroundRes(R.id.fl_action, R.drawable.selector_cose_chat);
            helper.setText(R.id.tv_action, "私聊");
            ((TextView) helper.getView(R.id.tv_action)).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_cose_chat, 0, 0, 0);
        }

        CoseBean.CoseLiveDataView coseLiveDataView = itemBean.getCoseLiveDataView();
        LottieAnimationView animationView = helper.getView(R.id.lottie_liveview);
        // Views are recycled, so the Lottie view is started only if it is idle and cancelled when
        // the row is not live. This stops a rebind from restarting the animation or leaving
        // another row's animation running.
        if ((coseLiveDataView != null) && (coseLiveDataView.getIsLive() == 1)) {
            helper.setVisible(R.id.group_live, true);
            if (!animationView.isAnimating()) {
                animationView.playAnimation();
            }
            //直播中不显示在线标识
            helper.setVisible(R.id.view_online, false);
        } else {
            helper.setVisible(R.id.group_live, false);
            if (animationView.isAnimating()) {
                animationView.cancelAnimation();
            }
        }

        // The listener reads isChatUp at click time, so a row flipped to 0 by a greeting opens
        // chat on the next tap without being rebound.
        helper.getView(R.id.fl_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemBean.getIsChatUp() == 1) {
                    // 可搭讪时发起搭讪
                    noVipTalk(itemBean, helper);
                } else {
                    // 否则进入私聊
                    gotoChat(itemBean);
                }

            }
        });

        // A null voice signature hides the audio area; otherwise it shows the duration followed by
        // a double quote, e.g. 12 gives 12".
        final MultiMediaBean voiceSignature = itemBean.getVoiceSignatureUgcView();
        if (voiceSignature == null) {
            helper.setVisible(R.id.ll_audio, false);
        } else {
            helper.setVisible(R.id.ll_audio, true);
            helper.setText(R.id.tv_audio_length, voiceSignature.getTime() + "\"");
            // Three cases, keyed on the adapter position tag. If the slot is idle, this row starts
            // playing. If the slot holds this row's tag, playback stops and the slot empties. If
            // it holds another row's tag, that row's animation stops and this row takes the slot.
            // For example, tap row 2, then row 4, then row 4 again: this starts "2", switches to
            // "4", then stops.
            helper.getView(R.id.ll_audio).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if (mAudioBean == null) {

                        // The wave view's background is cast to AnimationDrawable, so the layout
                        // must give it an animation-list background.
                        mAudioAnim = (AnimationDrawable) helper.getView(R.id.iv_audio_wave).getBackground();
                        mAudioBean = new AudioBean(voiceSignature.getFileUrl(), helper.getAdapterPosition() + "");
                        mAudioPlayer.start(mAudioBean);
                        mAudioAnim.start();
                        // The play event is tracked only on a start from idle, not when switching
                        // rows.
                        UmsAgentApiManager.trackXqVoiceSignPlay(2, 2);
                    } else if (mAudioBean.getTag().equals(helper.getAdapterPosition() + "")) {
                        mAudioPlayer.stop();
                        if (mAudioAnim != null) {
                            mAudioAnim.stop();
                        }
                        mAudioBean = null;
                        mAudioAnim = null;
                    } else {
                        if (mAudioAnim != null) {
                            mAudioAnim.stop();
                        }

                        mAudioAnim = (AnimationDrawable) helper.getView(R.id.iv_audio_wave).getBackground();
                        mAudioBean = new AudioBean(voiceSignature.getFileUrl(), helper.getAdapterPosition() + "");
                        mAudioPlayer.start(mAudioBean);
                        mAudioAnim.start();
                    }
                }
            });
        }
    }

    /**
     * Empties the shared slot and stops the player, whatever row is playing.
     */
    public void stopAudio() {
        if (mAudioAnim != null) {
            mAudioAnim.stop();
        }
        mAudioAnim = null;
        mAudioBean = null;
        mAudioPlayer.stop();
    }

    /**
     * Shows a progress dialog, then posts targetUserId and source 1. Both callbacks close the
     * dialog on every path.
     */
    private void noVipTalk(CoseBean itemBean, BaseViewHolder helper) {
        LoadingDialogUitl.showProgressFragment(null, mActivity.getSupportFragmentManager(), true);
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("targetUserId", itemBean.getUserId());
        params.put("source", 1);
        HttpApiManger.getInstance().request("/zone/noVipTalk", params, new GeneralRequestCallBack<NoVipTalkResponse>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                ToolsUtil.showToast("搭讪失败");
                LoadingDialogUitl.closeProgressFragment();
            }

            @Override
            public void onSuccess(NoVipTalkResponse noVipTalkResponse) {
                if (noVipTalkResponse != null) {
                    if (noVipTalkResponse.getStatus() == 0) {
                        //搭讪成功
                        ToolsUtil.showToast("搭讪成功");
                        // Besides handling the returned chat list, the success path updates the
                        // model and restyles this holder directly, without notifying the adapter.
                        MessageChatHandler.handleChatList(noVipTalkResponse.getListChat());
                        // Updating the bean keeps the chat styling when the row is rebound later.
                        itemBean.setIsChatUp(0);
                        helper.setBackgroundRes(R.id.fl_action, R.drawable.selector_cose_chat);
                        helper.setText(R.id.tv_action, "私聊");
                        ((TextView) helper.getView(R.id.tv_action)).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_cose_chat, 0, 0, 0);
                        // The gift carries only the large image URL from the response.
                        if (mCoseListListener != null && !TextUtils.isEmpty(noVipTalkResponse.getGiftUrl())) {
                            Gift gift = new Gift();
                            gift.setGiftImgBig(noVipTalkResponse.getGiftUrl());
                            mCoseListListener.onNoVipTalk(gift);
                        }
                    } else if (noVipTalkResponse.getStatus() == SystemStatus.CHAT_FREE_DIAMOND_NOT_ENOUGH.getCode()) {
                        PayInterceptH5Activity.openDiamond(mActivity, 58);
                    } else if (noVipTalkResponse.getStatus() == SystemStatus.CHAT_UP_REAL_PERSON_INTERCEPT.getCode()) {
                        RealityInterceptDialog.newInstance(noVipTalkResponse.getNum()).show(mActivity.getSupportFragmentManager());
                    } else {
                        ToolsUtil.showToast(noVipTalkResponse.getToastMsg());
                    }
                } else {
                    ToolsUtil.showToast("搭讪失败");
                }
                LoadingDialogUitl.closeProgressFragment();
            }
        });
    }

    private void gotoChat(CoseBean itemBean) {
        ChatActivity.openActivity(mActivity, 0, itemBean.getUserId(),
                itemBean.getNickName(), itemBean.getUserIcon());
    }

    /**
     * 某人搭讪成功
     *
     * @param userId 用户id
     */
    public void noVipTalk(String userId) {
        // Scans the data in order, skipping items that are not CoseBean, and stops at the first
        // matching userId. That row is set to 0 and the whole list is refreshed. Later duplicates
        // stay unchanged, and no match does nothing.
        List<MultiItemEntity> list = getData();
        for (MultiItemEntity item : list) {
            if (!(item instanceof CoseBean)) {
                continue;
            }
            CoseBean bean = (CoseBean) item;
            if (bean.getUserId().equals(userId)) {//找到了这个人
                bean.setIsChatUp(0);

                notifyDataSetChanged();
                break;
            }
        }
    }
}
