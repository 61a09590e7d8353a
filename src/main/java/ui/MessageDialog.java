/*
 * Non-cancelable message dialog. Its layout and views are looked up by name at runtime, and each
 * click on OK or Cancel goes to one listener. Callers set the message, the OK label and the
 * enabled state, and can hide the title area.
 */
package ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import config.PluginConfig;
import util.ResourceUtil;

public final class MessageDialog extends Dialog  implements View.OnClickListener
{
	private Button okButton;
	private Button cancelButton;
	private TextView titleView;
	private TextView messageView;
	private Context context;
	private View dialogView;
	private ImageView topLine;

	private MessageDialogListener clickListener;
	private static MessageDialog instance;

	public MessageDialog(Context c, MessageDialogListener clickListener)
	{
		// The dialog style is looked up by name through ResourceUtil, not through a compiled R
		// constant.
		super(c, ResourceUtil.getIdentifier(c, "Brinetec_MyDialog", "style"));
		this.context = c;
		this.clickListener = clickListener;
		
		Resources res = this.context.getResources();
		String packageName = PluginConfig.getPackageName();
		LayoutInflater layoutInflater = (LayoutInflater)this.context.getSystemService("layout_inflater");
		// The layout is resolved in PluginConfig's package, which must contain brinetec_com_dialog
		// along with every view name used below.
		dialogView = layoutInflater.inflate(res.getIdentifier("brinetec_com_dialog", "layout", packageName), null);
                 
		setContentView(dialogView);
		// The back key cannot close the dialog, so it closes only through the listener's handling
		// of the buttons.
		setCancelable(false);
		
		titleView = (TextView)findViewByName("brinetec_dia_title");
		topLine = (ImageView)findViewByName("brinetec_dialog_topline");
		messageView = (TextView)findViewByName("brinetec_dia_text");
		
		cancelButton = (Button)findViewByName("brinetec_dia_cancel");
		// Both buttons use this dialog as their handler, and onClick passes on the clicked view so
		// that the listener can tell the buttons apart.
		cancelButton.setOnClickListener(this);
		
		okButton = (Button)findViewByName("brinetec_dia_ok");
		okButton.setOnClickListener(this);
	}
  
	private View findViewByName(String str) {
	    return ResourceUtil.findViewByName(dialogView, context, str);
	}
  
	/**
	 * Hides the title and the line under it, for dialogs that show only a message.
	 */
	public void hideHeader() {
		titleView.setVisibility(View.GONE);
		topLine.setVisibility(View.GONE);
	}
	  
	public void setMessage(String message)
	{
		messageView.setText(message);
	}
  
	public void setOkEnabled(boolean enabled) {
		okButton.setEnabled(enabled);
	}
  
	public void setOkText(String text) {
		okButton.setText(text);
	}
  
	@Override
	public void onClick(View view ) {
	    this.clickListener.onClick(view);
	}
}
