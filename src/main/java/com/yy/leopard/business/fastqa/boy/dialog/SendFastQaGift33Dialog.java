/*
 * Full-screen gift-sending dialog for a 1v1 quick Q&A session, whose content depends on whether
 * the user is a VIP. The host passes its data through newInstance and supplies a FastQaModel33
 * through setFastQAModel. Whichever of initViews and setFastQAModel runs last triggers initData,
 * which loads one gift offer and then builds either a GiftPanelBoardFragment for VIPs or a
 * FastBlindDateSendGift33Holder for everyone else. After a send, the model ends the session and a
 * gift-light dialog is shown; dismissing it finishes the host activity and opens ChatActivity.
 * Failed loads finish the activity directly, and back and close presses go to an OnBackListener.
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

import com.example.gift.GiftPanelBoardFragment;
import com.example.gift.bean.Gift;
import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.fastqa.boy.holder.FastBlindDateSendGift33Holder;
import com.yy.leopard.business.fastqa.boy.model.FastQaModel33;
import com.yy.leopard.business.gift.GiftSendedLightDialog;
import com.yy.leopard.business.gift.response.GetOneGiftResponse;
import com.yy.leopard.business.gift.response.GiftBean;
import com.yy.leopard.business.msg.chat.bean.GetUserGiftResponse;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.databinding.Dialog331v1SendGiftBinding;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

public class SendFastQaGift33Dialog extends BaseDialog<Dialog331v1SendGiftBinding> {
    /**
     * Set when initViews runs before a model exists, so that setFastQAModel knows to start
     * loading; cleared once loading has started.
     */
    private boolean isInitData;
    private OnBackListener mBackListener;
    private GiftPanelBoardFragment mGiftPanelBoard;
    public String nickname;
    public String portrait;
    public String uid;
    public int source;
    /**
     * Supplied by the host through setFastQAModel, never created here; if it is null,
     * addGiftPannel finishes the activity.
     */
    private FastQaModel33 mModel;
    public FastBlindDateSendGift33Holder mSendGiftHolder;
    /**
     * Blocks repeated taps on the non-VIP send path while a request is in flight; only a null
     * result clears it again.
     */
    private boolean isSendingGift;
    /**
     * The offer from getOneGiftForQA, kept only when its status is 0; the non-VIP branch depends
     * on it and finishes the activity if it is missing.
     */
    private GetOneGiftResponse response;

    /**
     * Runs after initData has received a successful offer, and checks VIP status at that moment to
     * choose between the full gift board and the single-gift holder.
     */
    private void addGiftPannel() {
        if (mModel == null) {
            mActivity.finish();
            return;
        }
        if (UserUtil.isVip()) {
            mGiftPanelBoard = GiftPanelBoardFragment.newInstance(12);
            mGiftPanelBoard.setActionListener(new GiftPanelBoardFragment.GiftActionListener() {
                @Override
                public void clickEmpty() {
                    // When memberRenew is 1, an empty board only closes this dialog; otherwise the
                    // session is ended through the model and the activity closes.
                    if (AppConfig.memberRenew == 1) {
                        mGiftPanelBoard.remove(getChildFragmentManager());
                        mGiftPanelBoard = null;
                        mBinding.giftPanelLayout.setVisibility(View.GONE);
                        dismiss();
                    } else {
                        if (mModel != null) {
                            mModel.drama1V1End(uid, 2);
                        }
                        mActivity.finish();
                    }
                }

                @Override
                public void toGiveCar() {

                }

                @Override
                public void onSendGiftSuccess(Chat chat, Gift gift) {
                    // In the memberRenew 1 flow, the board is removed first. A message-record
                    // request is then made with a time 1000 below the synced server time, and the
                    // session is ended only when that request reports back, while the gift light
                    // is shown at once.
                    if (AppConfig.memberRenew == 1) {
                        mGiftPanelBoard.remove(getChildFragmentManager());
                        mGiftPanelBoard = null;
                        mBinding.giftPanelLayout.setVisibility(View.GONE);
                        mModel.user1v1MessageRecord(uid, TimeSyncUtil.getServerTime() - 1000).observe(SendFastQaGift33Dialog.this, new Observer<GetUserGiftResponse>() {
                            @Override
                            public void onChanged(@Nullable GetUserGiftResponse response) {
                                if(mModel!=null) {
                                    mModel.drama1V1End(uid, 2);
                                }
                            }
                        });
                        showGiftLight(gift.getGiftImgBig());
                    } else {
                        if (mModel != null) {
                            mModel.drama1V1End(uid, 2);
                        }
                        mActivity.finish();
                    }
                }

                @Override
                public void onSelectGift(long giftId, int num) {

                }

                @Override
                public void toPay() {
                    // Chooses the purchase page by the current VIP status: diamonds for VIPs, the
                    // VIP offer otherwise.
                    if (UserUtil.isVip()) {
                        PayInterceptH5Activity.openDiamond(mActivity, 52);
                    } else {
                        PayInterceptH5Activity.openVIP(mActivity, 52);
                    }
                }
            });
            mBinding.giftPanelLayout.setVisibility(View.VISIBLE);
            // Long.parseLong throws NumberFormatException if uid is null or not a decimal number,
            // so the uid argument must be numeric.
            mGiftPanelBoard.setReceiverId(Long.parseLong(uid));
            mGiftPanelBoard.show(R.id.gift_container, getChildFragmentManager());
            // Outside the memberRenew 1 flow, the record request is sent right away and its result
            // is not observed here.
            if (AppConfig.memberRenew != 1){
                mModel.user1v1MessageRecord(uid);
            }
        } else {
            if (response == null) {
                mActivity.finish();
                return;
            }
            // Non-VIP path: the holder shows the single offer and calls back when the user picks
            // it.
            mSendGiftHolder = new FastBlindDateSendGift33Holder(getActivity());
            mSendGiftHolder.setSendGiftListener(new FastBlindDateSendGift33Holder.OnSendGiftListener() {
                @Override
                public void sendGift(GiftBean giftBean) {
                    if (isSendingGift) {
                        return;
                    }
                    isSendingGift = true;
                    LoadingDialogUitl.showProgressFragment(null, getFragmentManager(), true);
                    // The result of this record request decides the outcome: status -10001
                    // finishes the activity, a present gift view shows the light and ends the
                    // session, and a null result allows another tap.
                    mModel.user1v1MessageRecord(uid).observe(SendFastQaGift33Dialog.this, new Observer<GetUserGiftResponse>() {
                        @Override
                        public void onChanged(@Nullable GetUserGiftResponse currTask) {
                            if (currTask != null) {
                                if (currTask.getStatus() == -10001) {
                                    mActivity.finish();
                                    return;
                                }
                                // Uses the image from the offer loaded in initData, not from the
                                // giftBean passed in, and also stores it in the shared
                                // Constant.sendGiftImg.
                                if (response.getGiftView() != null) {
                                    showGiftLight(response.getGiftView().getGiftImg());
                                    Constant.sendGiftImg = response.getGiftView().getGiftImg();
                                    if (mModel != null) {
                                        mModel.drama1V1End(uid, 2);
                                    }
                                } else {
                                    mActivity.finish();
                                }
                            } else {
                                isSendingGift = false;
                            }
                            // Reached on every path except the -10001 early return, where
                            // finishing the activity closes the screen instead.
                            LoadingDialogUitl.closeProgressFragment();
                        }
                    });
                    UmsAgentApiManager.trackXqNb1v1SendGiftClick(uid);
                    mModel.startVoice("SEND", 0, 0.5F);
                }
            });
            mSendGiftHolder.setSource(source);
            mBinding.sendGiftContainer.addView(mSendGiftHolder.getRootView());
            // setData is called only after the holder's root view has been added to the container.
            mSendGiftHolder.setData(response);
        }
    }

    /**
     * Requires mModel to be non-null, which initViews and setFastQAModel both check before
     * calling; the result is observed with this dialog as the lifecycle owner.
     */
    private void initData() {
        mModel.getOneGiftForQA(uid).observe(this, new Observer<GetOneGiftResponse>() {
            @Override
            public void onChanged(@Nullable GetOneGiftResponse getOneGiftResponse) {
                // A null result or any non-zero status closes the activity instead of showing an
                // empty dialog.
                if (getOneGiftResponse != null && getOneGiftResponse.getStatus() == 0) {
                    response = getOneGiftResponse;
                    addGiftPannel();
                } else {
                    mActivity.finish();
                    return;
                }
            }
        });
    }

    /**
     * Stores the parameters as fragment arguments, so they survive when the fragment is
     * re-created; initViews reads them back.
     */
    public static SendFastQaGift33Dialog newInstance(String userId, String nickname, String portrait, int source) {
        SendFastQaGift33Dialog fragment = new SendFastQaGift33Dialog();
        Bundle bundle = new Bundle();
        bundle.putString("portrait", portrait);
        bundle.putString("uid", userId);
        bundle.putString("nickname", nickname);
        bundle.putInt("source", source);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_33_1v1_send_gift;
    }

    @Override
    public void initEvents() {
        // Touching outside does not cancel the dialog; the back key is passed to
        // mBackListener.onBack and consumed even when no listener is set.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, android.view.KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mBackListener != null) {
                        mBackListener.onBack();
                    }
                    return true;
                }
                return false;
            }
        });
        // Close only forwards to onClose; the dialog does not dismiss itself here, so the listener
        // has to.
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBackListener != null) {
                    mBackListener.onClose();
                }
            }
        });
    }

    @Override
    public void initViews() {
        portrait = getArguments().getString("portrait");
        uid = getArguments().getString("uid");
        nickname = getArguments().getString("nickname");
        source = getArguments().getInt("source");
        Activity activity = getActivity();
        // Skips loading when the host activity is gone; if no model is set yet, isInitData defers
        // loading to setFastQAModel.
        if (activity != null && !activity.isDestroyed()) {
            if (mModel != null) {
                initData();
            } else {
                isInitData = true;
            }
        }
        isSendingGift = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, and theme 0 means the default theme is used.
        setStyle(1, 0);
    }

    @Override
    public void onDestroy() {
        // The holder exists only when the non-VIP path ran, hence the null check.
        if (mSendGiftHolder != null) {
            mSendGiftHolder.recycle();
        }
        super.onDestroy();
    }

    public void setBackListener(OnBackListener backListener) {
        mBackListener = backListener;
    }

    @Override
    public void setDialogStyle() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // A dim amount of 0, together with MATCH_PARENT sizing, lets the dialog cover the screen
        // without darkening what lies behind it.
        lp.dimAmount = 0.0f;
        window.setAttributes(lp);
        // This listener also consumes the back key but does not call mBackListener; whichever of
        // this listener and the one from initEvents is registered last is the one that applies.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, android.view.KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Example: if initViews ran first with no model, isInitData is true and this call starts
     * initData; if the model arrives first, this call only stores it and initViews does the
     * loading.
     */
    public void setFastQAModel(FastQaModel33 model) {
        mModel = model;
        if (isInitData) {
            initData();
            isInitData = false;
        }
    }

    /**
     * Dismissing the light dialog finishes the host activity and opens the chat with this user;
     * the last argument is 4 when source is 6 and 3 otherwise.
     */
    public void showGiftLight(String giftUrl) {
        GiftSendedLightDialog dialog = GiftSendedLightDialog.newInstance(giftUrl);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mActivity.finish();
                ChatActivity.openActivity(mActivity, 0, uid, nickname, portrait, source == 6 ? 4 : 3);
            }
        });
        dialog.show(getFragmentManager());
    }

    /**
     * Implemented by the host: onBack handles the back key and onClose handles the close icon.
     */
    public interface OnBackListener {
        void onBack();

        void onClose();
    }
}
