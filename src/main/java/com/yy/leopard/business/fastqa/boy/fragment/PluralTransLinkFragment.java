/*
 * Plays a matching transition in which avatar heads spin in two slot views until the user's own
 * icon lands. When the spin ends it shows a wobbling matched badge and, two seconds later, hands
 * the wait content to the hosting FastQaActivity. initViews reads the arguments and pushes views
 * below the status bar. initEvents wires the close button and requests the barrage list, either at
 * once or after the guide dialog's button is clicked. The observer set up in initDataObserver
 * feeds each non-empty response into startHeadAnim, and the isCancel flag stops transSuccess.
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
import com.yy.leopard.business.fastqa.boy.model.FastBlindDateModel;
import com.yy.leopard.business.fastqa.girl.bean.Barrages;
import com.yy.leopard.business.fastqa.girl.model.GirlFastQaModel;
import com.yy.leopard.business.fastqa.girl.response.Get1v1DramaBarrageResponse;
import com.yy.leopard.business.space.dialog.NewUserOneVsOnDialog;
import com.yy.leopard.databinding.FragmentPluralTransLinkBinding;
import com.yy.leopard.widget.SlotHeadView;
import com.yy.util.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 一堆人过渡页面
 */
public class PluralTransLinkFragment extends BaseFragment<FragmentPluralTransLinkBinding> {
    /**
     * Set by the close click and by onDestroy; transSuccess returns early while it is true, so a
     * slot animation ending after the page is left triggers no handoff or entry tracking.
     */
    private boolean isCancel = false;
    private FastBlindDateModel mFastBlindDateModel;
    /**
     * Taken from the latest non-empty response and passed to addAskQuestion when the handoff runs;
     * it stays null until such a response arrives.
     */
    private String mDateWaitContent;
    private GirlFastQaModel girlFastQaModel;
    private String mIcon;
    private String userId;
    private int source;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_plural_trans_link;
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
                // Null responses and null or empty barrage lists are ignored, so the slot views
                // only start when there is at least one barrage.
                if (get1v1DramaBarrageResponse != null && get1v1DramaBarrageResponse.getBarrages() != null && get1v1DramaBarrageResponse.getBarrages().size() > 0) {
                    mDateWaitContent = get1v1DramaBarrageResponse.getBlindDateWaitContent();
                    startHeadAnim(get1v1DramaBarrageResponse);
                }
            }
        });
        UmsAgentApiManager.trackXq100QAFunnel(userId, 0, source);
        mBinding.tvMatching.setText("正在匹配在线女生...");
        mBinding.tvMatching.playAnimation();

    }

    private void startHeadAnim(Get1v1DramaBarrageResponse get1v1DramaBarrageResponse) {
        int num = 0;
        if (((FastQaActivity) getActivity()).getPlayAnimSize() != 0) {
            num = ((FastQaActivity) getActivity()).getPlayAnimSize();
        } else {
            num = new Random().nextInt(3);
        }
        //头像数据
        List<String> lists = new ArrayList<>();
        for (Barrages barrages : get1v1DramaBarrageResponse.getBarrages()) {
            // Each barrage must carry at least one user, since only the first user's icon is read.
            // The contains check keeps first-seen order without repeats: icons A, B, A, C give [A,
            // B, C].
            if (!lists.contains(barrages.getUsers().get(0).getUserIcon())) {
                lists.add(barrages.getUsers().get(0).getUserIcon());
            }
        }
        List<String> realLists = new ArrayList<>();
        //最多展示6个人
        int max = 6>lists.size()?lists.size():6;
        for (int i=0;i<max;i++){
            realLists.add(lists.get(i));
        }

        mBinding.slotHeadTop.setData(realLists);
        mBinding.slotHeadTop.startAnim();
        // The own icon goes to index 4 of the full list (its end when fewer heads came), and d is
        // told to land on that same index.
        int match = Math.min(4, lists.size());
        // realLists is a separate list built above, so inserting here leaves the top row without
        // the own icon. Example: [A, B, C] gives match 3 and [A, B, C, own]; ten icons give match
        // 4 and an 11-entry list with own at index 4.
        lists.add(match, mIcon);
        mBinding.slotHeadMatch.setData(lists, match);
        mBinding.slotHeadMatch.setOnEndListener(new SlotHeadView.OnEndListener() {
            @Override
            public void onEnd() {

                mBinding.tvMatching.cancelAnimation();
                mBinding.tvMatching.setVisibility(View.GONE);
                mBinding.layoutMatched.setVisibility(View.VISIBLE);
                // Over the 800 ms duration the badge swings to -20° at 80 ms, +20° at 240 ms, -10°
                // at 400 ms, +10° at 560 ms, -5° at 720 ms and back to 0 at 800 ms.
                ObjectAnimator reScaleAnimator = ObjectAnimator.ofPropertyValuesHolder(mBinding.layoutMatched,
                        PropertyValuesHolder.ofKeyframe(View.ROTATION,
                                Keyframe.ofFloat(0f, 0),
                                Keyframe.ofFloat(0.1f, -20f),
                                Keyframe.ofFloat(0.3f, 20f),
                                Keyframe.ofFloat(0.5f, -10f),
                                Keyframe.ofFloat(0.7f, 10f),
                                Keyframe.ofFloat(0.9f, -5f),
                                Keyframe.ofFloat(1f, 0f)

                        ));
                reScaleAnimator.setDuration(800);
                reScaleAnimator.start();
                // Called as the wobble starts, so the handoff follows 2000 ms after the spin ends,
                // not after the wobble finishes.
                transSuccess();
            }
        });
        mBinding.slotHeadMatch.startAnim();
    }

    @Override
    public void initViews() {
        Bundle args = getArguments();
        // getArguments must not be null here. Missing USER_ICON and USER_ID fall back to empty
        // strings and a missing SOURCE to 0, while TITLE_IMG has no default and may be null.
        mIcon = args.getString("USER_ICON", "");
        userId = args.getString("USER_ID", "");
        source = args.getInt("SOURCE");
        String titleImgLocal = args.getString("TITLE_IMG");
        ImageLoader.getInstance().loadWithError(getContext(), titleImgLocal, mBinding.ivTitle, 0, 0);
        statusBarTopMargin(mBinding.ivClose);
        statusBarTopMargin(mBinding.ivTitle);
        statusBarTopMargin(mBinding.slotHeadTop);
    }

    @Override
    public void initEvents() {
        //点击X
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCancel = true;
                mFastBlindDateModel.drama1V1End(userId, 0);
                mActivity.finish();
                UmsAgentApiManager.trackXq100QAExitClick(7, 0);
            }
        });
        // When the activity provides a dialog background, the close button is hidden and the
        // barrage request waits for the dialog's button; otherwise it is sent at once. With an
        // empty userId no request goes out, so no heads spin, and a non-numeric id makes
        // Long.parseLong throw NumberFormatException.
        if (!StringUtils.isEmpty(((FastQaActivity) getActivity()).getDialogBg())) {

            mBinding.ivClose.setVisibility(View.GONE);
            NewUserOneVsOnDialog newUserOneVsOnDialog = NewUserOneVsOnDialog.newInstance(((FastQaActivity) getActivity()).getDialogBg(), ((FastQaActivity) getActivity()).getDialogBtn(), ((FastQaActivity) getActivity()).getGuideTitle());
            newUserOneVsOnDialog.show(getActivity().getSupportFragmentManager());
            newUserOneVsOnDialog.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(userId)) {
                        girlFastQaModel.get1v1DramaBarrage(Long.parseLong(userId));
                    }
                }
            });
        } else {
            if (!TextUtils.isEmpty(userId)) {
                girlFastQaModel.get1v1DramaBarrage(Long.parseLong(userId));
            }
        }

    }

    /**
     * The view's layout params must be MarginLayoutParams. The status bar height is added to the
     * existing top margin, so each view must pass through here only once or its offset doubles.
     */
    private void statusBarTopMargin(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin += UIUtils.getStatusBarHeight();
        view.setLayoutParams(params);
    }


    @Override
    public void onDestroy() {
        // Set before releasing the slot views so that a later end callback makes transSuccess
        // return early; the views are only recycled when mBinding exists.
        isCancel = true;
        if (null != mBinding) {
            mBinding.slotHeadTop.recycle();
            mBinding.slotHeadMatch.recycle();
        }
        super.onDestroy();
    }

    

    private void transSuccess() {
        if (isCancel) {
            return;
        }
        // The type check guards the cast, so any other host gets no question added. The entry
        // tracking below fires at once, not after the delay.
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mActivity instanceof FastQaActivity) {
                    ((FastQaActivity) mActivity).addAskQuestion(mDateWaitContent);
                }
            }
        }, 2000);
        UmsAgentApiManager.trackXq1v1In(userId, 1);
    }


}
