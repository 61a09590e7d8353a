/*
 * Exposes seven views of R.layout.dialog_chat_intention, of types TextView, RecyclerView and
 * FrameLayout, as final fields set once by the protected constructor. The static inflate and bind
 * methods always use DataBindingUtil's default component and hand the layout id to
 * ViewDataBinding. The result is returned as this class.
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

public abstract class DialogChatIntentionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnClose;

  @NonNull
  public final android.widget.TextView btnSkip;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.FrameLayout successLayout;

  @NonNull
  public final android.widget.TextView tvMatchTip;

  @NonNull
  public final android.widget.TextView tvModifyTip;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters follow alphabetical field order, and the subclass passes bindings[1] to bindings[7]
   * in that same order, so inserting a view means renumbering both sides.
   */
  protected DialogChatIntentionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnClose, android.widget.TextView btnSkip, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.FrameLayout successLayout, android.widget.TextView tvMatchTip, android.widget.TextView tvModifyTip, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSkip = btnSkip;
    this.recyclerView = recyclerView;
    this.successLayout = successLayout;
    this.tvMatchTip = tvMatchTip;
    this.tvModifyTip = tvModifyTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogChatIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the tree unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatIntentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is ever used; there is no overload that takes a component.
    return ViewDataBinding.<DialogChatIntentionBinding>inflateInternal(inflater, R.layout.dialog_chat_intention, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogChatIntentionBinding bind(@NonNull View view) {
    // The view must be inflated from dialog_chat_intention; the result is cast to this class.
    return (DialogChatIntentionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_chat_intention);
  }
}
