/*
 * createInstance puts the content string into the fragment arguments, and onViewCreated reads it
 * back to fill the base dialog's title, body and button.
 */
package com.yy.leopard.business.msg.chat.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.leopard.business.msg.chat.widget.SimpleChatDialog;

/**
 * Explains the gift wallet of a chat: the wallet's text as the server sent it (HTML allowed).
 */
public class ChatGiftWalletDialog extends SimpleChatDialog {

    private static final String KEY_CONTENT = "content";

    /**
     * Passing the text through the arguments instead of a field lets it survive the fragment being
     * recreated by the system.
     */
    public static ChatGiftWalletDialog createInstance(String content) {
        ChatGiftWalletDialog dialog = new ChatGiftWalletDialog();
        Bundle args = new Bundle();
        args.putString(KEY_CONTENT, content);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments or a missing key give null, which shows as an empty body rather than
        // reaching Html.fromHtml.
        String content = getArguments() == null ? null : getArguments().getString(KEY_CONTENT);
        mTitle.setText("礼物钱包");
        mContent.setText(content == null ? "" : Html.fromHtml(content));
        mButton.setText("知道了");
    }
}
