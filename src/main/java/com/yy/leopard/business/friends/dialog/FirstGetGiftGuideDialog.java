/*
 * Shows a guide dialog about getting gifts, with its two lines of text loaded from
 * /login/tipWindow. Building the view fetches that text, reports the popup display and stores
 * HAS_SHOW_FIRST_GET_GIFT_DIALOG in ShareUtil. The close icon dismisses the dialog, and the
 * get-gift button opens MainActivity on the message tab before dismissing. Every dismissal clears
 * ISSHOWING_FIRST_GET_GIFT_DIALOG and sends a local broadcast so other screens learn that the
 * dialog has closed.
 */
package com.yy.leopard.business.friends.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.business.msg.chat.bean.TipWindowResponse;
import com.yy.leopard.business.user.response.UserActivityEntryResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.HashMap;

public class FirstGetGiftGuideDialog extends BaseDialogFragment implements View.OnClickListener {
    private ImageView ivClose;
    private ImageView ivTitle;
    private TextView tvContentFirst;
    private TextView tvContentSecond;
    private TextView tvGetGift;

    public static Bundle createBundle(UserActivityEntryResponse userActivityEntryResponse) {
        return new Bundle();
    }

    /**
     * Status 0 fills the first line as plain text and the second as HTML. Any other status, or a
     * failed request, shows a toast with the server's message instead and leaves both lines
     * unchanged.
     */
    private void getContentData() {
        HashMap<String, Object> params = new HashMap<>();
        HttpApiManger.getInstance().request("/login/tipWindow", params, new GeneralRequestCallBack<TipWindowResponse>() {

            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                ToolsUtil.showToast(message);
            }

            @Override
            public void onSuccess(TipWindowResponse result) {
                if (result.getStatus() == 0) {
                    tvContentFirst.setText(result.getWithdrawContent1());
                    tvContentSecond.setText(Html.fromHtml(result.getWithdrawContent2()));
                } else {
                    ToolsUtil.showToast(result.getToastMsg());
                }
            }
        });
    }

    private void initData() {
        getContentData();
        UmsAgentApiManager.trackXqGiftGuidePopupShow();
        // The shown flag is written when the view is built, not when the user acts, so simply
        // opening the dialog counts.
        ShareUtil.putBoolean("HAS_SHOW_FIRST_GET_GIFT_DIALOG", true);
    }

    private void initEvent() {
        ivClose.setOnClickListener(this);
        tvGetGift.setOnClickListener(this);
    }

    private void initView(View root) {
        ivClose = root.findViewById(R.id.iv_close);
        ivTitle = root.findViewById(R.id.iv_title);
        tvContentFirst = root.findViewById(R.id.tv_content_first);
        tvContentSecond = root.findViewById(R.id.tv_content_second);
        tvGetGift = root.findViewById(R.id.tv_get_gift);
    }

    public static FirstGetGiftGuideDialog newInstance(Bundle bundle) {
        FirstGetGiftGuideDialog firstGetGiftGuideDialog = new FirstGetGiftGuideDialog();
        firstGetGiftGuideDialog.setArguments(bundle);
        return firstGetGiftGuideDialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A transparent background plus MATCH_PARENT makes the window cover the screen with only
        // the layout's own drawing visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_close) {
            dismiss();
        } else if (viewId == R.id.tv_get_gift) {
            Bundle bundle = new Bundle();
            // Opens MainActivity on the message tab, then closes the dialog.
            bundle.putInt(MainActivity.TAB, MainActivity.POSITION_MSG);
            MainActivity.openActivity(getActivity(), bundle);
            UmsAgentApiManager.trackXqGiftGuidePopupClick();
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must be requested before the content is attached, which is why it belongs in
        // onCreateDialog.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_first_getgift_guide, container, false);
        // initView must run first because the getContentData callback writes into the text views
        // it binds, and initEvent attaches listeners to them.
        initView(root);
        initData();
        initEvent();
        return root;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs for every way of dismissing, including close, get-gift and back; the flag reset and
        // the broadcast let observers of ACTION_COMMON react once the dialog is gone.
        super.onDismiss(dialog);
        ShareUtil.putBoolean("ISSHOWING_FIRST_GET_GIFT_DIALOG", false);
        Intent intent = new Intent(BroadcastConstant.ACTION_COMMON);
        // Receivers of ACTION_COMMON tell this event apart from others by the EXTRA_TYPE value.
        intent.putExtra(BroadcastConstant.EXTRA_TYPE, "ACTION_CLOSE_FIRST_GET_GIFT_DIALOG");
        LocalBroadcastManager.getInstance(LeopardApp.getInstance()).sendBroadcast(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 0.8 dims the screen behind the dialog; it is applied in onStart, once the window
        // attributes exist.
        lp.dimAmount = 0.8f;
        dialogWindow.setAttributes(lp);
    }
}
