/*
 * Shows a prompt that the back key cannot close, with a hint message that has part of its text
 * colored. The confirm button opens the VIP purchase page and the cancel button only closes the
 * prompt. onCreateView inflates the layout and blocks the back key. onViewCreated then fills in
 * the styled hint and wires up both buttons, and each button ends with dismissAllowingStateLoss.
 */
package com.yy.leopard.business.space.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.business.pay.PayInterceptH5Activity;

public class VipInterceptDialog extends BaseDialogFragment {

    public static VipInterceptDialog newInstance() {
        VipInterceptDialog vipInterceptDialog = new VipInterceptDialog();
        Bundle bundle = new Bundle();
        vipInterceptDialog.setArguments(bundle);
        return vipInterceptDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A ColorDrawable of 0 is fully transparent, so the window frame disappears and only the
        // inflated layout's own background is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View inflate = inflater.inflate(R.layout.dialog_vip_intercept, null, false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes both the press and release of the back key, so back
                // never closes the dialog and the two buttons are the only way out.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String DIAMOND_HINT_TEXT = "只有畅聊会员用户\n才能查看美女的联系方式哦~ ";
        SpannableStringBuilder diamondTips = new SpannableStringBuilder(DIAMOND_HINT_TEXT);
        // The span runs from index 2 up to but not including index 8, so six characters get the
        // color; any edit to the text before index 8 shifts which characters are highlighted.
        diamondTips.setSpan(new ForegroundColorSpan(Color.parseColor("#9261E1")), 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) view.findViewById(R.id.vi_tv_hint)).setText(diamondTips);
        view.findViewById(R.id.vi_bt_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayInterceptH5Activity.openVIP(getActivity(), 23);
                // dismissAllowingStateLoss does not throw if the host's state has already been
                // saved when the click arrives, which plain dismiss would.
                dismissAllowingStateLoss();
            }
        });
        view.findViewById(R.id.vi_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismissAllowingStateLoss();
            }
        });
    }
}
