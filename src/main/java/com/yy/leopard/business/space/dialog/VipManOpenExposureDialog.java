/*
 * Runs the opt-in flow for a paid exposure feature in two phases inside one dialog. First a guide
 * phase requests guide data, shows the price and free-use marker, and offers three randomly drawn
 * topics as radio buttons. Tapping the sign area sends the checked topic id to the open request.
 * Its result either plays a success animation whose end reveals an OK button, or branches on the
 * status code to another dialog, a purchase page or a toast. Fields set along the way (source,
 * freeStatus, delayTime, themeid) carry the guide data and the user's choice into the open-result
 * analytics and preferences.
 */
package com.yy.leopard.business.space.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.msg.assistant.response.StrategyMsgReplayResponse;
import com.yy.leopard.business.msg.favor.PullExposureEvent;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.scenario.DataUtil;
import com.yy.leopard.business.setting.SettingUploadHeadActivity;
import com.yy.leopard.business.space.model.ExposureModel;
import com.yy.leopard.business.space.response.ExposureGuideResponse;
import com.yy.leopard.databinding.DialogVipManExposureBinding;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.yy.util.util.CollectionUtils;

/**
 * 开启曝光弹窗
 */
public class VipManOpenExposureDialog extends BaseDialog<DialogVipManExposureBinding> implements View.OnClickListener {
    //来源（1 注册 2曝光按钮）
    public static final int SOURCE_FROM_SIGN = 1;
    /**
     * Callers pass one of these two values to newInstance; the value is only echoed into analytics
     * as "source".
     */
    public static final int SOURCE_FROM_EXPOSURE_BTN = 2;

    /**
     * Built in initViews and applied to every topic button in initRadioGroup, so buttons built
     * before initViews runs would get a null text color.
     */
    private ColorStateList colorStateList;

    /**
     * Holds every topic the guide responses returned. Each successful guide response appends to
     * this list rather than replacing it, and the random picks index into it.
     */
    private List<StrategyMsgReplayResponse.MsgReplay> contentsBeanList;
    private ExposureModel exposureModel;

    private int source; //来源
    private int delayTime; //曝光时间
    private int freeStatus; //是否是免费次
    /**
     * Holds the id of the checked topic button at the moment the open request is sent, which is
     * also the topic id from the server data.
     */
    private int themeid;


