/*
 * Runs a reward dialog in which the user picks a suggested reply to another user and claims points
 * for it. Creating the observers starts a request for reply options. A successful result fills the
 * reward text and adds up to three radio options. A failed result shows a toast and closes the
 * dialog. The claim button sends the chosen reply and its option id. A plain result notifies the
 * listener and closes. A super-reward result stores an expiry record and switches to the
 * super-reward layout. The owner pushes countdown text through setCountdownTime and marks expiry
 * with redExpire. The back key and outside taps cannot close the dialog.
 */
package com.yy.leopard.business.msg.chat.dialog;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;

import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.msg.assistant.model.InteractiveModel;
import com.yy.leopard.business.msg.assistant.response.StrategyMsgReplayResponse;
import com.yy.leopard.business.msg.chat.event.SuperRewardEvent;
import com.yy.leopard.databinding.DialogWomanPursueRedpackedBinding;
import com.yy.leopard.db.utils.ObjectsDaoUtil;
import com.yy.leopard.entities.ObjectBean;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

import com.yy.util.util.CollectionUtils;

public class WomanPursurRedpacketDialog extends BaseDialog<DialogWomanPursueRedpackedBinding> implements View.OnClickListener {

    /**
     * otherUserid and userName are filled from the arguments in initViews. The observers and the
     * claim click read them afterwards.
     */
    public String otherUserid;
    public String userName;
    /**
     * Built in initViews and shared by every radio button that initRadioGroup creates.
     */
    public ColorStateList colorStateList;
    private InteractiveModel mInteractiveModel;
    private static final String OTHERUSERID = "OtherUserId";
    private static final String USERNAME = "userName";
    /**
     * Set only by redExpire. Once it is true, the claim button shows a failure toast and closes
     * instead of sending a request.
     */
    private boolean isExpire;
    /**
     * Set to 1 when the config response carries non-empty tips and 0 otherwise, then passed
     * unchanged to receiveRedPackage.
     */
    private int isSendGift;
    private OnReceivedRedListener onReceivedRedListener;

