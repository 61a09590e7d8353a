/*
 * Binding for activity_assistant holding eight views, one of them the project's ChatRecordButton.
 * It has two inflate entry points and one bind entry point, all through ViewDataBinding with this
 * layout id and DataBindingUtil's default component.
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

public abstract class ActivityAssistantBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnClose;

  @NonNull
  public final android.widget.TextView btnHideTips;

  /**
   * Typed as the project's ChatRecordButton, so the Impl's cast of slot 4 fails if the layout's
   * view there is any other class.
   */
  @NonNull
  public final com.yy.leopard.business.msg.chat.input.ChatRecordButton btnRecord;

  @NonNull
  public final android.widget.TextView btnRefresh;

  @NonNull
  public final android.widget.FrameLayout layoutTips;

  @NonNull
  public final android.widget.TextView tvExample;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Takes the views in the same order as the Impl's slots 1 to 8; _localFieldCount sizes the base
   * class's observable table.
   */
  protected ActivityAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCancel, android.widget.TextView btnClose, android.widget.TextView btnHideTips, com.yy.leopard.business.msg.chat.input.ChatRecordButton btnRecord, android.widget.TextView btnRefresh, android.widget.FrameLayout layoutTips, android.widget.TextView tvExample, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnHideTips = btnHideTips;
    this.btnRecord = btnRecord;
    this.btnRefresh = btnRefresh;
    this.layoutTips = layoutTips;
    this.tvExample = tvExample;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is always used; no overload takes a component.
    return ViewDataBinding.<ActivityAssistantBinding>inflateInternal(inflater, R.layout.activity_assistant, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAssistantBinding bind(@NonNull View view) {
    // Binds through the base class with this layout id and casts the result.
    return (ActivityAssistantBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_assistant);
  }
}
