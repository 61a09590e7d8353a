/*
 * Click handler on the password view that hides the system soft keyboard for the view's window, so
 * that only the custom keypad is used.
 */
package ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class HideKeyboardListener
  implements View.OnClickListener
{
  public final PasswordKeyboardPopup popup;
  
  public HideKeyboardListener(PasswordKeyboardPopup that)
  {
    this.popup = that;
  }
  
  public final void onClick(View v)
  {
    // "input_method" is the service name for InputMethodManager; nothing is done when the service
    // is missing.
    InputMethodManager imm = (InputMethodManager)PasswordKeyboardPopup.getContext(this.popup).getSystemService("input_method");
    if (imm != null) {
      imm.hideSoftInputFromWindow(PasswordKeyboardPopup.getPasswordView(this.popup).getWindowToken(), 0);
    }
  }
}
