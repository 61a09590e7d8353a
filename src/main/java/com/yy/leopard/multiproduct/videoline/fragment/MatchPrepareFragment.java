/*
 * Shows the pre-match screen: a start button labelled from a PreMatchResponse, a close control,
 * and a looping pulse on the button. setPrePareData sets the two-line label, reveals the button
 * and starts the pulse. Tapping start reports analytics, asks the hosting MatchActivity to begin
 * matching and stops the pulse. The one animator is built lazily and shared by setPrePareData,
 * onClick and onDestroyView; onDestroyView tears it down so that a later call builds a fresh one.
 */
package com.yy.leopard.multiproduct.videoline.fragment;

import android.animation.ValueAnimator;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.FragmentMatchPrepareBinding;
import com.yy.leopard.multiproduct.videoline.activity.MatchActivity;
import com.yy.leopard.multiproduct.videoline.response.PreMatchResponse;

public class MatchPrepareFragment extends BaseFragment<FragmentMatchPrepareBinding> implements View.OnClickListener{

    /**
     * Pulse animator, null until the first startMatchBtnAnim call and again after onDestroyView.
     */
    private ValueAnimator mAnimator;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_match_prepare;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initEvents() {
        addClick(this,R.id.tv_start_match,R.id.iv_close);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Both actions return silently unless the host is a MatchActivity, because start needs
            // its getDataSource and startMatch methods.
            case R.id.iv_close:
                if(mActivity == null)
                    return;
                if(!(mActivity instanceof MatchActivity))
                    return;
                mActivity.finish();
                break;
            case R.id.tv_start_match:
                if(mActivity == null)
                    return;
                if(!(mActivity instanceof MatchActivity))
                    return;
                UmsAgentApiManager.trackXqVideoMatchPageClick(((MatchActivity)mActivity).getDataSource());
                ((MatchActivity)mActivity).startMatch();
                // The animator object is kept after cancel, so a later startMatchBtnAnim sees it
                // is not running and starts it again.
                if(mAnimator != null){
                    mAnimator.cancel();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Listeners are removed and the field is nulled so no late update frame writes to the
        // binding of a destroyed view.
        if(mAnimator != null){
            mAnimator.removeAllUpdateListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
        super.onDestroyView();
    }

    public void setPrePareData(PreMatchResponse response) {
        if(response == null)
            return;
        // The label is a fixed title line, with the 18dp size set right after it, followed by the
        // server-supplied button text.
        mBinding.tvStartMatch
                .setText(new SpanUtils()
                        .append("开始匹配\n")
                        .setFontSize(UIUtils.dp2px(18))
                        .append(response.getMatchBtnContent())
                        .create());
        mBinding.tvStartMatch.setVisibility(View.VISIBLE);
        startMatchBtnAnim();
    }

    public void startMatchBtnAnim() {
        if(mAnimator == null) {
            // Scale goes from 1 to 0.9 and back; each pass lasts 1400/2 = 700 ms, so one
            // shrink-and-grow takes 1400 ms, and 5000 repeats keep it running about 5001 × 700 ms,
            // roughly 58 minutes.
            mAnimator = ValueAnimator.ofFloat(1f, 0.9f);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    mBinding.tvStartMatch.setScaleX((Float) valueAnimator.getAnimatedValue());
                    mBinding.tvStartMatch.setScaleY((Float) valueAnimator.getAnimatedValue());
                }
            });
            mAnimator.setDuration(1400/2);
            mAnimator.setRepeatCount(2500*2);
            mAnimator.setRepeatMode(ValueAnimator.REVERSE);
            mAnimator.start();
        }else{
            // A repeat call while the pulse is still running does nothing.
            if(!mAnimator.isRunning()){
                mAnimator.start();
            }
        }
    }
}