    public static WomanPursurRedpacketDialog newInstance(String otherUserId, String userName) {
        WomanPursurRedpacketDialog womanPursurRedpacketDialog = new WomanPursurRedpacketDialog();
        Bundle bundle = new Bundle();
        bundle.putString(OTHERUSERID, otherUserId);
        bundle.putString(USERNAME, userName);
        womanPursurRedpacketDialog.setArguments(bundle);
        return womanPursurRedpacketDialog;
    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();
        // The request at the end of this method uses otherUserid, which is read in initViews, so
        // it relies on initViews having run first.
        mInteractiveModel = ViewModelFactory.get(this, InteractiveModel.class);
        mInteractiveModel.getMsgReplayConfigData().observe(this, new Observer<StrategyMsgReplayResponse>() {
            @Override
            public void onChanged(StrategyMsgReplayResponse response) {
                // On success the reward number appears both in its own view and inside the
                // sentence built from userName. The reply layout is made visible only after the
                // radio options are added.
                if (response.getStatus() == SystemStatus.SUCCESS.getCode()) {
                    mBinding.tvCoinReward.setText(response.getCoinReward() + "");
                    String tips = response.getTips();
                    if (TextUtils.isEmpty(tips)) {
                        isSendGift = 0;
                    } else {
                        isSendGift = 1;
                    }
                    mBinding.tvTips.setText(tips);
                    mBinding.tvContent.setText(userName
                            + " 正在等你聊天，选择一句话回复他，即可领取"
                            + response.getCoinReward()
                            + "积分奖励");
                    initRadioGroup(response);
                    mBinding.layoutReply.setVisibility(View.VISIBLE);
                } else {
                    // A failed config load leaves nothing to claim, so the dialog closes after the
                    // toast.
                    ToolsUtil.showToast(response.getToastMsg());
                    dismiss();
                }
            }
        });
        mInteractiveModel.getReceiveRedpacketData().observe(this, new Observer<StrategyMsgReplayResponse>() {
            @Override
            public void onChanged(StrategyMsgReplayResponse response) {
                if (response.getStatus() == SystemStatus.SUCCESS.getCode()) {
                    int superReward = response.getSuperReward();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("touserid", otherUserid);
                    // The analytics event is logged on every successful claim, for both the plain
                    // and the super-reward result.
                    UmsAgentApiManager.sendEventParams("xqOpenRedPacket", map);
                    if (superReward == 1) {
                        long expireTime = response.getExpireTime();
                        // The listener call, chat handling and SuperRewardEvent for this path run
                        // in the save callback, only after the record is stored. The close button
                        // then gets the dialog_close image at full opacity.
                        saveSuperReward(response);
                        mBinding.tvSuperRewardCoin.setText("+" + response.getCoinReward() + "积分");
                        mBinding.tvSuperRewardDesc.setText(Html.fromHtml(response.getDesc()));
                        mBinding.layoutReply.setVisibility(View.GONE);
                        mBinding.layoutSuperReward.setVisibility(View.VISIBLE);
                        mBinding.closeBtn.setImageResource(R.mipmap.dialog_close);
                        mBinding.closeBtn.setAlpha(1.0f);
                        UmsAgentApiManager.trackXqStartSuperReward(otherUserid, 0);
                    } else {
                        // On a plain reward the listener is told false, the returned chats are
                        // handed to MessageChatHandler, and the dialog closes.
                        if (onReceivedRedListener != null) {
                            onReceivedRedListener.onReceivedSuccess(false);
                        }
                        MessageChatHandler.handleChatList(response.getChatsList());
                        ToolsUtil.showToast("领取成功，积分已到账");
                        dismiss();
                    }
                } else {
                    // A failed claim only shows the toast. The dialog stays open, so the user can
                    // try again.
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });
        mInteractiveModel.giftStrategyMsgReplay(otherUserid);
    }

    /**
     * Stores one record under a key derived from otherUserid. createdAt holds the save time and
     * updatedAt holds the reward's expiry time from the response.
     */
    private void saveSuperReward(StrategyMsgReplayResponse response) {
        ObjectBean bean = new ObjectBean();
        bean.setId(ObjectsDaoUtil.getSuperRewardKey(otherUserid));
        bean.setCreatedAt(System.currentTimeMillis());
        bean.setUpdatedAt(response.getExpireTime());
        ObjectsDaoUtil.saveObject(bean, new ResultCallBack<long[]>() {
            @Override
            public void result(long[] value) {
                if (onReceivedRedListener != null) {
                    onReceivedRedListener.onReceivedSuccess(true);
                }
                MessageChatHandler.handleChatList(response.getChatsList());
                EventBus.getDefault().post(new SuperRewardEvent());
            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.closeBtn.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);
        mBinding.tvRecived.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        otherUserid = getArguments().getString(OTHERUSERID);
        userName = getArguments().getString(USERNAME);
        // ColorStateList uses the first state set that matches, so the checked entry must come
        // before the empty set, which matches every state. Checked options use the first color and
        // all others use the second.
        int[][] states = {{android.R.attr.state_checked}, {}};
        int[] colors = {Color.parseColor("#FA5833"), Color.parseColor("#262B3D")};
        colorStateList = new ColorStateList(states, colors);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows around
        // the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close button and the confirm button both just dismiss.
        if (id == R.id.close_btn || id == R.id.tv_confirm) {
            dismiss();
        } else if (id == R.id.tv_recived) {
            if (isExpire) {
                ToolsUtil.showToast("领取失败,红包已过期");
                dismiss();
            } else {
                // With no option checked, the id is -1 and findViewById returns null, so an empty
                // reply and id -1 are sent. Otherwise the id is the server option id set in
                // initRadioGroup.
                int checkedRadioButtonId = mBinding.radioGroup.getCheckedRadioButtonId();
                RadioButton button = mBinding.radioGroup.findViewById(checkedRadioButtonId);
                String content = "";
                if (button != null) {
                    content = button.getText().toString();
                }
                mInteractiveModel.receiveRedPackage(otherUserid, content, checkedRadioButtonId, isSendGift);
            }
        }
    }

    private void initRadioGroup(StrategyMsgReplayResponse data) {
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, UIUtils.dp2px(46));
        params.topMargin = UIUtils.dp2px(12);
        List<StrategyMsgReplayResponse.MsgReplay> contents = data.getContents();
        if (CollectionUtils.isEmpty(contents)) {
            return;
        }
        // At most three options are added. The loop returns at the first option whose list is
        // empty, so later options are skipped, and with fewer than two options the default check
        // below never happens.
        for (int i = 0; i < contents.size() && i < 3; i++) {
            StrategyMsgReplayResponse.MsgReplay msgReplay = contents.get(i);
            List<StrategyMsgReplayResponse.ReplayContent> list = msgReplay.getList();
            if (!list.isEmpty()) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setBackgroundResource(R.drawable.pursue_radio_bg_selector);
                radioButton.setButtonDrawable(null);
                radioButton.setMaxLines(2);
                radioButton.setEllipsize(TextUtils.TruncateAt.END);
                radioButton.setPadding(UIUtils.dp2px(12), 0, UIUtils.dp2px(12), 0);
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                radioButton.setTextColor(colorStateList);

                // The option's server id becomes the view id, which lets onClick send it back as
                // the checked id.
                radioButton.setId(msgReplay.getId());
                radioButton.setGravity(Gravity.CENTER_VERTICAL);
                // Only the first reply text in each option's list is shown.
                radioButton.setText(list.get(0).getContent());
                // The second option, index 1, starts checked.
                if (i == 1) {
                    radioButton.setChecked(true);
                }
                mBinding.radioGroup.addView(radioButton, params);
            } else {
                return;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // With both cancel paths turned off, the dialog closes only through its buttons or the
        // code paths above.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for every event with the back key code consumes both its press
                // and its release.
                return event.getKeyCode() == KeyEvent.KEYCODE_BACK;
            }
        });
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Width and dim are set again on each onStart, giving a 300dp window over a half-dimmed
        // backdrop.
        params.width = UIUtils.dp2px(300);
        params.dimAmount = 0.5f;
        getDialog().getWindow().setAttributes(params);
    }

    public void setCountdownTime(String time) {
        // Countdown text that arrives before the binding exists is dropped rather than stored.
        if (mBinding != null) {
            mBinding.tvRecived.setText("立即领取 " + time);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_woman_pursue_redpacked;
    }

    public void redExpire() {
        isExpire = true;
    }

    public void setOnReceivedRedListener(OnReceivedRedListener onReceivedRedListener) {
        this.onReceivedRedListener = onReceivedRedListener;
    }

    public interface OnReceivedRedListener {
        void onReceivedSuccess(boolean superReward);
    }
}
