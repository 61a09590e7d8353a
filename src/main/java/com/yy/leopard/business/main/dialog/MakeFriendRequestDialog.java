/*
 * Runs a timed gift prompt from another user. createInstance stores that user's id, name and icon,
 * and initViews marks the prompt as showing in Constant, sets the title and asks the server for
 * gift info. The window stays undimmed until that answer arrives. A status-0 answer reveals the
 * content, keeps the red-packet id and starts a 30-second auto-dismiss, while any other answer or
 * a failure dismisses at once. Tapping reply cancels the auto-dismiss and opens the keyboard.
 * Sending posts the typed text with the red-packet id; on success the text is stored as a local
 * chat message and the chat opens. onDestroy stops the timer and clears the showing flag.
 */
package com.yy.leopard.business.main.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import app.image.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.main.event.MakeFriendRequestEvent;
import com.yy.leopard.business.main.response.GiftInfoResponse;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.databinding.DialogMakeFriendRequestBinding;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.util.util.SoftKeyBroadManager;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * 超级曝光（交友申请）
 */
public class MakeFriendRequestDialog extends BaseDialog<DialogMakeFriendRequestBinding> {

    /**
     * Filled from the gift-info answer and sent back in the reward request.
     */
    private String redPacketId;
    private String otherUserId;
    private String mIcon;
    private String mName;
    private String mTopicContent;
    /**
     * Handle of the pending 30-second auto-dismiss; null when none is pending.
     */
    private Disposable mDisposable;

    public static MakeFriendRequestDialog createInstance(MakeFriendRequestEvent event) {
        MakeFriendRequestDialog dialog = new MakeFriendRequestDialog();
        Bundle bundle = new Bundle();
        bundle.putString("otherUserId", event.getUserId());
        bundle.putString("name", event.getName());
        bundle.putString("icon", event.getIcon());
        dialog.setArguments(bundle);
        return dialog;
    }

    private void getReward(final String msg) {
        // The user cannot close the progress dialog. Both callbacks below close it before
        // dismissing this dialog.
        LoadingDialogUitl.showCannotCloseProgressFragment(null, getChildFragmentManager());
        Map<String, Object> params = new HashMap<>(4);
        params.put("msg", msg);
        params.put("otherUserId", otherUserId);
        params.put("redPacketId", redPacketId);
        params.put("mediaType", 0);
        HttpApiManger.getInstance().request("/superExposure/getReward", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                LoadingDialogUitl.closeProgressFragment();
                // Only status 0 saves the message and opens the chat; any other status just closes
                // the dialog.
                if (response != null && response.getStatus() == 0) {
                    MessageBean messageBean = ToolsUtil.createMessage("10001",
                            msg, 0, "", otherUserId, mName, mIcon);
                    // A fresh random UUID gives each locally saved message its own id.
                    messageBean.setMsgId(UUID.randomUUID().toString());
                    MessageBeanDaoUtil.insertMessage(messageBean, new ResultCallBack<long[]>() {
                        @Override
                        public void result(long[] rets) {
                            // getActivity() returns null once this fragment is detached, which the
                            // dismiss() below can cause before the insert callback runs. In that
                            // case the app's top activity is used to open the chat.
                            FragmentActivity activity = getActivity();
                            if (activity == null) {
                                activity = (FragmentActivity) LeopardApp.getInstance().getTopActivity();
                            }
                            ChatActivity.openActivity(activity, 0, otherUserId, mName, mIcon);
                        }
                    });
                }
                // Dismisses whatever the status, so a rejected send also ends the prompt.
                dismiss();
            }

            @Override
            public void onFailure(int errCode, String errBody) {
                LoadingDialogUitl.closeProgressFragment();
                dismiss();
            }
        });
    }

    private void giftInfo() {
        Map<String, Object> params = new HashMap<>(1);
        params.put("otherUserId", otherUserId);
        HttpApiManger.getInstance().request("/superExposure/giftInfo", params, new GeneralRequestCallBack<GiftInfoResponse>() {
            @Override
            public void onSuccess(GiftInfoResponse response) {
                // The answer can arrive after the dialog has gone, and then there is nothing to
                // fill in.
                if (getDialog() == null) {
                    return;
                }
                if (response != null && response.getStatus() == 0) {
                    // The dim rises from the 0 set in setDialogStyle to 0.6 only here, so a prompt
                    // whose gift info fails never darkens the screen.
                    WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
                    layoutParams.dimAmount = 0.6f;
                    getDialog().getWindow().setAttributes(layoutParams);
                    mTopicContent = response.getTopicContent();
                    mBinding.clContent.setVisibility(View.VISIBLE);
                    redPacketId = response.getRedPacketDetailView().getRedPacketId();
                    mBinding.tvTopic.setText(mTopicContent);
                    ImageLoader.getInstance().loadWithError(getActivity(), response.getRedPacketDetailView().getGiftIconUrl(), mBinding.ivGift, 0, 0);
                    // The 30-second countdown starts only once the content is visible.
                    startTimer();
                    UmsAgentApiManager.trackXqThemeCardShow(mTopicContent, otherUserId);
                } else {
                    dismiss();
                }
            }

            @Override
            public void onFailure(int errCode, String errBody) {
                dismiss();
            }
        });
    }

    private void startTimer() {
        // 30s 后消失
        mDisposable = Observable.timer(30, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        dismiss();
                    }
                });
    }

    private void stopTimer() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_make_friend_request;
    }

    @Override
    public void initEvents() {
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is enabled only while the field holds at least one character.
                mBinding.tvSend.setEnabled(s.toString().length() > 0);
            }
        });
        mBinding.tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping the timer lets the user type without the prompt closing at the 30 s
                // mark.
                stopTimer();
                mBinding.tvReply.setVisibility(View.GONE);
                SoftKeyBroadManager.showKeyboard(getActivity(), mBinding.etMessage);
            }
        });
        mBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The send path checks for empty text itself as well, apart from the button's
                // enabled state.
                if (TextUtils.isEmpty(mBinding.etMessage.getText().toString())) {
                    return;
                }
                getReward(mBinding.etMessage.getText().toString());
                UmsAgentApiManager.trackXqThemeCardClick(mTopicContent, otherUserId);
            }
        });
    }

    @Override
    public void initViews() {
        // Shared Constant fields record the show time from the server clock and a showing flag;
        // onDestroy clears the flag again.
        Constant.makeFriendRequestShowTime = TimeSyncUtil.getServerTime();
        Constant.isMakeFriendRequestShowing = true;
        // Missing arguments fall back to empty strings. An empty name makes the title start with
        // the space before " 送来礼物".
        otherUserId = getArguments().getString("otherUserId", "");
        mName = getArguments().getString("name", "");
        mIcon = getArguments().getString("icon", "");
        mBinding.tvTitle.setText(mName + " 送来礼物");
        giftInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
        Constant.isMakeFriendRequestShowing = false;
    }

    @Override
    public void setDialogStyle() {
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // Fixed 300 dp width with content height. A dim of 0 keeps the screen undimmed until the
        // gift info succeeds.
        layoutParams.width = UIUtils.dp2px(300);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0f;
        getDialog().getWindow().setAttributes(layoutParams);
    }
}
