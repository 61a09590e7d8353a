/*
 * Declares the notice guide's five views and offers static helpers that inflate
 * layout_notice_guide or bind an existing view through the default component. The constructor
 * fills the view fields from the Impl's id lookup. Since the layout declares no variables, callers
 * work with it only through these view fields.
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

public abstract class LayoutNoticeGuideBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNoticeGuide;

  @NonNull
  public final android.widget.ImageView ivGuideClose;

  @NonNull
  public final android.widget.LinearLayout layoutGuideContent;

  @NonNull
  public final android.widget.TextView tvGuideAction;

  @NonNull
  public final android.widget.TextView tvGuideContent;

  /**
   * Parameter order matches the Impl's casts of bindings[1] through bindings[5]. tvGuideAction and
   * tvGuideContent share a type, so swapping them would still compile while pointing each field at
   * the other view.
   */
  protected LayoutNoticeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clNoticeGuide, android.widget.ImageView ivGuideClose, android.widget.LinearLayout layoutGuideContent, android.widget.TextView tvGuideAction, android.widget.TextView tvGuideContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoticeGuide = clNoticeGuide;
    this.ivGuideClose = ivGuideClose;
    this.layoutGuideContent = layoutGuideContent;
    this.tvGuideAction = tvGuideAction;
    this.tvGuideContent = tvGuideContent;
  }

  @NonNull
  public static LayoutNoticeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoticeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutNoticeGuideBinding>inflateInternal(inflater, R.layout.layout_notice_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutNoticeGuideBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from layout_notice_guide, the layout id
    // handed to bind.
    return (LayoutNoticeGuideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_notice_guide);
  }
}
