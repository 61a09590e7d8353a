/*
 * Feeds chat room messages to a RecyclerView. It picks a row type from each message's footer
 * marker, view style and sender side, and builds the matching holder for that type. Bound holders
 * get the message, its position and a listener that hands them the owning activity. Partial binds
 * with payloads pass audio play status or errors to voice holders without a full rebind. The
 * message list is set by setData or created lazily by getData, and the methods that change it call
 * notifyDataSetChanged. setAudioPlayer must come before voice holders are created, because they
 * capture the player once.
 */
package com.yy.leopard.business.msg.chat.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.play.AudioPlayError;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.example.audiorecorder.play.AudioPlayStatusListener;
import com.example.audiorecorder.play.AudioPlayStatusListenerV2;
import com.example.audiorecorder.play.AudioPlayer;
import com.yy.leopard.business.msg.chat.holders.chatroom.ChatRoomBaseHolder;
import com.yy.leopard.business.msg.chat.holders.chatroom.ChatRoomItemFooterHolder;
import com.yy.leopard.business.msg.chat.holders.chatroom.ChatRoomItemGiftLeftHolder;
import com.yy.leopard.business.msg.chat.holders.chatroom.ChatRoomItemGiftRightHolder;
import com.yy.leopard.business.msg.chat.holders.chatroom.ChatRoomItemImageLeftHolder;
import com.yy.leopard.business.msg.chat.holders.chatroom.ChatRoomItemImageRightHolder;
import com.yy.leopard.business.msg.chat.holders.chatroom.ChatRoomItemSystemHolder;
import com.yy.leopard.business.msg.chat.holders.chatroom.ChatRoomItemTextLeftHolder;
import com.yy.leopard.business.msg.chat.holders.chatroom.ChatRoomItemTextRightHolder;
import com.yy.leopard.business.msg.chat.holders.chatroom.ChatRoomItemVoiceLeftHolder;
import com.yy.leopard.business.msg.chat.holders.chatroom.ChatRoomItemVoiceRightHolder;
import com.yy.leopard.business.msg.chat.inter.GetActivityListener;
import com.yy.leopard.business.msg.chat.ui.ChatRoomActivity;
import com.yy.leopard.business.msg.constants.IGroupTypeId;
import com.yy.leopard.business.msg.constants.ViewStyle;
import com.yy.leopard.business.msg.constants.ViewType;
import com.yy.leopard.easeim.db.entities.EaseImMessage;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

