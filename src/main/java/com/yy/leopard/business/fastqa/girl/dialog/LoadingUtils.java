/*
 * Keeps a single loading dialog in one static field, so any screen can show or close it without
 * holding a reference. Showing always closes the previous dialog first, and each close clears the
 * field before dismissing, so isShowing turns false at once. The dialog's onDismiss also clears
 * the field if it still points at that dialog, which covers a dismissal that did not go through
 * closeLoadingDialog.
 */
package com.yy.leopard.business.fastqa.girl.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.databinding.DialogFastQaLoadingBinding;
import com.yy.leopard.event.OnLoadingDialogDismissEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The one loading dialog of the answering screens. Closing it, after success or failure, posts
 * an OnLoadingDialogDismissEvent, on which a screen shows the result it kept while loading.
 */
public class LoadingUtils {

    /**
     * The current dialog, or null; isShowing reads only this field.
     */
    private static LoadingDialog sDialog;

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private LoadingUtils() {
    }

    /** Shows the loading dialog; a dialog already showing is replaced. */
    public static void showLoadingDialog(FragmentManager manager) {
        closeLoadingDialog();
        sDialog = new LoadingDialog();
        sDialog.show(manager);
    }

    /** Closes the loading dialog after the work is done. */
    public static void closeLoadingDialog() {
        // The field is cleared before dismiss, so when onDismiss runs its identity check fails and
        // it cannot wipe out a dialog shown meanwhile.
        LoadingDialog dialog = sDialog;
        sDialog = null;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Closes the loading dialog after the work failed; the failure was already shown. */
    public static void loadError() {
        closeLoadingDialog();
    }

    /** True while a loading dialog is up. */
    public static boolean isShowing() {
        return sDialog != null;
    }

    /** The loading dialog: a spinner with a short text, not cancelable. */
    public static class LoadingDialog extends BaseDialog<DialogFastQaLoadingBinding> {

        @Override
        public int getContentViewId() {
            return R.layout.dialog_fast_qa_loading;
        }

        @Override
        public void initViews() {
            // Not cancelable, so the user cannot close it; code closes it through
            // closeLoadingDialog or loadError.
            setCancelable(false);
        }

        @Override
        public void initEvents() {
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            // Cleared only while this is still the current dialog; an older dialog dismissed late
            // must not clear a newer one.
            if (sDialog == this) {
                sDialog = null;
            }
            // Told after the current main-thread work, as a dialog's own dismiss listener is: a
            // screen closes the dialog first and then keeps the result that the event shows.
            UIUtils.post(() -> EventBus.getDefault().post(new OnLoadingDialogDismissEvent()));
        }
    }
}
