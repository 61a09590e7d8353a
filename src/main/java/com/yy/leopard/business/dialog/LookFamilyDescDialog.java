/*
 * A NoticeDialog with a fixed title, the given description and one button. A null or empty
 * description hides the text view.
 */
package com.yy.leopard.business.dialog;

/**
 * Shows a family's whole description.
 */
public class LookFamilyDescDialog extends NoticeDialog {

    public static LookFamilyDescDialog newInstance(String desc) {
        LookFamilyDescDialog dialog = new LookFamilyDescDialog();
        dialog.setArguments(texts("家族介绍", desc, "知道了", null));
        return dialog;
    }
}
