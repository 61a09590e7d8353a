/*
 * Shows a full-screen, non-cancellable dialog that offers a gift to one user, built from the
 * arguments set by newInstance. It needs a FastBlindDateModel from setFastQAModel, and through the
 * isInitData flag whichever of initViews and setFastQAModel runs last starts initData. initData
 * fetches the offered gift, then addGiftPannel branches: a VIP user gets a GiftDialog whose
 * dismissal finishes the host activity. Other users get a FastBlindDateSendGiftHolder whose send
 * action records the 1v1 message, finishes the activity and opens the chat. Back and close are
 * only forwarded to OnBackListener.
 */
package com.yy.leopard.business.fastqa.boy.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.fastqa.boy.holder.FastBlindDateSendGiftHolder;
import com.yy.leopard.business.fastqa.boy.model.FastBlindDateModel;
import com.yy.leopard.business.gift.GiftDialog;
import com.yy.leopard.business.gift.response.GetOneGiftResponse;
import com.yy.leopard.business.gift.response.GiftBean;
import com.yy.leopard.business.msg.chat.bean.GetUserGiftResponse;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.databinding.DialogSendFastqaGiftBinding;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import org.greenrobot.eventbus.EventBus;

public class SendFastQaGiftDialog extends BaseDialog<DialogSendFastqaGiftBinding> {
    /**
     * The latest gift result. The non-VIP branch needs it non-null to build the panel and reads
     * its gift view again when a gift is sent.
     */
    public GetOneGiftResponse response;
    public String uid;
    public int source;
    public String portrait;
    public String nickname;
    public FastBlindDateModel mModel;
    public FastBlindDateSendGiftHolder mSendGiftHolder;
    /**
     * True when initViews has run but no model was set yet; setFastQAModel clears it after
     * starting the load.
     */
    public boolean isInitData;
    public OnBackListener mBackListener;

    @Override
    public int getContentViewId() {
        return R.layout.dialog_send_fastqa_gift;
    }


    public void setBackListener(OnBackListener backListener) {
        this.mBackListener = backListener;
    }

    /**
     * Arguments go in a Bundle so initViews can read them back, including after the fragment is
     * recreated.
     */
    public static SendFastQaGiftDialog newInstance(String uid, String nickname, String portrait, int source) {
        SendFastQaGiftDialog dialog = new SendFastQaGiftDialog();
        Bundle bundle = new Bundle();
        bundle.putString("portrait", portrait);
        bundle.putString("uid", uid);
        bundle.putString("nickname", nickname);
        bundle.putInt("source", source);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initViews() {
        portrait = getArguments().getString("portrait");
        uid = getArguments().getString("uid");
        nickname = getArguments().getString("nickname");
        source = getArguments().getInt("source");
        Activity activity = getActivity();
        // If the host activity is already gone, loading is skipped and isInitData stays false, so
        // setFastQAModel will not start it either.
        if (activity != null && !activity.isDestroyed()) {
            if (mModel != null) {
                initData();
            } else {
                isInitData = true;
            }
        }


    }

    @Override
    public void initEvents() {
        // Neither the back key nor an outside touch dismisses the dialog; back is consumed below
        // and reported to mBackListener, which decides what happens.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {// 监控/拦截/屏蔽返回键
                    if (mBackListener != null) {
                        mBackListener.onBack();
                    }
                    // Back is consumed even when no listener is set.
                    return true;
                }
                return false;
            }
        });
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBackListener != null) {
                    mBackListener.onClose();
                }
            }
        });
    }

    private void initData() {

        // This dialog is the lifecycle owner, so deliveries stop once it is destroyed; each
        // delivery stores the response and calls addGiftPannel.
        mModel.getOneGiftForQA(uid).observe(this, new Observer<GetOneGiftResponse>() {
            @Override
            public void onChanged(@Nullable GetOneGiftResponse response) {
                SendFastQaGiftDialog.this.response = response;
                addGiftPannel();
            }
        });
    }

    private void addGiftPannel() {
        if (mModel == null) {
            return;
        }
        // VIP users get the general gift dialog for the target uid instead of the in-dialog panel,
        // and the 1v1 record call is sent at once without observing its result.
        if (UserUtil.isVip()) {
            BaseDialog dialog = GiftDialog.newInstant(12, uid);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // Closing the gift dialog finishes the host activity and reports the 1v1 end
                    // with code 2.
                    mActivity.finish();
                    if (mModel != null) {
                        mModel.drama1V1End(uid, 2);
                    }
                }
            });
            dialog.show(getFragmentManager());
            mModel.user1v1MessageRecord(uid, source);
        } else {
            // Without a response the non-VIP panel is not built.
            if (response == null) {
                return;
            }
            mSendGiftHolder = new FastBlindDateSendGiftHolder(getActivity());
            mSendGiftHolder.setSendGiftListener(new FastBlindDateSendGiftHolder.OnSendGiftListener() {

                @Override
                public void sendGift(GiftBean bean) {
                    // A loading dialog covers the wait for the record call.
                    LoadingDialogUitl.showLoading(null, getFragmentManager(), true);
                    mModel.user1v1MessageRecord(uid, source).observe(SendFastQaGiftDialog.this, new Observer<GetUserGiftResponse>() {
                        @Override
                        public void onChanged(@Nullable GetUserGiftResponse giftResponse) {

                            if (giftResponse != null) {
                                // This status only finishes the activity; no chat is opened.
                                if (giftResponse.getStatus() == -10001) {
                                    mActivity.finish();
                                    return;
                                } else {
                                    // With no gift view there is no image to pass on, so the
                                    // activity just finishes.
                                    if (response.getGiftView()==null) {
                                        mActivity.finish();
                                        return;
                                    }
                                        // The image is stored in the static Constant.giftImg
                                        // before ChatActivity opens.
                                        Constant.giftImg = response.getGiftView().getGiftImg();

                                    mActivity.finish();
                                    if (mModel != null) {
                                        mModel.drama1V1End(uid, 2);
                                    }

                                    // The last argument is 4 when source is 6, and 3 otherwise.
                                    ChatActivity.openActivity(mActivity, 0, uid,
                                            nickname, portrait, source == 6 ? 4 : 3);
                                }
                            }
                            // Reached for a null result and after the chat is opened; the two
                            // returns above leave before this line.
                            LoadingDialogUitl.closeProgressFragment();// 隐藏对话框
                        }
                    });
                }
            });
            // The source is set before the holder's view is attached and filled with data.
            mSendGiftHolder.setSource(source);
            mBinding.dialogFlBottom.addView(mSendGiftHolder.getRootView());
            mSendGiftHolder.setData(response);
        }
    }

    @Override
    public void setDialogStyle() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The window fills the screen, and a dimAmount of 0 leaves the content behind it undimmed.
        layoutParams.height = UIUtils.getScreenHeight();
        layoutParams.width = UIUtils.getScreenWidth();
        layoutParams.dimAmount = 0f; // 0.0-1.0
        window.setAttributes(layoutParams);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returns false for every key, so this listener consumes nothing.
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // The holder exists only after the non-VIP branch has run.
        if (mSendGiftHolder != null) {
            mSendGiftHolder.recycle();
        }
        super.onDestroy();
    }


    /**
     * onBack is fired by the back key and onClose by the close icon.
     */
    public interface OnBackListener {
        void onBack();

        void onClose();
    }

    /**
     * The model may arrive before or after initViews; if initViews has already deferred loading,
     * loading starts here.
     */
    public void setFastQAModel(FastBlindDateModel model) {
        this.mModel = model;
        if (isInitData) {
            initData();
            isInitData = false;
        }
    }

}
