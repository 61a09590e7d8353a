/*
 * Plays a timed, multi-stage matching sequence in a holder view. Each stage loads a local
 * animation page into a WebView, and when that page finishes loading it posts the next stage on a
 * delay through UIUtils. setSource picks the entry stage and starts it at once, so it must come
 * after setId, setResponse, setFeragment, setIcon and setName, whose values the stages read.
 * clearRunnable runs before every post, so at most one stage timer is pending. The sequence ends
 * by posting MatchEndEvent, or MatchErrorEvent when isNext fails.
 */
package com.yy.leopard.business.fastqa.boy.holder;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.fastqa.boy.bean.MatchEndEvent;
import com.yy.leopard.business.fastqa.boy.bean.MatchErrorEvent;
import com.yy.leopard.business.fastqa.boy.fragment.FastQaFragment46;
import com.yy.leopard.business.fastqa.boy.response.GetUser1v1DramaResponse;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.databinding.HolderMatch1v146Binding;

import org.greenrobot.eventbus.EventBus;

public class MatchHolder46 extends BaseHolder {
    public HolderMatch1v146Binding mBinding;
    private FastQaFragment46 fragment46;
    private GetUser1v1DramaResponse firstDrama;
    private String icon = "";
    private String name = "";
    private String mId = "";
    /**
     * Holds the funnel stage reached: 0 until a stage is tracked, 7 once matching starts, and 8
     * once the camera stage runs. The back button forwards it to exitDate only when it is 7 or 8.
     */
    private int step = 0;
    private int source;

    @Override
    public View initView() {
        mBinding = BaseHolder.inflate(R.layout.holder_match_1v1_46);
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment46 == null || fragment46.getActivity() == null) return;

                if (step == 7 || step == 8) {
                    fragment46.exitDate(0, step);
                } else {
                    fragment46.exitDate(0, 0);
                }
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {

    }

    @Override
    public void recycle() {
        super.recycle();
        // Pending stage timers are removed before the WebViews are destroyed, so no posted stage
        // loads a page into a destroyed view.
        clearRunnable();
        mBinding.viewFlipper.stopFlipping();
        mBinding.lottieMatching.cancelAnimation();
        mBinding.webViewStatus.destroy();
        mBinding.webViewMatching.destroy();
        mBinding.webViewCamera.destroy();
    }

    private void clearRunnable() {
        UIUtils.removeCallbacks(matchingSuccessRunnable);
        UIUtils.removeCallbacks(waitSuccessRunnable);
        UIUtils.removeCallbacks(openCameraRunnable);
        UIUtils.removeCallbacks(cameraEndRunnable);
    }

    public void startMatchingAnim() {
        showMatchingAnim(true);
        startWebView(mBinding.webViewMatching, "file:///android_asset/lottie/qa_matching.html");
        clearRunnable();
        // With source 3 the full run is 5 s here, then the success page load and 2 s, then the
        // camera page load and 3 s more before MatchEndEvent.
        UIUtils.postDelayed(matchingSuccessRunnable, 5000);

        UmsAgentApiManager.trackXq100QAFunnel(mId, 7, source);
        step = 7;
    }