    public static VipManOpenExposureDialog newInstance(int source) {
        VipManOpenExposureDialog vipManOpenExposureDialog = new VipManOpenExposureDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        vipManOpenExposureDialog.setArguments(bundle);
        return vipManOpenExposureDialog;
    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();
        // Both observers below are registered on this one model, so they share its lifetime with
        // the dialog.
        exposureModel = ViewModelFactory.get(this, ExposureModel.class);
        exposureModel.getGuideResponseMutableLiveData().observe(this, new Observer<ExposureGuideResponse>() {
            @Override
            public void onChanged(@Nullable ExposureGuideResponse exposureGuideResponse) {
                // Both a missing response and a non-zero status close the whole dialog without
                // showing the guide.
                if (exposureGuideResponse == null || exposureGuideResponse.getStatus() != 0) {
                    dismiss();
                    return;
                }
                LoadingDialogUitl.closeProgressFragment();
                mBinding.layoutGuide.setVisibility(View.VISIBLE);
                freeStatus = exposureGuideResponse.getFreeStatus();
                HashMap<String, String> map = new HashMap<>();
                map.put("source", String.valueOf(source));
                map.put("type", String.valueOf(freeStatus));
                UmsAgentApiManager.sendEventParams("xqExposeAlertShow", map);
                delayTime = exposureGuideResponse.getDelayTime();
                // Shows the diamond price in parentheses, for example a price of 30 becomes
                // "(30宝石)".
                mBinding.tvDiamondNum.setText("(" + exposureGuideResponse.getDiamondNum() + "宝石)");
                if (contentsBeanList == null) {
                    contentsBeanList = new ArrayList<>();
                }
                // The free tip is only ever made visible here and never hidden, so it relies on
                // the layout starting with it hidden.
                if (freeStatus == 1) {
                    mBinding.tvFreeTip.setVisibility(View.VISIBLE);
                }
                contentsBeanList.addAll(exposureGuideResponse.getContents());
                //则随机从中选三个
                List<StrategyMsgReplayResponse.MsgReplay> randomList = getRandomList();
                initRadioGroup(randomList);
            }
        });
        // The request is sent only after the observer is registered, so its result is seen even if
        // it arrives at once.
        exposureModel.getExposureGuide();

        exposureModel.getOpenLiveData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse baseResponse) {
                // The loading indicator shown by the sign click is closed whatever the outcome,
                // including a null response.
                LoadingDialogUitl.closeProgressFragment();
                if (baseResponse != null) {
                    // Status 0 switches the dialog to the success phase, -73001 hands off to an
                    // avatar-upload prompt and closes this dialog, and -73002 opens the diamond
                    // purchase page while this dialog stays open; any other status shows the
                    // server's toast text.
                    if (baseResponse.getStatus() == 0) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("source", String.valueOf(source));
                        map.put("type", String.valueOf(freeStatus));
                        map.put("themeid", String.valueOf(themeid));
                        UmsAgentApiManager.sendEventParams("xqExposeSuccess", map);
                        ShareUtil.putInt("IS_STRONG_EXPOSURE", 1);
                        // Stores the absolute time, in milliseconds, until which the next exposure
                        // waits; for example a delayTime of 3600 seconds stores the current time
                        // plus 3,600,000.
                        ShareUtil.putLong("TIME_VIP_EXPOSURE_NEXT", System.currentTimeMillis() + delayTime * 1000);
                        ShareUtil.putInt("STRATEGY_USER_TIME", -100);
                        mBinding.layoutSuccess.setVisibility(View.VISIBLE);
                        mBinding.lottieExposure.setVisibility(View.VISIBLE);
                        mBinding.tvExposureStatus.setVisibility(View.VISIBLE);
                        // The OK button only appears once this animation ends, through the
                        // listener added in initViews.
                        mBinding.lottieExposure.playAnimation();
                        mBinding.layoutGuide.setVisibility(View.GONE);

                    } else if (baseResponse.getStatus() == -73001) {
                        //status等于-73001 提示弹窗
                        ContentOneButtonDialog contentOneButtonDialog = ContentOneButtonDialog.newInstance(ContentOneButtonDialog
                                .createBundle("曝光失败", "立即上传头像", "你还未上传有效头像，暂时无法开启强力\n曝光，请上传有效头像后再次开启"));
                        // The confirm button opens the avatar upload screen from whatever activity
                        // is on top, because this dialog is dismissed right after the prompt is
                        // shown and its own activity reference may no longer apply.
                        contentOneButtonDialog.setListener(new CommonDialogListener() {
                            @Override
                            public void onConfirm(DialogFragment dialog) {
                                SettingUploadHeadActivity.openActivity(LeopardApp.getInstance().getTopActivity(), 18);
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(DialogFragment dialog) {

                            }
                        });
                        contentOneButtonDialog.setCancelBtnVisible(true);
                        contentOneButtonDialog.setShieldingBack(true);
                        contentOneButtonDialog.setContentGravity(Gravity.CENTER);
                        contentOneButtonDialog.show(getParentFragmentManager());
                        // This dialog closes at once, and the prompt is shown through the parent
                        // fragment manager so it is not tied to this dialog.
                        dismiss();

                    } else if (baseResponse.getStatus() == -73002) {
                        //跳到充值钻石页

                        PayInterceptH5Activity.openDiamond(getActivity(), 46);
                    } else {
                        ToolsUtil.showToast(baseResponse.getToastMsg());
                    }

                } else {
                    // A null response, such as a failed request, gets a fixed failure toast
                    // instead of server text.
                    ToolsUtil.showToast("开启强力曝光失败");
                }

            }
        });

    }

    //从contentsBeanList中随机选出三个内容
    private List<StrategyMsgReplayResponse.MsgReplay> getRandomList() {
        //先生成三个随机数
        List<Integer> randomList = DataUtil.getRandomList(3, contentsBeanList.size());
        // DataUtil supplies three indices into contentsBeanList, and each is passed straight to
        // get, so every returned index must be below the list size.
        List<StrategyMsgReplayResponse.MsgReplay> tempList = new ArrayList<>();
        //随机从contentsBeanList中选三个
        for (Integer integer : randomList) {
            tempList.add(contentsBeanList.get(integer));
        }

        return tempList;
    }

    /**
     * Rebuilds the topic buttons from the given labels. With fewer than three labels the whole
     * dialog is dismissed, and at most three buttons are ever added.
     */
    private void initRadioGroup(List<StrategyMsgReplayResponse.MsgReplay> labels) {
        if (labels.size() < 3) {
            dismiss();
            return;
        }
        // Old buttons are removed first, so the change-topic action replaces the three options
        // instead of adding to them.
        mBinding.rgTopic.removeAllViews();
        // One layout-params object is shared by all buttons, giving each a height of 46 dp with a
        // 12 dp gap above.
        RadioGroup.LayoutParams rbParams = new RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dp2px(46));
        rbParams.topMargin = UIUtils.dp2px(12);
        if (CollectionUtils.isEmpty(labels)) {
            return;
        }
        for (int i = 0; i < labels.size() && i < 3; i++) {
            StrategyMsgReplayResponse.MsgReplay label = labels.get(i);
            // A label with an empty reply list stops the loop, so the buttons already added stay
            // and the rest are skipped.
            if (label.getList().isEmpty()) {
                return;
            }
            RadioButton rb = new RadioButton((getContext()));
            rb.setBackgroundResource(R.drawable.pursue_radio_bg_selector);
            rb.setButtonDrawable((Drawable) null);
            rb.setMaxLines(2);
            rb.setEllipsize(TextUtils.TruncateAt.END);
            rb.setPadding(UIUtils.dp2px(12), 0, UIUtils.dp2px(12), 0);
            rb.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            rb.setTextColor(colorStateList);
            // Using the label's id as the view id makes getCheckedRadioButtonId return that topic
            // id directly in onClick.
            rb.setId(label.getId());
            rb.setGravity(Gravity.CENTER_VERTICAL);
            rb.setText(label.getList().get(0).getContent());
            // The middle button starts checked, so the sign click sends a topic even if the user
            // picks none.
            if (i == 1) {
                rb.setChecked(true);
            }
            mBinding.rgTopic.addView(rb, rbParams);

        }
    }

    @Override
    public void initEvents() {

        mBinding.layoutSignGet.setOnClickListener(this);
        mBinding.tvChangeTopic.setOnClickListener(this);
        mBinding.tvOk.setOnClickListener(this);
        mBinding.ivClose.setOnClickListener(this);

    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If the argument is absent, source keeps its default of 0.
            source = arguments.getInt("source");
        }

        // The first state set that matches wins, so the pressed entry must come before the empty
        // set, which matches every state.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed}, // pressed
                new int[]{}

        };
        int[] colors = new int[]{
                Color.parseColor("#FA5833"),
                Color.parseColor("#262B3D")
        };
        colorStateList = new ColorStateList(states, colors);
        // The image folder must be set before the animation file is loaded, so that the file's
        // image references resolve inside it.
        mBinding.lottieExposure.setImageAssetsFolder("man_sign_power_exposure/");
        mBinding.lottieExposure.setAnimation("man_sign_power_exposure.json");
        mBinding.lottieExposure.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mBinding.viewSuccessTip.setVisibility(View.VISIBLE);
                mBinding.tvOk.setVisibility(View.VISIBLE);
                mBinding.tvExposureStatus.setText("强力曝光成功!");
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // A value of -1 is MATCH_PARENT, so the window fills the screen in both directions.
        getDialog().getWindow().setLayout(-1, -1);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_sign_get) {
            LoadingDialogUitl.showProgressFragment("", getActivity().getSupportFragmentManager(), true);

            // RadioGroup returns -1 when nothing is checked, and that value would then be sent as
            // the topic id.
            int i = mBinding.rgTopic.getCheckedRadioButtonId();
            themeid = i;
            exposureModel.openExposure(String.valueOf(themeid));

        } else if (v.getId() == R.id.tv_ok) {
            // The event is posted before the dialog closes, so subscribers hear about the
            // successful exposure after the user confirms.
            EventBus.getDefault().post(new PullExposureEvent());
            dismiss();
        } else if (v.getId() == R.id.tv_change_topic) {
            // A fresh random draw from the list already collected; no new guide request is made.
            initRadioGroup(getRandomList());
        } else if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must come before any content is set on the window, so it is called right
        // after the Dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void setDialogStyle() {
        super.setDialogStyle();
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Consumes the back key so the guide and success phases can only be left
                    // through the close and OK buttons.
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_vip_man_exposure;
    }

}
