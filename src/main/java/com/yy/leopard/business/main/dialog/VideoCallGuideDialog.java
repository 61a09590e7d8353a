/*
 * Shows a full-screen video-call guide popup whose background image pops in; tapping that image
 * sends a pre-match request that can open the match screen. A tap on the background, a tap on the
 * close button and a CloseVideoCallGuideEvent from EventBus each report a popup-click code: 1, 0
 * and 2. EventBus registration in initViews is paired with unregistration in onDismiss, so the
 * subscriber only receives events while the dialog is showing. The back key is swallowed, so back
 * cannot close the guide.
 */
package com.yy.leopard.business.main.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.databinding.DialogVideocallGuideBinding;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.multiproduct.event.CloseVideoCallGuideEvent;
import com.yy.leopard.multiproduct.videoline.activity.MatchActivity;
import com.yy.leopard.multiproduct.videoline.response.PreMatchResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.yy.util.util.CollectionUtils;
import com.bumptech.glide.Glide;

public class VideoCallGuideDialog extends BaseDialog<DialogVideocallGuideBinding> implements View.OnClickListener {

    @Override
    public void initDataObserver() {
        super.initDataObserver();
    }

    @Override
    public void initEvents() {
        // Fades and scales the background image from nothing to full size together over 500 ms, so
        // it pops in when the events are set up.
        ObjectAnimator scaleAni = ObjectAnimator.ofFloat(mBinding.ivCallGuideBg, "alpha", 0, 1f);
        ObjectAnimator scaleAniX = ObjectAnimator.ofFloat(mBinding.ivCallGuideBg, "scaleX", 0f, 1f);
        ObjectAnimator scaleAniY = ObjectAnimator.ofFloat(mBinding.ivCallGuideBg, "scaleY", 0f, 1f);
        AnimatorSet set=new AnimatorSet();
        set.playTogether(scaleAni,scaleAniX,scaleAniY);
        set.setDuration(500);
        set.start();

        mBinding.ivCallGuideBg.setOnClickListener(this);
        mBinding.ivCloseVideocallGuide.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        // Each instance receives CloseVideoCallGuideEvent only between this call and the
        // unregister call in onDismiss.
        EventBus.getDefault().register(this);
        UmsAgentApiManager.onEvent("xqCallsGuidePopUp");
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_videocall_guide;
    }

    @Override
    public void onClick(View v) {
        // Stays 0 for the close button and for any other view, and becomes 1 for the background;
        // it is reported after the switch whichever branch ran.
        int type=0;
        switch (v.getId()){
            case R.id.iv_call_guide_bg:
                type=1;
                UmsAgentApiManager.trackXqVideoCall(0, 5, "");
                // The dialog stays open while this request is pending, because both callbacks call
                // dismiss themselves, after a toast or after opening the match.
                HttpApiManger.getInstance().requestWithoutParams("/ddline/preMatch", new GeneralRequestCallBack<PreMatchResponse>() {
                    @Override
                    public void onFailure(int error, String msg) {
                        ToolsUtil.showToast(msg);
                        dismiss();
                    }

                    @Override
                    public void onSuccess(PreMatchResponse preMatchResponse) {
                        // Only a non-null response with status 0 opens MatchActivity with source
                        // 5; otherwise the response's toast text is shown, or a fixed fallback
                        // message when the response is null.
                        if (preMatchResponse != null && preMatchResponse.getStatus() == 0) {
                            if(!CollectionUtils.isEmpty(preMatchResponse.getBgIconList())){
                                // Each background icon URL gets a Glide request sized to half the
                                // screen width on both sides, with all disk caching enabled.
                                for (String url:preMatchResponse.getBgIconList()) {
                                    Glide.with(UIUtils.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).override(UIUtils.getScreenWidth()/2,UIUtils.getScreenWidth()/2);
                                }
                            }
                            MatchActivity.openActivity(getActivity(), 5, preMatchResponse);
                        } else {
                            ToolsUtil.showToast(preMatchResponse == null ? "获取匹配前置数据失败" : preMatchResponse.getToastMsg());
                        }
                        dismiss();
                    }
                });
                break;
            case R.id.iv_close_videocall_guide:
                dismiss();
                break;
        }
        UmsAgentApiManager.trackXqCallsGuidePopClick(type);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate, before the dialog is built, so the dialog gets a title-less
        // full-screen theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_NoTitleBar_Fullscreen);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseVideocallGuideEvent(CloseVideoCallGuideEvent event){
        dismiss();
        UmsAgentApiManager.trackXqCallsGuidePopClick(2);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the superclass dismiss handling, so a dismissed dialog stops receiving close
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setDialogStyle(){
        Window window = getDialog().getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // A dim amount of 0 leaves whatever is behind the full-screen dialog undimmed.
        layoutParams.dimAmount = 0.0f;

        window.setAttributes(layoutParams);

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // Returning true consumes the back key; other keys return false and keep their
                // default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK){
                    return true;
                }else {
                    return false; //默认返回 false
                }
            }
        });
    }

}
