package app.dialog;

import android.app.DialogFragment;

/**
 * Base of the picker's dialogs: a framework DialogFragment, shown with the Activity's
 * getFragmentManager() (PermissionUtils does so).
 */
public class BaseDialogFragment2 extends DialogFragment {
}
