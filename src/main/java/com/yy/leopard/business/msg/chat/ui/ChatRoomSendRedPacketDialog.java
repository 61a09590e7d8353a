/*
 * Collects a gem total, a packet count and a greeting for a chat-room lucky packet and posts them
 * to /chatRoom/sendDiamondLuckyPacket. initViews reads the room id and source written by
 * createInstance, and initEvents installs text watchers that clamp the two number fields plus a
 * confirm handler that validates them. Only input within 50–1000 gems and 3–10 packets reaches
 * sendDiamondLuckyPacket, with the greeting stripped of all whitespace and replaced by a default
 * when empty. The response decides whether the dialog closes, opens the top-up page, or just shows
 * the server's toast.
 */
package com.yy.leopard.business.msg.chat.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.msg.chat.bean.SendDiamondLuckyPacketResponse;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.databinding.DialogChatRoomSendRedPacketBinding;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.util.util.SoftKeyBroadManager;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatRoomSendRedPacketDialog extends BaseDialog<DialogChatRoomSendRedPacketBinding> {
    /**
     * Read in initViews and sent both as a request parameter and to analytics.
     */
    private String chatRoomId;
    private int source;

    /**
     * Keys in the Bundle must match the ones read back in initViews.
     */
    public static ChatRoomSendRedPacketDialog createInstance(String chatRoomId, int source) {
        ChatRoomSendRedPacketDialog dialog = new ChatRoomSendRedPacketDialog();
        Bundle bundle = new Bundle();
        bundle.putString("chatRoomId", chatRoomId);
        bundle.putInt("source", source);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initEvents() {
        mBinding.etDiamond.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Values above 1000 are reset to 1000; setText triggers this watcher again, but
                // the second pass sees 1000 and stops. Selection 4 puts the cursor after the four
                // digits.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (Integer.parseInt(s.toString()) > 1000) {
                        mBinding.etDiamond.setText("1000");
                        ToolsUtil.showToast("单次支付总额不可超过1000宝石");
                        mBinding.etDiamond.setSelection(4);
                    }
                }
            }
        });
        mBinding.etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // Same clamp for the packet count at 10, with the cursor placed after its two
                    // digits.
                    if (Integer.parseInt(s.toString()) > 10) {
                        mBinding.etCount.setText("10");
                        mBinding.etCount.setSelection(2);
                    }
                }
            }
        });
        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field cancels the tap silently, without a toast.
                if (TextUtils.isEmpty(mBinding.etDiamond.getText().toString()) || TextUtils.isEmpty(mBinding.etCount.getText().toString())) {
                    return;
                }

                int diamondSum = Integer.parseInt(mBinding.etDiamond.getText().toString());
                // Sums below 50 are refused here, since the watcher only limits the top.
                if (diamondSum < 50) {
                    ToolsUtil.showToast("至少发送50宝石哦");
                    return;
                }
                // Repeats the 1000 ceiling the watcher enforces while typing.
                if (diamondSum > 1000) {
                    ToolsUtil.showToast("至少发送1000宝石哦");
                    return;
                }

                int packetCount = Integer.parseInt(mBinding.etCount.getText().toString());
                // Count must lie in 3..10; the lower bound is checked only here.
                if (packetCount < 3) {
                    ToolsUtil.showToast("至少发送3个红包哦");
                    return;
                }
                if (packetCount > 10) {
                    ToolsUtil.showToast("至多发送10个红包哦");
                    return;
                }
                // Whitespace is removed everywhere, not only at the ends, so 'good luck' becomes
                // 'goodluck'; an empty result falls back to the default greeting.
                String text = replaceBlank(mBinding.etText.getText().toString().trim());
                if (TextUtils.isEmpty(text)) {
                    text = "恭喜发财，大吉大利";
                }
                // Taps within 500 ms of the last one on this button are dropped before any request
                // is sent.
                if (XClickUtil.isFastDoubleClick(v, 500)) {
                    return;
                }
                sendDiamondLuckyPacket(diamondSum, packetCount, text);
            }
        });
    }

    /**
     * Returns str with every tab, carriage return, newline and other whitespace removed, since \s*
     * also matches those characters; null input gives an empty string.
     */
    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            Pattern p = Pattern.compile("\t|\r|\n|\\s*");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    @Override
    public void initViews() {
        chatRoomId = getArguments().getString("chatRoomId");
        source = getArguments().getInt("source");
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_chat_room_send_red_packet;
    }

    /**
     * 发送聊天室红包
     */
    private void sendDiamondLuckyPacket(int diamondSum, int packetCount, String text) {
        // Logs the chosen sum and count before the request, whatever its outcome.
        UmsAgentApiManager.trackXqSendRedEnvelopesBtnClick(diamondSum, packetCount, source, chatRoomId);
        LoadingDialogUitl.showProgressFragment(null, getChildFragmentManager(), true);
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("chatRoomId", chatRoomId);
        params.put("diamondSum", diamondSum);
        params.put("packetCount", packetCount);
        params.put("text", text);
        HttpApiManger.getInstance().request(
                "/chatRoom/sendDiamondLuckyPacket",
                params, new GeneralRequestCallBack<SendDiamondLuckyPacketResponse>() {

                    @Override
                    public void onSuccess(SendDiamondLuckyPacketResponse data) {
                        LoadingDialogUitl.closeProgressFragment();
                        // Keyboard is hidden on every successful response before the status is
                        // checked, so it is gone whether the dialog closes or stays.
                        SoftKeyBroadManager.hideKeyboard(mActivity, mBinding.etText);
                        if (data != null) {
                            // Only status 0 closes the dialog; status 2 toasts and calls
                            // PayInterceptH5Activity.openDiamond with 55, and any other status
                            // only toasts, leaving the form filled for another try.
                            if (data.getStatus() == 0) {
                                dismiss();
                            } else if (data.getStatus() == 2) {
                                ToolsUtil.showToast(data.getToastMsg());
                                PayInterceptH5Activity.openDiamond(mActivity, 55);
                            } else {
                                ToolsUtil.showToast(data.getToastMsg());
                            }
                        } else {
                            // A null body gets a fixed failure toast and keeps the dialog open.
                            ToolsUtil.showToast("发送聊天室红包失败");
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        LoadingDialogUitl.closeProgressFragment();
                        ToolsUtil.showToast(errMsg);
                    }
                });
    }
}
