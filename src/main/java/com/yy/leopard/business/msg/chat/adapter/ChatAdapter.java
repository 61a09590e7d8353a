package com.yy.leopard.business.msg.chat.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.play.AudioPlayError;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.example.audiorecorder.play.AudioPlayStatusListener;
import com.example.audiorecorder.play.AudioPlayStatusListenerV2;
import com.example.audiorecorder.play.AudioPlayer;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.msg.chat.bean.ReturnExt;
import com.yy.leopard.business.msg.chat.holders.ChatBaseHolder;
import com.yy.leopard.business.msg.chat.holders.ChatDistanceTipHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemAssistantContactHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemAssistantGiftHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemAudioGuideHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemAudioLineLeftHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemAudioLineRightHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemCallBackHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemDateInviteHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemDynamicLeftHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemFastBlindDateInviteHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemFastQaHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemFastQaListHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemFastQaListNewHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemGiftLeftHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemGiftRightHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemGirlAskQaHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemGirlFastQaHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemHalloweenAnswerLeftHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemHalloweenAnswerRightHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemHalloweenQaHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemHostReplyLeftHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemHostReplyRightHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemImageLeftHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemImageRightHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemInputingLeftHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemInteractRecommendHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemIntimacyUnlockHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemLeftGiftPolicyHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemLikeYouLeftHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemLikeYouRightHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemLocalInviteHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemLocationLeftHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemOffcialPicTextHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemOnceInputLeftHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemRedPacketLeftHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemRedPacketRightHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemRightGiftPolicyHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemSayHelloHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemShowWxCardLeftHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemSystemHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemTextLeftHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemTextRightHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemUserinfoCardHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemVideoLineLeftHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemVideoLineRightHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemVideoRightHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemVoiceLeftHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemVoiceRightHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemWomanIntegralRedLeftHolder;
import com.yy.leopard.business.msg.chat.holders.ChatItemWomanPursueRedLeftHolder;
import com.yy.leopard.business.msg.chat.inter.GetActivityListener;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.config.model.ConfigMessage_MessageType;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.MessageBean;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

/**
 * 聊天室Adapter
 */
