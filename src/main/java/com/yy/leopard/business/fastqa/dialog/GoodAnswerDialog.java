/*
 * DialogFragment that shows three strings. setNumber, setUnit and setValue must be called before
 * show, because onCreateView reads the fields only once, when the view is built. show adds the
 * fragment through a transaction tagged with the class name, and the confirm button dismisses it,
 * both allowing state loss. onActivityCreated makes the window background transparent so only the
 * layout's own drawing is visible.
 */
package com.yy.leopard.business.fastqa.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.yy.leopard.R;

/**
 * The bonus for a well-rated answer, opened from the assistant's chat: the amount with its unit and
 * what it is worth in money. Its layout has no binding, so the views are looked up.
 */
public class GoodAnswerDialog extends DialogFragment {

    private String mNumber = "";
    private String mUnit = "";
    private String mValue = "";

    public void setNumber(String number) {
        // Null becomes an empty string so the concatenation in onCreateView never prints "null".
        // For example, number "5" with unit null shows "5".
        mNumber = number == null ? "" : number;
    }

    public void setUnit(String unit) {
        mUnit = unit == null ? "" : unit;
    }

    public void setValue(String value) {
        mValue = value == null ? "" : value;
    }

    public void show(FragmentManager manager) {
        // commitAllowingStateLoss lets this run even after the host has saved its state; the cost
        // is that the dialog may not be restored after recreation.
        manager.beginTransaction().add(this, "dialog" + getClass().getSimpleName()).commitAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_good_answer, container, false);
        ((TextView) root.findViewById(R.id.tv_number)).setText(mNumber + mUnit);
        ((TextView) root.findViewById(R.id.tv_value)).setText(getString(R.string.good_answer_value, mValue));
        // Dismissing also allows state loss, so a tap that comes after the host has saved its
        // state does not throw.
        root.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both the dialog and its window are checked, because getDialog returns null when the
        // fragment is not shown as a dialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
