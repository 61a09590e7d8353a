/*
 * Runs a four-step one-to-one question-and-answer date with one user. The steps are "get to know
 * each other", a second await step, private Q&A and sending a gift. Each step is a holder whose
 * root view is stacked in one FrameLayout. The flow starts with get1v1UserInfo; its observer asks
 * for the first drama round, and every round then arrives through one drama observer. Whether the
 * girl or the boy asks decides if the await step is shown or skipped. Moving between steps is
 * always an animation chain built in transAnim, and its end listener fills the next holder by
 * reading currentStep. The exit and leave dialogs both call finishAll, which sets isFinish so late
 * responses are ignored, then recycles every holder and the model.
 */
package com.yy.leopard.business.fastqa.boy.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.renmevo.baselib.systembar.StatusBarUtil;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.SoundPoolHelper;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.fastqa.boy.activity.FastQaActivity;
import com.yy.leopard.business.fastqa.boy.bean.Answer;
import com.yy.leopard.business.fastqa.boy.bean.AnswerGroup;
import com.yy.leopard.business.fastqa.boy.bean.BaseQuestion;
import com.yy.leopard.business.fastqa.boy.bean.Drama1v1Label;
import com.yy.leopard.business.fastqa.boy.bean.FastBlindDateDoneEvent;
import com.yy.leopard.business.fastqa.boy.dialog.FastBlindDateExitDialog;
import com.yy.leopard.business.fastqa.boy.dialog.FastBlindDateGirlLeaveDialog;
import com.yy.leopard.business.fastqa.boy.holder.Fast33OneToOneKnowEachHolder;
import com.yy.leopard.business.fastqa.boy.holder.Fast33SendGiftHolder;
import com.yy.leopard.business.fastqa.boy.holder.FastQaPrivateQaHolder;
import com.yy.leopard.business.fastqa.boy.model.FastQa33Listener;
import com.yy.leopard.business.fastqa.boy.model.FastQaModel33;
import com.yy.leopard.business.fastqa.boy.response.Drama1v1LabelResponse;
import com.yy.leopard.business.fastqa.boy.response.Get1v1UserInfoResponse;
import com.yy.leopard.business.fastqa.boy.response.GetUser1v1DramaResponse;
import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.databinding.FragmentFastQa33Binding;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.inter.CommonDialogListener;
import com.yy.leopard.widget.SimpleAnimatorListener;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

import com.yy.util.util.CollectionUtils;

public class FastQaFragment33 extends BaseFragment<FragmentFastQa33Binding> {
    /**
     * Holds the first drama response; once it is set, the next response that arrives while
     * currentStep is still 0 is treated as the second round.
     */
    private GetUser1v1DramaResponse firstDrama;

    /**
     * All four holders are added with this same params object, so a change to its margins or
     * gravity reaches every holder view.
     */
    private FrameLayout.LayoutParams mHolderParams;
    /**
     * Set to the screen height in initViews: the offset where a holder waits below before
     * lockAndInvisibleAnim slides it up to 0.
     */
    private int lockTranslationY;
    private String mUid;
    private SimpleUserInfo mSimpleUserInfo;
    private FastQaPrivateQaHolder mPrivateQaHolder;
    private Fast33OneToOneKnowEachHolder mKnowEachHolder;
    private Fast33OneToOneKnowEachHolder mAwaitHolder;
    private Fast33SendGiftHolder mSendGiftHolder;

    /**
     * 0 until the first step is shown, then 1 to 4. Several parts read it: the drama observer, the
     * end listener in transAnim, the start runnable in lockAndInvisibleAnim, the title setup and
     * the funnel tracking.
     */
    private int currentStep;
    /**
     * Keys under which initSimpleSoundPool-loaded sounds are stored and later played through
     * mModel.startVoice; SEND is used by sendVoice.
     */
    public final String PROGRESSBAR = "PROGRESSBAR";
    public static final String SEND = "SEND";
    private FastQaModel33 mModel;
    private String mAge;
    private String icon;
    private String name;
    /**
     * Set only by finishAll; the drama and label observers return early once it is true, so
     * responses that arrive after teardown touch no recycled holder.
     */
    private boolean isFinish = false;
    /**
     * Makes sure the result, the invite mark and the done event run once, on the first drama
     * response, whatever its content.
     */
    private boolean isPlayed = false;

