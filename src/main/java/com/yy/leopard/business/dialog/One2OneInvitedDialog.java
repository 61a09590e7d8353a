/*
 * Shows a full-screen, undimmed invitation popup for a one-to-one session with the user held in
 * the static Constant.invitedPopupBean. initViews consumes that bean and clears it, so each
 * invitation is shown once. It then fills the views and starts a once-per-second countdown on the
 * confirm button. initDataObserver creates the two view models and registers the drama observer;
 * both the click handling and the countdown depend on those models. Confirming either opens
 * FastQaActivity directly or requests a drama whose result arrives in the observer, while refusing
 * or timing out reports an end with code 3, and onDestroy stops the timer and clears the bean.
 */
package com.yy.leopard.business.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.bizutils.VibratorUtil;
import com.yy.leopard.business.data.BeautyUsersProvider;
import com.yy.leopard.business.data.SystemUserLocProvider;
import com.yy.leopard.business.fastqa.boy.activity.FastQaActivity;
import com.yy.leopard.business.fastqa.boy.bean.BaseQuestion;
import com.yy.leopard.business.fastqa.boy.model.FastBlindDateModel;
import com.yy.leopard.business.fastqa.boy.model.FastQaModel33;
import com.yy.leopard.business.fastqa.boy.response.GetUser1v1DramaResponse;
import com.yy.leopard.business.msg.chat.bean.InvitedPopupBean;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.databinding.DialogOne2oneInvitedBinding;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import com.yy.util.util.CollectionUtils;

