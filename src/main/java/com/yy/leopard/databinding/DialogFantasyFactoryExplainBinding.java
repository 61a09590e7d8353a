/*
 * Exposes five id-bearing views of R.layout.dialog_fantasy_factory_explain: a background view, two
 * group views, an icon and a title. The static inflate and bind methods run through
 * ViewDataBinding with the default component. DialogFantasyFactoryExplainBindingImpl supplies the
 * views to the protected constructor.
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

public abstract class DialogFantasyFactoryExplainBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View backgroundView;

  @NonNull
  public final android.view.View firstGroup;

  @NonNull
  public final android.widget.ImageView fourthIcon;

  @NonNull
  public final android.view.View secondGroup;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * backgroundView, firstGroup and secondGroup are all plain Views, so any mix-up in argument
   * order compiles and only shows at runtime as the wrong view under a field.
   */
  protected DialogFantasyFactoryExplainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View backgroundView, android.view.View firstGroup, android.widget.ImageView fourthIcon, android.view.View secondGroup, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.firstGroup = firstGroup;
    this.fourthIcon = fourthIcon;
    this.secondGroup = secondGroup;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogFantasyFactoryExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFantasyFactoryExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogFantasyFactoryExplainBinding>inflateInternal(inflater, R.layout.dialog_fantasy_factory_explain, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFantasyFactoryExplainBinding bind(@NonNull View view) {
    // The view must be the root of this layout.
    return (DialogFantasyFactoryExplainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fantasy_factory_explain);
  }
}
