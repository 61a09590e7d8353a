/*
 * Backspace handler for the password keyboard: it takes the popup's input text, removes the last
 * character, and then shows the shorter text in the popup's password view.
 */
package ui;

import android.view.View;

public final class BackspaceClickListener
  implements View.OnClickListener
{
  public final PasswordKeyboardPopup popup;
  
  /**
   * Keeps the popup so that each click can read and write its input text through the popup's
   * static accessors.
   */
  public BackspaceClickListener(PasswordKeyboardPopup that) {
    this.popup = that;
  }
  
  public final void onClick(View v)
  {
    // Null text or text of at most one character becomes the empty string; otherwise the last
    // character is dropped, so "123" becomes "12".
    PasswordKeyboardPopup.setInputText(popup, PasswordKeyboardPopup.getInputText(this.popup) != null ? 
    		PasswordKeyboardPopup.getInputText(this.popup).length() > 1 ? 
    		PasswordKeyboardPopup.getInputText(popup).substring(0, PasswordKeyboardPopup.getInputText(this.popup).length() - 1) : "" : "");
  
    PasswordKeyboardPopup.getPasswordView(this.popup).setText(PasswordKeyboardPopup.getInputText(this.popup));
  }
}
