/*
 * Digit key handler for the password keyboard. It appends the key's label to the popup's input
 * text and shows the text in the password view. Once the text reaches six characters, it reports
 * the result to the callback.
 */
package ui;

import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public final class DigitClickListener
  implements View.OnClickListener
{
  public final PasswordKeyboardPopup popup;
  
  public DigitClickListener(PasswordKeyboardPopup that)
  {
	this.popup = that;
  }
  
  public final void onClick(View v)
  {
    ((Button)v).setPressed(true);
    // The label is read from the button itself because the popup assigns digits to buttons in
    // random order.
    String buttonText = ((Button)v).getText().toString();
    
    PasswordKeyboardPopup.setInputText(popup, PasswordKeyboardPopup.getInputText(popup) + buttonText);
    PasswordKeyboardPopup.getPasswordView(this.popup).setText(PasswordKeyboardPopup.getInputText(popup));
    
    Editable ea = PasswordKeyboardPopup.getPasswordView(this.popup).getText();
    // Places the cursor after the last character so that the view stays scrolled to the end.
    Selection.setSelection(ea, ea.length());
    
    // The check runs only when the length is exactly 6, so a seventh key press neither reports nor
    // warns.
    if (PasswordKeyboardPopup.getInputText(this.popup).length() == 6) {
      if (PasswordKeyboardPopup.isNumeric(PasswordKeyboardPopup.getInputText(this.popup).trim())) {
        if (PasswordKeyboardPopup.getCallback(this.popup) != null) {
        	PasswordKeyboardPopup.getCallback(this.popup).onComplete("success", PasswordKeyboardPopup.getInputText(this.popup));
        }
      }
      else Toast.makeText(PasswordKeyboardPopup.getContext(this.popup),  "输入的CVN非法", 1).show();
    }
  }
  
}
