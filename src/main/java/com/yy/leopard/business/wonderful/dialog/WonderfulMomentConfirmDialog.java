/*
 * Confirmation dialog with a save button and a give-up button from its layout. The caller sets the
 * listener and then calls show. Both buttons dismiss first; save then passes the clicked view to
 * the listener, and give up finishes the host activity. The listener is a plain field, so a dialog
 * recreated by the fragment manager has none, and its save button then only dismisses.
 */
package com.yy.leopard.business.wonderful.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.yy.leopard.R;

/**
 * Asked when leaving the wonderful-moment page with unsaved changes: save them (the listener), or
 * leave without saving (closes the page).
 */
public class WonderfulMomentConfirmDialog extends DialogFragment {

    private View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void show(FragmentManager manager) {
        // A fixed tag, so every instance is added under the same name.
        show(manager, "WonderfulMomentConfirmDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Clearing the window background leaves only the inflated layout drawn, without the
            // default dialog frame.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(R.layout.dialog_wonderful_moment_confirm, container, false);
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The AllowingStateLoss form avoids the exception that a plain dismiss throws once
                // the host has saved its state.
                dismissAllowingStateLoss();
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
        view.findViewById(R.id.tv_give_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                Activity activity = getActivity();
                // getActivity is null when the dialog is no longer attached, and then nothing is
                // finished.
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        return view;
    }
}
