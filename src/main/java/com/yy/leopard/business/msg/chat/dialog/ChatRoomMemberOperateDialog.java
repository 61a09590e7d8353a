/*
 * Shows a full-screen, undimmed action sheet for one chat room member, picked from a message. From
 * it the user can call aitUser, send a gift, open a private chat, view the member's space, toggle
 * the forbid state, recall the message or call memberLeaveOut. createBundle packs the message
 * sender and forbidStatus into arguments, newInstance attaches them, and initViews reads them back
 * and hides the moderation rows when forbidStatus is negative. initDataObserver obtains the
 * ChatRoomModel that onClick uses for room actions and tracking, and every click ends by
 * dismissing the dialog.
 */
package com.yy.leopard.business.msg.chat.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.msg.chat.model.ChatRoomModel;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.databinding.DialogChatroomMemberOperateBinding;
import com.yy.leopard.easeim.db.entities.EaseImMessage;

public class ChatRoomMemberOperateDialog extends BaseDialog<DialogChatroomMemberOperateBinding> implements View.OnClickListener {

    /**
     * Implemented by the host to handle the gift and aitUser actions, which this dialog hands off
     * with the member's id and name instead of doing them itself.
     */
    public interface MemberOperateListener {
        void sendGift(String userId, String userName);
        void aitUser(String userId, String userName);
    }
    private MemberOperateListener operateListener;
    /**
     * Value supplied by the caller: a negative value hides the moderation rows; 0 selects the
     * first forbid label and doForbid type 1; any other non-negative value selects the second
     * label and type 2.
     */
    private int forbidStatus;
    private String userId, userName, userIcon, msgId;

    private ChatRoomModel roomModel;

    public static ChatRoomMemberOperateDialog newInstance(Bundle argument) {
        ChatRoomMemberOperateDialog fragment = new ChatRoomMemberOperateDialog();
        fragment.setArguments(argument);
        return fragment;
    }

