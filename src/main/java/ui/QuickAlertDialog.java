/*
 * Full-height alert dialog with OK and Reset buttons, both of which forward clicks to one
 * listener. It is created only through a static factory, which keeps the newest instance in a
 * static field.
 */
package ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import config.PluginConfig;
import util.ResourceUtil;

public final class QuickAlertDialog extends Dialog  implements View.OnClickListener
{
	private Button okButton;
	private Button resetButton;
	private Context context;
	private View dialogView;
	private DialogClickListener clickListener;
	private static QuickAlertDialog instance;
	
	private QuickAlertDialog(Context c, DialogClickListener listener)
	{
		// The dialog style is looked up by name, and the layout comes from the package that
		// PluginConfig reports.
		super(c, ResourceUtil.getIdentifier(c, "brinetec_fullHeightDialog", "style"));
		this.context = c;
		this.clickListener = listener;
			
		Resources res = this.context.getResources();
		String packageName = PluginConfig.getPackageName();
		LayoutInflater layoutInflater = (LayoutInflater)this.context.getSystemService("layout_inflater");
		dialogView = layoutInflater.inflate(res.getIdentifier("brinetec_quick_alert", "layout", packageName), null);
		
		setContentView(dialogView);
		// The back key cannot close the dialog, so the listener has to handle closing it.
		setCancelable(false);
		
		okButton = (Button)findViewByName("brinetec_alert_ok");
		okButton.setOnClickListener(this);
		resetButton = (Button)findViewByName("brinetec_alert_reset");
		resetButton.setOnClickListener(this);
	}
  
	/**
	 * Each call builds a new dialog, replaces the stored instance, and returns the new dialog;
	 * this method does not call Dialog.show itself.
	 */
	public static QuickAlertDialog show(Context c, DialogClickListener l) {
		instance = new QuickAlertDialog(c, l);
		return instance;
	}
  
	private View findViewByName(String str) {
	    return ResourceUtil.findViewByName(dialogView, context, str);
	}
  
	@Override
	public void onClick(View view ) {
		// Passes the clicked view, either OK or Reset, to the listener unchanged.
		clickListener.onClick(view);
	}
}
