/*
 * Runs a one-to-one quick Q&A session as a step machine with four stages: a match phase, a first
 * video drama, a private question round, and a closing drama that ends in a gift prompt. Drama
 * responses arrive through a LiveData on FastQaModel33 and are routed by currentStep. startStep1,
 * startStep2 and startStep4 raise currentStep from 0 to 3 and swap what the match, girl, boy and
 * private-QA holders show. EventBus events, girl-holder callbacks and a 20 ms countdown timer
 * drive the transitions. Exit paths call finishAll, whose isFinish flag turns later drama
 * responses into no-ops. The two video windows are scaled and moved with factors computed once in
 * initWindowSize.
 */
package com.yy.leopard.business.fastqa.boy.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.cose.model.CoseModel;
import com.yy.leopard.business.cose.response.StartGameResponse;
import com.yy.leopard.business.fastqa.boy.activity.FastQaActivity;
import com.yy.leopard.business.fastqa.boy.bean.Answer;
import com.yy.leopard.business.fastqa.boy.bean.AudioStatusChangeEvent;
import com.yy.leopard.business.fastqa.boy.bean.BaseQuestion;
import com.yy.leopard.business.fastqa.boy.bean.FastBlindDateDoneEvent;
import com.yy.leopard.business.fastqa.boy.bean.MatchEndEvent;
import com.yy.leopard.business.fastqa.boy.bean.MatchErrorEvent;
import com.yy.leopard.business.fastqa.boy.holder.BoyHolder46;
import com.yy.leopard.business.fastqa.boy.holder.FastQaPrivateQaHolder46;
import com.yy.leopard.business.fastqa.boy.holder.MatchHolder46;
import com.yy.leopard.business.fastqa.boy.model.FastQaModel33;
import com.yy.leopard.business.fastqa.boy.response.DramaVedioConfResponse;
import com.yy.leopard.business.fastqa.boy.response.GetUser1v1DramaResponse;
import com.yy.leopard.business.fastqa.girl.holder.GirlHolder46;
import com.yy.leopard.business.fastqa.listerner.FastQASendGiftListener;
import com.yy.leopard.business.space.dialog.OneVsOneSendGiftDialog;
import com.yy.leopard.business.space.dialog.OneVsOneSendGiftVipDialog;
import com.yy.leopard.databinding.FragmentFastQa46Binding;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.widget.dialog.ContentDialog;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.leopard.widget.dialog.impl.DialogModelOneClickListener;
import com.yy.leopard.widget.dialog.impl.DialogModelTwoClickListener;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import com.yy.util.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class FastQaFragment46 extends BaseFragment<FragmentFastQa46Binding> {
    /**
     * Tag passed as the first argument to mModel.startVoice by sendVoice.
     */
    public static final String SEND = "SEND";
    /**
     * Request code used by requestPermissions in switchCameraPreView and matched again in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_CAMERA_PERMISSION = 2020;
    private FastQaModel33 mModel;
    //网络请求model
    private CoseModel mCoseMode;
    private String mUid;
    private String icon;
    private String name;
    private String mAge;
    /**
     * Entry source read from the arguments; funnel tracking carries it, and exitForException maps
     * it to a failure-dialog kind.
     */
    private int source;
    /**
     * With 0, the countdown only slides in and the progress bar stays invisible; any other value
     * also runs the 20 ms progress timer.
     */
    private int showSwitch;
    /**
     * Static, so it is shared by every instance; initDataObserver and judgeShowRichMedia write the
     * UGC view type into it.
     */
    public static int oneToOneType = 0;
    /**
     * Current stage: 0 matching, 1 first drama, 2 private Q&A, 3 final drama. The drama observer,
     * exit tracking and countdown end all branch on it.
     */
    private int currentStep;
    private BoyHolder46 boyHolder;
    private GirlHolder46 girlHolder;
    private MatchHolder46 matchHolder;
    private FastQaPrivateQaHolder46 mPrivateQaHolder;
    /**
     * Optional pre-fetched first drama from the arguments; when it is present, initDataObserver
     * uses it and skips the first request.
     */
    private GetUser1v1DramaResponse user1v1DramaResponseSayHI;
    private GetUser1v1DramaResponse firstDrama;
    private GetUser1v1DramaResponse secondDrama;
    private GetUser1v1DramaResponse thirdDrama;
    /**
     * Set by finishAll; the drama observer returns early once it is true, so responses arriving
     * after an exit do not reach released holders.
     */
    private boolean isFinish = false;
    /**
     * One-shot guard: the activity result, invite-done mark and done event are issued only for the
     * first drama response.
     */
    private boolean isPlayed = false;
    private boolean isFromQiangHu;
    /**
     * Scale of the small video window relative to the screen, rounded to two decimals;
     * initWindowSize leaves factorX equal to factorY.
     */
    private float factorY;
    private float factorX;
    /**
     * Offsets of the small window from the screen's side and top edges, used by setWindowModel and
     * startZoomAnimation.
     */
    private int marginX;
    private int marginY;
    /**
     * Countdown timer subscription; it is disposed before a restart, by startOutAnim, when it
     * reaches zero, and in finishAll.
     */
    private Disposable subscribe;
    /**
     * Milliseconds left on the countdown; each timer tick takes 20 from it.
     */
    private int progressTime;
    private DramaVedioConfResponse dramaVedioConfResponse;
    private String h1Content;
    private String h3Content;
    private boolean hasClickTakeMask;
    /**
     * Pending task that calls startStep4 two seconds after the private round finishes; it is kept
     * so finishAll can remove it.
     */
    private Runnable runnableStartStep3;
    public static List<String> audioList = new ArrayList<>();
    @Override
    public int getContentViewId() {
        return R.layout.fragment_fast_qa_46;
    }
    @Override
    public void initDataObserver() {
        mModel = ViewModelFactory.get(this, FastQaModel33.class);
        mCoseMode = ViewModelFactory.get(this, CoseModel.class);
        // Seeds the model with the current partner identity; the start-game observer below
        // replaces these values on a rematch.
        mModel.setUid(mUid);
        mModel.setIcon(icon);
        mModel.setName(name);
        mModel.setSource(source);
        //请求男生进入收到开始游戏响应
        mCoseMode.getStartGameResponse().observe(this, new Observer<StartGameResponse>() {
            @Override
            public void onChanged(@Nullable StartGameResponse startGameResponse) {
                if (startGameResponse != null) {
                    mUid = startGameResponse.getUserId();
                    icon = startGameResponse.getUserIcon();
                    name = startGameResponse.getUserNickname();
                    if (mModel != null) {
                        mModel.setUid(mUid);
                        mModel.setIcon(icon);
                        mModel.setName(name);
                        mModel.setmRequestId("");
                        matchHolder.setIcon(icon);
                        matchHolder.setName(name);
                        matchHolder.setId(mUid);

                        // Debug builds only; the cast assumes the hosting activity is
                        // FastQaActivity.
                        if (ToolsUtil.isDebug()) {
                            ((FastQaActivity) getActivity()).changeID(mUid);
                        }
                        // Cleared so the step-0 branch of the drama observer stores the new
                        // response instead of keeping the previous partner's drama.
                        firstDrama = null;
                        mModel.getUser1v1Drama(null, 1);
                    }
                }
            }
        });
        // Without a pre-fetched drama, the first drama is requested with type 1. Otherwise the
        // passed response becomes firstDrama, and its request id is handed to the model.
        if (user1v1DramaResponseSayHI == null) {
            isFromQiangHu = false;
            mModel.getUser1v1Drama(null, 1);
        } else {
            isFromQiangHu = true;
            firstDrama = user1v1DramaResponseSayHI;
            if (mModel != null) {
                mModel.setmRequestId(user1v1DramaResponseSayHI.getRequestId());
            }
            // Assumes the passed response holds at least one question; an empty list throws here.
            BaseQuestion baseQuestion = firstDrama.getBaseQuestionList().get(0);
            // A question with no text but with a UGC view records that view's type in the static
            // oneToOneType.
            if (TextUtils.isEmpty(baseQuestion.getQuestionContent())) {
                if (baseQuestion.getUgcView() != null) {
                    oneToOneType = baseQuestion.getUgcView().getType();
                }
            }
        }
        // Central router: every drama response lands here and is dispatched by currentStep.
        mModel.getGetUser1v1DramaLiveData().observe(this, new Observer<GetUser1v1DramaResponse>() {
            @Override
            public void onChanged(@Nullable GetUser1v1DramaResponse getUser1v1DramaResponse) {
                //判断页面是否销毁了  销毁了 就不处理数据了
                if (isFinish) {
                    return;
                }
                // The first response marks the activity result OK, marks the invite done in the
                // local message store and broadcasts FastBlindDateDoneEvent for this uid.
                if (!isPlayed) {
                    isPlayed = true;
                    getActivity().setResult(Activity.RESULT_OK);
                    MessageBeanDaoUtil.markFastBlindDateInviteDone(mUid);
                    EventBus.getDefault().post(new FastBlindDateDoneEvent(mUid));
                }
                // Only a response with at least one question advances the session; a null or empty
                // one goes to the else branch.
                if (getUser1v1DramaResponse != null && !CollectionUtils.isEmpty(getUser1v1DramaResponse.getBaseQuestionList())) {
                    // From round three on, each response is also added to the model's record.
                    if (mModel.getRound() > 2) {
                        mModel.addRecord(getUser1v1DramaResponse);
                    }
                    // For the last drama where isBoyAsk is true, the model answers automatically
                    // with the first answer of the first group of the first question.
                    if (getUser1v1DramaResponse.getIsLast() == 1 && getUser1v1DramaResponse.isBoyAsk()) {
                        mModel.choose(getUser1v1DramaResponse.getBaseQuestionList().get(0).getAnswerGroups().get(0).getAnswerList().get(0), getUser1v1DramaResponse.getQueFor(), getUser1v1DramaResponse.getBaseQuestionList().get(0).getQuestionContent(), getUser1v1DramaResponse.getBaseQuestionList().get(0).getQuestionId());
                    }
                    // At step 0 only the first response is kept, because firstDrama is non-null
                    // afterwards. A boy-ask drama here is handled like the other side leaving;
                    // otherwise the match holder receives it.
                    if (currentStep == 0) {
                        if (firstDrama == null) {
                            firstDrama = getUser1v1DramaResponse;
                            if (firstDrama.isBoyAsk()) {
                                girlExitException();
                                return;
                            }
                            if (matchHolder != null) {
                                matchHolder.setResponse(firstDrama);
                            }
                        }
                    } else if (currentStep == 1) {
                        // At step 1 the response is the second drama, which the countdown end or
                        // startOutAnim requested with type 2. A boy-ask drama ends the session.
                        // Otherwise startStep2 sets currentStep to 2.
                        secondDrama = getUser1v1DramaResponse;
                        if (secondDrama.isBoyAsk()) {
                            girlExitException();
                            return;
                        }
                        startStep2();
                        // One second after step 2 starts, the type-3 drama is requested from the
                        // first answer group's nextDramaId; its response lands in the step-2
                        // branch.
                        UIUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mModel.getUser1v1Drama(secondDrama.getBaseQuestionList().get(0).getAnswerGroups().get(0).getNextDramaId(), 3);
                            }
                        }, 1000l);

                    } else if (currentStep == 2) {
                        // Every response at step 2 goes to the private Q&A holder: the type-3 one
                        // and each type-4 round requested by onRoundOver. At step 3, responses
                        // only pass the record and auto-choose checks above.
                        addStep3Holder(getUser1v1DramaResponse);
                    }
                } else {
                    // An empty response during matching clears the match holder. At a later step,
                    // the leave dialog appears after two seconds.
                    if (currentStep == 0) {
                        matchHolder.setResponse(null);
                    } else {
                        UIUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                girlExitException();
                            }
                        }, 2000);
                    }
                }
            }
        });
    }
    @Override
    public void initEvents() {
        // The listener is attached only if girlHolder already exists; initViews creates it.
        if (girlHolder != null) {
            girlHolder.setOnGirlHolderListener(new GirlHolder46.OnGirlHolderListener() {
                @Override
                public void startCountDown(int time) {
                    // The time argument is the countdown length in milliseconds, used as the
                    // progress bar maximum.
                    mBinding.layoutCountdown.setVisibility(View.VISIBLE);
                    if (showSwitch == 0) {
                        mBinding.progressCountdown.setVisibility(View.INVISIBLE);
                        animIn();
                    } else {
                        progressAnimIn(time);
                    }
                    // At step 3 the girl window, shrunk in startStep2, grows back to full size as
                    // the countdown starts.
                    if (currentStep == 3) {
                        startZoomAnimation(mBinding.girlContainer, true, true);
                    }
                }
                @Override
                public void startOutAnim() {
                    // The timer is stopped first so that it cannot also reach zero and send a
                    // second type-2 request.
                    if (subscribe != null && !subscribe.isDisposed()) {
                        subscribe.dispose();
                    }
                    if (mModel != null) {
                        // firstDrama must be set by now; its first answer group supplies the id of
                        // the next drama.
                        mModel.getUser1v1Drama(firstDrama.getBaseQuestionList().get(0).getAnswerGroups().get(0).getNextDramaId(), 2);
                    }
                    progressAnimOut();
                }
                @Override
                public void exit() {
                    girlExitException();
                }
                @Override
                public void endGame() {
                    sendGift();
                }
                @Override
                public void umsLog(int stayTime) {
                    // Exit tracking uses code 1 at step 1 and code 4 at any other step, together
                    // with the stay time.
                    if (currentStep == 1) {
                        UmsAgentApiManager.trackXqGameOutDrama(mUid, 1, mModel.getCurrentDramaId(), stayTime);
                    } else {
                        UmsAgentApiManager.trackXqGameOutDrama(mUid, 4, mModel.getCurrentDramaId(), stayTime);
                    }
                }
            });
        }
        mBinding.ivConnectState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tip shows for two seconds. A hide is scheduled only when the tip was not
                // already visible, so taps while it is shown add no extra hides and the first hide
                // still fires.
                if (mBinding.tvConnectTip.getVisibility() != View.VISIBLE) {
                    UIUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.tvConnectTip.setVisibility(View.INVISIBLE);
                        }
                    }, 2000);
                }
                mBinding.tvConnectTip.setVisibility(View.VISIBLE);
            }
        });
        mBinding.tvSwitchCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label holds the state: while it reads the close-camera text set by
                // switchCameraPreView, the preview is on and a click closes it; any other text
                // opens it.
                if (mBinding.tvSwitchCamera.getText().equals("关闭摄像头")) {
                    switchCameraPreView(true);
                } else {
                    switchCameraPreView(false);
                }
            }
        });
        mBinding.btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mUid must hold a decimal number here, because Long.parseLong throws
                // NumberFormatException on anything else, including the empty default.
                UmsAgentApiManager.trackXqClickVideoChatMatchExitBtn(Long.parseLong(mUid));
                exitDate(0);
            }
        });
        mBinding.btnTakeMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the boy's keep-out image and hides the button; it does nothing before
                // boyHolder exists.
                if (boyHolder != null) {
                    boyHolder.closeKeepOutImage();
                    mBinding.btnTakeMask.setVisibility(View.INVISIBLE);
                    hasClickTakeMask = true;
                }
            }
        });
    }

    /**
     * Passes exitType -1, so at step 0 the tracked exit code falls back to 0.
     */
    public void exitDate(int endType) {
        exitDate(endType, -1);
    }

    public void exitDate(int endType, int exitType) {
        // Confirmation dialog: the left button exits and the right one keeps the session going.
        ContentDialog contentDialog = ContentDialog.newInstance(ContentDialog.createBundle("", 0, "现在退出，小心女生不再理你哦", "残忍退出", "留下来"));
        contentDialog.setDialogModelTwoClickListener(new DialogModelTwoClickListener() {
            @Override
            public void rightButtonClick() {
                contentDialog.dismiss();
            }
            @Override
            public void leftButtonClick() {
                // finishAll runs first, so isFinish stops the observers and holders and timers are
                // released before the activity finishes. Then the session end is reported with
                // endType.
                finishAll();
                mActivity.finish();
                mModel.drama1V1End(mUid, endType);
                // Tracked exit code by step: step 0 passes exitType 7 or 8 through and otherwise
                // uses 0; step 1 uses 1; step 2 uses 3; step 3 uses 6 when endType is 4, else 4.
                // For example, declining the gift calls exitDate(4) at step 3, which logs 6.
                switch (currentStep) {
                    case 0:
                        if (exitType == 7 || exitType == 8) {
                            UmsAgentApiManager.trackXqGameOutDrama(mUid, exitType, mModel.getCurrentDramaId(), 1);
                        } else {
                            UmsAgentApiManager.trackXqGameOutDrama(mUid, 0, mModel.getCurrentDramaId(), 1);
                        }
                        break;
                    case 1:
                        UmsAgentApiManager.trackXqGameOutDrama(mUid, 1, mModel.getCurrentDramaId(), 1);
                        break;
                    case 2:
                        UmsAgentApiManager.trackXqGameOutDrama(mUid, 3, mModel.getCurrentDramaId(), 1);
                        break;
                    case 3:
                        if (endType == 4) {
                            UmsAgentApiManager.trackXqGameOutDrama(mUid, 6, mModel.getCurrentDramaId(), 1);
                        } else {
                            UmsAgentApiManager.trackXqGameOutDrama(mUid, 4, mModel.getCurrentDramaId(), 1);
                        }
                        break;
                    default:
                        UmsAgentApiManager.trackXqGameOutDrama(mUid, 0, mModel.getCurrentDramaId(), 1);
                        break;
                }
            }
        });
        contentDialog.show(getFragmentManager());
    }
    @Override
    public void initViews() {
        // Registered here for the match, audio and error events; finishAll unregisters.
        EventBus.getDefault().register(this);
        // The window factors and margins must exist before initVoiceIconSize and setWindowModel
        // read them.
        initWindowSize();
        initVoiceIconSize();
        // The three step progress views are pushed right by their own width once measured.
        hideenProgressView(mBinding.progressStepOne);
        hideenProgressView(mBinding.progressStepTwo);
        hideenProgressView(mBinding.progressStepThree);
        // Missing arguments fall back to empty strings and source 0.
        mUid = getArguments().getString("USER_ID", "");
        icon = getArguments().getString("USER_ICON", "");
        name = getArguments().getString("USER_NAME", "");
        mAge = getArguments().getString("USER_AGE", "");
        source = getArguments().getInt("SOURCE", 0);
        // A null value here makes initDataObserver request the first drama itself.
        user1v1DramaResponseSayHI = (GetUser1v1DramaResponse) getArguments().getSerializable("user1v1DramaResponse");
        dramaVedioConfResponse = (DramaVedioConfResponse) getArguments().getParcelable("dramaVedioConfResponse");
        // Without a config, both step titles stay null and showSwitch stays 0, so the countdown
        // runs without a progress bar.
        if (dramaVedioConfResponse != null) {
            h1Content = dramaVedioConfResponse.getContent();
            h3Content = dramaVedioConfResponse.getContent2();
            showSwitch = dramaVedioConfResponse.getShowSwitch();
        }
        currentStep = 0;
        // Each holder is created and attached only once, so running initViews again adds no
        // duplicate views.
        if (matchHolder == null) {
            matchHolder = new MatchHolder46();
            matchHolder.setFeragment(this);
            matchHolder.setIcon(icon);
            matchHolder.setName(name);
            matchHolder.setId(mUid);
            matchHolder.setSource(source);
            mBinding.matchContainer.addView(matchHolder.getRootView(), new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        }
        if (girlHolder == null) {
            girlHolder = new GirlHolder46();
            mBinding.girlContainer.addView(girlHolder.getRootView(), new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        }
        if (boyHolder == null) {
            boyHolder = new BoyHolder46();
            boyHolder.setActivity(getActivity());
            mBinding.boyContainer.addView(boyHolder.getRootView(), new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        }
        // The boy window starts small at the right edge, pivoting at the screen width; the girl
        // window is full size with its pivot at the top-left corner.
        setWindowModel(mBinding.boyContainer, false, false);
        setWindowModel(mBinding.girlContainer, true, true);
        boyHolderZoomListener(true);
        // The exit button stays hidden during matching; startStep1 shows it.
        mBinding.btnExit.setVisibility(View.INVISIBLE);
    }
    /**
     * @param show 控制男孩画面动画事件
     */
    private void boyHolderZoomListener(boolean show) {
        // Shows the connection icon, the camera switch and the closed-camera image, and reports
        // that the camera button was shown.
        if (show) {
            mBinding.ivConnectState.setVisibility(View.VISIBLE);
            mBinding.tvSwitchCamera.setVisibility(View.VISIBLE);
            mBinding.ivCameraClosed.setVisibility(View.VISIBLE);
            if (checkCameraPermission()) {
                UmsAgentApiManager.trackXqShowTurnCameraBtn(mUid);
            } else {
                UmsAgentApiManager.trackXqShowTurnCameraBtn(mUid);
            }
        }
    }
    /**
     * @param show 控制女孩画面动画事件
     */
    private void girlHolderZoomListener(boolean show) {
    }
    /**
     * Called when MatchEndEvent arrives. It moves to step 1 and hands the first drama to the girl
     * holder together with showSwitch.
     */
    private void startStep1() {
        currentStep = 1;
        mBinding.tvStepTitle.setText(h1Content);
        mBinding.girlContainer.setVisibility(View.VISIBLE);
        if (firstDrama != null) {
            girlHolder.setShowSwitch(showSwitch);
            girlHolder.setCurrentStep(currentStep);
            girlHolder.setData(firstDrama);
        }
        mBinding.lottieSpeaking.setVisibility(View.INVISIBLE);
        mBinding.ivVoice.setVisibility(View.INVISIBLE);
        mBinding.btnExit.setVisibility(View.VISIBLE);
        mBinding.btnTakeMask.setVisibility(View.INVISIBLE);
        // The boy's keep-out image is removed and the exit button becomes available from this step
        // on.
        boyHolder.closeKeepOutImage();
        UmsAgentApiManager.trackXq100QAFunnel(mUid, 1, source);
    }
    private void startVoiceAnim() {
        // These icons are swapped by audioStatusChangeEvent as playback starts and stops.
        mBinding.ivVoice.setImageResource(R.mipmap.icon_do_speak);
    }
    private void stopVoiceAnim() {
        mBinding.ivVoice.setImageResource(R.mipmap.icon_dont_speak);
    }
    /**
     * Called by the drama observer when the second drama arrives at step 1.
     */
    private void startStep2() {
        currentStep = 2;
        girlHolder.recycle();
        // The girl window shrinks into the small top-left window (left side, shrinking); the end
        // callback calls girlHolderZoomListener(true).
        startZoomAnimation(mBinding.girlContainer, true, false);
        if (secondDrama != null) {
            girlHolder.setCurrentStep(currentStep);
            girlHolder.setData(secondDrama);
        }
        //设置女生动画
        mBinding.lottieSpeaking.setVisibility(View.VISIBLE);
        // The speaking animation loops until startStep4 hides it or finishAll cancels it.
        mBinding.lottieSpeaking.setRepeatCount(ValueAnimator.INFINITE);
        mBinding.lottieSpeaking.playAnimation();
        mBinding.ivVoice.setVisibility(View.VISIBLE);
        mBinding.btnTakeMask.setVisibility(View.INVISIBLE);
       // The boy's keep-out image is shown during the private round while the take-mask button
       // stays hidden.
       boyHolder.showKeepOutImage();
    }
    private void addStep3Holder(GetUser1v1DramaResponse getUser1v1DramaResponse) {
        // Built on the first step-2 response; later responses only reach setData below.
        if (mPrivateQaHolder == null) {
            mPrivateQaHolder = new FastQaPrivateQaHolder46((FastQaActivity) getActivity());
            mPrivateQaHolder.setRoundOverListener(new FastQaPrivateQaHolder46.RoundOverListener() {
                @Override
                public void onFinish(GetUser1v1DramaResponse getUser1v1DramaResponse) {
                    // When the private round finishes, the final drama is kept and startStep4 runs
                    // two seconds later through runnableStartStep3.
                    mPrivateQaHolder.startFinishAnim();
                    thirdDrama = getUser1v1DramaResponse;
                    runnableStartStep3 = new Runnable() {
                        @Override
                        public void run() {
                            startStep4();
                        }
                    };
                    UIUtils.postDelayed(runnableStartStep3, 2*1000 );
                }
                @Override
                public void onRoundOver(String dramaId) {
                    // currentStep is still 2 here, so the type-4 response comes back to this
                    // holder through the drama observer.
                    mModel.getUser1v1Drama(dramaId, 4);
                }
            });
            mPrivateQaHolder.setPrivateQaListener(new FastQaPrivateQaHolder46.PrivateQaListener() {
                @Override
                public void choose(Answer answer, int queFor, String content, String questionId) {
                    mModel.choose(answer, queFor, content, questionId);
                }
                @Override
                public void leave() {
                    // Leaving runs the leave flow and tracks exit code 3 with 2 as the last
                    // argument.
                    girlExitException();
                    UmsAgentApiManager.trackXqGameOutDrama(mUid, 3, mModel.getCurrentDramaId(), 2);
                }
                @Override
                public void onSend() {
                    sendVoice();
                }
            });
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // The panel sits below the small windows: 98 dp plus the scaled window height.
            // Example: a screen 2340 px tall with factor 0.19 gives 444.6 px, plus 294 px for 98
            // dp at density 3, so the top margin is 738.
            layoutParams.topMargin = (int) (UIUtils.dp2px(98) + UIUtils.getScreenHeight() * factorX);
            mBinding.privateQaContainer.addView(mPrivateQaHolder.getRootView(), layoutParams);
            UmsAgentApiManager.trackXq100QAFunnel(mUid, 3, source);
        }
        mPrivateQaHolder.setData(getUser1v1DramaResponse);
    }

    private void startStep4() {
        // A final drama where the boy asks ends the session instead of starting step 3.
        if (thirdDrama != null&&thirdDrama.isBoyAsk()) {
            girlExitException();
            return;
        }
        // Only the panel's view is removed; finishAll later recycles the holder itself.
        if(mPrivateQaHolder!=null){
            mBinding.privateQaContainer.removeView(mPrivateQaHolder.getRootView());
        }
        // Step 3 makes the countdown end open the gift prompt and the next countdown start enlarge
        // the girl window.
        currentStep = 3;
        mBinding.tvStepTitle.setText(h3Content);
        girlHolder.recycle();
        mBinding.ivVoice.setVisibility(View.INVISIBLE);
        if (thirdDrama != null) {
            girlHolder.setCurrentStep(currentStep);
            girlHolder.setData(thirdDrama);
        }
        mBinding.lottieSpeaking.setVisibility(View.INVISIBLE);
        mBinding.btnTakeMask.setVisibility(View.INVISIBLE);
        UmsAgentApiManager.trackXq100QAFunnel(mUid, 4, source);
        boyHolder.closeKeepOutImage();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSION:
                //判断是否授权成功
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    switchCameraPreView(true);
                } else {
                    // On denial, each permission that the system will no longer ask for (rationale
                    // false) is checked, and for the camera a toast points the user to settings.
                    for (int i = 0; i < grantResults.length; i++) {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {//禁止不在询问时触发
                            if (permissions[i].equals(Manifest.permission.CAMERA)) {
                                ToolsUtil.showToast("请在设置中开启");
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * isClose hides the preview and shows the closed-camera image. Opening works only with the
     * camera permission; without it, camera and storage are requested together and the result
     * comes back to onRequestPermissionsResult.
     */
    private void switchCameraPreView(boolean isClose) {
        //打开或者关闭摄像头
        if (isClose) {
            mBinding.tvSwitchCamera.setText("打开摄像头");
            boyHolder.showCameraPreView(false);
            mBinding.ivCameraClosed.setVisibility(View.VISIBLE);
        } else {
            if (checkCameraPermission()) {
                mBinding.tvSwitchCamera.setText("关闭摄像头");
                mBinding.ivCameraClosed.setVisibility(View.INVISIBLE);
                boyHolder.showCameraPreView(true);
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CAMERA_PERMISSION);
                UmsAgentApiManager.trackXqClickTurnCameraBtn(mUid);
            }
        }
    }


    /**
     * Reached from the girl holder's endGame or from the countdown end at step 3. VIP users get
     * the VIP dialog, and declining in either dialog calls exitDate(4).
     */
    private void sendGift() {
        if (girlHolder != null) {
            girlHolder.recycle();
        }
        UmsAgentApiManager.trackXq100QAFunnel(mUid, 6, source);
        //显示送礼互动
        if (UserUtil.isVip()) {
            OneVsOneSendGiftVipDialog oneVsOneSendGiftDialog = OneVsOneSendGiftVipDialog.newInstance(mUid, name, icon, source);
            oneVsOneSendGiftDialog.setModel(mModel);
            oneVsOneSendGiftDialog.setSendGiftListener(new FastQASendGiftListener() {
                @Override
                public void onChooseNo() {
                    exitDate(4);
                }
            });
            oneVsOneSendGiftDialog.show(getFragmentManager());
        } else {
            OneVsOneSendGiftDialog oneVsOneSendGiftDialog = OneVsOneSendGiftDialog.newInstance(mUid, name, icon, source);
            oneVsOneSendGiftDialog.setModel(mModel);
            oneVsOneSendGiftDialog.setSendGiftListener(new FastQASendGiftListener() {
                @Override
                public void onChooseNo() {
                    exitDate(4);
                }
            });
            oneVsOneSendGiftDialog.show(getFragmentManager());
        }
    }
    private void initWindowSize() {
        // Small-window height over screen height, rounded half-up to two decimals. Example: 150 dp
        // at density 3 is 450 px, and 450 / 2340 = 0.1923 becomes 0.19.
        factorY = (new BigDecimal((float) UIUtils.dp2px(150) / UIUtils.getScreenHeight()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
        factorX = (new BigDecimal((float) UIUtils.dp2px(113) / UIUtils.getScreenWidth()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
        // factorX takes factorY's value, so the small windows keep the screen's aspect ratio.
        factorX = factorY;
        marginX = UIUtils.dp2px(10);
        marginY = UIUtils.dp2px(68);
    }
    private void initVoiceIconSize() {
        // These views are placed relative to the small windows' corners, so they rely on factorX,
        // factorY and the margins set just before.
        mBinding.ivVoice.setX(UIUtils.dp2px(15));
        mBinding.ivVoice.setY(UIUtils.dp2px(73));
        mBinding.ivConnectState.setX(-(UIUtils.getScreenWidth() * factorX - UIUtils.dp2px(26)));
        mBinding.ivConnectState.setY(UIUtils.dp2px(73));
        mBinding.btnTakeMask.setX(UIUtils.dp2px(-26));
        mBinding.btnTakeMask.setY(UIUtils.dp2px(28) + UIUtils.getScreenHeight() * factorY);
        // The camera label is scaled so its 74 dp width matches the small window width, and
        // scaleOffset corrects for the centre pivot. Example: 1080 px width times 0.19 is 205.2
        // px, and 74 dp is 222 px, so the scale is about 0.924 and the offset is (222 - 205.2) / 2
        // = 8.4.
        float temp = UIUtils.getScreenWidth() * factorY / UIUtils.dp2px(74);
        float scaleOffset = (UIUtils.dp2px(74) - UIUtils.dp2px(74) * temp) / 2;
        mBinding.tvSwitchCamera.setX(-marginX + scaleOffset);
        mBinding.tvSwitchCamera.setY(marginY - UIUtils.dp2px(10) + UIUtils.getScreenHeight() * factorY);
        mBinding.tvSwitchCamera.setScaleX(temp);
        mBinding.tvSwitchCamera.setScaleY(temp);
        mBinding.ivCameraClosed.setX(-UIUtils.dp2px(15));
        mBinding.ivCameraClosed.setY(UIUtils.getScreenHeight() * factorY - UIUtils.dp2px(28));
        mBinding.tvConnectTip.setX(-(UIUtils.getScreenWidth() * factorX - UIUtils.dp2px(73)));
        mBinding.tvConnectTip.setY(UIUtils.dp2px(125));
    }
    private void finishAll() {
        // Set first so any drama response arriving during teardown is ignored.
        isFinish = true;
        //视频结束 停止播放视频
        if (mPrivateQaHolder != null) {
            mPrivateQaHolder.recycle();
            // Nulled so a later addStep3Holder would build a new panel.
            mPrivateQaHolder=null;
        }
        mModel.recycle();
        if (matchHolder != null) {
            matchHolder.recycle();
        }
        if (girlHolder != null) {
            girlHolder.destory();
        }
        if (boyHolder != null) {
            boyHolder.recycle();
        }
        mBinding.lottieSpeaking.cancelAnimation();
        EventBus.getDefault().unregister(this);
        if (subscribe != null&&!subscribe.isDisposed()) {
            subscribe.dispose();
        }
        // Removes the pending start of step 3 so startStep4 does not run after teardown.
        if(runnableStartStep3!=null){
            UIUtils.removeCallbacks(runnableStartStep3);
        }
    }
    /**
     * 女生异常退出：显示离开画面并弹出提示
     */
    private void girlExitException() {
        // The leave image is shown through runOnUiThread, and only while the fragment is attached
        // to an activity.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (girlHolder != null) {
                        girlHolder.showLeaveBg();
                    }
                }
            });
        }
        // One-button notice that back or a background tap can also close; its button ends the
        // session and closes the activity through OneOrTwoDialogDismiss.
        ContentDialog contentDialog = ContentDialog.newInstance(ContentDialog.createBundle("", 0, "遗憾，女生离开了", "知道了"));
        contentDialog.setHideClose(true);
        contentDialog.setCanClickBackDismiss(true);
        contentDialog.setCanClickbgDismiss(true);
        contentDialog.setDialogModelOneClickListener(new DialogModelOneClickListener() {
            @Override
            public void clickButton() {
                OneOrTwoDialogDismiss(contentDialog);
            }
        });
        contentDialog.show(getFragmentManager());
        // Teardown runs right after the notice is shown. Tracking reports the step at which the
        // other side left.
        finishAll();
        UmsAgentApiManager.trackXqNb1v1SignOut(mUid, currentStep);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void matchErrorEvent(MatchErrorEvent matchErrorEvent) {
        exitForException();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioStatusChangeEvent(AudioStatusChangeEvent audioStatusChangeEvent) {
        // PLAYING shows the speaking icon, STOPED and PAUSE show the muted icon, and other states
        // change nothing.
        switch (audioStatusChangeEvent.getStatus()) {
            case PLAYING:
                startVoiceAnim();
                break;
            case STOPED:
            case PAUSE:
                stopVoiceAnim();
                break;
            default:
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void matchEndEvent(MatchEndEvent matchEndEvent) {
        // When matching ends, the match holder is released and hidden before step 1 starts.
        matchHolder.recycle();
        mBinding.matchContainer.setVisibility(View.GONE);
        startStep1();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown also runs when the fragment is destroyed without an explicit exit, releasing
        // the timer, pending task and EventBus registration.
        finishAll();
    }
    public void startZoomAnimation(View view, boolean isLeft, boolean toBig) {
        // Posted so the animation starts after the view has been laid out.
        view.post(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator animatorX;
                ObjectAnimator animatorY;
                ObjectAnimator animatorTranslateX;
                ObjectAnimator animatorTranslateY;
                // Shrinking scales from 1 to the factors and moves by the margins: right for a
                // left window, left for a right one, and always down by marginY.
                if (!toBig) {
                    animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1f, factorX);
                    animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1f, factorY);
                    if (isLeft) {
                        animatorTranslateX = ObjectAnimator.ofFloat(view, "translationX", 0f, marginX);
                    } else {
                        animatorTranslateX = ObjectAnimator.ofFloat(view, "translationX", 0f, -marginX);
                    }
                    animatorTranslateY = ObjectAnimator.ofFloat(view, "translationY", 0f, marginY);
                } else {
                    // Growing reverses the shrink and starts from the factors, so the view is
                    // expected to be in its small state.
                    animatorX = ObjectAnimator.ofFloat(view, "scaleX", factorX, 1f);
                    animatorY = ObjectAnimator.ofFloat(view, "scaleY", factorY, 1f);
                    if (isLeft) {
                        animatorTranslateX = ObjectAnimator.ofFloat(view, "translationX", marginX, 0);
                    } else {
                        animatorTranslateX = ObjectAnimator.ofFloat(view, "translationX", -marginX, 0);
                    }
                    animatorTranslateY = ObjectAnimator.ofFloat(view, "translationY", marginY, 0);
                }
                AnimatorSet animatorSet = new AnimatorSet();
                // On end, the side and direction select the matching zoom listener.
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (!toBig && !isLeft) {
                            boyHolderZoomListener(true);
                        }
                        if (toBig && !isLeft) {
                            boyHolderZoomListener(false);
                        }
                        if (!toBig && isLeft) {
                            girlHolderZoomListener(true);
                        }
                        if (toBig && isLeft) {
                            girlHolderZoomListener(false);
                        }
                    }
                });
                animatorSet.playTogether(animatorX, animatorY, animatorTranslateX, animatorTranslateY);
                // All four animators run together for 330 ms.
                animatorSet.setDuration(330);
                animatorSet.start();
            }
        });
    }
    private void sendVoice() {
        mModel.startVoice(FastQaFragment46.SEND, 0, 1);
    }

    private boolean checkCameraPermission() {
        // Before Android 6.0, permissions are granted at install time, so the check returns true
        // there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || UIUtils.getContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
    private boolean isInvite() {
        return source == FastQaActivity.SOURCE_INVITE_DIALOG;
    }
    /**
     * Returns true only when the first question has empty text and a UGC view of type 3. Any UGC
     * view found also updates the static oneToOneType; for example, type 2 sets oneToOneType to 2
     * and returns false.
     */
    public boolean judgeShowRichMedia(GetUser1v1DramaResponse getUser1v1DramaResponse) {
        if (getUser1v1DramaResponse != null && !CollectionUtils.isEmpty(getUser1v1DramaResponse.getBaseQuestionList())) {
            BaseQuestion baseQuestion = getUser1v1DramaResponse.getBaseQuestionList().get(0);
            if (TextUtils.isEmpty(baseQuestion.getQuestionContent())) {
                if (baseQuestion.getUgcView() != null) {
                    if (baseQuestion.getUgcView().getType() == 3) {
                        oneToOneType = baseQuestion.getUgcView().getType();
                        return true;
                    } else {
                        oneToOneType = baseQuestion.getUgcView().getType();
                        return false;
                    }
                }
            }
        }
        return false;
    }
    private void exitForException() {
        // A delay of 0 still defers the dialog to a later main-loop pass, so the tracking call
        // below runs first.
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Sources 1, 2 and 5 map to dialog kind 1, sources 4 and 7 to kind 2, source 3 to
                // kind 3, and any other source to kind 1.
                switch (source) {
                    case 1:
                    case 2:
                    case 5:
                        showFailureDialog(1);
                        Log.e("TAG", "第一环节数据不对+空间页+对话页+喜欢你1V1邀请弹框");
                        break;
                    case 4:
                    case 7:
                        showFailureDialog(2);
                        Log.e("TAG", "第一环节数据不对+强呼+1v1邀请信");
                        break;
                    case 3:
                        showFailureDialog(3);
                        Log.e("TAG", "第一环节数据不对+想聊页入口");
                        break;
                    default:
                        showFailureDialog(1);
                        break;
                }
            }
        }, 0);
        UmsAgentApiManager.trackXqNb1v1SignOut(mUid, currentStep);
    }
    /**
     * The parameter shadows the source field; here it is the dialog kind chosen by
     * exitForException.
     */
    private void showFailureDialog(int source) {
        // Kind 3 offers a rematch in a two-button dialog that back cannot close.
        if (source != 1 && source != 2) {
            String title = "暂时没有匹配到小姐姐<br>是否要重新匹配？";
            ContentTwoButtonDialog contentTwoButtonDialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("确定", "取消", title));
            contentTwoButtonDialog.setShieldingBack(true);
            contentTwoButtonDialog.setCloseVisibility(false);
            contentTwoButtonDialog.setListener(new CommonDialogListener() {
                @Override
                public void onCancel(DialogFragment dialog) {
                    OneOrTwoDialogDismiss(dialog);
                }
                @Override
                public void onConfirm(DialogFragment dialog) {
                    dialog.dismiss();
                    // Confirming asks CoseModel for a new partner, whose start-game response the
                    // observer in initDataObserver picks up, and restarts the matching animation.
                    mCoseMode.fastQaUser();
                    matchHolder.startMatchingAnim();
                }
            });
            if (getActivity() != null) {
                // The matching animation is stopped while the dialog asks.
                matchHolder.showMatchingAnim(false);
                contentTwoButtonDialog.show(getActivity().getSupportFragmentManager());
            }
        } else {
            String title = "";
            String content = "";
            // Kind 1 reports an invitation that was not accepted, and kind 2 reports that the
            // other side has left.
            switch (source) {
                case 1:
                    title = "邀请失败";
                    content = "小姐姐未接受";
                    break;
                case 2:
                    title = "失败啦";
                    content = "很遗憾对方已退出";
                    break;
            }
            ContentOneButtonDialog contentOneButtonDialog = ContentOneButtonDialog.newInstance(ContentOneButtonDialog.createBundle(title, "知道了", content));
            contentOneButtonDialog.setCancelBtnVisible(true);
            contentOneButtonDialog.setListener(new CommonDialogListener() {
                @Override
                public void onCancel(DialogFragment dialog) {
                }
                @Override
                public void onConfirm(DialogFragment dialog) {
                    OneOrTwoDialogDismiss(dialog);
                }
            });
            contentOneButtonDialog.setContentGravity(Gravity.CENTER);
            contentOneButtonDialog.setShieldingBack(true);
            if (getActivity() != null) {
                contentOneButtonDialog.show(getActivity().getSupportFragmentManager());
            }
            contentOneButtonDialog.setCancelBtnVisible(false);
            // The session is torn down right after the dialog is shown.
            finishAll();
            // Kind 2 closes itself after two seconds, which ends the session and finishes the
            // activity.
            if (source == 2) {
                UIUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        OneOrTwoDialogDismiss(contentOneButtonDialog);
                    }
                }, 2000);
            }
        }
    }
    /**
     * 结束1v1，关闭弹框并关闭页面
     */
    private void OneOrTwoDialogDismiss(DialogFragment dialog) {
        // Reports the end with endType 1 before dismissing the dialog and finishing the activity.
        if (mModel != null) {
            mModel.drama1V1End(mUid, 1);
        }
        dialog.dismiss();
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
    private void setWindowModel(View originView, boolean isLeft, boolean isBig) {
        // The pivot goes to the left edge or the screen width and to the top. A big window only
        // gets the pivot, so later scaling grows from that corner. A small window also moves by
        // the margins and takes the factor scale; for example, a right window gets pivotX at the
        // screen width, x = -marginX, y = marginY.
        if (isBig) {
            if (isLeft) {
                originView.setPivotX(0);
            } else {
                originView.setPivotX(UIUtils.getScreenWidth());
            }
            originView.setPivotY(0);
        } else {
            if (isLeft) {
                originView.setPivotX(0);
                originView.setX(marginX);
            } else {
                originView.setPivotX(UIUtils.getScreenWidth());
                originView.setX(-marginX);
            }
            originView.setPivotY(0);
            originView.setY(marginY);
            originView.setScaleX(factorX);
            originView.setScaleY(factorY);
        }
    }
    private void animIn() {
        // Slides the countdown in from -130 dp to 12 dp over 500 ms.
        ObjectAnimator animatorIn = ObjectAnimator.ofFloat(mBinding.layoutCountdown,
                "translationX", UIUtils.dp2px(-130), UIUtils.dp2px(12));
        animatorIn.setDuration(500);
        animatorIn.start();
    }
    private void progressAnimIn(int progress) {
        mBinding.progressCountdown.setVisibility(View.VISIBLE);
        progressTime = progress;
        animIn();
        mBinding.progressCountdown.setMax(progressTime);
        // Any earlier timer is disposed so that two timers never decrement progressTime together.
        if (subscribe != null&&!subscribe.isDisposed()) {
            subscribe.dispose();
        }
        // Ticks every 20 ms starting at once and updates on the main thread. Example: a 3000 ms
        // countdown drops to 2980 on the first tick and reaches 0 on the 150th tick, about 2980 ms
        // later.
        subscribe = Observable.interval(0, 20, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        progressTime -= 20;
                        mBinding.progressCountdown.setProgress(progressTime);
                        if (progressTime <= 0) {
                            // At zero the timer stops and the countdown hides. Step 1 then
                            // requests the second drama with type 2, and step 3 opens the gift
                            // prompt.
                            if (subscribe != null) {
                                subscribe.dispose();
                                progressAnimOut();
                                if (mModel != null && currentStep == 1) {
                                    String dramaId = firstDrama.getBaseQuestionList().get(0).getAnswerGroups().get(0).getNextDramaId();
                                    mModel.getUser1v1Drama(dramaId, 2);
                                }
                                if (mModel != null && currentStep == 3) {
                                    sendGift();
                                }
                            }
                        }
                    }
                });
    }
    private void progressAnimOut() {
        // Hidden completely; the next startCountDown makes it visible again.
        mBinding.layoutCountdown.setVisibility(View.GONE);
    }

    private void hideenProgressView(View view) {
        view.post(new Runnable() {
            @Override
            public void run() {
                // Read after layout, so the measured width is known; the view is moved right by
                // exactly that width.
                int width = view.getMeasuredWidth();
                view.setX(width);
            }
        });
    }
}
