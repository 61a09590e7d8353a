/*
 * Backs a chat RecyclerView with a list of MessageBean. getItemViewType picks a view type for each
 * message from its typeId, or else from its message type's view style and whether it was sent by
 * self. onCreateViewHolder turns that view type into a holder, and onBindViewHolder gives each
 * ChatBaseHolder the inbox bean, an activity accessor, the message and its position. Binding also
 * schedules the return rewrite: a message whose ext JSON holds a returnExt is turned into a system
 * message after a delay and saved through MessageBeanDaoUtil. Audio play status and errors reach
 * holders as partial-bind payloads, and a few created holders are kept in fields for callers to
 * reach.
 */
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
import com.yy.leopard.business.msg.constants.ITypeId;
import com.yy.leopard.business.msg.constants.ViewStyle;
import com.yy.leopard.business.msg.constants.ViewType;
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
    /**
     * Passed into the voice and quick-answer holders when they are created, so setAudioPlayer must
     * run before those holders are made; holders already created keep whatever value was current
     * then, including null.
     */
    private AudioPlayer audioPlayer;
    /**
     * Built once in the constructor and handed to every ChatBaseHolder on bind; it always returns
     * mActivity, the activity given to the constructor.
     */
    private GetActivityListener getActivityListener;
    /**
     * Overwritten each time an INPUTING holder is created, so it refers to the most recently
     * created typing-indicator holder.
     */
    private RecyclerView.ViewHolder inputingViewHolder;
    private MessageInboxBean mMessageInboxBean;
    /**
     * The adapter's live message list; getData and setData expose and replace the reference
     * itself, so edits made by callers change what is shown once a notify call runs.
     */
    private List<MessageBean> mData;
    /**
     * Overwritten each time a LOCATION_SHARE holder is created, so it refers to the most recently
     * created location holder.
     */
    private RecyclerView.ViewHolder mViewHolder;
    private ChatActivity mActivity;
    /**
     * Holds only the first GIFT_RIGHT holder created while this field is null; later right-gift
     * holders are not stored here.
     */
    private RecyclerView.ViewHolder chatItemGiftRightHolder;
    /**
     * Supplied by the caller; when the last message in mData that carries a returnExt fires its
     * delayed task, every entry in this list is rewritten as a system message.
     */
    private List<MessageBean> returnMessageList;

    /**
     * Stores the activity and inbox bean and wraps the activity in a GetActivityListener that is
     * shared by all holders bound later.
     */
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

    /**
     * Runs on every bind of a ChatBaseHolder, so each bind of a message that carries a returnExt
     * posts its own delayed task. The ext string is parsed as JSON, and its returnExt member is
     * parsed again into ReturnExt; the task fires after returnExt.getTime() times 1000
     * milliseconds, so a time of 5 waits 5000 ms.
     */
    private void handleMessageReturn(final int position) {
        if (mData != null && mData.get(position) != null && position < mData.size()) {
            final MessageBean messageBean = mData.get(position);
            final JSONObject object = JSON.parseObject(messageBean.getExt());
            // Nothing is scheduled when ext holds no JSON object or when that object has no
            // returnExt member.
            if (object != null && object.get("returnExt") != null) {
                final ReturnExt returnExt = JSON.parseObject(object.get("returnExt").toString(), ReturnExt.class);
                if (returnExt != null) {
                    // The task captures this message and position at post time, but it re-reads
                    // mData when it runs, so messages added or removed during the delay change
                    // which branch it takes.
                    UIUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // If no later message in mData carries a returnExt, this message is
                            // the last one, so every message in returnMessageList is rewritten
                            // together; otherwise only this message is rewritten.
                            if (isLastReturnMessage(messageBean, mData, position)) {
                                ConfigMessage_MessageType configMessageMessageType;
                                // A null or empty returnMessageList leaves nothing changed, not
                                // even the message that triggered the task.
                                if (returnMessageList != null && returnMessageList.size() > 0) {
                                    for (int i = 0; i < returnMessageList.size(); i++) {
                                        MessageBean messageBean1 = returnMessageList.get(i);
                                        // Each entry gets the same content, taken from the
                                        // returnExt of the triggering message, and not from any
                                        // returnExt of its own.
                                        messageBean1.setTypeId(ITypeId.SYSTEM);
                                        messageBean1.setContent(returnExt.getContent());
                                        configMessageMessageType = new ConfigMessage_MessageType();
                                        configMessageMessageType.setViewStyle(ViewStyle.MSG_SYSTEM);
                                        messageBean1.setMessageType(configMessageMessageType);
                                        // Clearing ext removes the returnExt member, so a later
                                        // bind of the rewritten message schedules nothing more.
                                        messageBean1.setExt("");
                                        messageBean1.setNeedUpdateMessageBox(true);
                                        MessageBeanDaoUtil.updateMessage(messageBean1, true);
                                    }
                                }
                            } else {
                                // Only this message is rewritten: its typeId becomes SYSTEM, its
                                // content comes from returnExt and it gets a message type with the
                                // MSG_SYSTEM view style. After that, getItemViewType maps it to
                                // the system holder.
                                messageBean.setTypeId(ITypeId.SYSTEM);
                                messageBean.setContent(returnExt.getContent());
                                ConfigMessage_MessageType configMessageMessageType1 = new ConfigMessage_MessageType();
                                configMessageMessageType1.setViewStyle(ViewStyle.MSG_SYSTEM);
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
     * Scans the messages after position up to the end of the list and returns false at the first
     * one whose ext parses to a returnExt; it returns true if none is found. Example: with
     * returnExt messages at indexes 2 and 5, position 2 gives false and position 5 gives true. The
     * mData parameter hides the field of the same name.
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
     * Inserts through getData, so this works even before any list was set; as with List.add(int,
     * E), an index below 0 or above the size throws IndexOutOfBoundsException. The whole list is
     * redrawn, not only the inserted row.
     */
    public void addMessageBean(int index, MessageBean msg) {
        getData().add(index, msg);
        notifyDataSetChanged();
    }

    public RecyclerView.ViewHolder getChatItemGiftRightHolder() {
        return chatItemGiftRightHolder;
    }

    /**
     * Creates an empty list on first use, so callers always receive a non-null list that is the
     * same object the adapter displays.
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
     * Returns null for a negative position or one at or past the end; mData is expected to be
     * non-null here.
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
        // Reports zero rows until a list has been set or created.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Three typeId values are checked first and override the view style: DISTANCE_TIP, CALL_BACK
     * and SYSTEM_TIPS_MSG_PRICE. Otherwise the message type's view style decides, and many styles
     * split into a left and a right type by isSendFromSelf. For example, an MSG_IMAGE sent by self
     * gives IMAGE_RIGHT, and the same style from the other side gives IMAGE_LEFT.
     */
    @Override
    public int getItemViewType(int position) {
        //处理部分特殊定制
        if (mData.get(position) != null) {
            if (mData.get(position).getTypeId().equals(ITypeId.DISTANCE_TIP)) {
                return ViewType.MSG_DISTANCE_TIP;
            } else if (mData.get(position).getTypeId().equals(ITypeId.CALL_BACK)) {
                return ViewType.MSG_CALL_BACK;
            }else if (mData.get(position).getTypeId().equals(ITypeId.SYSTEM_TIPS_MSG_PRICE)) {
                return ViewType.SYSTEM;
            }
        }
        // Reached only when no typeId override matched; a message with no message type drops to
        // the TEXT_LEFT branch at the end.
        ConfigMessage_MessageType messageMessageType = mData.get(position).getMessageType();
        if (messageMessageType != null) {
            String viewStyle = mData.get(position).getMessageType().getViewStyle();
            // Every value returned here must have a matching case in onCreateViewHolder, which
            // returns null for unknown types.
            switch (viewStyle) {
                case ViewStyle.MSG_INPUTING:
                    return ViewType.INPUTING;
                case ViewStyle.MSG_WOMAN_ONE2ONE_INVITED:
                    return ViewType.WOMAN_ONE2ONE_INVITED;
                case ViewStyle.MSG_TEXT:
                case ViewStyle.MSG_TEXT_HEAD:
                case ViewStyle.MSG_CLICK_TEXT:
                    // Three text styles share the text holders; only the sender decides between
                    // the right and left bubble.
                    return mData.get(position).isSendFromSelf() ? ViewType.TEXT_RIGHT : ViewType.TEXT_LEFT;
                // The SIGNAL_TEXT, FOLLOW_LEFT and ONLINE_NOTICE_LEFT types all end up in
                // ChatItemTextLeftHolder in onCreateViewHolder.
                case ViewStyle.MSG_SIGNAL_TEXT:
                    return ViewType.SIGNAL_TEXT;
                case ViewStyle.MSG_FOLLOW:
                    return ViewType.FOLLOW_LEFT;
                case ViewStyle.MSG_ONLINE_NOTICE:
                    return ViewType.ONLINE_NOTICE_LEFT;
                case ViewStyle.MSG_AUDIO_LINE:
                    return mData.get(position).isSendFromSelf() ? ViewType.MSG_AUDIO_LINE_RIGHT : ViewType.MSG_AUDIO_LINE_LEFT;
                case ViewStyle.MSG_IMAGE:
                    return mData.get(position).isSendFromSelf() ? ViewType.IMAGE_RIGHT : ViewType.IMAGE_LEFT;
                case ViewStyle.MSG_SIGNAL_IMAGE:
                    return ViewType.SIGNAL_IMAGE;
                case ViewStyle.MSG_AUDIO:
                    return mData.get(position).isSendFromSelf() ? ViewType.VOICE_RIGHT : ViewType.VOICE_LEFT;
                case ViewStyle.MSG_SIGNAL_AUDIO:
                    return ViewType.SIGNAL_AUDIO;
                case ViewStyle.MSG_VIDEO:
                    return mData.get(position).isSendFromSelf() ? ViewType.VIDEO_RIGHT : ViewType.VIDEO_LEFT;
                // Messages rewritten by handleMessageReturn carry MSG_SYSTEM and land here.
                case ViewStyle.MSG_SYSTEM:
                case ViewStyle.MSG_SPECIAL_SYSTEM:
                    return ViewType.SYSTEM;
                case ViewStyle.MSG_LOCATION:
                    return ViewType.LOCATION_SHARE;
                case ViewStyle.MSG_FAST_BLIND_DATE_INVITE:
                    return ViewType.VIEW_TYPE_FAST_BLIND_DATE_INVITE;
                case ViewStyle.MSG_SHOW_WX:
                    return ViewType.MSG_SHOW_WX;
                case ViewStyle.MSG_GIFT:
                    return mData.get(position).isSendFromSelf() ? ViewType.GIFT_RIGHT : ViewType.GIFT_LEFT;
                case ViewStyle.MSG_ASSISTANT_GIFT:
                    return ViewType.ASSISTANT_GIFT;
                case ViewStyle.MSG_ASSISTANT_CONTACT:
                    return ViewType.ASSISTANT_CONTACT;
                case ViewStyle.MSG_SOURCE_CARD:
                    Log.e("TAG", "mData.get(position).isSendFromSelf():" + mData.get(position).isSendFromSelf());
                    return mData.get(position).isSendFromSelf() ? ViewType.SOURCE_CARD_RIGHT : ViewType.SOURCE_CARD_LEFT;
                case ViewStyle.MSG_FAVOR_GRADE:
                case ViewStyle.MSG_FAVOR_GRADE_EATH_OTHER:
                case ViewStyle.MSG_FAVOR_GRADE_HIGH_MARKS:
                    return mData.get(position).isSendFromSelf() ? ViewType.FAVOR_GRADE_RIGHT : ViewType.FAVOR_GRADE_LEFT;
                case ViewStyle.MSG_POKER:
                    // No dedicated holder exists for this style, so it is shown as a text bubble
                    // like an unknown view style.
                    return mData.get(position).isSendFromSelf() ? ViewType.TEXT_RIGHT : ViewType.TEXT_LEFT;
                case ViewStyle.MSG_FAST_QA:
                    return ViewType.FAST_QA;
                case ViewStyle.MSG_DYNAMIC_UPDATE:
                    return ViewType.DYNAMIC_SHOW;
                case ViewStyle.MSG_NEAR_SAY_HELLO:
                    return ViewType.MSG_NEAR_SAY_HELLO;
                case ViewStyle.MSG_RED_PACKAGE:
                    return ViewType.MSG_RED_PACKAGE;
                case ViewStyle.MSG_RED_PACKAGE_INTEGRAL:
                    return ViewType.MSG_RED_PACKAGE_INTEGRAL;
                case ViewStyle.MSG_RED_PACKAGE_PURSUE:
                    return ViewType.MSG_PURSUE_RED_PACKAGE;
                case ViewStyle.MSG_REDPACKET:
                    return mData.get(position).isSendFromSelf() ? ViewType.MSG_REDPACKET_RIGHT : ViewType.MSG_REDPACKET_LEFT;
                case ViewStyle.MSG_VIDEO_LINE:
                    return mData.get(position).isSendFromSelf() ? ViewType.MSG_VIDEO_LINE_RIGHT : ViewType.MSG_VIDEO_LINE_LEFT;
                case ViewStyle.MSG_FASTQA_SEND_GIFT:
                    return ViewType.FASTQA_SEND_GIFT;
                case ViewStyle.MSG_FASTQA_SEND_GIFT_TO_GIRL:
                    return ViewType.FASTQA_SEND_GIFT_TO_GIRL;
                case ViewStyle.MSG_OFFCIAL_ACCOUNT_TEXT_PIC:
                    return ViewType.OFFCIAL_ACCOUNT_TEXT_PIC;
                case ViewStyle.MSG_GIRL_ASK_QA:
                    return ViewType.GIRL_ASK_QA;
                case ViewStyle.MSG_DATE_INVITE:
                    return ViewType.DATE_INVITE;
                case ViewStyle.MSG_GIFT_POLICY:
                    return mData.get(position).isSendFromSelf() ? ViewType.MSG_GIFT_POLICY_RIGHT : ViewType.MSG_GIFT_POLICY_LEFT;
                case ViewStyle.MSG_INTERACT_RECOMMEND:
                    return ViewType.MSG_INTERACT_RECOMMEND;
                // Maps to the same view type as the CALL_BACK typeId override, so both routes use
                // ChatItemCallBackHolder.
                case ViewStyle.MSG_SERVER_CALL_BACK:
                    return ViewType.MSG_CALL_BACK;
                case ViewStyle.MSG_AUDIO_GUIDE:
                    return ViewType.MSG_AUDIO_GUIDE;
                case ViewStyle.MSG_INTIMACY_UNLOCK:
                    return ViewType.MSG_INTIMACY_UNLOCK;
                case ViewStyle.MSG_HALLOWEEN_QA:
                    return ViewType.MSG_HALLOWEEN_QA;
                case ViewStyle.MSG_HALLOWEEN_ANSWER:
                    return mData.get(position).isSendFromSelf() ? ViewType.MSG_HALLOWEEN_QA_RIGHT : ViewType.MSG_HALLOWEEN_QA_LEFT;
                case ViewStyle.MSG_WOMAN_USER_CARD_INFO:
                    return ViewType.WOMAN_USER_CARD_INFO;
                // Maps to the same view type as the DISTANCE_TIP typeId override.
                case ViewStyle.MSG_DISTANCE_TIP:
                    return ViewType.MSG_DISTANCE_TIP;//自定义的距离提示;
                // Any other view style is drawn as a text bubble on the sender's side.
                default:
                    return mData.get(position).isSendFromSelf() ? ViewType.TEXT_RIGHT : ViewType.TEXT_LEFT;
            }
        } else {
            // With no message type, the row is always a left text bubble, even when the message
            // was sent by self.
            return ViewType.TEXT_LEFT;
        }
    }

    /**
     * Returns the tail of the list whatever its send state, or null when the list is null or
     * empty.
     */
    public MessageBean getLastData() {
        if (CollectionUtils.isEmpty(mData)) {
            return null;
        }
        return mData.get(mData.size() - 1);
    }

    /**
     * Walks backward from position minus 1 to index 0 and returns the nearest message whose
     * sendState equals 3; the given position itself is not checked. Example: with sendState 3 at
     * indexes 1 and 3, position 4 returns the message at 3 and position 3 returns the one at 1.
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
     * Returns the index of the last message whose sendState equals 3. An empty list and a list
     * with no match both give 0, so a result of 0 can also mean a match at index 0.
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
        // Walks backward from the tail and returns the newest message whose sendState equals 0, or
        // null if none has it.
        if (CollectionUtils.isEmpty(mData)) {
            return null;
        }
        for (int i = mData.size() - 1; i >= 0; i--) {
            if (mData.get(i).getSendState() == 0) {
                return mData.get(i);
            }
        }
        return null;
    }

    /**
     * Returns the most recently created location holder, or whatever setmViewHolder last stored.
     */
    public RecyclerView.ViewHolder getmViewHolder() {
        return mViewHolder;
    }

    /**
     * Only ChatBaseHolder rows are bound; any other holder type is left as created. The inbox bean
     * and activity accessor are passed before the message and position, and handleMessageReturn
     * then runs for the same position.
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

    /**
     * Builds holders with their own constructors and does not use parent. Several view types share
     * a holder class: signal text, follow and online notice use the left text holder, signal image
     * and VIDEO_LEFT use the left image holder, and signal audio uses the left voice holder. Any
     * view type without a case returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ViewType.WOMAN_ONE2ONE_INVITED:
                return new ChatItemLocalInviteHolder();
            case ViewType.INPUTING:
                // The assignment records the new typing holder in inputingViewHolder before
                // returning it.
                return inputingViewHolder = new ChatItemInputingLeftHolder();
            case ViewType.WOMAN_USER_CARD_INFO:
                return new ChatItemUserinfoCardHolder();
            case ViewType.TEXT_LEFT:
            case ViewType.SIGNAL_TEXT:
            case ViewType.FOLLOW_LEFT:
            case ViewType.ONLINE_NOTICE_LEFT:
                return new ChatItemTextLeftHolder();
            case ViewType.TEXT_RIGHT:
                return new ChatItemTextRightHolder();
            case ViewType.IMAGE_LEFT:
            case ViewType.SIGNAL_IMAGE:
                return new ChatItemImageLeftHolder();
            case ViewType.IMAGE_RIGHT:
                return new ChatItemImageRightHolder();
            case ViewType.VOICE_LEFT:
            case ViewType.SIGNAL_AUDIO:
                // The voice and quick-answer holders receive audioPlayer as it stands now; later
                // setAudioPlayer calls do not reach them.
                return new ChatItemVoiceLeftHolder(audioPlayer);
            case ViewType.VOICE_RIGHT:
                return new ChatItemVoiceRightHolder(audioPlayer);
            case ViewType.VIDEO_LEFT:
                return new ChatItemImageLeftHolder();
            case ViewType.VIDEO_RIGHT:
                return new ChatItemVideoRightHolder();
            case ViewType.SYSTEM:
                return new ChatItemSystemHolder();
            case ViewType.GIFT_LEFT:
                return new ChatItemGiftLeftHolder();
            case ViewType.GIFT_RIGHT:
                // When the field is null, the new holder is stored and returned; otherwise a fresh
                // unstored holder is returned. Calling setChatItemGiftRightHolder(null) lets the
                // next right-gift holder created be stored again.
                return chatItemGiftRightHolder == null ? chatItemGiftRightHolder = new ChatItemGiftRightHolder() : new ChatItemGiftRightHolder();
            case ViewType.SOURCE_CARD_LEFT:
                return new ChatItemHostReplyLeftHolder();
            case ViewType.SOURCE_CARD_RIGHT:
                return new ChatItemHostReplyRightHolder();
            case ViewType.FAVOR_GRADE_LEFT:
                return new ChatItemLikeYouLeftHolder();
            case ViewType.FAVOR_GRADE_RIGHT:
                return new ChatItemLikeYouRightHolder();
            case ViewType.FAST_QA:
                return new ChatItemFastQaHolder(audioPlayer);
            case ViewType.FAST_QA_LIST:
                return new ChatItemFastQaListHolder(audioPlayer);
            case ViewType.ASSISTANT_GIFT:
                return new ChatItemAssistantGiftHolder();
            case ViewType.ASSISTANT_CONTACT:
                return new ChatItemAssistantContactHolder();
            case ViewType.DATE_INVITE:
                return new ChatItemDateInviteHolder();
            case ViewType.LOCATION_SHARE:
                // Each new location holder replaces the previous one in mViewHolder.
                mViewHolder = new ChatItemLocationLeftHolder();
                return mViewHolder;
            case ViewType.DYNAMIC_SHOW:
                return new ChatItemDynamicLeftHolder();
            case ViewType.FASTQA_SEND_GIFT:
                return new ChatItemFastQaListNewHolder(audioPlayer);
            case ViewType.OFFCIAL_ACCOUNT_TEXT_PIC:
                return new ChatItemOffcialPicTextHolder();
            case ViewType.VIEW_TYPE_FAST_BLIND_DATE_INVITE:
                return new ChatItemFastBlindDateInviteHolder();
            case ViewType.FASTQA_SEND_GIFT_TO_GIRL:
                return new ChatItemGirlFastQaHolder(audioPlayer);
            case ViewType.GIRL_ASK_QA:
                return new ChatItemGirlAskQaHolder(audioPlayer);
            case ViewType.MSG_NEAR_SAY_HELLO:
                return new ChatItemSayHelloHolder();
            case ViewType.MSG_GIFT_POLICY_LEFT:
                return new ChatItemLeftGiftPolicyHolder();
            case ViewType.MSG_GIFT_POLICY_RIGHT:
                return new ChatItemRightGiftPolicyHolder();
            case ViewType.MSG_RED_PACKAGE:
                return new ChatItemOnceInputLeftHolder();
            case ViewType.MSG_SHOW_WX:
                return new ChatItemShowWxCardLeftHolder();
            case ViewType.MSG_RED_PACKAGE_INTEGRAL:
                return new ChatItemWomanIntegralRedLeftHolder();
            case ViewType.MSG_PURSUE_RED_PACKAGE:
                return new ChatItemWomanPursueRedLeftHolder();
            case ViewType.MSG_AUDIO_LINE_LEFT:
                return new ChatItemAudioLineLeftHolder();
            case ViewType.MSG_AUDIO_LINE_RIGHT:
                return new ChatItemAudioLineRightHolder();
            case ViewType.MSG_VIDEO_LINE_LEFT:
                return new ChatItemVideoLineLeftHolder();
            case ViewType.MSG_VIDEO_LINE_RIGHT:
                return new ChatItemVideoLineRightHolder();
            case ViewType.MSG_REDPACKET_LEFT:
                return new ChatItemRedPacketLeftHolder();
            case ViewType.MSG_REDPACKET_RIGHT:
                return new ChatItemRedPacketRightHolder();
            case ViewType.MSG_INTERACT_RECOMMEND:
                // This holder receives the activity directly instead of through
                // getActivityListener.
                return new ChatItemInteractRecommendHolder(mActivity);
            case ViewType.MSG_AUDIO_GUIDE:
                return new ChatItemAudioGuideHolder();
            case ViewType.MSG_INTIMACY_UNLOCK:
                return new ChatItemIntimacyUnlockHolder();
            case ViewType.MSG_HALLOWEEN_QA:
                return new ChatItemHalloweenQaHolder();
            case ViewType.MSG_HALLOWEEN_QA_LEFT:
                return new ChatItemHalloweenAnswerLeftHolder();
            case ViewType.MSG_HALLOWEEN_QA_RIGHT:
                return new ChatItemHalloweenAnswerRightHolder();
            case ViewType.MSG_DISTANCE_TIP:
                return new ChatDistanceTipHolder();//自定义的距离提示语
            case ViewType.MSG_CALL_BACK://视频总想回拨
                return new ChatItemCallBackHolder();
            default:
                return null;
        }
    }

    /**
     * The base attach work runs first, then the holder's onAttach, each time the row enters the
     * window.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ChatBaseHolder) {
            ChatBaseHolder baseHolder = (ChatBaseHolder) holder;
            baseHolder.onAttach();
        }
    }

    /**
     * recycle is called on every detach, before the base class runs; a holder that scrolls back
     * into view gets onAttach again from onViewAttachedToWindow.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof ChatBaseHolder) {
            ChatBaseHolder baseHolder = (ChatBaseHolder) holder;
            baseHolder.recycle();
        }
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Only the pursue red-packet holder gets extra cleanup when it goes back to the pool: its
     * timer is stopped.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof ChatItemWomanPursueRedLeftHolder) {
            ChatItemWomanPursueRedLeftHolder itemWomanPursueRedLeftHolder = (ChatItemWomanPursueRedLeftHolder) holder;
            itemWomanPursueRedLeftHolder.stopTimer();
        }
    }

    /**
     * Removes the first element equal to messageBean, following List.remove(Object) and so equals;
     * it does nothing when the list is null or empty, and redraws the whole list otherwise.
     */
    public void removeBean(MessageBean messageBean) {
        if (!CollectionUtils.isEmpty(mData)) {
            mData.remove(messageBean);
            notifyDataSetChanged();
        }
    }

    /**
     * Affects only holders created after this call, since holders take the player in their
     * constructors.
     */
    public void setAudioPlayer(AudioPlayer player) {
        this.audioPlayer = player;
    }

    public void setChatItemGiftRightHolder(RecyclerView.ViewHolder chatItemGiftRightHolder) {
        this.chatItemGiftRightHolder = chatItemGiftRightHolder;
    }

    /**
     * Replaces the list reference without notifying; the caller must trigger a redraw. setmData
     * below does the same.
     */
    public void setData(List<MessageBean> data) {
        this.mData = data;
    }

    public void setInputingViewHolder(RecyclerView.ViewHolder inputingViewHolder) {
        this.inputingViewHolder = inputingViewHolder;
    }

    public void setMessageInboxBean(MessageInboxBean messageInboxBean) {
        mMessageInboxBean = messageInboxBean;
    }

    /**
     * The list whose entries are all rewritten when the last return message's delayed task fires.
     */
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
     * Appends only when a list already exists, unlike the indexed overload, which creates one
     * through getData.
     */
    public void addMessageBean(MessageBean msg) {
        if (mData != null) {
            mData.add(msg);
            notifyDataSetChanged();
        }
    }

    /**
     * The first payload is expected to be a List whose element 0 is an AudioPlayStatus or
     * AudioPlayError and whose element 1 may be an AudioBean. Status and error payloads update the
     * holder and return without a full bind. Any other element 0 goes to the base method, which
     * calls the two-argument onBindViewHolder and so runs a full bind, including
     * handleMessageReturn.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (!CollectionUtils.isEmpty(payloads)) {
            Object o = payloads.get(0);
            if (o instanceof List){
                List<Object> list = (List<Object>) o;
                Object o1 = list.get(0);
                Object o2 = list.get(1);
                if (o1 instanceof AudioPlayStatus) {
                    // AudioPlayStatusListener is checked first and always gets a null bean; a
                    // holder reaches the V2 branch only if it does not implement the first
                    // interface. V2 gets the bean when element 1 is an AudioBean.
                    if (holder instanceof AudioPlayStatusListener) {
                        ((AudioPlayStatusListener) holder).audioPlayStatus((AudioPlayStatus) o1, null);
                    } else if (holder instanceof AudioPlayStatusListenerV2) {
                        ((AudioPlayStatusListenerV2) holder).audioPlayStatus((AudioPlayStatus) o1, o2 instanceof AudioBean ? (AudioBean) o2 : null);
                    }
                    return;
                } else if (o1 instanceof AudioPlayError) {
                    // Errors are sent the same way as status: listeners of the first kind get a
                    // null bean, and V2 listeners get the bean when element 1 is an AudioBean.
                    if (holder instanceof AudioPlayStatusListener) {
                        ((AudioPlayStatusListener) holder).onError((AudioPlayError) o1, null);
                    } else if (holder instanceof AudioPlayStatusListenerV2) {
                        ((AudioPlayStatusListenerV2) holder).onError((AudioPlayError) o1, o2 instanceof AudioBean ? (AudioBean) o2 : null);
                    }
                    return;
                }else {
                    // Falls back to the base method, which runs the full two-argument bind.
                    super.onBindViewHolder(holder, position, payloads);
                }
            }
        } else {
            // No payloads means a full rebind, which goes through the two-argument
            // onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads);
        }
    }
}