public class One2OneInvitedDialog extends BaseDialog<DialogOne2oneInvitedBinding>
        implements View.OnClickListener {
    /**
     * Entry-point codes passed to createBundle; the chosen one is reported with the show event and
     * with every click's analytics params.
     */
    public static int SOURCE_DEFAULT = 0;
    public static int SOURCE_MAIN_TALK = 1;
    public static int SOURCE_USERCENTER = 2;
    public static int SOURCE_OTHER_SPACE = 3;
    public static int SOURCE_DYNAMIC_DETAIL = 4;
    public static int SOURCE_SQUARE_RECOMMEND = 5;
    public static int SOURCE_SQUARE_ATTEND = 6;
    public static int SOURCE_MAIN_LIKEYOU = 7;
    private StringBuilder mBuilder = new StringBuilder();
    /**
     * Handle for the countdown started in executeCountDownTimer; dispose() releases it on timeout
     * and again in onDestroy.
     */
    public Disposable mCountDownDisposable;
    public Disposable mContentAnimateDisposable;
    private FastQaModel33 mModel;
    private FastBlindDateModel mFastBlindDateModel;
    private InvitedPopupBean mInvitedPopupBean;
    private int mSource = SOURCE_DEFAULT;

    /**
     * Packs the source code under the "source" key that initViews reads back; pass the result to
     * newInstance.
     */
    public static Bundle createBundle(int source) {
        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        return bundle;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_one2one_invited;
    }

    public static One2OneInvitedDialog newInstance(Bundle bundle) {
        One2OneInvitedDialog dialog = new One2OneInvitedDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initViews() {
        if (getArguments()!=null){
            // Bundle.getInt returns 0 for a missing "source" key, which equals SOURCE_DEFAULT, so
            // a bundle without the key and no bundle at all behave the same.
            mSource=getArguments().getInt("source");
        }
        // Without a pending bean there is nothing to show, so the dialog closes before any view is
        // filled.
        if (Constant.invitedPopupBean == null) {
            dismiss();
            return;
        }
        VibratorUtil.vibrate(getActivity());
        // The bean is copied to the field before updateDistance, which returns early when the
        // field is null. The static slot is cleared only afterwards, so the same invitation is not
        // shown again.
        mInvitedPopupBean = Constant.invitedPopupBean;
        updateDistance();
        Constant.invitedPopupBean = null;
        UmsAgentApiManager.trackXqRecommend1v1Show(String.valueOf(mInvitedPopupBean.getUserId()), mInvitedPopupBean.getPopNum(), mSource);
        ImageLoader.getInstance().loadWithError(getContext(), mInvitedPopupBean.getUserIcon(), mBinding.ivAvatar, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
        mBinding.tvNickname.setText(mInvitedPopupBean.getNickName());
        mBinding.tvAge.setText(mInvitedPopupBean.getAge() + "");
        // Runs after the plain setText above, so whatever BeautyUsersProvider writes is what stays
        // on the nickname view.
        BeautyUsersProvider.getInstance().setNickNameWithTag(mBinding.tvNickname, mInvitedPopupBean.getUserId(), mInvitedPopupBean.getNickName());
        mBinding.tvInvitedConfirm.setText(mInvitedPopupBean.getConfirmBtn());
        mBinding.lottieInvited.playAnimation();
        // Starts the countdown, so from the first tick the confirm label shows the button text
        // followed by the remaining seconds.
        showLayoutInfo();

        // Rounded background for the age badge, with 4 dp corners converted to pixels.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#2AC7B4"));
        drawable.setCornerRadius(UIUtils.dp2px(4));
        mBinding.layoutAge.setBackground(drawable);
        // Bean source 1 hides the tip row; any other value shows it.
        if (mInvitedPopupBean.getSource() == 1) {
            mBinding.layoutTip.setVisibility(View.GONE);
        } else {
            mBinding.layoutTip.setVisibility(View.VISIBLE);
        }
    }

    private void showLayoutInfo() {
        executeCountDownTimer();
        mBinding.layoutInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Observable.interval(0, 1, SECONDS) emits 0 at once and then 1, 2, … each second on the main
     * thread. With getCloseTime() = 10 the button first reads "(10s)". Ten seconds later time
     * reaches 0, the refusal is reported with status 3, the timer is stopped and the dialog is
     * dismissed. The close runs only on the tick that exactly equals getCloseTime().
     */
    private void executeCountDownTimer() {
        mCountDownDisposable = Observable.interval(
                0,
                1,
                TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                final int time = mInvitedPopupBean.getCloseTime() - aLong.intValue();
                                mBinding.tvInvitedConfirm.setText(mInvitedPopupBean.getConfirmBtn() + "(" + time + "s)");
                                if (time == 0) {
                                    refuseClose(3);
                                    dispose();
                                    dismiss();
                                }
                            }
                        }
                );
    }

    /**
     * The null and isDisposed checks let this run more than once, as it does on timeout and again
     * in onDestroy.
     */
    private void dispose() {
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            mCountDownDisposable.dispose();
        }
        if (mContentAnimateDisposable != null && !mContentAnimateDisposable.isDisposed()) {
            mContentAnimateDisposable.dispose();
        }
    }

    @Override
    public void initEvents() {
        mBinding.tvInvitedRefuse.setOnClickListener(this);
        mBinding.tvInvitedConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The analytics params are filled only while a bean is held; otherwise the events go out
        // with an empty map.
        HashMap<String, String> params = new HashMap<>();
        if (mInvitedPopupBean != null) {
            params.put("touserid", String.valueOf(mInvitedPopupBean.getUserId()));
            params.put("rectime", mInvitedPopupBean.getPopNum());
            params.put("source",""+mSource);
        }
        switch (v.getId()) {
            case R.id.tv_invited_confirm:
                // The click goes on only when UIUtils.isFastClick() returns true; otherwise it is
                // dropped before any tracking.
                if (!UIUtils.isFastClick()) {
                    return;
                }
                UmsAgentApiManager.sendEventParams("xqRecommend1v1Click", params);
                if (getActivity() == null || mInvitedPopupBean == null) {
                    return;
                }
                // A non-VIP with no free sessions left is sent to the VIP page, the session is
                // ended with code 5 and the popup closes. VIP users skip this check whatever the
                // counter holds.
                if (!UserUtil.isVip() && Constant.free1v1Times == 0) {
                    openVip();
                    mFastBlindDateModel.drama1V1End(String.valueOf(mInvitedPopupBean.getUserId()), 5);
                    dismiss();
                    return;
                }
                // Uses up one free session and reports window status 2 before either opening path.
                Constant.free1v1Times--;
                mFastBlindDateModel.drama1V1WindowShow(String.valueOf(mInvitedPopupBean.getUserId()),
                        2);
                // Switch value "0" opens FastQaActivity at once and closes the popup. Any other
                // value requests a drama, and the observer from initDataObserver then opens the
                // activity or shows a failure and dismisses, so this branch does not dismiss.
                if (Constant.dramaSwitch.equals("0")) {
                    FastQaActivity.openActivity(getActivity(), mInvitedPopupBean.getUserId() + "",
                            mInvitedPopupBean.getNickName(),
                            mInvitedPopupBean.getUserIcon(),
                            1001,
                            4,
                            mInvitedPopupBean.getTemptationOfMindImg(),
                            mInvitedPopupBean.getAge());
                    dismiss();
                } else {
                    mModel.getUser1v1Drama(null, 1);
                }
                break;
            case R.id.tv_invited_refuse:
                UmsAgentApiManager.sendEventParams("xqRecommend1v1Close", params);
                // Status 1 marks a manual refusal, as against 3 for the countdown timeout.
                refuseClose(1);
                dismiss();
                break;
        }
    }

    /**
     * Ends the session with code 3 on both refusal paths and reports the given window status: 1
     * from the refuse button, 3 from the timeout. It uses mFastBlindDateModel, which is created in
     * initDataObserver.
     */
    private void refuseClose(int status) {
        mFastBlindDateModel.drama1V1End(String.valueOf(mInvitedPopupBean.getUserId()), 3);
        mFastBlindDateModel.drama1V1WindowShow(String.valueOf(mInvitedPopupBean.getUserId()),
                status);

    }

    /**
     * Shows the VIP prompt toast and, while attached to an activity, opens the VIP payment page
     * with entry code 10.
     */
    private void openVip() {
        ToolsUtil.showToast("开通会员，无限畅玩");
        if (getActivity() != null) {
            PayInterceptH5Activity.openVIP(getActivity(), 10);
        }
    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();
        // With no bean captured by initViews, the dialog closes without creating either model.
        if (mInvitedPopupBean == null) {
            dismiss();
            return;
        }
        mFastBlindDateModel = ViewModelFactory.get(this,
                FastBlindDateModel.class);
        // Window status 0 is reported as soon as the model exists, before any later status 2, 1 or
        // 3.
        mFastBlindDateModel.drama1V1WindowShow(String.valueOf(mInvitedPopupBean.getUserId()), 0);
        // The drama model gets the invited user's id, icon, name and source 4 here, before onClick
        // calls getUser1v1Drama.
        mModel = ViewModelFactory.get(this, FastQaModel33.class);
        mModel.setUid(String.valueOf(mInvitedPopupBean.getUserId()));
        mModel.setIcon(mInvitedPopupBean.getUserIcon());
        mModel.setName(mInvitedPopupBean.getNickName());
        mModel.setSource(4);
        mModel.getGetUser1v1DramaLiveData().observe(this, new Observer<GetUser1v1DramaResponse>() {
            @Override
            public void onChanged(@Nullable GetUser1v1DramaResponse getUser1v1DramaResponse) {
                // A response leads on only when its first question passes judgeShowRichMedia; the
                // activity then opens with the response attached.
                if (getUser1v1DramaResponse != null) {
                    if (!CollectionUtils.isEmpty(getUser1v1DramaResponse.getBaseQuestionList())
                            && judgeShowRichMedia(getUser1v1DramaResponse.getBaseQuestionList().get(0))) {
                        FastQaActivity.openActivity(getActivity(), mInvitedPopupBean.getUserId() + "",
                                mInvitedPopupBean.getNickName(),
                                mInvitedPopupBean.getUserIcon(),
                                1001,
                                4,
                                mInvitedPopupBean.getTemptationOfMindImg(),
                                mInvitedPopupBean.getAge(), getUser1v1DramaResponse);
                    } else {
                        //展示吐司文案
                        final ContentOneButtonDialog buttonDialog = ContentOneButtonDialog.newInstance(ContentOneButtonDialog.createBundle("失败啦", "知道了", "很遗憾对方已退出"));
                        buttonDialog.setListener(new CommonDialogListener() {
                            @Override
                            public void onCancel(DialogFragment dialogFragment) {
                                dialogFragment.dismiss();
                            }
                            @Override
                            public void onConfirm(DialogFragment dialogFragment) {
                                dialogFragment.dismiss();
                            }
                        });
                        buttonDialog.setContentGravity(Gravity.CENTER);
                        buttonDialog.setCancelBtnVisible(true);
                        // The session is ended with code 1 on both the rejected and the
                        // null-response paths. The failure dialog closes itself after 2000 ms if
                        // it was not dismissed first.
                        if (mModel != null && mInvitedPopupBean != null) {
                            mModel.drama1V1End(String.valueOf(mInvitedPopupBean.getUserId()), 1);
                        }
                        buttonDialog.show(getActivity().getSupportFragmentManager());
                        UIUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                buttonDialog.dismiss();
                            }
                        }, 2000);
                    }
                } else {
                    if (mModel != null && mInvitedPopupBean != null) {
                        mModel.drama1V1End(String.valueOf(mInvitedPopupBean.getUserId()), 1);
                    }
                }
                // The invitation closes after every response, whatever its outcome.
                dismiss();
            }
        });
    }

    /**
     * True only for a question with empty text whose UGC view exists and has type 3; a null UGC
     * view yields false without being dereferenced.
     */
    private boolean judgeShowRichMedia(BaseQuestion baseQuestion) {
        return (TextUtils.isEmpty(baseQuestion.getQuestionContent()) && baseQuestion.getUgcView() != null && baseQuestion.getUgcView().getType() == 3);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen, title-less style, so the popup covers the whole screen.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_NoTitleBar_Fullscreen);
    }

    @Override
    public void setDialogStyle() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // A dim amount of 0 leaves the content behind the window undarkened.
        windowParams.dimAmount = 0f;
        window.setAttributes(windowParams);
        // The back key is swallowed so the dialog cannot be closed with it
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops the timer so no tick touches the binding after destruction. Both bean references
        // are cleared so a later popup cannot reuse this one.
        dispose();
        Constant.invitedPopupBean = null;
        mInvitedPopupBean = null;
        mBinding.lottieInvited.cancelAnimation();
        super.onDestroy();
    }

    /**
     * Shows the distance only when SystemUserLocProvider allows it for this user. A missing cached
     * distance is first filled from the bean's distance and location and then read back. When the
     * text contains "km", its last two characters are drawn at 80% size: "3.5km" keeps "3.5" at
     * full size and shrinks "km". Any other text is set unchanged.
     */
    private void updateDistance() {
        if (mInvitedPopupBean == null) {
            return;
        }
        if (SystemUserLocProvider.getInstance().isShowDistance("" + mInvitedPopupBean.getUserId())) {
            String distance = SystemUserLocProvider.getInstance().getUserDistance("" + mInvitedPopupBean.getUserId());
            if (TextUtils.isEmpty(distance)) {
                SystemUserLocProvider.getInstance().putUserDistance("" + mInvitedPopupBean.getUserId(),
                        mInvitedPopupBean.getDistance(), mInvitedPopupBean.getLocation());
                distance = SystemUserLocProvider.getInstance().getUserDistance("" + mInvitedPopupBean.getUserId());
            }
            mBinding.tvDistance.setVisibility(TextUtils.isEmpty(distance) ? View.GONE : View.VISIBLE);
            if (distance.contains("km")) {
                SpannableString spannableString = new SpannableString(distance);
                spannableString.setSpan(
                        new RelativeSizeSpan(0.8f),
                        spannableString.length() - 2,
                        spannableString.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                mBinding.tvDistance.setText(spannableString);
            } else {
                mBinding.tvDistance.setText(distance);
            }
        } else {
            mBinding.tvDistance.setVisibility(View.GONE);
        }
    }



}