    // 已请求标签的环节
    private int loadLabel;
    /**
     * Replaced on every transAnim call; the drama observer checks isRunning on it during the step
     * 2 to 3 hand-off, and finishAll cancels it.
     */
    private AnimatorSet mTransAnimSet;
    private int source;
    // 用于礼物页的埋点传参
    public static int sendGiftStep;
    /**
     * Set when step 2 ends and the step 3 round is requested; it decides whether the drama
     * observer or the end listener of transAnim hands that round to the private Q&A holder.
     */
    private boolean is2to3;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_fast_qa_33;
    }

    @Override
    public void initViews() {
        // Static, so it is reset here for each new fragment; exitDate reports it instead of
        // currentStep when it is above 0.
        sendGiftStep=0;
        // Missing string arguments fall back to an empty string; USER_AGE must still parse as an
        // int in initSimpleUserInfo.
        mUid = getArguments().getString("USER_ID", "");
        icon = getArguments().getString("USER_ICON", "");
        name = getArguments().getString("USER_NAME", "");
        mAge = getArguments().getString("USER_AGE", "");
        initSimpleUserInfo();

        source = getArguments().getInt("SOURCE", 0);


        // Pushes the frame and the close button down below the status bar; the button gets 2dp
        // less.
        statusBarTopMargin(mBinding.frameLayout, 0);
        statusBarTopMargin(mBinding.imageView, -(UIUtils.dp2px(2)));

        // 可见区域从关闭🔙高度到滑动块高度，作为距离顶
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // Takes 47% of the height left after the status bar, the navigation bar and 538dp.
        // Example: 2340 px high, 80 status, 130 nav, 538dp = 1614 px at density 3 gives 516 px,
        // times 0.47 = 242.52, truncated to 242. On a short screen the result is negative.
        int centerGAP = (int) ((dm.heightPixels - StatusBarUtil.getStatusBarHeight(getActivity()) - StatusBarUtil.getNavigationBarHeight(getActivity()) -
                UIUtils.dp2px(538)) * 0.47f);
        // A full screen height, so a view placed at this offset starts one screen below its
        // resting place.
        lockTranslationY = UIUtils.getScreenHeight();

        // 主题类
        mHolderParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mHolderParams.gravity = Gravity.CENTER_HORIZONTAL;
        // centerGAP becomes the top margin of every holder, which centres the 538dp content
        // vertically with a slight upward bias.
        mHolderParams.topMargin = centerGAP;

        // 标题类
        mBinding.includedLayout.titleLayout.setAlpha(0F);
    }

    /**
     * Wires the model and its sound pool and registers both observers, then shows the progress
     * dialog. Only the user-info request is sent here; the first drama request waits until that
     * info arrives.
     */
    @Override
    public void initDataObserver() {
        // 初始化模型类
        mModel = ViewModelFactory.get(this, FastQaModel33.class);
        mModel.setUid(mUid);
        mModel.setIcon(icon);
        mModel.setName(name);
        mModel.setSource(source);

        // 初始化音效
        initSoundPool();

        // Every drama round, from the first to the fourth, comes through this one observer. It
        // branches on currentStep and on firstDrama to tell the first, second and later rounds
        // apart.
        mModel.getGetUser1v1DramaLiveData()
                .observe(this, new Observer<GetUser1v1DramaResponse>() {
                    @Override
                    public void onChanged(@Nullable GetUser1v1DramaResponse getUser1v1DramaResponse) {
                        // 数据获取过程，可能突然退出frag
                        if (isFinish) {
                            return;
                        }

                        // 标记为已约
                        if (!isPlayed) {
                            // Runs on the first response even when that response is empty, so the
                            // invite is marked done before any error dialog.
                            isPlayed = true;
                            getActivity().setResult(Activity.RESULT_OK);
                            MessageBeanDaoUtil.markFastBlindDateInviteDone(mUid);
                            EventBus.getDefault().post(new FastBlindDateDoneEvent(mUid));
                        }

                        // A null response or an empty question list ends the date through the
                        // leave dialog with reason 2.
                        if (getUser1v1DramaResponse == null || CollectionUtils.isEmpty(getUser1v1DramaResponse.getBaseQuestionList())) {
                            showLeaveDialog(2, "当前这轮数据获取异常");
                        } else {

                            // 跳出第三轮，添加当前轮创建记录
                            if (mModel.getRound() > 2) {
                                // Rounds past the second are logged into the model's record list.
                                mModel.addRecord(getUser1v1DramaResponse);
                            }

                            // 即将到第4环节，点击跳过
                            if (getUser1v1DramaResponse.getIsLast() == 1 &&
                                    getUser1v1DramaResponse.isBoyAsk()) {
                                // When the last round is the boy's question, the first answer of
                                // the first group of the first question is submitted at once,
                                // without any user choice.
                                mModel.choose(getUser1v1DramaResponse.getBaseQuestionList().get(0)
                                                .getAnswerGroups()
                                                .get(0).getAnswerList()
                                                .get(0),
                                        getUser1v1DramaResponse.getQueFor(),
                                        getUser1v1DramaResponse.getBaseQuestionList().get(0)
                                                .getQuestionContent(),
                                        getUser1v1DramaResponse.getBaseQuestionList().get(0)
                                                .getQuestionId()
                                );
                            }

                            // While currentStep is 0, the first two rounds are only stored or used
                            // to set up the opening layout; nothing is shown to the user yet.
                            if (currentStep == 0) {
                                // 第一环节数据
                                if (firstDrama == null) {
                                    // Boy-asks first round: everything before the private Q&A is
                                    // skipped. Steps 3 and 4 are set up and the private Q&A slides
                                    // in, with the gift holder below it.
                                    firstDrama = getUser1v1DramaResponse;
                                    if (firstDrama.isBoyAsk()) {
                                        LoadingDialogUitl.closeProgressFragment();
                                        // 不是女生回答，也就是说，第一环节在第三
                                        currentStep = 3;
                                        // his choice fills this round's record, as for the rounds after step 2
                                        mModel.addRecord(firstDrama);
                                        // Both holders are created empty; their data is filled in
                                        // later by the end listener of transAnim, in case 3
                                        // through addStep3Holder.
                                        addStep3Holder(null);
                                        addStep4Holder(null);

                                        // Both views start one screen below. transAnim then moves
                                        // the private Q&A to 0 and the gift view from two screens
                                        // down to one screen down.
                                        mPrivateQaHolder.getRootView().setTranslationY(lockTranslationY);
                                        mSendGiftHolder.getRootView().setTranslationY(UIUtils.getScreenHeight());
                                        // There is no current view to slide out, so the chain is
                                        // only the title fade and the move of the waiting views.
                                        transAnim(null, mPrivateQaHolder.getRootView(),
                                                mSendGiftHolder.getRootView());


                                        UmsAgentApiManager.trackXq100QAFunnel(mUid,currentStep,source);
                                    } else {
                                        // 第一环节
                                        // 第二环节数据
                                        if (getUser1v1DramaResponse.getBaseQuestionList().get(0) != null
                                                && !CollectionUtils.isEmpty(getUser1v1DramaResponse.getBaseQuestionList().get(0)
                                                .getAnswerGroups())) {
                                            // The second round is requested one second after the
                                            // first arrives, using the nextDramaId of the first
                                            // answer group; the progress dialog stays open
                                            // meanwhile.
                                            UIUtils.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mModel.getUser1v1Drama(getUser1v1DramaResponse.getBaseQuestionList()
                                                                    .get(0)
                                                                    .getAnswerGroups()
                                                                    .get(0).getNextDramaId(),
                                                            2);
                                                }
                                            }, 1000);
                                        } else {
                                            LoadingDialogUitl.closeProgressFragment();
                                            showLeaveDialog(2, "第一环节数据异常，没有下一轮id，无法获得下一轮数据");
                                        }
                                    }
                                } else {
                                    // 第二环节数据
                                    LoadingDialogUitl.closeProgressFragment();
                                    // Second round: the first step is now shown. Its holder is
                                    // created empty, and the end listener of transAnim fills it
                                    // with firstDrama in case 1.
                                    currentStep = 1;
                                    boolean isBoyAsk = getUser1v1DramaResponse.isBoyAsk();
                                    // 第一种情况
                                    if (isBoyAsk) {
                                        // 默认添加到第一
                                        addStep1Holder(null, false);
                                        addStep3Holder(null);

                                        // The step 1 holder is brought to 0, and the next holder
                                        // (private Q&A or await) waits one screen below it.
                                        mKnowEachHolder.getRootView().setTranslationY(lockTranslationY);
                                        mPrivateQaHolder.getRootView().setTranslationY(UIUtils.getScreenHeight());
                                        transAnim(null, mKnowEachHolder.getRootView(),
                                                mPrivateQaHolder.getRootView());
                                    } else {
                                        // Girl-answers path: the await holder is created already
                                        // flagged as not shown in the fragment, and no private Q&A
                                        // holder exists yet. That is how roundOver in step 1 later
                                        // chooses step 2.
                                        addStep1Holder(null, false);
                                        addStep2Holder(null, true);

                                        mKnowEachHolder.getRootView().setTranslationY(lockTranslationY);
                                        mAwaitHolder.getRootView().setTranslationY(UIUtils.getScreenHeight());
                                        transAnim(null, mKnowEachHolder.getRootView(),
                                                mAwaitHolder.getRootView());
                                    }

                                    UmsAgentApiManager.trackXq100QAFunnel(mUid,currentStep,source);
                                }
                            } else {
                                // 私密问答设置数据
                                if (mPrivateQaHolder != null) {
                                    // 防止2-》3的数据添加时，动画未执行完，导致展示前面一轮数据
                                    if (is2to3) {
                                        // Response before the step 2 to 3 animation ends: the data
                                        // is dropped here, the flag is cleared, and the end
                                        // listener reads the value from the LiveData instead.
                                        // Response after the animation ends: the end listener
                                        // skipped it, so the data is set here.
                                        if (!mTransAnimSet.isRunning()) {
                                            mPrivateQaHolder.setData(getUser1v1DramaResponse);
                                        }
                                        is2to3 = false;
                                    } else {
                                        mPrivateQaHolder.setData(getUser1v1DramaResponse);
                                    }
                                }
                            }
                        }
                    }
                });

        // A null response stops the flow here: the progress dialog stays open and no drama round
        // is requested.
        mModel.getGet1v1UserInfoData()
                .observe(this, new Observer<Get1v1UserInfoResponse>() {
                    @Override
                    public void onChanged(@Nullable Get1v1UserInfoResponse response) {
                        // 用户信息获取成功后，才获取第一轮数据
                        if (response != null) {
                            mSimpleUserInfo.setAge(response.getAge());
                            mSimpleUserInfo.setNickName(response.getNickName());
                            mSimpleUserInfo.setUserIcon(response.getUserIcon());
                            // Round 1 with no drama id.
                            mModel.getUser1v1Drama(null, 1);
                        }
                    }
                });

        // Closed later by the drama observer, once the layout for the first shown step is known,
        // or just before an error dialog.
        LoadingDialogUitl.showProgressFragment(null, getFragmentManager(), true);
        mModel.get1v1UserInfo();
    }

    @Override
    public void initEvents() {
        // 点击退出
        mBinding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 0 tells drama1V1End that the user left from the close button; the gift step
                // passes 4.
                exitDate(0);
            }
        });
    }

    /**
     * The age is parsed outside the try, so USER_AGE must be an integer string. A uid that fails
     * to parse only leaves the user id unset. The user-info observer later overwrites age,
     * nickname and icon.
     */
    private void initSimpleUserInfo() {
        mSimpleUserInfo = new SimpleUserInfo();
        mSimpleUserInfo.setAge(Integer.parseInt(mAge));
        mSimpleUserInfo.setUserIcon(icon);
        mSimpleUserInfo.setNickName(name);
        try {
            long l = Long.parseLong(mUid);
            mSimpleUserInfo.setUserId(l);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The helper is created once per fragment and handed to the model, so both sounds are played
     * through mModel.startVoice under their keys.
     */
    private void initSoundPool() {
        SoundPoolHelper soundPoolHelper = new SoundPoolHelper();
        soundPoolHelper.load(getContext(), SEND, R.raw.send);
        soundPoolHelper.load(getContext(), PROGRESSBAR, R.raw.progressbar);
        mModel.setSoundPool(soundPoolHelper);
    }


    /**
     * 标签用
     */
    private void chooseStepLabel(String type, int index, String id,
                                 Fast33OneToOneKnowEachHolder holder) {
        // Each call registers a new observer on the LiveData returned by the model. The holder
        // gets 0 for a null response and 1 otherwise.
        mModel.chooseDrama1v1Label(type, index, id)
                .observe(this, new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(@Nullable BaseResponse baseResponse) {
                        if (holder != null) {
                            holder.chooseResult((baseResponse == null) ? 0 : 1);
                        }
                    }
                });
    }

    /**
     * The holder is created and added only on the first call. Later calls, such as the one from
     * the end listener of transAnim with firstDrama, only reset its step type and data. Labels are
     * fetched at most once, and only for a non-null response.
     */
    private void addStep1Holder(GetUser1v1DramaResponse response, boolean isNotShowInFragment) {
        if (mKnowEachHolder == null) {
            mKnowEachHolder = new Fast33OneToOneKnowEachHolder(getActivity(), 1,
                    isNotShowInFragment, mUid);
            // Added on top of any earlier holder in the frame, with the shared centred params.
            mBinding.frameLayout.addView(mKnowEachHolder.getRootView(), mHolderParams);
            mKnowEachHolder.setFastQa33Listener(new FastQa33Listener() {
                @Override
                public void roundOver() {
                    // 第一环节结束，到第二环节/第三
                    if (mPrivateQaHolder == null) {
                        // No private Q&A holder means the girl-answers path, so step 2 (await)
                        // comes next and the private Q&A waits below it.
                        currentStep = 2;
                        addStep2Holder(null, false);
                        addStep3Holder(null);

                        mAwaitHolder.getRootView().setTranslationY(lockTranslationY);
                        mPrivateQaHolder.getRootView().setTranslationY(UIUtils.getScreenHeight());
                        if (mKnowEachHolder != null && mAwaitHolder != null && mPrivateQaHolder != null) {
                            transAnim(mKnowEachHolder.getRootView(),
                                    mAwaitHolder.getRootView(),
                                    mPrivateQaHolder.getRootView());
                        }

                        UmsAgentApiManager.trackXq100QAFunnel(mUid,currentStep,source);
                    } else {
                        // 第一环节结束，到第三爱情观，走右面的锁和第四位，即跳过第二
                        currentStep = 3;
                        // The private Q&A holder already exists on this path, so this call only
                        // clears its data.
                        addStep3Holder(null);

                        if (mPrivateQaHolder != null) {
                            // The lock of the private Q&A is opened before it slides in, because
                            // step 2 is skipped.
                            mPrivateQaHolder.startOpenLockAnim(0L);
                        }
                        addStep4Holder(null);

                        mPrivateQaHolder.getRootView().setTranslationY(lockTranslationY);
                        mSendGiftHolder.getRootView().setTranslationY(UIUtils.getScreenHeight());
                        if (mKnowEachHolder != null && mPrivateQaHolder != null && mSendGiftHolder != null) {
                            transAnim(mKnowEachHolder.getRootView(),
                                    mPrivateQaHolder.getRootView(),
                                    mSendGiftHolder.getRootView());
                        }

                        UmsAgentApiManager.trackXq100QAFunnel(mUid,currentStep,source);
                    }
                }

                @Override
                public void onSend() {
                    sendVoice();
                }

                @Override
                public void leave() {
                    showLeaveDialog(3, "第一环节催一下");
                    UmsAgentApiManager.trackXqGameOut(mUid,currentStep,2);
                }

                @Override
                public void chooseLabel(Drama1v1Label drama1v1Label, int position) {
                    // The current step data is recorded before the label choice is sent, so the
                    // model's record holds the round the label belongs to.
                    if (mKnowEachHolder != null) {
                        mModel.addRecord(mKnowEachHolder.getData());
                    }

                    chooseStepLabel(drama1v1Label.getLabel(), position, drama1v1Label.getId(),
                            mKnowEachHolder);

                    sendVoice();
                }
            });
        }

        // Runs on every call, so the step type and data are refreshed even when the holder already
        // existed.
        mKnowEachHolder.setmStepType(1);
        mKnowEachHolder.setData(response);

        // loadLabel only grows: once step 2 labels are loaded (value 2), step 1 labels are not
        // fetched again either.
        if (response != null && loadLabel < 1) {
            loadLabel = 1;
            getDrama1v1Label(1, response.getId(), mKnowEachHolder);
        }
    }

    /**
     * The holder is captured by the observer. A response that arrives after finishAll is ignored,
     * and so is a null response.
     */
    private void getDrama1v1Label(int step, String id, Fast33OneToOneKnowEachHolder holder) {
        mModel.drama1v1Label(step, id)
                .observe(this, new Observer<Drama1v1LabelResponse>() {
                    @Override
                    public void onChanged(@Nullable Drama1v1LabelResponse labelResponse) {
                        // 数据获取过程，可能突然退出frag
                        if (isFinish) {
                            return;
                        }

                        if (labelResponse != null && holder != null) {
                            holder.setTagData(labelResponse);
                        }
                    }
                });

    }

    /**
     * Unlike step 1, the not-shown flag is also reapplied on every call, so the end listener of
     * transAnim can switch it to false for the visible step.
     */
    private void addStep2Holder(GetUser1v1DramaResponse response, boolean isNotShowInFragment) {
        if (mAwaitHolder == null) {
            mAwaitHolder = new Fast33OneToOneKnowEachHolder(getActivity(), 2,
                    isNotShowInFragment, mUid);
            mBinding.frameLayout.addView(mAwaitHolder.getRootView(), mHolderParams);
            mAwaitHolder.setFastQa33Listener(new FastQa33Listener() {
                @Override
                public void roundOver() {
                    // 第二环节结束，到第三
                    if (mPrivateQaHolder != null) {
                        mPrivateQaHolder.startOpenLockAnim(0L);
                    }

                    // From here on, drama responses go to the private Q&A branch of the observer,
                    // because currentStep is no longer 0.
                    currentStep = 3;
                    addStep4Holder(null);

                    mSendGiftHolder.getRootView().setTranslationY(UIUtils.getScreenHeight());

                    // Uses the last round delivered through the LiveData, which is the step 2
                    // data, to find the id of the next round.
                    GetUser1v1DramaResponse value = mModel.getGetUser1v1DramaLiveData()
                            .getValue();
                    if (value.getBaseQuestionList().get(0) == null ||
                            CollectionUtils.isEmpty(value.getBaseQuestionList().get(0).getAnswerGroups())) {
                        showLeaveDialog(2, "第一环节数据异常，没有下一轮id，无法获得下一轮数据");
                    } else {
                        // The flag is set before the request, so a response that comes while the
                        // transition runs is routed through the hand-off described in the drama
                        // observer.
                        is2to3 = true;
                        mModel.getUser1v1Drama(value.getBaseQuestionList()
                                        .get(0).getAnswerGroups().get(0).getNextDramaId(),
                                3);
                    }

                    // Await slides out, the private Q&A slides in, and the gift view waits one
                    // screen below.
                    if (mAwaitHolder != null && mPrivateQaHolder != null && mSendGiftHolder != null) {
                        transAnim(mAwaitHolder.getRootView(),
                                mPrivateQaHolder.getRootView(),
                                mSendGiftHolder.getRootView());
                    }

                    UmsAgentApiManager.trackXq100QAFunnel(mUid,currentStep,source);
                }

                @Override
                public void onSend() {
                    sendVoice();
                }

                @Override
                public void leave() {
                    showLeaveDialog(3, "第二环节催一下");
                    UmsAgentApiManager.trackXqGameOut(mUid,currentStep,2);
                }

                @Override
                public void chooseLabel(Drama1v1Label drama1v1Label, int position) {
                    if (mAwaitHolder != null) {
                        mModel.addRecord(mAwaitHolder.getData());
                    }
                    chooseStepLabel(drama1v1Label.getLabel(), position, drama1v1Label.getId(),
                            mAwaitHolder);
                    sendVoice();
                }
            });
        }

        // 设置第二环节的类型
        mAwaitHolder.setmStepType(2);
        // 设置是否不显示在fragment中
        mAwaitHolder.setmIsNotShowInFragment(isNotShowInFragment);
        // Applied on every call, including the null data passed when the holder is first created
        // for a transition.
        mAwaitHolder.setData(response);

        // Needs loadLabel below 2, so step 2 labels load once, even if step 1 labels were already
        // fetched.
        if (response != null && loadLabel < 2) {
            loadLabel = 2;
            getDrama1v1Label(2, response.getId(), mAwaitHolder);
        }
    }

    /**
     * The activity must be a FastQaActivity for the cast. Listeners are attached before the root
     * view is added, and only when the holder is first created.
     */
    private void addStep3Holder(GetUser1v1DramaResponse response) {
        if (mPrivateQaHolder == null) {
            mPrivateQaHolder = new FastQaPrivateQaHolder((FastQaActivity) getActivity());
            mPrivateQaHolder.setRoundOverListener(new FastQaPrivateQaHolder.RoundOverListener() {
                @Override
                public void onFinish(GetUser1v1DramaResponse getUser1v1DramaResponse) {
                    // Last step: the gift holder is created if needed, its lock is opened and it
                    // waits one screen below until transAnim slides it to 0.
                    currentStep = 4;

                    addStep4Holder(null);

                    if (mSendGiftHolder != null) {
                        mSendGiftHolder.startOpenLockAnim(0L);
                        mSendGiftHolder.getRootView().setTranslationY(lockTranslationY);
                    }

                    if (mPrivateQaHolder != null &&
                            mSendGiftHolder != null) {
                        transAnim(mPrivateQaHolder.getRootView(),
                                mSendGiftHolder.getRootView(), null);
                    }
                    UmsAgentApiManager.trackXq100QAFunnel(mUid,currentStep,source);
                }

                @Override
                public void onRoundOver(String id) {
                    // Each finished private round asks for the next one as round 4; the answer
                    // comes back to the drama observer's private Q&A branch.
                    mModel.getUser1v1Drama(id, 4);
                }
            });

            mPrivateQaHolder.setPrivateQaListener(new FastQaPrivateQaHolder.PrivateQaListener() {
                @Override
                public void leave() {
                    showLeaveDialog(3, "第三环节催一下");
                    UmsAgentApiManager.trackXqGameOut(mUid,currentStep,2);
                }

                @Override
                public void onSend() {
                    sendVoice();
                }

                @Override
                public void choose(Answer answer, int queFor, String questionContent, String questionId) {
                    mModel.choose(answer, queFor, questionContent, questionId);
                }
            });
            // Added last, so it sits above the step 1 and step 2 holders in the frame.
            mBinding.frameLayout.addView(mPrivateQaHolder.getRootView(), mHolderParams);
        }
        mPrivateQaHolder.setData(response);
    }

    /**
     * Created once; later calls only pass new data to the gift holder.
     */
    private void addStep4Holder(GetUser1v1DramaResponse response) {
        if (mSendGiftHolder == null) {
            mSendGiftHolder = new Fast33SendGiftHolder(mActivity, mModel, mUid);
            mSendGiftHolder.setSendGiftListener(new Fast33SendGiftHolder.Fast33SendGiftListener() {
                @Override
                public void onChooseNo() {
                    // Type 4 marks an exit from the gift step in drama1V1End.
                    exitDate(4);
                }
            });
            mBinding.frameLayout.addView(mSendGiftHolder.getRootView(), mHolderParams);
        }
        mSendGiftHolder.setData(response);
    }

    /**
     * Nothing is torn down until the user picks cancel in the dialog; onConfirm does nothing, so
     * the date goes on.
     */
    public void exitDate(int type) {
        FastBlindDateExitDialog fastBlindDateExitDialog = new FastBlindDateExitDialog();
        fastBlindDateExitDialog.setCommonDialogListener(new CommonDialogListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                // Teardown runs before the activity closes and before the end report goes to the
                // model.
                finishAll();
                mActivity.finish();
                mModel.drama1V1End(mUid, type);
                // 环节号节点
                UmsAgentApiManager.trackXqGameOut(mUid, sendGiftStep<=0?currentStep:sendGiftStep,1);
            }
        });
        fastBlindDateExitDialog.show(getFragmentManager());
    }

    /**
     * Unlike exitDate, finishAll runs as soon as the dialog is shown, so the date stops whatever
     * the user picks. Only onCancel closes the activity and reports end type 1.
     */
    private void showLeaveDialog(int reason, String leaveReason) {
        FastBlindDateGirlLeaveDialog fastBlindDateGirlLeaveDialog =
                new FastBlindDateGirlLeaveDialog();
        fastBlindDateGirlLeaveDialog.setCommonDialogListener(new CommonDialogListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                mActivity.finish();
                mModel.drama1V1End(mUid, 1);
            }
        });
        fastBlindDateGirlLeaveDialog.setReason(reason);
        fastBlindDateGirlLeaveDialog.show(getFragmentManager());
        // The holders are recycled while the dialog is still on screen.
        finishAll();

        // In debug builds a toast shows the reason code and the description text.
        if (ToolsUtil.isDebug()) {
            ToolsUtil.showToast("退出编号："
                    + reason + "描述：" + leaveReason);
        }
        UmsAgentApiManager.trackXqNb1v1SignOut(mUid,currentStep);
    }

    /**
     * Also called from onDestroy, so it can run twice; the null checks mean the second run only
     * repeats the cancel and the model recycle.
     */
    private void finishAll() {
        isFinish = true;
        // The animation is cancelled while the holder fields still point at their holders; they
        // are released afterwards.
        if (mTransAnimSet != null) {
            mTransAnimSet.cancel();
        }

        if (mKnowEachHolder != null) {
            mKnowEachHolder.recycle();
            mKnowEachHolder = null;
        }
        if (mPrivateQaHolder != null) {
            mPrivateQaHolder.recycle();
            mPrivateQaHolder = null;
        }
        if (mAwaitHolder != null) {
            mAwaitHolder.recycle();
            mAwaitHolder = null;
        }
        if (mSendGiftHolder != null) {
            mSendGiftHolder.recycle();
            mSendGiftHolder = null;
        }

        if (mModel != null) {
            mModel.recycle();
        }
    }

    private void statusBarTopMargin(View view, int gap) {
        ViewGroup.MarginLayoutParams cl =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Adds to the margin already there, so each call moves the view down by another status bar
        // height plus gap.
        cl.topMargin = cl.topMargin + UIUtils.getStatusBarHeight() + gap;
        view.setLayoutParams(cl);
    }

    /**
     * Builds a chain that plays one part after another: the current view slides up out of sight,
     * then (in app mode 0) the title fades in, then the lock view and the invisible view move up
     * together. Any of the views may be null. When the chain ends, the holder for currentStep gets
     * its data.
     */
    private void transAnim(View currentView, View lockView, View invisibleView) {
        // 动画
        mTransAnimSet = new AnimatorSet();
        // The animators are collected in order, then handed to playSequentially.
        List<Animator> mListAnima = new ArrayList<>();

        // 当前层上移动画
        currentAnim(currentView, mListAnima);

        // 标题动画
        if (Constant.APP_MODE == 0) {
            transTitleAnim(mListAnima);
        }

        // 底部上移+锁住+执行下一轮
        lockAndInvisibleAnim(lockView, invisibleView, mListAnima);

        // 顺序播放
        mTransAnimSet.playSequentially(mListAnima);
        // currentStep is read when the chain ends, not when it starts, so the holder that gets
        // data is the one for the step that is current at that moment.
        mTransAnimSet.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                switch (currentStep) {
                    case 1:
                        // Step 1 shows the stored first round, not the latest LiveData value,
                        // which is the second round.
                        addStep1Holder(firstDrama, false);
                        break;
                    case 2:
                        if (mKnowEachHolder != null) {
                            mKnowEachHolder.recycle();
                        }

                        // The step 1 holder is recycled only after it has slid out; the await
                        // holder then gets the latest round and is made visible with false.
                        addStep2Holder(mModel.getGetUser1v1DramaLiveData()
                                        .getValue(),
                                false);
                        break;
                    case 3:
                        // 回收前两环节，准备第3环节
                        if (mKnowEachHolder != null) {
                            mKnowEachHolder.recycle();
                        }
                        if (mAwaitHolder != null) {
                            mAwaitHolder.recycle();
                        }

                        // 防止2-》3的数据添加时，动画未执行完，导致展示前面一轮数据
                        if (!is2to3) {
                            // Skipped while is2to3 is still set, because that round has not
                            // arrived yet; the drama observer will set it.
                            addStep3Holder(mModel.getGetUser1v1DramaLiveData()
                                    .getValue());
                        }
                        break;
                    case 4:
                        // 回收第3环节，准备第4环节
                        if (mPrivateQaHolder != null) {
                            mPrivateQaHolder.recycle();
                        }
                        // The gift holder gets whatever round the LiveData holds last.
                        addStep4Holder(mModel.getGetUser1v1DramaLiveData()
                                .getValue());
                        break;
                }
            }
        });

        // Replaces any earlier set in mTransAnimSet without cancelling it.
        mTransAnimSet.start();
    }

    /**
     * Sets only the top margin and keeps the existing constraints.
     */
    private void indexChangeBottom(View view, int margin) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        lp.topMargin = margin;
        view.setLayoutParams(lp);
    }

    /**
     * Clears the top-to-bottom constraint, with -1 as unset, and anchors the view's bottom to the
     * top of the progress view. This is how the finished index markers move above the progress
     * bar.
     */
    private void indexBottomToTop(View view, int margin) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        lp.topToBottom = -1;
        lp.bottomToTop = mBinding.includedLayout.progressView.getId();
        lp.topMargin = 0;
        lp.bottomMargin = margin;
        view.setLayoutParams(lp);
    }

    /**
     * A null view adds nothing, which is how the first shown step starts without a slide-out.
     */
    private void currentAnim(View view, List<Animator> mListAnima) {
        if (view == null) {
            return;
        }
        // Slides up by one screen height, from 0, over one second.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", new float[]{0F
                , -UIUtils.getScreenHeight()});
        objectAnimator.setDuration(1000);
        mListAnima.add(objectAnimator);
    }

    private void lockAndInvisibleAnim(View lockView, View invisibleView,
                                      List<Animator> mListAnima) {
        // Returns only when both views are null. The title slide and the user-info runnable are
        // skipped together with them.
        if (lockView == null && invisibleView == null) {
            return;
        }
        // One set whose children all run together: the title moves up out of sight, the lock view
        // moves to 0 and the invisible view moves from two screens down to one screen down.
        AnimatorSet animatorSet = new AnimatorSet();
        if (Constant.APP_MODE == 0) {
            animatorSet.setStartDelay(2500);
        }
        animatorSet.setDuration(1000);
        // flag is the delay before the holder gets user info when the app mode is not 0: 2500 ms
        // normally, 0 for a debug build started from source -1.
        int flag = 2500;
        // A debug build started with source -1 cuts the moves to 0 ms after a 1 s start delay.
        if (source==-1 && ToolsUtil.isDebug()){
            animatorSet.setStartDelay(1000);
            animatorSet.setDuration(0);
            flag = 0;
        }

        // 标题上移
        ObjectAnimator backObj = ObjectAnimator.ofFloat(mBinding.includedLayout.titleLayout, "translationY",
                new float[]{0F, -UIUtils.getScreenHeight()});
        // Each playTogether call adds to the same group, so the animators added here and below all
        // start at the same moment.
        animatorSet.playTogether(backObj);

        if (lockView != null) {
            // 第二隐藏的显示
            ObjectAnimator lockObj = ObjectAnimator.ofFloat(lockView, "translationY",
                    new float[]{lockTranslationY, 0F});
            animatorSet.playTogether(lockObj);
        }

        if (invisibleView != null) {
            // 第三隐藏的上移并且显示
            ObjectAnimator invisibleObj = ObjectAnimator.ofFloat(invisibleView, "translationY",
                    new float[]{UIUtils.getScreenHeight() * 2, lockTranslationY});
            // Two screen heights down to one: the view for the step after next stays out of sight,
            // ready for the next transition.
            animatorSet.playTogether(invisibleObj);
        }

        int finalFlag = flag;
        animatorSet.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The user info goes to the holder of the step that is current when this group
                // starts: at once in app mode 0, otherwise after finalFlag ms.
                UIUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switch (currentStep) {
                            case 1:
                                if (mKnowEachHolder != null) {
                                    mKnowEachHolder.setSimpleUserInfo(mSimpleUserInfo);
                                }
                                break;
                            case 2:
                                if (mAwaitHolder != null) {
                                    mAwaitHolder.setSimpleUserInfo(mSimpleUserInfo);
                                }
                                break;
                            case 3:
                                if (mPrivateQaHolder != null) {
                                    mPrivateQaHolder.setUserInfo(mSimpleUserInfo);
                                }
                                break;
                            case 4:
                                if (mSendGiftHolder != null) {
                                    mSendGiftHolder.setSimpleUserInfo(mSimpleUserInfo);
                                }
                                break;
                        }
                    }
                }, Constant.APP_MODE == 0 ? 0 : finalFlag);
            }
        });

        mListAnima.add(animatorSet);
    }

    /**
     * Prepares the title for the step and adds its 500 ms fade-in. Nothing is added before the
     * first shown step (currentStep 0) or for a debug build started from source -1.
     */
    private void transTitleAnim(List<Animator> mListAnima) {
        if (source==-1 && ToolsUtil.isDebug()){
            return;
        }
        // The title is only set up once a step has begun.
        if (currentStep <= 0) {
            return;
        }

        // The title is reset to invisible and back to 0 here, because the previous transition slid
        // it off the top.
        mBinding.includedLayout.titleLayout.setAlpha(0F);
        mBinding.includedLayout.titleLayout.setTranslationY(0F);
        // Each case sets the title text, icon and progress colours. It also moves the index marker
        // of the step just finished above the progress bar as a green check, and shifts the
        // remaining markers up.
        switch (currentStep) {
            case 1:
                mBinding.includedLayout.tvSubtitle.setVisibility(View.VISIBLE);
                mBinding.includedLayout.tvTitle.setText("先相互了解一下");
                mBinding.includedLayout.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0,
                        R.mipmap.icon_fast_qa_each_know, 0, 0);
                mBinding.includedLayout.progressView.setBackgroundResource(R.drawable.shape_stroke_9060ff_8dp);
                mBinding.includedLayout.progressView.setImageResource(R.drawable.shape_corners_9060ff_8dp);
                break;
            case 2:
                mBinding.includedLayout.tvSubtitle.setVisibility(View.GONE);
                mBinding.includedLayout.tvTitle.setText("说说你的感情经历");
                mBinding.includedLayout.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0,
                        R.mipmap.icon_fast_qa_wish, 0, 0);
                mBinding.includedLayout.progressView.setBackgroundResource(R.drawable.shape_stroke_4290ff_8dp);
                mBinding.includedLayout.progressView.setImageResource(R.drawable.shape_corners_4290ff_8dp);
                // Step 1 is done: its line and index marker move above the progress bar and its
                // number is replaced by the check icon.
                indexBottomToTop(mBinding.includedLayout.line1, UIUtils.getDimensionPixelSize(R.dimen.fast_qa_trans_top_line1));
                indexBottomToTop(mBinding.includedLayout.ivIndex1, UIUtils.getDimensionPixelSize(R.dimen.fast_qa_trans_top_index1));
                mBinding.includedLayout.tvIndex1.setText("");
                mBinding.includedLayout.ivIndex1.setBackgroundResource(0);
                mBinding.includedLayout.ivIndex1.setImageResource(R.mipmap.icon_green_over);

                // The markers for steps 2 and 3 move into the first two lower slots.
                indexChangeBottom(mBinding.includedLayout.line2, UIUtils.getDimensionPixelSize(R.dimen.fast_qa_trans_bottom_line1));
                indexChangeBottom(mBinding.includedLayout.ivIndex2, UIUtils.getDimensionPixelSize(R.dimen.fast_qa_trans_bottom_index1));
                indexChangeBottom(mBinding.includedLayout.line3, UIUtils.getDimensionPixelSize(R.dimen.fast_qa_trans_bottom_line2));
                indexChangeBottom(mBinding.includedLayout.ivIndex3, UIUtils.getDimensionPixelSize(R.dimen.fast_qa_trans_bottom_index2));
                break;
            case 3:
                mBinding.includedLayout.tvSubtitle.setVisibility(View.GONE);
                mBinding.includedLayout.tvTitle.setText("了解对方的小秘密");
                mBinding.includedLayout.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0,
                        R.mipmap.icon_fast_qa_private_qa, 0, 0);
                mBinding.includedLayout.progressView.setBackgroundResource(R.drawable.shape_stroke_f7726f_8dp);
                mBinding.includedLayout.progressView.setImageResource(R.drawable.shape_corners_f7726f_8dp);

                indexBottomToTop(mBinding.includedLayout.line2, UIUtils.getDimensionPixelSize(R.dimen.fast_qa_trans_top_line2));
                indexBottomToTop(mBinding.includedLayout.ivIndex2, UIUtils.getDimensionPixelSize(R.dimen.fast_qa_trans_top_index2));
                mBinding.includedLayout.tvIndex2.setText("");
                mBinding.includedLayout.ivIndex2.setBackgroundResource(0);
                mBinding.includedLayout.ivIndex2.setImageResource(R.mipmap.icon_green_over);
                mBinding.includedLayout.line2.setBackgroundColor(Color.parseColor("#44BC29"));
                mBinding.includedLayout.line1.setBackgroundColor(Color.parseColor("#F7726F"));

                indexChangeBottom(mBinding.includedLayout.line3, UIUtils.getDimensionPixelSize(R.dimen.fast_qa_trans_bottom_line1));
                indexChangeBottom(mBinding.includedLayout.ivIndex3, UIUtils.getDimensionPixelSize(R.dimen.fast_qa_trans_bottom_index1));

                break;
            case 4:
                mBinding.includedLayout.tvSubtitle.setVisibility(View.GONE);
                mBinding.includedLayout.tvTitle.setText("喜欢就告诉她");
                mBinding.includedLayout.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0,
                        R.mipmap.icon_fast_qa_send_gift, 0, 0);
                mBinding.includedLayout.progressView.setBackgroundResource(R.drawable.shape_stroke_0ea18f_8dp);
                mBinding.includedLayout.progressView.setImageResource(R.drawable.shape_corners_0ea18f_8dp);

                indexBottomToTop(mBinding.includedLayout.line3,
                        UIUtils.getDimensionPixelSize(R.dimen.fast_qa_trans_top_line3));
                indexBottomToTop(mBinding.includedLayout.ivIndex3,
                        UIUtils.getDimensionPixelSize(R.dimen.fast_qa_trans_top_index3));
                mBinding.includedLayout.tvIndex3.setText("");
                mBinding.includedLayout.ivIndex3.setBackgroundResource(0);
                mBinding.includedLayout.ivIndex3.setImageResource(R.mipmap.icon_green_over);
                mBinding.includedLayout.line1.setBackgroundColor(Color.parseColor("#0EA18F"));
                mBinding.includedLayout.line3.setBackgroundColor(Color.parseColor("#44BC29"));
                break;
        }
        // The fade has no duration set on the chain, so this 500 ms fade plays in full between the
        // slide-out and the moves of the lock and invisible views.
        ObjectAnimator frontObj = ObjectAnimator.ofFloat(mBinding.includedLayout.titleLayout, "alpha",
                new float[]{0F, 1F});
        frontObj.setDuration(500);
        frontObj.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The progress sound starts together with the title fade.
                mModel.startVoice(PROGRESSBAR, 0, 0.2f);
            }
        });

        mListAnima.add(frontObj);
    }

    /**
     * Used by every holder callback that sends something, so they all share one send sound.
     */
    private void sendVoice() {
        mModel.startVoice(SEND, 0, 0.5f);
    }

    @Override
    public void onDestroy() {
        // Teardown runs before the superclass destroy, so observers and holders are dropped while
        // the fragment still exists.
        finishAll();
        super.onDestroy();
    }
}
