/*
 * Provides the shared base for chat-list row holders: it inflates a layout, binds it into
 * mBinding, and keeps the message, its inbox entry, its list position and a source for the hosting
 * activity. setData stores the message and at once calls the subclass's refreshView, and the
 * helpers that run there read the inbox entry and the activity listener, so those are set before
 * setData. The helpers draw the sender's portrait and avatar frame, the chat bubble background,
 * and HTML text with smileys. They also draw a send-state badge; tapping it on a failed message
 * leads either to the VIP page or to a resend confirmation.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.TextViewUtils;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserInfoManager;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.msg.chat.input.SmileyParser;
import com.yy.leopard.business.msg.chat.inter.GetActivityListener;
import com.yy.leopard.business.msg.chat.inter.SendMsgListener;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.space.MySpaceActivity;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.space.repository.TabMeRepository;
import com.yy.leopard.business.space.response.UserCenterResponse;
import com.yy.leopard.comutils.CustomImageGetter;
import com.yy.leopard.databinding.ChatItemBasePortraitBinding;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;


public abstract class ChatBaseHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    /**
     * Padding in pixels for the send-state label, converted from dp once when the class loads and
     * shared by every holder.
     */
    public static int dp3 = UIUtils.dp2px(3);
    public static int dp2 = UIUtils.dp2px(2);
    private MessageBean data;
    /**
     * Minimum height in pixels that setChatBubbleBg puts on bubble views (44dp).
     */
    public int minHeight = UIUtils.dp2px(44);
    public T mBinding;
    public MessageInboxBean mMessageInboxBean;
    private int itemPosition;
    /**
     * Kept by setPortrait so that loadAvatarFrame, which onAttach calls again, can redraw the
     * frame; while it is null, loadAvatarFrame does nothing.
     */
    private ChatItemBasePortraitBinding basePortraitBinding;
    private GetActivityListener getActivityListener;

    public ChatBaseHolder(@LayoutRes int layoutId) {
        this(UIUtils.inflate(layoutId));
    }

    private ChatBaseHolder(View view) {
        super(view);
        // Gives the inflated root full-width, wrap-content layout params so the row spans the list
        // width, then binds it to the subclass's binding type.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.bind(view);
    }

    /**
     * Called by setData each time a message is bound; subclasses fill their views from getData()
     * here.
     */
    public abstract void refreshView();

    public void recycle() {

    }

    public FragmentActivity getActivity() {
        // Returns null when no listener has been set, so callers that dereference the result, such
        // as the resend dialog, rely on setGetActivityListener having been called.
        if (getActivityListener != null) return getActivityListener.getActivity();
        return null;
    }

    public MessageBean getData() {
        return data;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public String getOtherUid() {
        // Returns an empty string rather than null when no inbox entry is set.
        if (mMessageInboxBean == null) {
            return "";
        }
        return mMessageInboxBean.getUserId();
    }

    public void loadAvatarFrame() {
        if (basePortraitBinding == null || getData() == null) {
            return;
        }
        boolean isVip;
        String url;
        // Own messages use the current user's VIP status and frame URL; other messages use the
        // inbox entry's VIP check and the frame cached for that user id, which needs
        // mMessageInboxBean to be non-null.
        if (getData().isSendFromSelf()) {
            isVip = UserUtil.isVip();
            url = UserUtil.getUser().getAvatarFrameUrl();
        } else {
            isVip = otherIsVip();
            url = UserInfoManager.getAvatarFrameUrl(mMessageInboxBean.getUserId());
        }
        ToolsUtil.setAvatarFrame(basePortraitBinding.ivAvatarFrame, url, isVip);
    }

    /**
     * 当Item在界面上显示
     */
    public void onAttach() {
        loadAvatarFrame();
    }

    /**
     * 打开个人空间
     *
     * @param userId
     */
    public void openSpaceActivity(long userId) {
        // Compares against the logged-in uid to choose between the own-space screen and the
        // other-user screen, tagged with the chat source.
        if (userId == UserUtil.getUid()) {
            //打开个人空间
            MySpaceActivity.openActivity(getActivity(), userId);
        } else {
            OtherSpaceActivity.openActivity(getActivity(), userId, OtherSpaceActivity.SOURCE_OTHER_SPACE_CHAT);
        }
    }

    public boolean otherIsVip() {
        // Counts any positive VIP level, and also -1, as VIP; a missing inbox entry counts as not
        // VIP.
        return mMessageInboxBean != null && (mMessageInboxBean.getVipLevel() > 0 || mMessageInboxBean.getVipLevel() == -1);
    }

    /**
     * State 0 shows the read label or clears the badge, state 1 a loading icon, and state 3 a red
     * resend label. For any other state the text and background from the last bind stay as they
     * were, but padding and the click listener are still reset.
     */
    public void sendState(int state, TextView textView) {
        textView.setPadding(dp3, dp2, dp3, dp2);
        switch (state) {
            case 0:
                // Example: with send time 1000 and peer last-read time 1000 the read label shows;
                // with a last-read time of 999 it is cleared. Needs both the inbox entry and the
                // message to be set.
                if (mMessageInboxBean.getOtherLastReadedTime() >= getData().getSendTime()) {
                    textView.setBackgroundResource(R.drawable.shape_bg_71b37a_2dp);
                    textView.setTextColor(Color.WHITE);
                    textView.setText("已读");
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
                } else {
                    textView.setBackgroundResource(0);
                    textView.setText("");
                }
                break;
            case 1:
                textView.setBackgroundResource(R.mipmap.icon_chat_send_loading);
                textView.setText("");
                break;
            case 3:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                textView.setBackgroundResource(0);
                textView.setTextColor(Color.parseColor("#FF3333"));
                textView.setText("重发");
                break;
        }
        // The listener is replaced on every call and captures state, so only a badge last drawn in
        // state 3 reacts to taps.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state != 3) {
                    return;
                } else {
                    // Logs the tap with 2 for a VIP user and 1 otherwise, plus the peer's id taken
                    // from the receive side of own messages or the send side of others.
                    UmsAgentApiManager.trackXqPrivateLetterFailedMarkClick(UserUtil.isVip() ? 2 : 1, getData().isSendFromSelf() ? getData().getReceiveId() : getData().getSendId());
                }
                //消息发送失败，点击重发
                if (UserUtil.isMan() && !UserUtil.isVipOrChatFreeMode()) {
                    // A male user who is neither VIP nor in free-chat mode cannot resend: he sees
                    // a toast and is sent to the VIP page, and setPayFlag(true) is called first
                    // when the host is ChatActivity.
                    ToolsUtil.showToast("升级尊贵会员，立刻心动畅聊！");
                    if (getActivity() instanceof ChatActivity) {
                        ChatActivity activity = (ChatActivity) getActivity();
                        activity.setPayFlag(true);
                    }
                    PayInterceptH5Activity.openVIP(getActivity(), 4, mMessageInboxBean == null ? "" : mMessageInboxBean.getUserId());
                    return;
                }
                Bundle bundle = ContentTwoButtonDialog.createBundle("确定", "取消", "确定重新发送消息？");
                ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(bundle);
                dialog.setListener(new CommonDialogListener() {
                    @Override
                    public void onCancel(DialogFragment dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(DialogFragment dialog) {
                        // The position is read when the user confirms, not when they tap. Nothing
                        // is resent when the host does not implement SendMsgListener, and the
                        // dialog is dismissed either way.
                        int position = getItemPosition();
                        if (getActivity() instanceof SendMsgListener) {
                            SendMsgListener sendMsgListener = (SendMsgListener) getActivity();
                            sendMsgListener.sendFailureMsg(getData(), position);
                        }
                        dialog.dismiss();
                    }
                });
                // Needs a non-null activity, which getActivity() gives only when a listener is
                // set.
                dialog.show(getActivity().getSupportFragmentManager());
            }
        });
    }

    /**
     * 设置聊天气泡背景
     *
     * @param view
     */
    public void setChatBubbleBg(View view) {
        if (view == null) {
            return;
        }

        // The view's own id serves as the tag key. Once the view is tagged, later calls return
        // early, so its background is set once per view even when the holder is rebound to another
        // message.
        Object tag = view.getTag(view.getId());
        if (tag != null) {
            return;
        }

        view.setTag(view.getId(), "chatBubble");
        if (view.getMinimumHeight() != minHeight) {
            view.setMinimumHeight(minHeight);
        }

        String url;
        int rs;
        // Own messages use the user's bubble URL with the right-side default image; other messages
        // use the peer's cached URL with the left-side default.
        if (getData().isSendFromSelf()) {
            url = UserUtil.getUser().getChatBubbleUrl();
            rs = R.mipmap.chat_right_bg_normal;
        } else {
            url = UserInfoManager.getChatBubbleUrl(mMessageInboxBean.getUserId());
            rs = R.mipmap.chat_left_bg_normal;
        }

        // An empty URL falls back to the local drawable; otherwise the remote image is loaded with
        // that drawable as its default.
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().loadBackgroundWithDefault(UIUtils.getContext(), url, view, rs);
        } else {
            view.setBackgroundResource(rs);
        }
    }

    public void setContentText(final TextView textView, String html) {
        if (textView == null) {
            return;
        }
        // Empty or null HTML puts a fixed placeholder string in the view instead of parsing.
        if (TextUtils.isEmpty(html)) {
            textView.setText("哈哈T");
            return;
        }
        // Parses the HTML with inline images resolved by CustomImageGetter. It then reads the
        // view's text back for the smiley pass, so smiley spans are added on top of what
        // setSpannedText produced.
        Spanned spanned = Html.fromHtml(html, new CustomImageGetter(), null);
        TextViewUtils.setSpannedText(textView, spanned);
        textView.setText(SmileyParser.getInstance(UIUtils.getContext()).addSmileySpansWithoutScal(textView.getText(), false));
    }

    public void setData(MessageBean data) {
        // Stores the message and redraws at once through refreshView.
        this.data = data;
        refreshView();
    }

    public void setGetActivityListener(GetActivityListener getActivityListener) {
        this.getActivityListener = getActivityListener;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setMessageInboxBean(MessageInboxBean messageInboxBean) {
        this.mMessageInboxBean = messageInboxBean;
    }

    private String getUserHeadIcon() {
        // Starts from the cached head icon and uses the user-center icon URL instead only when
        // that response is loaded and its icon status is 1.
        LiveData liveData = TabMeRepository.getInstance().getUserCenterMutableLiveData();
        String headIcon = UserUtil.getUserHeadIcon();
        if (liveData != null) {
            UserCenterResponse userCenterResponse = (UserCenterResponse) liveData.getValue();
            if (userCenterResponse != null && userCenterResponse.getUserIconStatus() == 1) {
                headIcon = userCenterResponse.getUserIconUrl();
            }
        }
        return headIcon;
    }

    public void setMyPortrait(final ChatItemBasePortraitBinding binding) {
        String headIcon = getUserHeadIcon();
        // Both fallback images match the current user's own gender.
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), headIcon, binding.ivPortrait, UserUtil.isMan() ? R.mipmap.icon_man_default : R.mipmap.icon_woman_default, !UserUtil.isMan() ? R.mipmap.icon_woman_default : R.mipmap.icon_man_default);
        // Shows the flag icon when the own uid passes UserUtil.containsUserId.
        if (UserUtil.containsUserId(UserUtil.getUid())) {
            binding.ivFlag.setVisibility(View.VISIBLE);
        } else {
            binding.ivFlag.setVisibility(View.GONE);
        }

        binding.ivPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSpaceActivity(UserUtil.getUid());
            }
        });
    }

    public void setOtherPortrait(final ChatItemBasePortraitBinding binding, final String uid) {
        // Does nothing when no inbox entry is set. The image comes from the entry's receive icon,
        // and the fallbacks use the gender opposite to the current user's. uid must parse as a
        // long, or the flag check and the click throw NumberFormatException.
        if (mMessageInboxBean != null) {
            String headIcon = mMessageInboxBean.getReceiveIcon();
            ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), headIcon, binding.ivPortrait, UserUtil.isMan() ? R.mipmap.icon_woman_default : R.mipmap.icon_man_default, UserUtil.isMan() ? R.mipmap.icon_woman_default : R.mipmap.icon_man_default);
            binding.ivPortrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openSpaceActivity(Long.parseLong(uid));
                }
            });
            if (UserUtil.containsUserId(Long.parseLong(uid))) {
                binding.ivFlag.setVisibility(View.VISIBLE);
            } else {
                binding.ivFlag.setVisibility(View.GONE);
                // ivFlagExtra is changed only in this branch, when the flag is hidden.
                binding.ivFlagExtra.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setPortrait(ChatItemBasePortraitBinding binding) {
        // Remembers the binding for loadAvatarFrame, then draws the own or the peer portrait by
        // sender; the peer's id is the message's send id.
        this.basePortraitBinding = binding;
        if (getData().isSendFromSelf()) {
            setMyPortrait(binding);
        } else {
            setOtherPortrait(binding, getData().getSendId());
        }
    }

}
