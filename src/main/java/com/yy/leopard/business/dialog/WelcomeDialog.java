package com.yy.leopard.business.dialog;

/**
 * Welcomes a man who joined through an invitation: the invitation's text and its button.
 */
public class WelcomeDialog extends NoticeDialog {

    public static WelcomeDialog newInstance(String describe, String btnContent) {
        WelcomeDialog dialog = new WelcomeDialog();
        dialog.setArguments(texts("欢迎加入", describe, btnContent == null || btnContent.isEmpty() ? "好的" : btnContent, null));
        return dialog;
    }
}
