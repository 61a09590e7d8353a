/*
 * Shows a new-user points notice on top of the plain chat dialog, filling its title, text and
 * button from an integer that newInstance stores in the arguments.
 */
package com.yy.leopard.business.msg.chat.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.leopard.business.msg.chat.widget.SimpleChatDialog;

/**
 * Tells a new user how many points the answered heart signal brought.
 */
public class NewUserGiftGetDialog extends SimpleChatDialog {

    private static final String KEY_INTEGRAL = "integral";

    /**
     * An integral of 25 is shown as "+25" followed by the points word.
     */
    public static NewUserGiftGetDialog newInstance(int integral) {
        NewUserGiftGetDialog dialog = new NewUserGiftGetDialog();
        Bundle args = new Bundle();
        args.putInt(KEY_INTEGRAL, integral);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // mTitle, mContent and mButton are already set by the parent's onCreateView, which runs
        // before this callback.
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments show "+0".
        int integral = getArguments() == null ? 0 : getArguments().getInt(KEY_INTEGRAL);
        mTitle.setText("新人礼包已到账");
        mContent.setText("+" + integral + "积分");
        mButton.setText("知道了");
    }
}
