/*
 * Shows a full-screen reward dialog built from a LoginActivityResponse. newInstance stores the
 * response in the arguments under "bean", and onCreateView inflates the layout and hands it to
 * initView. initView reads the response back, fills the text views, wires the two buttons, decides
 * whether to show the guide image and records a show event based on getJump. The back key is
 * swallowed, so the dialog closes only through its buttons. Clicking a button may post a
 * TimeLimitRewardEvent on the default EventBus for other screens to react to.
 */
package com.yy.leopard.business.space.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.business.main.response.LoginActivityResponse;
import com.yy.leopard.event.TimeLimitRewardEvent;

import org.greenrobot.eventbus.EventBus;

public class WelfareGuideDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Set in initView and read again in onClick to choose which events to post.
     */
    private LoginActivityResponse loginActivityResponse;

    private void initView(View view) {
        loginActivityResponse = (LoginActivityResponse) getArguments().getSerializable("bean");
        // dismiss() does not return, so a null bean returns here before reaching the getTitle()
        // call below.
        if (loginActivityResponse == null) {
            dismiss();
            return;
        }
        ImageLoader.getInstance().loadBackgroundResource(getActivity(), R.mipmap.bg_welfare_guide, view.findViewById(R.id.layout_get_reward));
        ((TextView) view.findViewById(R.id.tv_title)).setText(loginActivityResponse.getTitle());
        ((TextView) view.findViewById(R.id.tv_title_mini)).setText(loginActivityResponse.getSubtitle());
        ((TextView) view.findViewById(R.id.number_tv)).setText(loginActivityResponse.getNewReward());
        ((TextView) view.findViewById(R.id.go_extract_tv)).setText(loginActivityResponse.getTips());
        ((TextView) view.findViewById(R.id.tv_btn_text)).setText(loginActivityResponse.getBtnText());
        view.findViewById(R.id.close_btn).setOnClickListener(this);
        view.findViewById(R.id.go_extract_btn).setOnClickListener(this);
        // The guide image appears only when getIsRegist() is 1 and the stored
        // "FIRST_WELFARE_DIALOG" flag is still true (absent counts as true). The flag is cleared
        // at once, so later shows of the dialog hide the image.
        if (loginActivityResponse.getIsRegist() == 1 && ShareUtil.getBoolean("FIRST_WELFARE_DIALOG", true)) {
            ShareUtil.putBoolean("FIRST_WELFARE_DIALOG", false);
            view.findViewById(R.id.iv_guide).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.iv_guide).setVisibility(View.GONE);
        }

        // Returning true for the back key consumes both its down and up events, so back never
        // closes the dialog. Other keys return false and get default handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        // Jump 1 and jump 2 each record their own show event; any other value records none.
        if (loginActivityResponse.getJump() == 1) {
            UmsAgentApiManager.trackXqShowRegistrationStationPopup();
        } else if (loginActivityResponse.getJump() == 2) {
            UmsAgentApiManager.trackXqShow2yuanRedEnvelopePopup(1);
        }
    }

    public static WelfareGuideDialog newInstance(LoginActivityResponse loginActivityResponse) {
        WelfareGuideDialog timeLimitRewardDialog = new WelfareGuideDialog();
        Bundle bundle = new Bundle();
        // The "bean" key must match the one initView reads back.
        bundle.putSerializable("bean", loginActivityResponse);
        timeLimitRewardDialog.setArguments(bundle);
        return timeLimitRewardDialog;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // ColorDrawable(0) is fully transparent, so only the inflated layout is drawn over the
        // match-parent window. This runs after onCreateView, when the dialog window already
        // exists.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_btn:
                // On close, jump 1 posts the event and records a close event, and jump 0 only
                // posts the event. Any other jump, such as 2, just dismisses.
                dismiss();
                if (loginActivityResponse.getJump() == 1) {
                    EventBus.getDefault().post(new TimeLimitRewardEvent());
                    UmsAgentApiManager.trackXqCloseRegistrationStationPopup();
                } else if (loginActivityResponse.getJump() == 0) {
                    EventBus.getDefault().post(new TimeLimitRewardEvent());
                }
                break;
            case R.id.go_extract_btn:
                // The extract button posts the event whatever the jump value is.
                EventBus.getDefault().post(new TimeLimitRewardEvent());
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must be called before the dialog gets content, which is why it runs here
        // on the fresh dialog from super.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_welfare_guide, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
