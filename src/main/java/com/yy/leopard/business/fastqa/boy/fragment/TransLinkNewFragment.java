/*
 * Shows a waiting page with a scrolling barrage of messages, the icon, name and age passed in the
 * arguments, and a circular countdown that finishes the activity if it runs out. After a
 * configured or random delay it shows a wobbling badge and hands the wait content to
 * FastQaActivity. initViews reads the arguments, pushes views below the status bar and builds the
 * barrage adapter. initDataObserver requests barrages and appends each non-empty response, and
 * initEvents wires the close button, starts the loading text and calls startHeadAnim.
 */
package com.yy.leopard.business.fastqa.boy.fragment;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.image.ImageLoader;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.fastqa.boy.activity.FastQaActivity;
import com.yy.leopard.business.fastqa.boy.holder.BarrageOneUserHolder;
import com.yy.leopard.business.fastqa.boy.model.FastBlindDateModel;
import com.yy.leopard.business.fastqa.girl.bean.Barrages;
import com.yy.leopard.business.fastqa.girl.model.GirlFastQaModel;
import com.yy.leopard.business.fastqa.girl.response.Get1v1DramaBarrageResponse;
import com.yy.leopard.databinding.FragmentNewTransLinkBinding;
import com.yy.leopard.widget.CircleProgressBar;
import com.yy.leopard.widget.barrage.adapter.BarrageAdapter;
import com.yy.leopard.widget.barrage.ui.BarrageView;

import java.util.Random;

/**
 * 过渡页面
 */
public class TransLinkNewFragment extends BaseFragment<FragmentNewTransLinkBinding> {

