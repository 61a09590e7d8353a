/*
 * A single callback type receives clicks from every button, passing the clicked View.
 */
package ui;

import android.view.View;

/** Hears both buttons of a {@link MessageDialog}; it tells them apart by the view's id and dismisses the dialog itself. */
public interface MessageDialogListener {
    void onClick(View view);
}
