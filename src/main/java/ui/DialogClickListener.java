/*
 * Callback that receives the view that was clicked in an alert dialog.
 */
package ui;

import android.view.View;

public abstract interface DialogClickListener
{
  public abstract void onClick(View view);
}
