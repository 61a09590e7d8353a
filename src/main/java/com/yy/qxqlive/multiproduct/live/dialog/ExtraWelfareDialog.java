/*
 * Centered dialog explaining an extra reward, with text chosen by the user's role.
 * initDataObserver fetches the text from the extraWelfareConfig endpoint and shows the matchmaker
 * or guest version. On a nonzero status or a failed request it falls back to built-in role-based
 * text. initViews sets the show_extra_welfare flag, and the close button dismisses.
 */
package com.yy.qxqlive.multiproduct.live.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.http.utils.HttpMediaType;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.qxqlive.R;
import com.yy.qxqlive.databinding.DialogExtraWelfareBinding;
import com.yy.qxqlive.multiproduct.live.response.ExtraWelfareResponse;

import com.yy.leopard.bizutils.UIUtils;

/**
 * 开启额外福利提示
 */
public class ExtraWelfareDialog extends BaseDialog<DialogExtraWelfareBinding> {
    public static ExtraWelfareDialog getInstance() {
        return new ExtraWelfareDialog();
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_extra_welfare;
    }

    @Override
    public void initDataObserver() {
        // No request parameters are sent, and the callback writes into mBinding, so the binding
        // must exist when the response arrives.
        HttpApiManger.getInstance().requestWithType("/liveblinddate/extraWelfareConfig", HttpMediaType.LIVE, null, new GeneralRequestCallBack<ExtraWelfareResponse>() {
            @Override
            public void onSuccess(ExtraWelfareResponse response) {
                if(response.getStatus()==0){
                    // Role 1 gets the matchmaker text and every other role gets the guest text;
                    // for example, status 0 with role 2 shows response.getGuest().
                    mBinding.tvContent.setText(
                            UserUtil.getUserRole() == 1 ?
                                    response.getMatchmaker() : response.getGuest());
                }else {
                    // Same role split as the success path, but with built-in text when status is
                    // not 0.
                    mBinding.tvContent.setText(
                            UserUtil.getUserRole() == 1 ?
                                    "当您麦上一位女嘉宾成功与一位男用户私聊后您可获得一份额外的收益（高达100元），以此感谢您为撮合他们做出的贡献。" :
                                    "回复信息能赚钱\n男用户首聊能赚大钱");
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Failed requests show the same built-in text as a nonzero status.
                mBinding.tvContent.setText(
                        UserUtil.getUserRole() == 1 ?
                                "当您麦上一位女嘉宾成功与一位男用户私聊后您可获得一份额外的收益（高达100元），以此感谢您为撮合他们做出的贡献。" :
                                "回复信息能赚钱\n男用户首聊能赚大钱");
            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initViews() {
        // Sets the flag as soon as the views are built, before the user closes the dialog.
        ShareUtil.putBoolean("show_extra_welfare", true);
    }

    @Override
    public void setDialogStyle() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // A fixed 285 by 436 dp box in the center, entering with the top animation style.
        attributes.width = UIUtils.dp2px(285);
        attributes.height = UIUtils.dp2px(436);
        window.setAttributes(attributes);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.AnimTop);
    }
}
