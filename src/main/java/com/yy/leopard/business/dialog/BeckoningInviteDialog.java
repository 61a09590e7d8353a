/*
 * Shows a modal invite for one BeckoningUser, received as a parcelable argument, with a per-second
 * countdown on the confirm button. initViews picks one of two layouts by UserUtil.isMan, sets the
 * countdown length, and blocks the back key, outside taps and cancel. initDataObserver gets the
 * BeckoningModel, observes the like response and starts the timer, and for non-men it also calls
 * sendMovePop. Confirm calls toFavorite, close dismisses, and reaching zero dismisses; each of
 * these three is tracked with code 0, 1 or 2 respectively. Status 0 in the response opens the
 * chat, and -10003 opens the diamond payment page while the dialog stays open.
 */
package com.yy.leopard.business.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import app.image.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.renmevo.engine.bridge.socketio.temporary.FileUtil;
import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.H5PageUrlUtils;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.gift.model.BeckoningModel;
import com.yy.leopard.business.gift.response.ChatAudiolineSendGiftResponse;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.databinding.DialogBeckoningRecommendBinding;
import com.yy.leopard.entities.BeckoningUser;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class BeckoningInviteDialog extends BaseDialog<DialogBeckoningRecommendBinding> implements View.OnClickListener {
    private Disposable mCountDownDisposable;
    private BeckoningModel mModel;
    private BeckoningUser mUser;
    /**
     * The countdown length in seconds. It is replaced by the user's countDown only when that value
     * is positive.
     */
    private int duration = 20;


    @Override
    public int getContentViewId() {
        return R.layout.dialog_beckoning_recommend;
    }

    public static BeckoningInviteDialog createInstance(BeckoningUser mUser) {
        BeckoningInviteDialog instance = new BeckoningInviteDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("user", mUser);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void initViews() {
        mUser = getArguments().getParcelable("user");
        mBinding.tvNickname.setText(mUser.getNickName());
        mBinding.tvAge.setText(mUser.getAge() + "");
        // A countDown of zero or below keeps the default of 20.
        if(mUser.getCountDown() > 0) {
            duration = mUser.getCountDown();
        }
        if (UserUtil.isMan()) {
            mBinding.layoutManHeader.setVisibility(View.VISIBLE);
            mBinding.tvWomanTips.setVisibility(View.GONE);
            mBinding.layoutManInfo.setVisibility(View.VISIBLE);
            mBinding.ivUserIcon.setVisibility(View.GONE);
            mBinding.layoutWomanInfo.setVisibility(View.GONE);
            //设置头像
            ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), UserUtil.getUser().getUserIcon(), mBinding.ivMyIcon, R.mipmap.icon_man_default, R.mipmap.icon_man_default);
            ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(),
                    mUser.getUserIcon(), mBinding.ivOtherIcon,
                    R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
            // The free-number line is hidden when its text is empty.
            if (FileUtil.isEmpty(mUser.getFreeNumText())) {
                mBinding.tvFreeNum.setVisibility(View.GONE);
            } else {
                mBinding.tvFreeNum.setVisibility(View.VISIBLE);
                mBinding.tvFreeNum.setText(mUser.getFreeNumText());
            }
            // For example, with diamondNum 30 and duration 20 the label is "30宝石开启聊天（20s）". With
            // no diamonds it stays "马上聊聊（20s）".
            String btnText="马上聊聊（"+duration+"s）";
            if (mUser.getDiamondNum() > 0) {
                btnText =mUser.getDiamondNum()+"宝石开启聊天（"+duration+"s）";
                mBinding.btnConfirm.setText(btnText);
            }
            mBinding.btnConfirm.setText(btnText);
        } else {
            mBinding.tvWomanTips.setVisibility(View.VISIBLE);
            mBinding.layoutManInfo.setVisibility(View.GONE);
            mBinding.layoutManHeader.setVisibility(View.GONE);
            mBinding.ivUserIcon.setVisibility(View.VISIBLE);
            mBinding.layoutWomanInfo.setVisibility(View.VISIBLE);
            //设置头像
            ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(),
                    mUser.getUserIcon(), mBinding.ivUserIcon,
                    R.mipmap.icon_man_default, R.mipmap.icon_man_default);

            // The tip text is replaced only for a VIP level above 0. Otherwise the layout's
            // default text is kept.
            if (mUser.getViplevel() > 0) {
                mBinding.tvWomanTips.setText("TA对你很感兴趣，\n跟他聊聊最近有趣的事儿吧!");
            }
        }
        //屏 闭物 理返 回键
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // The back key is consumed so it cannot close the dialog. The dialog ends only
                // through close, a like response or the countdown.
                if (keyCode == KeyEvent.KEYCODE_BACK)
                    return true;
                else
                    return false;
            }
        });

        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);

    }

    /**
     * The tips dialog is shown through the host activity's fragment manager, so it needs an
     * attached activity.
     */
    private void showTipsDialog() {
        BeckoningTipsDialog dialog = new BeckoningTipsDialog();
        dialog.show(getActivity().getSupportFragmentManager());
    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();
        mModel = ViewModelFactory.get(this, BeckoningModel.class);
        //喜欢
        mModel.getBeckOnLikeData().observe(this, new Observer<ChatAudiolineSendGiftResponse>() {
            @Override
            public void onChanged(ChatAudiolineSendGiftResponse audiolineSendGiftResponse) {
                // On status 0, the returned chat list is handled before ChatActivity opens with
                // this user's id, nickname and icon.
                if (audiolineSendGiftResponse.getStatus() == 0) {
                    timerCancel();
                    MessageChatHandler.handleChatList(audiolineSendGiftResponse.getChatList());
                    ChatActivity.openActivity(mActivity
                            , 0, mUser.getUserId() + "", mUser.getNickName(), mUser.getUserIcon(), 7);
                    dismiss();
                } else if (audiolineSendGiftResponse.getStatus() == -10003) {
                    //跳转宝石支付
                    PayInterceptH5Activity.openDiamond(getActivity(), 45);
                } else {
                    timerCancel();
                    dismiss();
                    ToolsUtil.showToast(audiolineSendGiftResponse.getToastMsg());
                }
            }
        });
        timerStart();
        if (!UserUtil.isMan()) {
            mModel.sendMovePop(mUser.getUserId());
        }
    }


    /**
     * Accepts a call before timerStart has run or after disposal. It is called from every path
     * that ends the dialog and from onDestroyView.
     */
    private void timerCancel() {
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            mCountDownDisposable.dispose();
        }
    }

    @Override
    public void onDestroyView() {
        // Stopping the timer here keeps later ticks from writing to the binding after the view is
        // destroyed.
        timerCancel();
        super.onDestroyView();
    }

    private void timerStart() {
        // interval(0, 1s) emits 0 at once and then once per second. With duration 20, ticks 0 to
        // 20 show 20s down to 0s, and tick 20 ends the dialog. Ticks arrive on RxJava's
        // computation scheduler, so observeOn moves them to the main thread before they touch
        // views.
        mCountDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        int countCurr = (int) (duration - aLong);
                        String btnText="马上聊聊（"+countCurr+"s）";
                        if (mUser.getDiamondNum() > 0) {
                            btnText = mUser.getDiamondNum()+"宝石开启聊天（"+countCurr+"s）";
                            mBinding.btnConfirm.setText(btnText);
                        }
                        mBinding.btnConfirm.setText(btnText);
                        // Only an exact zero ends the dialog; timerCancel then stops any further
                        // ticks.
                        if (countCurr == 0) {
                            UmsAgentApiManager.trackXqCrushShow(mUser.getUserId() + "", 2,mUser.getSmallVipStatus(),mUser.getViplevel());
                            timerCancel();
                            dismiss();
                        }
                    }
                });
    }

    @Override
    public void initEvents() {
        mBinding.tvSuper.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);
        mBinding.close.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                UmsAgentApiManager.trackXqCrushShow(mUser.getUserId() + "", 0,mUser.getSmallVipStatus(),mUser.getViplevel());
                toFavorite();
                break;
            case R.id.close:
                UmsAgentApiManager.trackXqCrushShow(mUser.getUserId() + "", 1,mUser.getSmallVipStatus(),mUser.getViplevel());
                timerCancel();
                dismiss();
                break;
            case R.id.tv_super:
                // Men and users with a non-zero VIP level see the rules dialog. Everyone else gets
                // the H5 rules page.
                if (UserUtil.isMan() || mUser.getViplevel() != 0) {
                    //男主or超会：展示心动规则弹窗
                    showTipsDialog();
                } else {
                    //非会：跳h5页
                    CommonWebViewActivity.openActivity(mActivity,null, H5PageUrlUtils.getH5Url("/h5/static/heartbeatRules.html"));
                }
                break;
        }
    }

    /**
     * Men send 2 as the second argument and everyone else sends 0. The result arrives through the
     * like-data observer.
     */
    private void toFavorite() {
        if (UserUtil.isMan()) {
            mModel.toFavorite(mUser.getUserId(), 2);
        } else {
            mModel.toFavorite(mUser.getUserId(), 0);
        }
    }

}
