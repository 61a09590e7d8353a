/*
 * Shows "获得" followed by the amount and its unit in one line, with a close icon and a confirm
 * button that both just dismiss. The setters only store strings and onCreateView reads them, so
 * they must be called before the view is created; later calls do not change the text shown.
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

/**
 * What a reward message gave the user: the amount and its unit (points, diamonds...).
 */
public class GiftResultDialog extends BaseDialogFragment {
    /**
     * Empty rather than null, so the text never contains "null": setNumber("50") with
     * setValue("积分") gives "获得50积分", and two null calls give just "获得".
     */
    private String number = "";
    private String value = "";

    public void setNumber(String number) {
        this.number = number == null ? "" : number;
    }

    /** The unit of the amount, for example "积分". */
    public void setValue(String value) {
        this.value = value == null ? "" : value;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested here, before any content is set, as Window.requestFeature requires; the
        // transparent background leaves only the inflated layout visible.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_gift_result, container, false);
        ((TextView) view.findViewById(R.id.tv_number)).setText("获得" + number + value);
        ((TextView) view.findViewById(R.id.tv_sure)).setText("知道了");
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        view.findViewById(R.id.iv_close).setOnClickListener(close);
        view.findViewById(R.id.tv_sure).setOnClickListener(close);
        return view;
    }
}
