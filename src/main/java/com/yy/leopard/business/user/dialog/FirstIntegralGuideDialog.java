/*
 * Shows a full-screen guide dialog that counts how many times it has been shown, logs a show
 * event, and offers to close or to jump to the points screen. onCreateView inflates the layout and
 * then runs initView, initData and initEvent in that order, because the listeners set in initEvent
 * need the views that initView looks up. Window setup is split across lifecycle callbacks:
 * onCreateDialog drops the title, onActivityCreated clears the background and sizes the window,
 * and onStart sets the dim. Every dismissal sends a local close broadcast from onDismiss.
 */
package com.yy.leopard.business.user.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.yy.leopard.business.space.activity.PointActivity;
import com.yy.leopard.business.user.response.UserActivityEntryResponse;

/**
 * 首弹积分引导弹框
 *
 */
public class FirstIntegralGuideDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Filled by initView, so they stay null until onCreateView has run.
     */
    private ImageView ivClose;
    private ImageView ivTitle;
    private TextView tvContentFirst;
    private TextView tvGetGift;

    /**
     * Builds the arguments for newInstance; the Bundle returned has no entries.
     */
    public static Bundle createBundle(UserActivityEntryResponse response) {
        return new Bundle();
    }

    private void initData() {
        // Reads the stored show count, with 0 when nothing is stored, and writes it back one
        // higher. The first show stores 1 and the third stores 3. It runs from onCreateView, so it
        // counts each view creation.
        int count = ShareUtil.getInt("SHOW_FIRST_INTEGRAL_GUIDE_DIALOG_COUNT", 0) + 1;
        ShareUtil.putInt("SHOW_FIRST_INTEGRAL_GUIDE_DIALOG_COUNT", count);

    }

    private void initEvent() {

        // Only these two views react to taps; the title image and content text are looked up but
        // get no listener.
        ivClose.setOnClickListener(this);
        tvGetGift.setOnClickListener(this);
    }

    private void initView(View view) {
        ivClose = view.findViewById(R.id.iv_close);
        ivTitle = view.findViewById(R.id.iv_title);
        tvContentFirst = view.findViewById(R.id.tv_content_first);
        tvGetGift = view.findViewById(R.id.tv_get_gift);

    }

    public static FirstIntegralGuideDialog newInstance(Bundle args) {
        FirstIntegralGuideDialog fragment = new FirstIntegralGuideDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A transparent window background lets the layout draw its own card, and MATCH_PARENT in
        // both directions lets that layout cover the whole screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_close) {
            dismiss();
        } else if (viewId == R.id.tv_get_gift) {
            // Opens the points screen before logging the click and dismissing,
            // so the activity is started while this fragment is still attached.
            PointActivity.openActivity(getActivity(), PointActivity.SOURCE_INTEGRAL_GUIDE);
            UmsAgentApiManager.trackXqTxydtcClick();
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must come before the dialog's content is set, so it is done here, before
        // the fragment attaches its view.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_first_integral_guide, container, false);
        initView(view);
        initData();
        initEvent();
        // Logged once per view creation, together with the counter in initData.
        UmsAgentApiManager.trackXqTxydtcShow();
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Intent intent = new Intent(BroadcastConstant.COMMON_ACTION);
        intent.putExtra(BroadcastConstant.COMMON_ACTION_TYPE, "ACTION_CLOSE_FIRST_GET_INTEGRAL_DIALOG");
        // The application instance is the context, so the broadcast does not depend on this
        // fragment still having an activity.
        LocalBroadcastManager.getInstance(LeopardApp.getInstance()).sendBroadcast(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Dim ranges from 0 (no dimming) to 1 (fully dark); 0.8 darkens the screen behind the
        // dialog heavily.
        wl.dimAmount = 0.8f;
        window.setAttributes(wl);
    }
}
