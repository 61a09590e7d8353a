/*
 * Shows a fixed VIP offer text with a close icon and a buy button. Close only dismisses. The buy
 * button opens the VIP pay page through PayInterceptH5Activity.openVIP with SOURCE_PROMOTION and
 * then dismisses, so the dialog is gone when the user comes back. The window has no title and a
 * transparent background, so only the layout is drawn.
 */
package com.yy.leopard.business.space.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.business.pay.PayInterceptH5Activity;

/**
 * One-time VIP offer shown on the Me tab to users who are not VIP; "sure" opens the VIP page.
 */
public class PromotionDialog extends BaseDialogFragment {
    /** Pay page source of this offer. */
    public static final int SOURCE_PROMOTION = 41;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature has to be requested before content is added, which is why it
        // happens in onCreateDialog and not in onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_promotion, container, false);
        ((TextView) view.findViewById(R.id.tv_content)).setText("限时优惠：开通会员，畅聊无限");
        ((TextView) view.findViewById(R.id.tv_sure)).setText("立即开通");
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The launch comes before dismiss, so the hosting activity is still available from
                // getActivity.
                PayInterceptH5Activity.openVIP(getActivity(), SOURCE_PROMOTION);
                dismiss();
            }
        });
        return view;
    }
}
