/*
 * Shows a pop-up after sign-in that invites the user to publish a post. Callers pass a
 * SignViewBean and a RewardGuideBean through the setters before the view is created. initView
 * either uses fixed first-time texts or renders the sign-in data's HTML title and content, setting
 * type to match. The main button opens the publish screen only when the sign-in action is "1".
 * Both buttons report type to analytics and close the dialog.
 */
package com.yy.leopard.business.space.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.dynamic.PublishDynamicActivity;
import com.yy.leopard.business.space.response.RewardGuideBean;
import com.yy.leopard.business.space.response.SignViewBean;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.comutils.SpanUtils;

public class SignInGetPointDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Display mode sent to analytics: 0 for the first-time texts, 1 when the action is "1", 2
     * otherwise. It stays 0 when no sign-in data was set.
     */
    public int type;
    private RewardGuideBean mPopupView;
    private SignViewBean mSignViewBean;

    private void initView(View view) {
        TextView btn_dynamic = view.findViewById(R.id.btn_dynamic);
        btn_dynamic.setOnClickListener(this);
        View close_btn = view.findViewById(R.id.close_btn);
        close_btn.setOnClickListener(this);

        // Listeners are bound before this check, so a dialog without sign-in data still closes
        // from either button and shows the layout's default texts.
        if (mSignViewBean == null)
            return;
        if (isFristShow()) {
            //首次展示
            type = 0;
            ((TextView) view.findViewById(R.id.tv_title)).setText(new SpanUtils().append("小仙女").append("\n快来尝试第一次\n社交体验吧！").setFontSize(UIUtils.dp2px(20)).create());
            ((TextView) view.findViewById(R.id.tv_content)).setText(getString(R.string.signln_frist_content));
            btn_dynamic.setText(new SpanUtils().append("马上发动态").append("\n（领取300积分）").setFontSize(UIUtils.dp2px(12)).create());
        } else {
            // Any action other than "1", including null, gives type 2 and a plain acknowledgement
            // button.
            if ("1".equals(mSignViewBean.getAction())) {
                type = 1;
            } else {
                type = 2;
            }
            //非首次展示
            ((TextView) view.findViewById(R.id.tv_title)).setText(Html.fromHtml(mSignViewBean.getTitle()));
            ((TextView) view.findViewById(R.id.tv_content)).setText(Html.fromHtml(mSignViewBean.getContent()));
            if (type == 1) {
                btn_dynamic.setText(new SpanUtils().append("发动态").append("\n（赚取积分）").setFontSize(UIUtils.dp2px(12)).create());
            } else {
                btn_dynamic.setText(new SpanUtils().append("知道了").create());
            }
        }
    }


    /**
     * True only when the stored "USER_IS_DYNAMIC" flag is false and isNoRegisterDay() is false.
     * Constant.userInfo must be set before the view is built.
     */
    private boolean isFristShow() {
        return !ShareUtil.getBoolean("USER_IS_DYNAMIC", false) && !Constant.userInfo.isNoRegisterDay();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View v) {
        //去发动态
        int i = v.getId();
        if (i == R.id.btn_dynamic) {
            // If either bean is missing, or the action is not "1", the button only records the
            // click and closes, even when its label offers to post.
            if (mSignViewBean != null && mPopupView != null) {
                if ("1".equals(mSignViewBean.getAction())) {
                    // A missing or non-numeric task id, e.g. "abc", makes parseLong throw
                    // NumberFormatException. The error is logged and 0 is passed as the task id.
                    long taskId = 0;
                    try {
                        taskId = Long.parseLong(mPopupView.getTaskId());
                    } catch (NumberFormatException e) {
                        LogUtil.debug(getClass().getSimpleName(), e.getMessage());
                    }
                    PublishDynamicActivity.openActivity(getActivity(), null, "", "", 7, false, "", "", 0, taskId);
                }
            }
            // The second argument marks which button was used: "1" for the main button, "0" for
            // close.
            UmsAgentApiManager.trackXqFSendCommentLead(type, "1");
            dismiss();
        } else if (i == R.id.close_btn) {
            dismiss();
            UmsAgentApiManager.trackXqFSendCommentLead(type, "0");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must be requested before the content view is attached, hence here and not in
        // onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_welfare_sign_in_get_point, container, false);
        initView(view);
        return view;
    }

    public void setmPopupView(RewardGuideBean mPopupView) {
        this.mPopupView = mPopupView;
    }

    public void setmSignViewBean(SignViewBean mSignViewBean) {
        this.mSignViewBean = mSignViewBean;
    }
}
