/*
 * Click handler that closes the password keyboard popup.
 */
package ui;

import android.view.View;

public final class CloseClickListener
  implements View.OnClickListener 
{
  public final PasswordKeyboardPopup popup;
  
  public CloseClickListener(PasswordKeyboardPopup that)
  {
    this.popup = that;
  }
  
  public final void onClick(View v)
  {
    // This goes through the popup's dismiss override, which may report "fail" to the keyboard
    // callback.
    this.popup.dismiss();
  }
  
}