public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_FOTTER = -1001;
    private final int TYPE_HEADER = -1002;
    private AudioPlayer audioPlayer;
    private GetActivityListener getActivityListener;
    private RecyclerView.ViewHolder inputingViewHolder;
    private MessageInboxBean mMessageInboxBean;
    private List<MessageBean> mData;
    private RecyclerView.ViewHolder mViewHolder;
    private ChatActivity mActivity;
    private RecyclerView.ViewHolder chatItemGiftRightHolder;
    private List<MessageBean> returnMessageList;

    public ChatAdapter(ChatActivity activity, MessageInboxBean messageInboxBean) {
        mActivity = activity;
        mMessageInboxBean = messageInboxBean;
        getActivityListener = new GetActivityListener() {
            @Override
            public FragmentActivity getActivity() {
                return mActivity;
            }
        };
    }

    private void handleMessageReturn(final int position) {
        // The null check on mData.get(position) runs before the bounds check, so an out-of-range
        // position throws rather than being skipped. In practice it is reached only from
        // onBindViewHolder with a bound position.
        if (mData != null && mData.get(position) != null && position < mData.size()) {
            final MessageBean messageBean = mData.get(position);
            final JSONObject object = JSON.parseObject(messageBean.getExt());
            if (object != null && object.get("returnExt") != null) {
                final ReturnExt returnExt = JSON.parseObject(object.get("returnExt").toString(), ReturnExt.class);
                if (returnExt != null) {
                    // The delay is returnExt.getTime() seconds converted to milliseconds, so a
                    // time of 5 fires after 5000 ms. The runnable holds the MessageBean and
                    // position captured now, and isLastReturnMessage reads mData when it fires,
                    // after the list may have changed.
                    UIUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Only the last message with a returnExt in the list rewrites the
                            // whole returnMessageList. Any earlier one rewrites only itself, so
                            // each return message is converted once even though every bind of it
                            // schedules a new runnable.
                            if (isLastReturnMessage(messageBean, mData, position)) {
                                ConfigMessage_MessageType configMessageMessageType;
                                if (returnMessageList != null && returnMessageList.size() > 0) {
                                    for (int i = 0; i < returnMessageList.size(); i++) {
                                        MessageBean messageBean1 = returnMessageList.get(i);
                                        // Each message is turned into a system notice: type 10007
                                        // with view style 500, which getItemViewType maps to 9
                                        // (ChatItemSystemHolder). The ext is cleared, so a later
                                        // bind finds no returnExt and schedules nothing more.
                                        messageBean1.setTypeId("10007");
                                        messageBean1.setContent(returnExt.getContent());
                                        configMessageMessageType = new ConfigMessage_MessageType();
                                        configMessageMessageType.setViewStyle("500");
                                        messageBean1.setMessageType(configMessageMessageType);
                                        messageBean1.setExt("");
                                        messageBean1.setNeedUpdateMessageBox(true);
                                        MessageBeanDaoUtil.updateMessage(messageBean1, true);
                                    }
                                }
                            } else {
                                messageBean.setTypeId("10007");
                                messageBean.setContent(returnExt.getContent());
                                ConfigMessage_MessageType configMessageMessageType1 = new ConfigMessage_MessageType();
                                configMessageMessageType1.setViewStyle("500");
                                messageBean.setMessageType(configMessageMessageType1);
                                messageBean.setExt("");
                                messageBean.setNeedUpdateMessageBox(true);
                                MessageBeanDaoUtil.updateMessage(messageBean, true);
                            }
                        }
                    }, returnExt.getTime() * 1000);
                }
            }
        }
    }

    /**
     * Returns true when no message after position carries a parseable returnExt. The parameter
     * mData shadows the field. An empty or absent ext makes parseObject return null, so that
     * message is skipped.
     */
    private boolean isLastReturnMessage(MessageBean messageBean, List<MessageBean> mData, int position) {
        int size = mData.size();
        for (int i = position + 1; i < size; i++) {
            MessageBean messageBean1 = mData.get(i);
            JSONObject object1 = JSON.parseObject(messageBean1.getExt());
            if (object1 != null && object1.get("returnExt") != null) {
                ReturnExt returnExt1 = JSON.parseObject(object1.get("returnExt").toString(), ReturnExt.class);
                if (returnExt1 != null) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Index follows List.add rules: 0..size is allowed and anything else throws. The whole list is
     * refreshed rather than one inserted item.
     */
    public void addMessageBean(int index, MessageBean msg) {
        getData().add(index, msg);
        notifyDataSetChanged();
    }

    public RecyclerView.ViewHolder getChatItemGiftRightHolder() {
        return chatItemGiftRightHolder;
    }

    /**
     * This lazily creates the list, so later callers share this instance. setData or setmData
     * replace it without a refresh.
     */
    public List<MessageBean> getData() {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        return mData;
    }

    public RecyclerView.ViewHolder getInputingViewHolder() {
        return inputingViewHolder;
    }

    /**
     * Negative or past-the-end positions return null instead of throwing. mData must be non-null
     * here.
     */
    public MessageBean getItemByPosition(int position) {
        if (position < 0) {
            return null;
        }
        if (position >= mData.size()) {
            return null;
        }
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * The special type ids are checked before the view style and take priority. A null item passes
     * this check and then fails when getMessageType is called below.
     */
    @Override
    public int getItemViewType(int position) {
        //处理部分特殊定制
        if (mData.get(position) != null) {
            if (mData.get(position).getTypeId().equals("-10010")) {
                return -64;
            } else if (mData.get(position).getTypeId().equals("-100094")) {
                return -63;
            }else if (mData.get(position).getTypeId().equals("-10121")) {
                return 9;
            }
        }
        ConfigMessage_MessageType messageMessageType = mData.get(position).getMessageType();
        if (messageMessageType != null) {
            String viewStyle = mData.get(position).getMessageType().getViewStyle();
            // Every value returned here must have a matching case in onCreateViewHolder, which
            // returns null for unknown types.
            switch (viewStyle) {
                case "-20190826":
                    return -8261337;
                case "-201912281734":
                    return -1912281734;
                case "100":
                case "105":
                case "108":
                    // Paired types use even numbers for messages sent by this user (right side)
                    // and odd numbers for received ones (left side). For example, 2 and 1, or 4
                    // and 3.
                    return mData.get(position).isSendFromSelf() ? 2 : 1;
                case "101":
                    return 25;
                case "102":
                    return 31;
                case "104":
                    return 33;
                case "106":
                    return mData.get(position).isSendFromSelf() ? 59 : 58;
                case "200":
                    return mData.get(position).isSendFromSelf() ? 4 : 3;
                case "201":
                    return 27;
                case "300":
                    return mData.get(position).isSendFromSelf() ? 6 : 5;
                case "301":
                    return 29;
                case "400":
                    return mData.get(position).isSendFromSelf() ? 8 : 7;
                case "500":
                case "506":
                    return 9;
                case "501":
                    return 35;
                case "504":
                    return 47;
                case "505":
                    return 54;
                case "600":
                    return mData.get(position).isSendFromSelf() ? 11 : 10;
                case "601":
                    return 20;
                case "602":
                    return 21;
                case "700":
                    Log.e("TAG", "mData.get(position).isSendFromSelf():" + mData.get(position).isSendFromSelf());
                    return mData.get(position).isSendFromSelf() ? 13 : 12;
                case "800":
                case "801":
                case "802":
                    return mData.get(position).isSendFromSelf() ? 15 : 14;
                case "900":
                    // No dedicated holder exists for this style, so it is shown as a text bubble
                    // like an unknown view style.
                    return mData.get(position).isSendFromSelf() ? 2 : 1;
                case "901":
                    return 18;
                case "1000":
                    return 37;
                case "1200":
                    return 50;
                case "1300":
                    return 53;
                case "1301":
                    return 55;
                case "1302":
                    return 57;
                case "1303":
                    return mData.get(position).isSendFromSelf() ? 64 : 63;
                case "1400":
                    return mData.get(position).isSendFromSelf() ? 62 : 61;
                case "1500":
                    return 39;
                case "1501":
                    return 48;
                case "1600":
                    return 41;
                case "1700":
                    return 49;
                case "1800":
                    return 30;
                case "1900":
                    return mData.get(position).isSendFromSelf() ? 52 : 51;
                case "2100":
                    return 65;
                case "2200":
                    return -63;
                case "2400":
                    return 66;
                case "2501":
                    return 68;
                case "2503":
                    return 69;
                case "2504":
                    return mData.get(position).isSendFromSelf() ? 71 : 70;
                case "-101201120":
                    return -252740;
                case "-10010":
                    return -64;//自定义的距离提示;
                default:
                    // An unknown view style falls back to a text bubble, and a message with no
                    // type at all is always shown as a left text bubble.
                    return mData.get(position).isSendFromSelf() ? 2 : 1;
            }
        } else {
            return 1;
        }
    }

    public MessageBean getLastData() {
        if (CollectionUtils.isEmpty(mData)) {
            return null;
        }
        return mData.get(mData.size() - 1);
    }

    /**
     * This searches backward from position - 1 for the nearest message with send state 3. A
     * position larger than the size would throw.
     */
    public MessageBean getLastDataBySendFail(int position) {
        if (CollectionUtils.isEmpty(mData)) {
            return null;
        }
        for (int i = position - 1; i >= 0; i--) {
            if (mData.get(i).getSendState() == 3) {
                return mData.get(i);
            }
        }
        return null;
    }

    /**
     * Returns 0 both when nothing is found and when index 0 matches, so callers cannot tell those
     * two cases apart.
     */
    public int getLastDataBySendFailPostion() {
        if (CollectionUtils.isEmpty(mData)) {
            return 0;
        }
        for (int i = mData.size() - 1; i >= 0; i--) {
            if (mData.get(i).getSendState() == 3) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 获取最后一条有效数据
     */
    public MessageBean getLastEffectiveData() {
        if (CollectionUtils.isEmpty(mData)) {
            return null;
        }
        // Send state 0 marks a usable message. The search walks from the newest message backward.
        for (int i = mData.size() - 1; i >= 0; i--) {
            if (mData.get(i).getSendState() == 0) {
                return mData.get(i);
            }
        }
        return null;
    }

    public RecyclerView.ViewHolder getmViewHolder() {
        return mViewHolder;
    }

    /**
     * Every ChatBaseHolder gets the inbox, the activity accessor, the item and its position before
     * the return handling is scheduled.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChatBaseHolder) {
            ChatBaseHolder baseHolder = (ChatBaseHolder) holder;
            baseHolder.setMessageInboxBean(mMessageInboxBean);
            baseHolder.setGetActivityListener(getActivityListener);
            baseHolder.setData(mData.get(position));
            baseHolder.setItemPosition(position);
            handleMessageReturn(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case -1912281734:
                return new ChatItemLocalInviteHolder();
            case -8261337:
                // The most recently created typing-indicator holder is remembered so callers can
                // reach it through getInputingViewHolder.
                return inputingViewHolder = new ChatItemInputingLeftHolder();
            case -252740:
                return new ChatItemUserinfoCardHolder();
            case 1:
            case 25:
            case 31:
            case 33:
                return new ChatItemTextLeftHolder();
            case 2:
                return new ChatItemTextRightHolder();
            case 3:
            case 27:
                return new ChatItemImageLeftHolder();
            case 4:
                return new ChatItemImageRightHolder();
            case 5:
            case 29:
                // Voice and quiz holders receive the audioPlayer at creation time, so
                // setAudioPlayer must be called before these view types are first created.
                return new ChatItemVoiceLeftHolder(audioPlayer);
            case 6:
                return new ChatItemVoiceRightHolder(audioPlayer);
            case 7:
                return new ChatItemImageLeftHolder();
            case 8:
                return new ChatItemVideoRightHolder();
            case 9:
                return new ChatItemSystemHolder();
            case 10:
                return new ChatItemGiftLeftHolder();
            case 11:
                // Only the first gift-right holder ever created is kept. Later instances are
                // returned but not stored, unless setChatItemGiftRightHolder replaces the stored
                // one.
                return chatItemGiftRightHolder == null ? chatItemGiftRightHolder = new ChatItemGiftRightHolder() : new ChatItemGiftRightHolder();
            case 12:
                return new ChatItemHostReplyLeftHolder();
            case 13:
                return new ChatItemHostReplyRightHolder();
            case 14:
                return new ChatItemLikeYouLeftHolder();
            case 15:
                return new ChatItemLikeYouRightHolder();
            case 18:
                return new ChatItemFastQaHolder(audioPlayer);
            case 19:
                return new ChatItemFastQaListHolder(audioPlayer);
            case 20:
                return new ChatItemAssistantGiftHolder();
            case 21:
                return new ChatItemAssistantContactHolder();
            case 30:
                return new ChatItemDateInviteHolder();
            case 35:
                // This always points to the newest location holder.
                mViewHolder = new ChatItemLocationLeftHolder();
                return mViewHolder;
            case 37:
                return new ChatItemDynamicLeftHolder();
            case 39:
                return new ChatItemFastQaListNewHolder(audioPlayer);
            case 41:
                return new ChatItemOffcialPicTextHolder();
            case 47:
                return new ChatItemFastBlindDateInviteHolder();
            case 48:
                return new ChatItemGirlFastQaHolder(audioPlayer);
            case 49:
                return new ChatItemGirlAskQaHolder(audioPlayer);
            case 50:
                return new ChatItemSayHelloHolder();
            case 51:
                return new ChatItemLeftGiftPolicyHolder();
            case 52:
                return new ChatItemRightGiftPolicyHolder();
            case 53:
                return new ChatItemOnceInputLeftHolder();
            case 54:
                return new ChatItemShowWxCardLeftHolder();
            case 55:
                return new ChatItemWomanIntegralRedLeftHolder();
            case 57:
                return new ChatItemWomanPursueRedLeftHolder();
            case 58:
                return new ChatItemAudioLineLeftHolder();
            case 59:
                return new ChatItemAudioLineRightHolder();
            case 61:
                return new ChatItemVideoLineLeftHolder();
            case 62:
                return new ChatItemVideoLineRightHolder();
            case 63:
                return new ChatItemRedPacketLeftHolder();
            case 64:
                return new ChatItemRedPacketRightHolder();
            case 65:
                return new ChatItemInteractRecommendHolder(mActivity);
            case 66:
                return new ChatItemAudioGuideHolder();
            case 68:
                return new ChatItemIntimacyUnlockHolder();
            case 69:
                return new ChatItemHalloweenQaHolder();
            case 70:
                return new ChatItemHalloweenAnswerLeftHolder();
            case 71:
                return new ChatItemHalloweenAnswerRightHolder();
            case -64:
                return new ChatDistanceTipHolder();//自定义的距离提示语
            case -63://视频总想回拨
                return new ChatItemCallBackHolder();
            default:
                // An unmapped view type returns null, which RecyclerView does not accept.
                return null;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ChatBaseHolder) {
            ChatBaseHolder baseHolder = (ChatBaseHolder) holder;
            baseHolder.onAttach();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Detaching recycles the holder's state and onAttach restores it, so state must not be
        // assumed to survive scrolling off-screen.
        if (holder instanceof ChatBaseHolder) {
            ChatBaseHolder baseHolder = (ChatBaseHolder) holder;
            baseHolder.recycle();
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // The countdown timer is stopped when the view is recycled, because a reused holder would
        // otherwise keep ticking for its old message.
        if (holder instanceof ChatItemWomanPursueRedLeftHolder) {
            ChatItemWomanPursueRedLeftHolder itemWomanPursueRedLeftHolder = (ChatItemWomanPursueRedLeftHolder) holder;
            itemWomanPursueRedLeftHolder.stopTimer();
        }
    }

    /**
     * Removal uses MessageBean equality. When the item is absent, the list is still refreshed.
     */
    public void removeBean(MessageBean messageBean) {
        if (!CollectionUtils.isEmpty(mData)) {
            mData.remove(messageBean);
            notifyDataSetChanged();
        }
    }

    public void setAudioPlayer(AudioPlayer player) {
        this.audioPlayer = player;
    }

    public void setChatItemGiftRightHolder(RecyclerView.ViewHolder chatItemGiftRightHolder) {
        this.chatItemGiftRightHolder = chatItemGiftRightHolder;
    }

    public void setData(List<MessageBean> data) {
        this.mData = data;
    }

    public void setInputingViewHolder(RecyclerView.ViewHolder inputingViewHolder) {
        this.inputingViewHolder = inputingViewHolder;
    }

    public void setMessageInboxBean(MessageInboxBean messageInboxBean) {
        mMessageInboxBean = messageInboxBean;
    }

    public void setReturnMessageList(List<MessageBean> returnMessageList) {
        this.returnMessageList = returnMessageList;
    }

    public void setmData(List<MessageBean> mData) {
        this.mData = mData;
    }

    public void setmViewHolder(RecyclerView.ViewHolder mViewHolder) {
        this.mViewHolder = mViewHolder;
    }

    /**
     * Unlike getData, this silently drops the message when no list has been set yet.
     */
    public void addMessageBean(MessageBean msg) {
        if (mData != null) {
            mData.add(msg);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Only the first payload is examined. Audio status and error payloads update the holder in
        // place without a full rebind, while any other payload falls back to a full bind through
        // super.
        if (!CollectionUtils.isEmpty(payloads)) {
            Object o = payloads.get(0);
            if (o instanceof List){
                List<Object> list = (List<Object>) o;
                // Each payload is expected to be a two-element list: a play status or play error
                // first, then an optional AudioBean. A list shorter than two entries throws here,
                // not falling through to a full bind.
                Object o1 = list.get(0);
                Object o2 = list.get(1);
                if (o1 instanceof AudioPlayStatus) {
                    // Holders using the older listener always receive a null AudioBean. V2 holders
                    // receive the second element when it is an AudioBean.
                    if (holder instanceof AudioPlayStatusListener) {
                        ((AudioPlayStatusListener) holder).audioPlayStatus((AudioPlayStatus) o1, null);
                    } else if (holder instanceof AudioPlayStatusListenerV2) {
                        ((AudioPlayStatusListenerV2) holder).audioPlayStatus((AudioPlayStatus) o1, o2 instanceof AudioBean ? (AudioBean) o2 : null);
                    }
                    return;
                } else if (o1 instanceof AudioPlayError) {
                    if (holder instanceof AudioPlayStatusListener) {
                        ((AudioPlayStatusListener) holder).onError((AudioPlayError) o1, null);
                    } else if (holder instanceof AudioPlayStatusListenerV2) {
                        ((AudioPlayStatusListenerV2) holder).onError((AudioPlayError) o1, o2 instanceof AudioBean ? (AudioBean) o2 : null);
                    }
                    return;
                }else {
                    super.onBindViewHolder(holder, position, payloads);
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }
}
