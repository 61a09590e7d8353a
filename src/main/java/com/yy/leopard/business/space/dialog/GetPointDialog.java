/*
 * Shows a points result card whose content comes entirely from the arguments set by newInstance:
 * the base points, the extra points, a description, and a flag that picks the gained or missed
 * styling. The reward row pops in with a scale animation when the view is built. Any dismissal
 * runs judgeShowNoticeDialog. That method may follow up with a prompt to enable notifications when
 * the passed window config asks for it and notifications are off.
 */
package com.yy.leopard.business.space.dialog;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.business.msg.chat.bean.PushTipJurisdictionWindowView;
import com.yy.leopard.socketio.utils.NotificationUtil;
import com.yy.leopard.widget.dialog.ContentDialog;
import com.yy.leopard.widget.dialog.impl.DialogModelTwoClickListener;
import com.yy.util.util.StringUtils;

import com.bumptech.glide.Glide;

/**
 * 获取积分弹窗
 */
public class GetPointDialog extends BaseDialogFragment {

    /**
     * Notification prompt config from the arguments; null, or a showWindow other than 1, means no
     * prompt.
     */
    private PushTipJurisdictionWindowView mPushTipJurisdictionWindowView;

    /**
     * Activity captured when the prompt is built, so the settings button can still use it when
     * clicked later.
     */
    private Activity activity;

    private void initView(View v) {
        if (getArguments() == null && StringUtils.isEmpty(getArguments().getString("rewardDescribe"))) {
            return;
        }

        // Missing int keys read as 0 and a missing boolean reads as false, so absent values show
        // as 0 points with the missed styling.
        int integralCount = getArguments().getInt("integralCount");
        int rewardIntegral = getArguments().getInt("rewardIntegral");
        boolean isGetReward = getArguments().getBoolean("isGetReward");
        String rewardDescribe = getArguments().getString("rewardDescribe");
        mPushTipJurisdictionWindowView = (PushTipJurisdictionWindowView) getArguments().getSerializable("pushTipJurisdictionWindowView");

        ImageView iv_point_bg = v.findViewById(R.id.iv_point_bg);
        ImageView iv_additiona_icon = v.findViewById(R.id.iv_additiona_icon);
        ImageView iv_additiona_cose_icon = v.findViewById(R.id.iv_additiona_cose_icon);
        TextView tv_point = v.findViewById(R.id.tv_point);
        TextView tv_point_additional = v.findViewById(R.id.tv_point_additional);
        TextView tv_additional_describe = v.findViewById(R.id.tv_additional_describe);
        TextView tv_additional_point_describe = v.findViewById(R.id.tv_additional_point_describe);
        TextView tv_additional = v.findViewById(R.id.tv_additional);

        tv_additional.setText(rewardDescribe);

        // Appending an empty string turns each int into its decimal text.
        tv_point.setText(integralCount + "");
        tv_point_additional.setText(rewardIntegral + "");
        /**
         * true  获取积分  false  失败积分
         */
        if (isGetReward) {
            Glide.with(getActivity()).load(R.mipmap.bg_additional_get).into(iv_point_bg);
            Glide.with(getActivity()).load(R.mipmap.icon_additional_get).into(iv_additiona_icon);
            tv_additional_describe.setTextColor(Color.parseColor("#1D1D1D"));
            tv_additional_describe.setText("额外奖励： ");
            tv_additional_point_describe.setTextColor(Color.parseColor("#1D1D1D"));
        } else {
            // Only the missed state shows this extra icon; the gained branch leaves its visibility
            // as the layout defines it.
            iv_additiona_cose_icon.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(R.mipmap.bg_additional_lose).into(iv_point_bg);
            Glide.with(getActivity()).load(R.mipmap.icon_additional_lose).into(iv_additiona_icon);
            tv_additional_describe.setTextColor(Color.parseColor("#989898"));
            tv_additional_describe.setText("错过奖励： ");
            tv_additional_point_describe.setTextColor(Color.parseColor("#989898"));
        }

        Button button = v.findViewById(R.id.btConfirm);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayout layout_get_reward = v.findViewById(R.id.layout_get_reward);
        // A 2000ms pop-in of the reward row; startShakeByPropertyAnim holds the keyframe timing.
        startShakeByPropertyAnim(layout_get_reward, 2000);
    }