    private boolean isCancel = false;
    private FastBlindDateModel mFastBlindDateModel;
    private String mDateWaitContent;
    private GirlFastQaModel girlFastQaModel;
    /**
     * Created in initBarrage during initViews; the observer adds lists to it, so a response
     * arriving before initViews would hit a null adapter.
     */
    private BarrageAdapter<Barrages> mAdapter;
    private String mIcon;
    private String userId;
    private int source;
    private int age;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_new_trans_link;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UmsAgentApiManager.onEvent("xq100QALoadingPageView");
    }

    @Override
    public void initDataObserver() {
        mFastBlindDateModel = ViewModelFactory.get(this, FastBlindDateModel.class);
        girlFastQaModel = ViewModelFactory.get(this, GirlFastQaModel.class);
        girlFastQaModel.getGet1v1DramaBarrageData().observe(this, new Observer<Get1v1DramaBarrageResponse>() {
            @Override
            public void onChanged(@Nullable Get1v1DramaBarrageResponse get1v1DramaBarrageResponse) {
                if (get1v1DramaBarrageResponse != null && get1v1DramaBarrageResponse.getBarrages() != null && get1v1DramaBarrageResponse.getBarrages().size() > 0) {
                    mDateWaitContent = get1v1DramaBarrageResponse.getBlindDateWaitContent();
                    // Each non-empty response is appended to the barrage and overwrites the wait
                    // content; neither affects when the handoff happens, which startHeadAnim times
                    // on its own.
                    mAdapter.addList(get1v1DramaBarrageResponse.getBarrages());
                }
            }
        });
        // An empty userId skips the request, leaving the barrage empty and mDateWaitContent null;
        // a non-numeric id makes Long.parseLong throw NumberFormatException.
        if (!TextUtils.isEmpty(userId)) {
            girlFastQaModel.get1v1DramaBarrage(Long.parseLong(userId));
        }
        UmsAgentApiManager.trackXq100QAFunnel(userId, 0, source);

    }

    private void initBarrage() {
        BarrageView.Options options = new BarrageView.Options()
                .setGravity(7)
                .setInterval(50)
                .setSpeed(400, 29)
                .setModel(1)
                .setRepeat(-1)
                .setClick(false);
        mBinding.barrageView.setOptions(options);

        // Starts with a null list; items come only through addList, each bound by
        // BarrageOneUserHolder to the item_barrage_one_user layout.
        mAdapter = new BarrageAdapter<Barrages>(null, getActivity()) {

            @Override
            public BarrageViewHolder<Barrages> onCreateViewHolder(View view, int viewType) {
                return new BarrageOneUserHolder(view, TransLinkNewFragment.this.getActivity());
            }

            @Override
            public int getItemLayout(Barrages item) {
                return R.layout.item_barrage_one_user;
            }
        };
        mBinding.barrageView.setAdapter(mAdapter);
    }

    private void startHeadAnim() {
        ImageLoader.getInstance().loadPlaceholder(mActivity,mIcon,mBinding.imageViewThree,R.mipmap.icon_woman_default,R.mipmap.icon_woman_default);
        //延迟自动去尬聊页
        int num = 0;
        // Delay in seconds before transSuccess: playAnimSize minus one when set, so 4 gives 3000
        // ms and 1 gives 0 ms; otherwise 2 plus nextInt(5), a random 2 to 6 seconds.
        if (((FastQaActivity) getActivity()).getPlayAnimSize() != 0) {
            num = ((FastQaActivity) getActivity()).getPlayAnimSize() - 1;
        } else {
            num = 2 + new Random().nextInt(5);
        }

        mBinding.progressBar.setTime(20);
        // Reaching the end of the 20-unit countdown finishes the whole activity, without the
        // drama1V1End call or exit tracking that the close button makes.
        mBinding.progressBar.setOnEndListener(new CircleProgressBar.OnEndListener() {
            @Override
            public void onEnd() {
                getActivity().finish();
            }
        });
        mBinding.progressBar.reStart();
        // USER_AGE defaults to 0 when absent, so 0 is shown in that case.
        mBinding.textViewThree.setText(age+"");

        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Recycles the countdown before trying the handoff; this happens even when
                // isCancel is set and transSuccess then returns early.
                mBinding.progressBar.recycle();
                transSuccess();
            }
        }, num * 1000);

    }

    @Override
    public void initViews() {
        Bundle args = getArguments();
        // getArguments must not be null. Missing USER_ICON and USER_ID become empty strings,
        // missing SOURCE and USER_AGE become 0, and TITLE_IMG and USER_NAME have no default and
        // may be null.
        mIcon = args.getString("USER_ICON", "");
        userId = args.getString("USER_ID", "");
        source = args.getInt("SOURCE");
        age = args.getInt("USER_AGE");


        String titleImgLocal = args.getString("TITLE_IMG");
        ImageLoader.getInstance().loadImage(getActivity(), titleImgLocal, mBinding.imageViewTwo);

        String nickName = args.getString("USER_NAME");
        mBinding.textViewOne.setText(nickName);

        statusBarTopMargin(mBinding.imageViewOne);
        statusBarTopMargin(mBinding.imageViewTwo);
        statusBarTopMargin(mBinding.progressBar);

        initBarrage();
    }

    @Override
    public void initEvents() {
        //点击X
        mBinding.imageViewOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCancel = true;
                mFastBlindDateModel.drama1V1End(userId, 0);
                mActivity.finish();
                UmsAgentApiManager.trackXq100QAExitClick(7, 0);
            }
        });
        mBinding.hopView.setVisibility(View.VISIBLE);
        mBinding.hopView.setText("正在加载私密真心话...");
        mBinding.hopView.playAnimation();
        // startHeadAnim runs here rather than on a response, so the handoff timer starts as soon
        // as events are wired, whether or not any barrages have arrived.
        startHeadAnim();
    }

    private void statusBarTopMargin(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin += UIUtils.getStatusBarHeight();
        view.setLayoutParams(params);
    }


    @Override
    public void onDestroy() {
        // Set first so a delayed task firing after destruction finds transSuccess a no-op; views
        // are only released when mBinding exists.
        isCancel = true;
        if (null != mBinding) {
            mBinding.hopView.cancelAnimation();
            mBinding.progressBar.recycle();
            mBinding.barrageView.destroy();
        }
        super.onDestroy();
    }


    private void transSuccess() {
        if (isCancel) {
            return;
        }
        mBinding.hopView.cancelAnimation();
        mBinding.hopView.setVisibility(View.GONE);
        mBinding.textViewTwo.setVisibility(View.VISIBLE);

        final ObjectAnimator redHeartReScaleAnimator = ObjectAnimator.ofPropertyValuesHolder(mBinding.textViewTwo,
                PropertyValuesHolder.ofKeyframe(View.ROTATION,
                        Keyframe.ofFloat(0f, 0),
                        Keyframe.ofFloat(0.1f, -20f),
                        Keyframe.ofFloat(0.3f, 20f),
                        Keyframe.ofFloat(0.5f, -10f),
                        Keyframe.ofFloat(0.7f, 10f),
                        Keyframe.ofFloat(0.9f, -5f),
                        Keyframe.ofFloat(1f, 0f)

                ));
        // Four repeats give five 800 ms swings, 4000 ms in all, but the task below cancels the
        // animator at 3000 ms when the host is FastQaActivity, partway through the fourth swing.
        redHeartReScaleAnimator.setRepeatCount(4);
        redHeartReScaleAnimator.setDuration(800);
        redHeartReScaleAnimator.start();
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The cast is guarded by the type check; on any other host the question is not
                // added and the animator is not cancelled, so it runs all five swings.
                if (mActivity instanceof FastQaActivity) {
                    ((FastQaActivity) mActivity).addAskQuestion(mDateWaitContent);
                    redHeartReScaleAnimator.cancel();
                }
            }
        }, 3000);
        // Tracked immediately, not after the 3000 ms delay.
        UmsAgentApiManager.trackXq1v1In(userId, 1);
    }


}