    public void showMatchingAnim(boolean flag) {
        mBinding.lottieMatching.setVisibility(flag ? View.VISIBLE : View.GONE);
        mBinding.webViewMatching.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    private Runnable matchingSuccessRunnable = new Runnable() {
        @Override
        public void run() {
            if (isNext()) {
                startWebView(mBinding.webViewStatus, "file:///android_asset/lottie/qa_matching_success.html");
                mBinding.webViewStatus.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        mBinding.lottieMatching.setVisibility(View.GONE);
                        mBinding.webViewMatching.setVisibility(View.GONE);
                        setUserInfo();
                        clearRunnable();
                        // The camera stage is timed from onPageFinished and not from when the
                        // stage started, so the 2 s pause counts from the moment the success page
                        // has loaded.
                        UIUtils.postDelayed(openCameraRunnable, 2000);
                        AnimatorSet set = new AnimatorSet();
                        // The avatar and the name grow together from zero to full scale over 500
                        // ms as the user info appears.
                        set.playTogether(ObjectAnimator.ofFloat(mBinding.layoutAvatar, "scaleX", 0, 1),
                                ObjectAnimator.ofFloat(mBinding.layoutAvatar, "scaleY", 0, 1),
                                ObjectAnimator.ofFloat(mBinding.tvName, "scaleX", 0, 1),
                                ObjectAnimator.ofFloat(mBinding.tvName, "scaleY", 0, 1));
                        set.setDuration(500);
                        set.start();
                    }
                });
            } else {
                // Without a drama response, or when the fragment rejects it, the sequence stops
                // here and listeners are told of the error.
                EventBus.getDefault().post(new MatchErrorEvent());
            }
        }
    };

    private void setUserInfo() {
        mBinding.layoutUserInfo.setVisibility(View.VISIBLE);
        mBinding.tvName.setText(name);
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), icon, mBinding.ivAvatar, 0, 0);
    }

    private Runnable waitSuccessRunnable = new Runnable() {
        @Override
        public void run() {
            if (isNext()) {
                startWebView(mBinding.webViewStatus, "file:///android_asset/lottie/qa_waiting_success.html");
                mBinding.webViewStatus.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        clearRunnable();
                        UIUtils.postDelayed(openCameraRunnable, 3000);
                    }
                });
            } else {
                EventBus.getDefault().post(new MatchErrorEvent());
            }
        }
    };

    private Runnable openCameraRunnable = new Runnable() {
        @Override
        public void run() {
            startWebView(mBinding.webViewCamera, "file:///android_asset/lottie/qa_open_camera.html");
            mBinding.webViewCamera.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // The status page is hidden only once the camera page has loaded, so the
                    // status animation stays on screen until the camera animation is ready.
                    mBinding.webViewStatus.setVisibility(View.GONE);
                    mBinding.viewFlipper.setVisibility(View.VISIBLE);
                    mBinding.viewFlipper.startFlipping();
                    clearRunnable();
                    UIUtils.postDelayed(cameraEndRunnable, 3000);
                }
            });
            // The camera stage is tracked when it starts, not when its page finishes, so step
            // becomes 8 even if the page never loads.
            UmsAgentApiManager.trackXq100QAFunnel(mId, 8, source);
            step = 8;
        }
    };

    private Runnable cameraEndRunnable = new Runnable() {
        @Override
        public void run() {
            EventBus.getDefault().post(new MatchEndEvent());
        }
    };

    private boolean isNext() {
        if (firstDrama == null) {
            return false;
        }
        // When a response is set, setFeragment must already have been called. The fragment's
        // verdict on the drama decides whether the sequence goes on.
        return fragment46.judgeShowRichMedia(firstDrama);
    }

    private void startWaitAnim() {
        // The default path shows the matched user at once. The matching path reveals the user only
        // after the success page has loaded.
        setUserInfo();
        startWebView(mBinding.webViewStatus, "file:///android_asset/lottie/qa_waiting.html");
        clearRunnable();
        UIUtils.postDelayed(waitSuccessRunnable, 5000);
    }

    private void startWebView(WebView webView, String url) {
        webView.setVisibility(View.VISIBLE);
        // JavaScript is turned on for the local animation pages. A background color of 0 is fully
        // transparent, so the layout beneath shows around the animation.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setBackgroundColor(0);
        webView.loadUrl(url);
    }

    private void startCameraAnim() {
        setUserInfo();
        clearRunnable();
        // The camera stage is posted through UIUtils and not called directly, so clearRunnable can
        // remove it in the same way as the delayed stages.
        UIUtils.post(openCameraRunnable);
    }

    public void setId(String id) {
        mId = id;
    }

    public void setResponse(GetUser1v1DramaResponse firstDrama) {
        this.firstDrama = firstDrama;
    }

    public void setFeragment(FastQaFragment46 fragment46) {
        this.fragment46 = fragment46;
    }

    public void setIcon(String url) {
        icon = url;
    }

    public void setName(String name) {
        this.name = name;
    }

    // 3 starts with the matching animation, 4 goes straight to the camera, anything else waits
    public void setSource(int source) {
        this.source = source;
        switch (source) {
            case 4:
                startCameraAnim();
                break;
            case 3:
                startMatchingAnim();
                break;
            default:
                startWaitAnim();
                break;
        }
    }
}