    /**
     * Copies the sender id, nickname, icon, isMan flag and message id from the message, plus the
     * given ints, under fixed keys. initViews reads the same keys, so renaming a key on only one
     * side breaks the dialog.
     */
    public static Bundle createBundle(EaseImMessage message, int forbidStatus, int chatRoomType, int chatRoomRole) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", message.getFromId());
        bundle.putString("userName", message.getFromNickName());
        bundle.putString("userIcon", message.getFromUserIcon());
        bundle.putInt("forbidStatus", forbidStatus);
        bundle.putBoolean("isMan", message.isMan());
        bundle.putString("msgId", message.getMsgId());
        bundle.putInt("chatRoomType", chatRoomType);
        bundle.putInt("chatRoomRole", chatRoomRole);
        return bundle;
    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();
        // The model is looked up for the hosting activity. onClick reads roomModel in every branch
        // except the background, so it must be set here before any action button is clicked.
        roomModel = ViewModelFactory.get(getActivity(), ChatRoomModel.class);
        UmsAgentApiManager.trackXqInteractWinShowRoom(roomModel.getChatRoomId(), roomModel.getChatRoomType());
    }

    public void setOperateListener(MemberOperateListener operateListener) {
        this.operateListener = operateListener;
    }

    @Override
    public void initEvents() {
        mBinding.tvSendMemberAit.setOnClickListener(this);
        mBinding.tvSendMemberForbid.setOnClickListener(this);
        mBinding.tvSendMemberChat.setOnClickListener(this);
        mBinding.tvSendMemberGift.setOnClickListener(this);
        mBinding.tvSendMemberSpace.setOnClickListener(this);
        mBinding.layoutBackground.setOnClickListener(this);
        // Recall and leave-out go through the same onClick as the other buttons, by way of a
        // method reference.
        mBinding.tvSendRecall.setOnClickListener(this::onClick);
        mBinding.tvSendLeaveout.setOnClickListener(this::onClick);
    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        userId = arguments.getString("userId");
        userName = arguments.getString("userName");
        userIcon = arguments.getString("userIcon");
        msgId = arguments.getString("msgId");
        // Missing int keys fall back to 0, so a bundle without forbidStatus shows the moderation
        // rows with the first label.
        forbidStatus = arguments.getInt("forbidStatus", 0);
        int chatRoomType = arguments.getInt("chatRoomType", 0);
        int chatRoomRole = arguments.getInt("chatRoomRole", 0);
        boolean isMan = arguments.getBoolean("isMan", false);
        // 是否显示更多的功能
        if (forbidStatus >= 0) {
            mBinding.layoutForbid.setVisibility(View.VISIBLE);
            mBinding.tvSendMemberForbid.setText(forbidStatus == 0 ? "禁言" : "解除禁言");
            mBinding.layoutRecall.setVisibility(View.VISIBLE);
            mBinding.layoutLeaveout.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutForbid.setVisibility(View.GONE);
            mBinding.layoutRecall.setVisibility(View.GONE);
            mBinding.layoutLeaveout.setVisibility(View.GONE);
        }
        // The aitUser button text depends on isMan, which defaults to false when the key is
        // absent.
        mBinding.tvSendMemberAit.setText(isMan ? "@他" : "@她");

    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_chatroom_member_operate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_NoTitleBar_Fullscreen);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setDialogStyle() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // A dim amount of zero leaves the content behind the dialog at full brightness.
        wlp.dimAmount = 0;
        window.setAttributes(wlp);
    }

    @Override
    public void onClick(View view) {
        // Tracking codes passed to trackXqInteractWinOperateRoom are 0 for gift, 1 for aitUser, 2
        // for space, 3 for chat, and 4 or 5 for the forbid button; memberLeaveOut and recall send
        // no tracking.
        switch (view.getId()) {
            case R.id.tv_send_leaveout://踢出
                roomModel.memberLeaveOut(userId);
                break;
            case R.id.tv_send_member_ait:
                if (operateListener != null) {
                    operateListener.aitUser(userId, userName);
                }
                UmsAgentApiManager.trackXqInteractWinOperateRoom(roomModel.getChatRoomId(), roomModel.getChatRoomType(), 1);
                break;
            case R.id.tv_send_member_chat:
                UmsAgentApiManager.trackXqInteractWinOperateRoom(roomModel.getChatRoomId(), roomModel.getChatRoomType(), 3);
                ChatActivity.openActivity(getActivity(), 0, userId, userName, userIcon, ChatActivity.SOURCE_CHATROOM_OPERATE);
                break;
            case R.id.tv_send_member_forbid:
                // With forbidStatus 0 this tracks 4 and calls doForbid with 1; with any other
                // value it tracks 5 and passes 2.
                UmsAgentApiManager.trackXqInteractWinOperateRoom(roomModel.getChatRoomId(), roomModel.getChatRoomType(), forbidStatus == 0 ? 4 : 5);
                roomModel.doForbid(userId, forbidStatus == 0 ? 1 : 2);
                break;
            case R.id.tv_send_member_gift:
                if (operateListener != null) {
                    operateListener.sendGift(userId, userName);
                }
                UmsAgentApiManager.trackXqInteractWinOperateRoom(roomModel.getChatRoomId(), roomModel.getChatRoomType(), 0);
                break;
            case R.id.tv_send_member_space:
                // userId must hold a decimal number here, or Long.parseLong throws
                // NumberFormatException.
                OtherSpaceActivity.openActivity(getActivity(), Long.parseLong(userId), OtherSpaceActivity.SOURCE_CHATROOM_OPERATE_SPACE);
                UmsAgentApiManager.trackXqInteractWinOperateRoom(roomModel.getChatRoomId(), roomModel.getChatRoomType(), 2);
                break;
            case R.id.tv_send_recall:
                roomModel.recalledMessage(msgId);
                break;
        }
        // Every branch, the background tap and any unmatched view all reach this line, so the
        // dialog closes after each tap.
        dismiss();
    }
}
