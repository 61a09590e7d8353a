/*
 * Fills a NoticeDialog with its four texts at construction and routes the confirm and cancel hooks
 * to an optional CommonDialogListener.
 */
package com.yy.leopard.business.square;

import com.yy.leopard.business.dialog.NoticeDialog;
import com.yy.leopard.inter.CommonDialogListener;

/**
 * Asks whether to delete one's own dynamic; confirm and cancel go to the listener (the details
 * page deletes on confirm and closes this dialog on cancel). Without a listener both just close.
 */
public class DeleteDynamicDialog extends NoticeDialog {
    private CommonDialogListener listener;

    public DeleteDynamicDialog() {
        setArguments(texts("删除动态", "确定要删除这条动态吗？删除后不可恢复", "删除", "取消"));
    }

    public void setListener(CommonDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        // Confirm closes the dialog before telling the listener, so the listener never has to
        // dismiss it.
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    @Override
    protected void onCancel() {
        // With a listener set, cancel does not dismiss, so the dialog stays showing until the
        // listener closes it.
        if (listener != null) {
            listener.onCancel();
        } else {
            dismiss();
        }
    }
}
