/*
 * Stores the close image, the reason input, the textView18 text, the submit button and the
 * background view as final fields that the constructor sets once. The static inflate overloads and
 * bind obtain the concrete binding through the default DataBindingComponent, keyed by
 * R.layout.dialog_apply_add_family.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

/** Binding of R.layout.dialog_apply_add_family: the views with ids that its code reads. */
public abstract class DialogApplyAddFamilyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.EditText etReason;

  @NonNull
  public final android.widget.TextView textView18;

  @NonNull
  public final android.widget.TextView btnSubmit;

  @NonNull
  public final android.view.View viewBg;

  /**
   * Each view parameter goes to the field of the same name; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected DialogApplyAddFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView close, android.widget.EditText etReason, android.widget.TextView textView18, android.widget.TextView btnSubmit, android.view.View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.etReason = etReason;
    this.textView18 = textView18;
    this.btnSubmit = btnSubmit;
    this.viewBg = viewBg;
  }

  @NonNull
  public static DialogApplyAddFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyAddFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the root is added to root.
    return ViewDataBinding.<DialogApplyAddFamilyBinding>inflateInternal(inflater, R.layout.dialog_apply_add_family, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogApplyAddFamilyBinding bind(@NonNull View view) {
    // Wraps an already inflated dialog_apply_add_family root instead of inflating a new one.
    return (DialogApplyAddFamilyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_apply_add_family);
  }
}
