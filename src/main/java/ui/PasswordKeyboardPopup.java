/*
 * Full-screen popup with a numeric keypad for entering a six-digit code. The digit keys are
 * shuffled each time it is built. The listener classes share state with it through static
 * accessors: the digit and backspace handlers edit inputText and mirror it into passwordView. The
 * digit handler reports "success" at six digits, and dismiss reports "fail" unless
 * suppressFailCallback has been cleared.
 */
package ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.brinetec.android.plugin.view.MyPasswordView;

import config.PluginConfig;
import util.ResourceUtil;

import java.util.Random;
import java.util.regex.Pattern;

@SuppressLint({"HandlerLeak", "ViewConstructor"})
public final class PasswordKeyboardPopup extends PopupWindow
{
	// The flag is static, so it is shared by all popups; dismiss resets it to true after one
	// suppressed close.
	public static boolean suppressFailCallback = true; // 为true时关闭键盘会回调fail，否则只重置为true
	
	private Context context;
	private View anchorView;
	private View keyboadView;
	private MyPasswordView passwordView;
	private KeyboardResultListener callback;
	private int pressCount = 0;
	private String inputText = "";
  
	// Private; instances are created only through show().
	private PasswordKeyboardPopup(Activity mContext, View parent)
	{
	    super(mContext);
	    this.anchorView = parent;
	    this.context = mContext;
	    
	    Resources res = mContext.getResources();
	    String packageName = PluginConfig.getPackageName();
	    LayoutInflater mLayoutInflater = (LayoutInflater)this.context.getSystemService("layout_inflater");

	    keyboadView = mLayoutInflater.inflate(res.getIdentifier("brinetec_qunar_keyboard", "layout", packageName), null);
	    setContentView(this.keyboadView);
	    
	    setFocusable(true);
	    setOutsideTouchable(false);
	    
	    // -1 is MATCH_PARENT, so the popup fills the window in both directions.
	    setWidth(-1);
	    setHeight(-1);
	    
	    setupKeyboard();
  	}
  
  private View findViewByName(String str)
  {
	return ResourceUtil.findViewByName(this.keyboadView, this.context, str);
  }
  
  // Builds a new popup each time, shows it at the bottom (gravity 80) of the anchor's window, and
  // only then sets the callback.
  public static PasswordKeyboardPopup show(Activity context, View parent, KeyboardResultListener callback)
  {
    PasswordKeyboardPopup paySecurityKeyboardPopup = new PasswordKeyboardPopup(context, parent);
    paySecurityKeyboardPopup.setBackgroundDrawable(new BitmapDrawable());
    paySecurityKeyboardPopup.setOutsideTouchable(true);
    paySecurityKeyboardPopup.update();
    // The popup was just created, so isShowing is false and the show branch runs.
    if (!paySecurityKeyboardPopup.isShowing()) {
      paySecurityKeyboardPopup.showAtLocation(paySecurityKeyboardPopup.anchorView, 80, 0, 0);
    }
    else {
      paySecurityKeyboardPopup.dismiss();
    }
    paySecurityKeyboardPopup.callback = callback;
    return paySecurityKeyboardPopup;
  }
  
  // Finds the password view and the keys by resource name and attaches a new listener to each key.
  private void setupKeyboard()
  {
    this.passwordView = ((MyPasswordView)this.findViewByName("brinetec_pwkeyboard_passwordview"));
    this.passwordView.setOnClickListener(new HideKeyboardListener(this));
    
    // 随机打乱数字键的顺序
    int[] digits = new int[10];
    int[] tmp_digits = new int[10];
    tmp_digits[0] = 0; 
    tmp_digits[1] = 1; 
    tmp_digits[2] = 2; 
    tmp_digits[3] = 3; 
    tmp_digits[4] = 4; 
    tmp_digits[5] = 5; 
    tmp_digits[6] = 6; 
    tmp_digits[7] = 7; 
    tmp_digits[8] = 8; 
    tmp_digits[9] = 9; 
    final Random rand = new Random();
    
    // Partial Fisher-Yates shuffle: each step picks from the unused front of tmp_digits and moves
    // the last unused value into the hole. For example, if i=0 and index=3, then digits[0]=3 and
    // tmp_digits[3]=9.
    for (int i = 0; i < 10; i++)
    {
      int index = rand.nextInt(10 - i);
      digits[i] = tmp_digits[index]; 
      tmp_digits[index] = tmp_digits[(10 - i - 1)];
    }
    
    for (int i = 0; i < 10; i++)
    {
      // Button brinetec_ckb_digit_i shows the digit digits[i], not i.
      Button button = (Button)findViewByName("brinetec_ckb_digit_" + i);
      button.setText(String.valueOf(digits[i]));
      button.setOnClickListener(new DigitClickListener(this));
    }

    ((Button)this.findViewByName("brinetec_ckb_digit_backBtn")).setOnClickListener(new BackspaceClickListener(this));
    ((ImageButton)this.findViewByName("brinetec_ckb_closeBtn")).setOnClickListener(new CloseClickListener(this));
  }

  // Shows or hides the message row and the keypad area with VISIBLE (0) or GONE (8); showing them
  // also clears the text that was entered.
  public final void setInputVisible(boolean visible)
  {
    LinearLayout inputMsg = (LinearLayout)this.findViewByName("brinetec_inputMsg");
    RelativeLayout relativeLayout = (RelativeLayout)this.findViewByName("brinetec_diglayout");
    
    inputMsg.setVisibility(visible?0:8);
    relativeLayout.setVisibility(visible?0:8);
    
    if (visible) {
    	inputText = "";
    	passwordView.setText("");
    }
  }
  
  // Static accessors that the listener classes use to reach the popup's private state.
  public static Context getContext(PasswordKeyboardPopup that)
  {
    return that.context;
  }
  
  public static MyPasswordView getPasswordView(PasswordKeyboardPopup that)
  {
    return that.passwordView;
  }
  
  public static void setInputText(PasswordKeyboardPopup that, String inputText)
  {
    that.inputText = inputText;
  }
  
  public static String getInputText(PasswordKeyboardPopup that)
  {
    return that.inputText;
  }
  
  public static KeyboardResultListener getCallback(PasswordKeyboardPopup that)
  {
    return that.callback;
  }
  
  // The pattern also matches the empty string, so "" counts as numeric.
  public static boolean isNumeric(String str)
  {
    Pattern pattern = Pattern.compile("[0-9]*");
    if (!pattern.matcher(str).matches()) {
      return false;
    }
    return true;
  }
  
  // When the flag is true, the callback gets "fail" before the window closes; when it is false, no
  // callback is made and the flag is reset for the next close.
  @Override
  public final void dismiss()
  {
    if(PasswordKeyboardPopup.suppressFailCallback) callback.onComplete("fail", "");
    else suppressFailCallback = true;
    
    super.dismiss();
  }
  
}