public class ChatRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stays null until setData or getData runs; getItemCount reports 0 for null, and
     * addImMessage(EaseImMessage) silently drops messages in that state.
     */
    private List<EaseImMessage> mData;

    private ChatRoomActivity mActivity;
    private GetActivityListener getActivityListener;

    private AudioPlayer audioPlayer;

    public ChatRoomAdapter(ChatRoomActivity chatRoomActivity) {
        mActivity = chatRoomActivity;
        // Wraps the activity so holders reach it through this interface rather than through the
        // adapter.
        getActivityListener = new GetActivityListener() {
            @Override
            public FragmentActivity getActivity() {
                return mActivity;
            }
        };
    }

    /**
     * getData creates the list if needed, so this works before setData; position must lie between
     * 0 and the current size.
     */
    public void addImMessage(int position, EaseImMessage message) {
        getData().add(position, message);
        notifyDataSetChanged();
    }

    public List<EaseImMessage> getData() {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        return mData;
    }

    /**
     * 通过position获取bean，越界时返回null
     */
    public EaseImMessage getItemByPosition(int position) {
        // Out-of-range positions on either side return null instead of throwing.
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

    @Override
    public int getItemViewType(int position) {
        // The footer check comes first and uses getMsgType, which must be non-null. Unknown or
        // missing view styles fall back to the system row (ViewType.SYSTEM).
        if (mData.get(position).getMsgType().equals(IGroupTypeId.FOOTER_ITEM)) {
            return ViewType.CHAT_ROOM_FOOT;
        } else if (mData.get(position).getMessageType() != null) {
            switch (mData.get(position).getMessageType().getViewStyle()) {
                case ViewStyle.MSG_TEXT://文本
                    // Messages sent by the user map to the right-hand layout and received ones to
                    // the left, the same for text, image, voice and gift.
                    return mData.get(position).isSendFromSelf() ? ViewType.TEXT_RIGHT : ViewType.TEXT_LEFT;
                case ViewStyle.MSG_IMAGE://图片
                    return mData.get(position).isSendFromSelf() ? ViewType.IMAGE_RIGHT : ViewType.IMAGE_LEFT;
                case ViewStyle.MSG_SYSTEM://系统消息类
                    return ViewType.SYSTEM;
                case ViewStyle.MSG_AUDIO://语音
                    return mData.get(position).isSendFromSelf() ? ViewType.VOICE_RIGHT : ViewType.VOICE_LEFT;
                case ViewStyle.MSG_GIFT://礼物消息
                    return mData.get(position).isSendFromSelf() ? ViewType.GIFT_RIGHT : ViewType.GIFT_LEFT;
                default:
                    return ViewType.SYSTEM;
            }
        } else
            return ViewType.SYSTEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type that getItemViewType can return has a case below, so holder is set for each
        // of them.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ViewType.TEXT_LEFT: //文本消息
                holder = new ChatRoomItemTextLeftHolder();
                break;
            case ViewType.TEXT_RIGHT: //文本消息
                holder = new ChatRoomItemTextRightHolder();
                break;
            case ViewType.IMAGE_LEFT://图片消息
                holder = new ChatRoomItemImageLeftHolder();
                break;
            case ViewType.IMAGE_RIGHT://图片消息
                holder = new ChatRoomItemImageRightHolder();
                break;
            case ViewType.VOICE_LEFT://语音消息
                // The voice holders receive the player at creation, so a later setAudioPlayer call
                // does not reach holders that already exist.
                holder = new ChatRoomItemVoiceLeftHolder(audioPlayer);
                break;
            case ViewType.VOICE_RIGHT://语音消息
                holder = new ChatRoomItemVoiceRightHolder(audioPlayer);
                break;
            case ViewType.GIFT_LEFT://礼物消息
                holder = new ChatRoomItemGiftLeftHolder();
                break;
            case ViewType.GIFT_RIGHT://礼物消息
                holder = new ChatRoomItemGiftRightHolder();
                break;
            case ViewType.SYSTEM:
                holder = new ChatRoomItemSystemHolder();
                break;
            case ViewType.CHAT_ROOM_FOOT:
                holder = new ChatRoomItemFooterHolder();
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ChatRoomBaseHolder subclasses are filled; any other holder is left unbound.
        if (holder instanceof ChatRoomBaseHolder) {
            ((ChatRoomBaseHolder) holder).setData(mData.get(position));
            ((ChatRoomBaseHolder) holder).setItemPosition(position);
            ((ChatRoomBaseHolder) holder).setGetActivityListener(getActivityListener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The expected payload is a List whose first element is the status or error and whose
        // second element is the audio. A non-List first payload matches neither branch and leaves
        // the holder as it is, and a List needs at least two elements.
        if (!CollectionUtils.isEmpty(payloads)) {
            Object playAudioBean = payloads.get(0);
            if (playAudioBean instanceof List) {
                List<Object> list = (List<Object>) playAudioBean;
                Object status = list.get(0);
                Object audio = list.get(1);
                if (status instanceof AudioPlayStatus) {
                    // Version 1 listeners always get null audio, while version 2 listeners get the
                    // second element when it is an AudioBean.
                    if (holder instanceof AudioPlayStatusListener) {
                        ((AudioPlayStatusListener) holder).audioPlayStatus((AudioPlayStatus) status, null);
                    } else if (holder instanceof AudioPlayStatusListenerV2) {
                        ((AudioPlayStatusListenerV2) holder).audioPlayStatus((AudioPlayStatus) status, audio instanceof AudioBean ? (AudioBean) audio : null);
                    }

                } else if (status instanceof AudioPlayError) {
                    if (holder instanceof AudioPlayStatusListener) {
                        ((AudioPlayStatusListener) holder).onError((AudioPlayError) status, null);
                    } else if (holder instanceof AudioPlayStatusListenerV2) {
                        ((AudioPlayStatusListenerV2) holder).onError((AudioPlayError) status, audio instanceof AudioBean ? (AudioBean) audio : null);
                    }
                } else {
                    // Any other status value falls back to the framework's full bind, which calls
                    // the two-argument onBindViewHolder.
                    super.onBindViewHolder(holder, position, payloads);
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }

    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Gives each base holder a hook every time its view becomes visible again, including after
        // recycling.
        if (holder instanceof ChatRoomBaseHolder) {
            ((ChatRoomBaseHolder) holder).attach();
        }
    }

    /**
     * 移除bean
     */
    public void removeBean(EaseImMessage easeImMsg) {
        // Removes only the first element equal to the argument, and redraws only when the list is
        // non-empty.
        if (!CollectionUtils.isEmpty(mData)) {
            mData.remove(easeImMsg);
            notifyDataSetChanged();
        }
    }

    /**
     * 获得当前数据中的最新item
     */
    public EaseImMessage getLastData() {
        if (CollectionUtils.isEmpty(mData)) {
            return null;
        }
        return mData.get(mData.size() - 1);
    }

    /**
     * 获得当前数据中因发送失败而产生的最新的第一个item的内容
     */
    public EaseImMessage getLastDataBySendFail(int position) {
        if (CollectionUtils.isEmpty(mData)) {
            return null;
        }
        // Searches backwards from the entry just before position, so position itself is skipped;
        // for position 5 it checks 4 down to 0 and returns the nearest earlier message with send
        // status 3.
        for (int i = position - 1; i >= 0; i--) {
            EaseImMessage easeImMessage = mData.get(i);
            if (easeImMessage.getMsgSendStatus() == 3) {
                return easeImMessage;
            }
        }
        return null;
    }

    /**
     * 获得当前数据中因发送失败而产生的最新的第一个item的position
     */
    public int getLastDataBySendFailPostion() {
        if (CollectionUtils.isEmpty(mData)) {
            return 0;
        }
        // Scanning from the end finds the newest status-3 message. A result of 0 is returned both
        // when none exists and when index 0 matches, so 0 alone does not prove a match.
        for (int i = mData.size() - 1; i >= 0; i--) {
            if (mData.get(i).getMsgSendStatus() == 3) {
                return i;
            }
        }
        return 0;
    }

    public void setData(List<EaseImMessage> data) {
        // Keeps the caller's list itself and does not notify, so the caller must refresh the view.
        mData = data;
    }

    public void setAudioPlayer(AudioPlayer audioPlayer) {
        this.audioPlayer = audioPlayer;
    }

    //添加到末尾
    public void addImMessage(EaseImMessage easeImMessage) {
        if (mData != null) {
            mData.add(easeImMessage);
            notifyDataSetChanged();
        }
    }
}
