/*
 * Shows a one-line text box attached to a red-package chat message and sends the typed text as the
 * reply that claims it. The holder's data is that MessageBean: send reads a mongoId from its JSON
 * ext, hides the keyboard and posts the text to the server for the message's sender. On a zero
 * status the callback rewrites the ext, updates the stored message, posts an OnceInputEvent and
 * records the sender id in shared preferences. Half a second later it inserts the sent text
 * locally as a message from the current user.
 */
package com.yy.leopard.business.msg.chat.input;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.msg.chat.bean.RedPackageExtBean;
import com.yy.leopard.business.msg.chat.bean.SendRedPackageMsgResponse;
import com.yy.leopard.business.msg.chat.event.OnceInputEvent;
import com.yy.leopard.business.msg.constants.ITypeId;
import com.yy.leopard.databinding.OnceInputViewBinding;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.util.util.SoftKeyBroadManager;
import com.yy.util.util.StringUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ChatOnceInputHolder extends BaseHolder<MessageBean> implements View.OnClickListener {
    private OnceInputViewBinding mBinding;
    private Activity activity;
    /**
     * Set by send from the message ext just before sendMsg runs; the request and its success
     * callback both read it here, so it only holds a value once send has parsed the ext.
     */
    private String mongoId;

    public ChatOnceInputHolder(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void refreshView() {

    }

    @Override
    public View initView() {
        mBinding = BaseHolder.inflate(R.layout.once_input_view);
        mBinding.send.setOnClickListener(this);
        View view = mBinding.getRoot();
        // An empty listener still makes the root clickable, so taps on the panel's blank area are
        // consumed instead of reaching views behind it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mBinding.etInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Switches the send icon to the disabled look whenever the box becomes empty and
                // back once any character is typed; the look before the first edit comes from the
                // layout.
                if(TextUtils.isEmpty(s.toString())) {
                    mBinding.send.setBackgroundResource(R.mipmap.icon_chat_bottom_send_dis);
                } else {
                    mBinding.send.setBackgroundResource(R.mipmap.icon_chat_bottom_send);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
        });
        return view;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.send) {
            send();
        }
    }

    private void send() {
        String eT = mBinding.etInput.getText().toString();
        // Empty input stops here with a toast, so no request is made and the ext is never parsed.
        if(StringUtils.isEmpty(eT)) {
            ToolsUtil.showToast("内容不能为空");
            return;
        }
        MessageBean messageBean = getData();
        // The ext must hold RedPackageExtBean JSON; its mongoId, possibly empty, is kept in the
        // field for sendMsg.
        RedPackageExtBean redPackageExtBean = JSON.parseObject(messageBean.getExt(), RedPackageExtBean.class);
        mongoId = redPackageExtBean.getMongoId();
        SoftKeyBroadManager.hideKeyboard(activity, mBinding.etInput);
        sendMsg(eT, messageBean);
    }

    private void sendMsg(String content, final MessageBean messageBean) {
        HashMap<String, Object> params = new HashMap<>();
        // The reply is addressed to whoever sent the red-package message.
        params.put("targetUserId", messageBean.getSendId());
        params.put("content", content);
        // mongoId is added only when the ext supplied a non-empty one.
        if(!TextUtils.isEmpty(mongoId)) {
            params.put("mongoId", mongoId);
        }
        HttpApiManger.getInstance().request("/interactive/sendRedPackageMsg", params, new GeneralRequestCallBack<SendRedPackageMsgResponse>() {
            @Override
            public void onSuccess(SendRedPackageMsgResponse data) {
                // Only a non-null response with status 0 counts as success; anything else shows
                // the failure toast and leaves the message untouched.
                if(data != null && data.getStatus() == 0) {
                    // Re-parses the ext instead of reusing the one from send, then writes back
                    // status 2 and the mongoId so the stored message reflects the claim.
                    RedPackageExtBean redPackageExtBean = JSON.parseObject(messageBean.getExt(), RedPackageExtBean.class);
                    redPackageExtBean.setRedPackageStatus(2);
                    redPackageExtBean.setMongoId(mongoId);
                    messageBean.setExt(JSON.toJSONString(redPackageExtBean));
                    MessageBeanDaoUtil.updateDateInviteStatus(messageBean, 5);
                    EventBus.getDefault().post(new OnceInputEvent(3));
                    //追加本地记录
                    String hasClickRedPackageGirlId = ShareUtil.getString("HAS_CLICK_RED_PACKAGE_REWARD_GIRL_ID", "");
                    // The stored value is a comma-joined list that grows by one entry per success:
                    // from an empty start, sender 42 gives ",42", and a second success for the
                    // same sender appends it again.
                    hasClickRedPackageGirlId += "," + messageBean.getSendId();
                    ShareUtil.putString("HAS_CLICK_RED_PACKAGE_REWARD_GIRL_ID", hasClickRedPackageGirlId);

                    // After 500 ms a text message with the same content is built as sent by the
                    // current user to that sender and inserted into the local store.
                    UIUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MessageBean bean = new MessageBean();
                            bean.setSendId(UserUtil.getUid() + "");
                            bean.setFrom(UserUtil.getUid() + "");
                            bean.setReceiveId(messageBean.getSendId());
                            bean.setTypeId(ITypeId.TEXT);
                            bean.setContent(content);
                            bean.setNickName(messageBean.getNickName());
                            bean.setAvatar(messageBean.getAvatar());
                            bean.setIsCreateByMyself(true);
                            bean.setSendTime(System.currentTimeMillis());
                            // The message id is the current time in milliseconds as a string.
                            bean.setMsgId(System.currentTimeMillis() + "");
                            Log.e("TAG", "红包信时间本地：" + System.currentTimeMillis());
                            bean.setExt("");
                            bean.setSendState(0);
                            MessageBeanDaoUtil.insertMessage(bean, new ResultCallBack<long[]>() {
                                @Override
                                public void result(long[] lr) {
                                    Log.e("TAG", "bean+bean+bean:" + String.valueOf(bean));
                                }
                            });
                        }
                    }, 500);
                } else {
                    ToolsUtil.showToast("发送失败");
                }
            }
        });
    }

}
