/*
 * Renders chat-room system notices. refreshView writes the message content into tvContent and
 * hides the welcome button, then branches on message type. A welcome notice shows a '点击欢迎' button.
 * A join-apply notice or a mid-autumn help notice gets a blue clickable phrase appended to its
 * content. Any other type keeps the plain content. The welcome and join callbacks reach the
 * hosting activity only when it implements ChatRoomMsgOperationListener; the help click sends its
 * own request.
 */
package com.yy.leopard.business.msg.chat.holders.chatroom;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.msg.chat.inter.ChatRoomMsgOperationListener;
import com.yy.leopard.business.msg.chat.ui.ChatRoomActivity;
import com.yy.leopard.business.msg.constants.IGroupTypeId;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ChatroomItemSystemHolderBinding;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.socketio.utils.ChatUtils;
import com.yy.leopard.widget.NoLineColorClickableSpan;

import java.util.HashMap;

public class ChatRoomItemSystemHolder extends ChatRoomBaseHolder<ChatroomItemSystemHolderBinding> {
    public ChatRoomItemSystemHolder() {
        super(R.layout.chatroom_item_system_holder);
    }

    /**
     * 刷新界面
     */
    @Override
    public void refreshView() {
        setContentText(mBinding.tvContent, getData().getMsgContent(), false);
        // Resets listener and visibility on every bind, so a reused view does not carry a welcome
        // button over from an earlier message.
        mBinding.tvWelcome.setOnClickListener(null);
        mBinding.tvWelcome.setVisibility(View.GONE);
        // Seeds the builder with the text setContentText just placed, so any phrase is appended
        // after the existing content.
        CharSequence text = mBinding.tvContent.getText();
        SpanUtils spanUtils = new SpanUtils().append(text);
        if (getData().getMsgType().equals(IGroupTypeId.SYSTEM_WELCOME)) {
            mBinding.tvWelcome.setVisibility(View.VISIBLE);
            mBinding.tvWelcome.setText("点击欢迎");
            mBinding.tvWelcome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (getActivity() instanceof ChatRoomMsgOperationListener) {
                        ((ChatRoomMsgOperationListener) getActivity()).clickWelcom(getData());
                    }
                }
            });
            // Returns before the span is applied, leaving tvContent exactly as setContentText
            // wrote it; only the separate button is clickable.
            return;
        } else if (getData().getMsgType().equals(IGroupTypeId.GUEST_APPLY_JOININ)) {
            // For content "X" the text becomes "X，申请加入", with the click span set right after
            // '申请加入' is appended.
            spanUtils.append("，").append("申请加入").setClickSpan(new NoLineColorClickableSpan(Color.parseColor("#00AAE9")) {
                @Override
                public void onClick(@NonNull View widget) {
                    if (getActivity() instanceof ChatRoomMsgOperationListener) {
                        ((ChatRoomMsgOperationListener) getActivity()).clickJoinFamily();
                    }
                }
            });
        } else if (getData().getMsgType().equals(IGroupTypeId.SYSTEM_MID_AUTUMN_HELP)) {
            spanUtils.append("，").append("马上助力").setClickSpan(new NoLineColorClickableSpan(Color.parseColor("#00AAE9")) {
                @Override
                public void onClick(@NonNull View widget) {
                    // Request body: redRainId read from the ext JSON string, the sender's id as
                    // otherUserId, and chatRoomId only when the host is a ChatRoomActivity.
                    HashMap<String, Object> hashMap = new HashMap<>();
                    String ext = getData().getExt();
                    String jsonString = ChatUtils.getJsonString(ext, "redRainId");
                    hashMap.put("redRainId", jsonString);
                    hashMap.put("otherUserId", getData().getFromId());
                    // Stays null when the host is not a ChatRoomActivity; the key is then left out
                    // of the request but null is still passed to analytics.
                    String chatRoomId = null;
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        if (activity instanceof ChatRoomActivity) {
                            chatRoomId = ((ChatRoomActivity) activity).getChatRoomId();
                            hashMap.put("chatRoomId", chatRoomId);
                        }
                    }
                    UmsAgentApiManager.trackXqGiftHelpBtnClick(jsonString, chatRoomId, getData().getFromId());
                    // Only onSuccess is overridden; it shows the toast message carried in the
                    // response.
                    HttpApiManger.getInstance().request("/midAutumn/handRedRain", hashMap, new GeneralRequestCallBack<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse successRes) {
                            ToolsUtil.showToast(successRes.getToastMsg());
                        }


                    });
                }
            });

        } else {
            // Unrecognised types return here, keeping the plain content with no clickable phrase.
            return;
        }
        // Reached only from the join-apply and mid-autumn branches, replacing the plain text with
        // the spanned version.
        mBinding.tvContent.setText(spanUtils.create());
    }


}
