/*
 * Shows a limited-time promotion dialog whose two text lines come from the server. On view
 * creation it requests "/login/tipWindow" and logs a show event. The gift button opens
 * BestQaActivity, logs a click and dismisses. Every dismissal, whether from close, the gift button
 * or any other path, sends a local broadcast of type "ACTION_CLOSE_TIME_LIMITED_DIALOG". The
 * window is styled as in the other dialogs: no title, transparent and full screen, with the
 * background dimmed to 0.8.
 */
package com.yy.leopard.business.user.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.BroadcastConstant;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.fastqa.girl.BestQaActivity;
import com.yy.leopard.business.msg.chat.bean.TipWindowResponse;
import com.yy.leopard.business.user.response.UserActivityEntryResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.HashMap;

/**
 * 限时大好评对话框
 */
public class TimeLimitedGoodDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Returns a new empty Bundle and keeps nothing from its argument; the dialog reads no
     * arguments.
     */
    public static Bundle createBundle(UserActivityEntryResponse fastMsgListResponse){
        return new Bundle();
    }

    /** 关闭按钮，圆形叉 **/
    private ImageView ivClose;
    /** 标题 限时大好评 **/
    private ImageView ivTitle;
    /** 第一行报价内容 **/
    private TextView tvContentFirst;
    /** 第二行报价内容 **/
    private TextView tvContentSecond;
    /** 领取好评返佣 **/
    private TextView tvGetGift;

    /**
     * Wraps the bundle as fragment arguments on a new instance.
     */
    public static TimeLimitedGoodDialog newInstance(Bundle bundle) {
        TimeLimitedGoodDialog timeLimitedGoodDialog = new TimeLimitedGoodDialog();
        timeLimitedGoodDialog.setArguments(bundle);
        return timeLimitedGoodDialog;
    }


    /**
     * Needs initView first. One handler serves both buttons, and onClick routes by view id.
     */
    private void initEvent() {
        ivClose.setOnClickListener(this);
        tvGetGift.setOnClickListener(this);
    }

    /**
     * Binds fields to ids in dialog_time_limited_good. getContentData's callback writes into
     * tvContentFirst and tvContentSecond, so this must come before initData.
     */
    private void initView(View view) {
        ivClose = view.findViewById(R.id.iv_close);
        ivTitle = view.findViewById(R.id.iv_title);
        tvContentFirst = view.findViewById(R.id.tv_content_first);
        tvContentSecond = view.findViewById(R.id.tv_content_second);
        tvGetGift = view.findViewById(R.id.tv_get_gift);
    }

    /**
     * 初始化数据（报价内容）,打点（限时大好评引导弹窗）
     */
    private void initData() {
        // 报价内容
        getContentData();
        // 限时大好评弹窗 打点
        UmsAgentApiManager.trackXqQAGuidePopupShow();
    }

    /**
     * Dims what lies behind the dialog to 0.8 once the window exists.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.8f;
        window.setAttributes(attributes);
    }

    /**
     * Removes the title bar before any content is set, as requestFeature requires.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_time_limited_good, container, false);

        // initData starts the network request, so the text views must already be bound by
        // initView.
        initView(view);
        initData();
        initEvent();

        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A transparent background and a full-screen window let the layout draw its own backdrop.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:// 关闭
                dismiss();
                break;
            case R.id.tv_get_gift:// 获取好评返佣
                // The page is opened and the click logged before dismiss, while the fragment is
                // still attached to getActivity().
                openBestQaActivity();
                // 限时大好评弹窗 点击提问打点
                UmsAgentApiManager.trackXqQAGuidePopupClick();
                dismiss();
                break;
        }
    }

    /**
     * 请求其他文案
     */
    private void getContentData() {
        // Sends no parameters, so the text shown is whatever the server returns for this call.
        HashMap<String, Object> params = new HashMap<>();
        HttpApiManger.getInstance().request("/login/tipWindow", params, new GeneralRequestCallBack<TipWindowResponse>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // On failure the server's error text is shown as a toast, and both lines keep
                // their layout text.
                super.onFailure(errorCode, errorMsg);
                ToolsUtil.showToast(errorMsg);
            }

            @Override
            public void onSuccess(TipWindowResponse response) {
                // Status 0 fills both lines: the first is parsed as HTML so its markup shows
                // styled, the second is set as plain text. Any other status shows getToastMsg
                // instead.
                if (response.getStatus() == 0) {
                    tvContentFirst.setText(Html.fromHtml(response.getXsdtContent1()));
                    tvContentSecond.setText(response.getXsdtContent2());
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });
    }

    /**
     * 打开bestqaAcitivity
     */
    private void openBestQaActivity() {
        BestQaActivity.openActivity(getActivity());
    }

    /**
     * 关闭此dialog时
     * @param dialog
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        // onDismiss runs on every dismissal path, so each close sends exactly one broadcast. It
        // goes through LocalBroadcastManager on the application context.
        super.onDismiss(dialog);
        // 发广播，关闭弹窗
        Intent intent = new Intent(BroadcastConstant.BROADCAST_ACTION);
        intent.putExtra(BroadcastConstant.BROADCAST_TYPE, "ACTION_CLOSE_TIME_LIMITED_DIALOG");
        LocalBroadcastManager.getInstance(LeopardApp.getInstance()).sendBroadcast(intent);
    }
}
