/*
 * A DialogFragment that shows a telephone number and offers to dial it. The owner calls
 * setPhoneNumser and then show; onCreateView puts the number into its text view. A click on either
 * Call or Cancel closes the dialog, and Call first opens the dialer.
 */
package com.yy.leopard.business.setting.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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
 * Shows the service telephone and offers to dial it.
 */
public class CustomerServiceDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Held only in a field, not in the fragment's arguments; when it is null the text view is
     * empty and Call only closes the dialog.
     */
    private String phoneNumber;

    public void setPhoneNumser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void show(FragmentManager manager) {
        show(manager, "CustomerServiceDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window background is made transparent so only the inflated layout is drawn; the
        // dialog or its window may be absent, hence the checks.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(R.layout.dialog_customer_service, container, false);
        ((TextView) view.findViewById(R.id.tv_service_phone)).setText(phoneNumber);
        view.findViewById(R.id.tv_call).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_call && phoneNumber != null) {
            // ACTION_DIAL only fills in the dialer; nothing is called until the user confirms
            // there.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        // Runs for both buttons; the state-loss variant still dismisses after the host has saved
        // its state.
        dismissAllowingStateLoss();
    }
}
