/*
 * Shows a dialog whose own layout gets a shared simple-dialog view added at runtime. That view is
 * filled with a title, a message holding the card count, and a button that closes the dialog. The
 * count travels in the arguments set by newInstance and is read back in initViews.
 */
package com.yy.leopard.business.friends.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.databinding.DialogGetChatCardBinding;

/**
 * Tells how many chat cards were just received.
 */
public class GetChatCardDialog extends BaseDialog<DialogGetChatCardBinding> {

    private static final String KEY_COUNT = "count";

    /**
     * The count goes into the fragment arguments rather than a field, so it is still there when
     * the dialog is recreated.
     */
    public static GetChatCardDialog newInstance(int count) {
        GetChatCardDialog dialog = new GetChatCardDialog();
        Bundle args = new Bundle();
        args.putInt(KEY_COUNT, count);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_get_chat_card;
    }

    @Override
    public void initViews() {
        // Inflated with the root as parent so it gets layout params, but not attached, then added
        // to the binding's root by hand.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_simple_dialog, (ViewGroup) mBinding.getRoot(), false);
        ((ViewGroup) mBinding.getRoot()).addView(view);
        // Without arguments the count reads as 0.
        int count = getArguments() == null ? 0 : getArguments().getInt(KEY_COUNT);
        ((TextView) view.findViewById(R.id.tv_dialog_title)).setText("获得聊天卡");
        ((TextView) view.findViewById(R.id.tv_dialog_content)).setText("恭喜获得" + count + "张聊天卡，可与心仪的TA畅聊");
        TextView button = view.findViewById(R.id.tv_dialog_button);
        button.setText("知道了");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Nothing to wire here; the button's listener is set in initViews.
     */
    @Override
    public void initEvents() {
    }
}
