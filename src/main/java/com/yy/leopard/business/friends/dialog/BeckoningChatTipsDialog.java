/*
 * Shows a full-screen tips dialog whose body text comes from /heart/getPopup and is rendered as
 * HTML. Building the view binds the widgets, stores HAS_SHOW_BECKONING_TIPS in ShareUtil, starts
 * the request, and wires the back key and both buttons. The change-gift button forwards to the
 * host's OnReplyListener and the other button opens BeckoningListActivity, each reporting its own
 * code to trackXqShowPeachTips. Window styling is applied at three lifecycle points: no title
 * first, then a transparent full-screen layout, then a 0.8 dim.
 */
package com.yy.leopard.business.friends.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.friends.activity.BeckoningListActivity;
import com.yy.leopard.business.friends.response.GetPopupResponse;
import com.yy.leopard.business.user.response.UserActivityEntryResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.HashMap;

public class BeckoningChatTipsDialog extends BaseDialogFragment implements View.OnClickListener {
    private TextView tvWhat;
    private TextView tvChangeGetgift;
    private TextView tvContent;
    private ImageView ivTop;
    private TextView tvTitle;
    private OnReplyListener onReplyListener;


    public static Bundle createBundle(UserActivityEntryResponse userActivityEntryResponse){
        Bundle arguments = new Bundle();
        arguments.putSerializable("userActivityEntryResponse",userActivityEntryResponse);
        return arguments;
    }


    /**
     * Status 0 passes the response to setData and any other status shows the server's toast
     * message; a null response or a failed request leaves tvContent unchanged.
     */
    private void getPopup() {
        HashMap<String, Object> params = new HashMap<>();
        HttpApiManger.getInstance().request("/heart/getPopup", params, new GeneralRequestCallBack<GetPopupResponse>() {
            @Override
            public void onSuccess(GetPopupResponse response) {
                if (response != null) {
                    if (response.getStatus() == 0){
                        setData(response);
                    } else {
                        ToolsUtil.showToast(response.getToastMsg());
                    }
                }
            }
            @Override
            public void onFailure(int errorCode, String message) {

            }
        });
    }

    private void initData() {
        ShareUtil.putBoolean("HAS_SHOW_BECKONING_TIPS", true);
    }

    private void initEvent() {
        // The response arrives asynchronously and writes into tvContent, which initView has
        // already bound.
        getPopup();
        tvWhat.setOnClickListener(this);
        tvChangeGetgift.setOnClickListener(this);
        // getDialog() is non-null here because DialogFragment builds the dialog in onCreateDialog
        // before inflating the view.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    UmsAgentApiManager.trackXqShowPeachTips(0);
                }
                // Returning false leaves the default back handling in place, so the dialog still
                // closes; the key is only observed so it can report code 0.
                return false;
            }
        });
    }

    private void initView(View root) {
        ivTop = root.findViewById(R.id.iv_top);
        tvTitle = root.findViewById(R.id.tv_title);
        tvContent = root.findViewById(R.id.tv_content);
        tvWhat = root.findViewById(R.id.tv_what);
        tvChangeGetgift = root.findViewById(R.id.tv_change_getgift);
    }

    public static BeckoningChatTipsDialog newInstance(Bundle bundle) {
        BeckoningChatTipsDialog beckoningChatTipsDialog = new BeckoningChatTipsDialog();
        beckoningChatTipsDialog.setArguments(bundle);
        return beckoningChatTipsDialog;
    }

    private void setData(GetPopupResponse response) {
        // getFirstReceive() is parsed as HTML, so its markup is rendered rather than shown
        // literally.
        tvContent.setText(Html.fromHtml(response.getFirstReceive()));
    }

    public OnReplyListener getOnReplyListener() {
        return onReplyListener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A transparent background lets the layout's own drawing show at the edges, and
        // MATCH_PARENT in both directions makes the window fill the screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Codes: 1 for the change-gift button, 2 for tv_what and 0 for back; neither button
        // dismisses the dialog.
        if (viewId == R.id.tv_change_getgift) {
            if (onReplyListener != null) {
                onReplyListener.onReply();
            }
            UmsAgentApiManager.trackXqShowPeachTips(1);
        } else if (viewId == R.id.tv_what) {
            BeckoningListActivity.openActivity(getActivity());
            UmsAgentApiManager.trackXqShowPeachTips(2);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Title removal must be requested before the content is set, which is why it happens here
        // rather than later.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_beckoning_chat_tips, container, false);
        // Order matters: initView binds the widgets that initEvent wires up and that the popup
        // response fills.
        initView(root);
        initData();
        initEvent();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 0.8 darkens the activity behind the dialog.
        lp.dimAmount = 0.8f;
        dialogWindow.setAttributes(lp);
    }

    public void setOnReplyListener(OnReplyListener onReplyListener) {
        this.onReplyListener = onReplyListener;
    }

    public interface OnReplyListener {
        void onReply();
    }

}
