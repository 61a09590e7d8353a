/*
 * Wraps DialogFragment so that showing and dismissing never throw after the state was saved. show
 * adds this fragment in a transaction committed with state loss allowed, and dismiss routes to
 * dismissAllowingStateLoss. onDismiss forwards to the listener set beforehand.
 */
package com.yy.leopard.base;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's dialog fragments, which inflate their own views: shows under a tag made from
 * the class name (replacing an earlier instance of the same class), tolerates state loss, and
 * tells an optional dismiss listener.
 */
public class BaseDialogFragment extends DialogFragment {

    private DialogInterface.OnDismissListener mOnDismissListener;

    public void show(FragmentManager manager) {
        // One tag per subclass, so at most one dialog of a class stays shown; a second instance
        // replaces the first.
        String tag = "dialog" + getClass().getSimpleName();
        try {
            Fragment previous = manager.findFragmentByTag(tag);
            if (previous instanceof DialogFragment && previous != this) {
                ((DialogFragment) previous).dismissAllowingStateLoss();
            }
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            // The listener runs after the framework's own dismissal work, and only if it was set
            // before the dialog closes.
            mOnDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
