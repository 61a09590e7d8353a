/*
 * Shows each dialog under a tag built from its class's simple name, first closing any other dialog
 * fragment with that tag, and closes without throwing after state has been saved.
 */
package com.yy.qxqlive.base;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the live part's dialog fragments that inflate their own views: shows under a tag made
 * from the class name, replacing an earlier instance, and tolerates state loss.
 */
public class BaseDialogFragment extends DialogFragment {

    public void show(FragmentManager manager) {
        String tag = "dialog" + getClass().getSimpleName();
        Fragment previous = manager.findFragmentByTag(tag);
        if (previous instanceof DialogFragment && previous != this) {
            ((DialogFragment) previous).dismissAllowingStateLoss();
        }
        // Committing with state loss allowed avoids an exception after onSaveInstanceState, at the
        // cost that the dialog may not be restored.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    @Override
    public void dismiss() {
        super.dismissAllowingStateLoss();
    }
}