    public static GetPointDialog newInstance(String rewardDescribe, int integralCount, int rewardIntegral,
            boolean isGetReward, PushTipJurisdictionWindowView pushTipJurisdictionWindowView) {
        GetPointDialog fragment = new GetPointDialog();
        Bundle args = new Bundle();
        args.putString("rewardDescribe", rewardDescribe);
        args.putInt("integralCount", integralCount);
        args.putInt("rewardIntegral", rewardIntegral);
        args.putBoolean("isGetReward", isGetReward);
        args.putSerializable("pushTipJurisdictionWindowView", pushTipJurisdictionWindowView);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.dimAmount = 0.0f;  //去背景遮罩
        dialogWindow.setAttributes(lp);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A transparent background and full-screen size let the layout's own image be the visible
        // card.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before content is set on the window, so it is
        // requested on the new dialog.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_get_point, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Every dismissal, including the confirm button, leads to the notification check.
        judgeShowNoticeDialog();
    }

    /**
     * Scales both axes with the same keyframes, so the row grows without distortion. With 2000ms
     * it goes from 0 to 0.2 by 200ms and to 0.95 by 400ms, reaches full size at 600ms, then
     * returns to 0.95 at 860ms and holds there until 1460ms. A null view skips the animation.
     */
    private void startShakeByPropertyAnim(View view, long duration) {
        if (view == null) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                        Keyframe.ofFloat(0.0f, 0.0f),
                        Keyframe.ofFloat(0.1f, 0.2f),
                        Keyframe.ofFloat(0.2f, 0.95f),
                        Keyframe.ofFloat(0.3f, 1.0f),
                        Keyframe.ofFloat(0.43f, 0.95f),
                        Keyframe.ofFloat(0.73f, 0.95f)),
                PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                        Keyframe.ofFloat(0.0f, 0.0f),
                        Keyframe.ofFloat(0.1f, 0.2f),
                        Keyframe.ofFloat(0.2f, 0.95f),
                        Keyframe.ofFloat(0.3f, 1.0f),
                        Keyframe.ofFloat(0.43f, 0.95f),
                        Keyframe.ofFloat(0.73f, 0.95f))
        );
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * 判断是否需要弹出开启通知弹窗
     */
    public void judgeShowNoticeDialog() {
        // The prompt appears only when the config asks for it with showWindow 1 and notifications
        // are currently disabled.
        if (mPushTipJurisdictionWindowView == null || mPushTipJurisdictionWindowView.getShowWindow() != 1) {
            return;
        }

        activity = getActivity();
        if (NotificationUtil.isNotificationEnabled(getActivity())) {
            return;
        }
        ContentDialog contentDialog = ContentDialog.newInstance(ContentDialog.createBundle("提示", 0,
                mPushTipJurisdictionWindowView.getWindowText(),
                mPushTipJurisdictionWindowView.getNoButtonText(),
                mPushTipJurisdictionWindowView.getYesButtonText()));
        contentDialog.setDialogModelTwoClickListener(new DialogModelTwoClickListener() {
            @Override
            public void leftButtonClick() {
                // Declining only closes the prompt.
                contentDialog.dismissAllowingStateLoss();
            }

            @Override
            public void rightButtonClick() {
                // Accepting closes the prompt, opens the system notification settings through the
                // captured activity, and records the confirm.
                contentDialog.dismissAllowingStateLoss();
                if (activity != null) {
                    NotificationUtil.openNotificationSettings(activity);
                }
                //确定：开启推送弹窗点击次数
                UmsAgentApiManager.trackXqConfirmPushPopup();
            }
        });
        try {
            // Added through the activity's fragment manager, tagged with this class's simple name,
            // because this dialog is already dismissing. Allowing state loss lets the add go
            // through after state is saved, and any exception, such as one from a missing
            // activity, is printed rather than thrown.
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(contentDialog, getClass().getSimpleName());
            transaction.commitAllowingStateLoss();

            //推送提示,权限弹窗弹出次数
            UmsAgentApiManager.trackXqPushPopup();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
