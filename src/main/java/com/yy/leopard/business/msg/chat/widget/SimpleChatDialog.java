/*
 * A DialogFragment base for small chat notices that inflates one layout, keeps its title, content
 * and button views for subclasses to fill, and closes on the button. onStart clears the window
 * background so only the layout's own drawing shows. show() adds the fragment through a
 * transaction tagged with the runtime class name.
 */
package com.yy.leopard.business.msg.chat.widget;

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
 * A small centred dialog of the chat: title, text and one button that closes it.
 */
public class SimpleChatDialog extends DialogFragment {

    /**
     * Assigned in onCreateView; subclasses can use them from onViewCreated onward.
     */
    protected TextView mTitle;
    protected TextView mContent;
    protected TextView mButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_chat_simple_dialog, container, false);
        mTitle = view.findViewById(R.id.tv_dialog_title);
        mContent = view.findViewById(R.id.tv_dialog_content);
        mButton = view.findViewById(R.id.tv_dialog_button);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allowing state loss lets a tap after the host's state was saved still close the
                // dialog instead of throwing.
                dismissAllowingStateLoss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window and dialog can be absent, so both are checked before the background is set.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void show(FragmentManager manager) {
        // The tag is the subclass's simple name; commitAllowingStateLoss lets show run after the
        // host saved its state, at the risk of the add being lost on restore.
        manager.beginTransaction().add(this, getClass().getSimpleName()).commitAllowingStateLoss();
    }
}
