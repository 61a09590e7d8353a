/*
 * Holds seven views of dialog_intimacy_introduce_info as final public fields: four ImageViews, two
 * TextViews and one plain View. A constructor fills them once, and the generated subclass must
 * match its parameter order. Inflation and binding of an existing view go through ViewDataBinding
 * with the default component.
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

public abstract class DialogIntimacyIntroduceInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivBoyIcon;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivGirlIcon;

  @NonNull
  public final android.widget.TextView tv1;

  @NonNull
  public final android.widget.TextView tvIntimacyValue;

  /**
   * Typed as a plain View, so callers get no widget-specific methods through it.
   */
  @NonNull
  public final android.view.View view1;

  /**
   * Four parameters share the ImageView type, so a swapped argument in the subclass still compiles
   * and quietly wires the wrong view to a field.
   */
  protected DialogIntimacyIntroduceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBg, android.widget.ImageView ivBoyIcon, android.widget.ImageView ivClose, android.widget.ImageView ivGirlIcon, android.widget.TextView tv1, android.widget.TextView tvIntimacyValue, android.view.View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivBoyIcon = ivBoyIcon;
    this.ivClose = ivClose;
    this.ivGirlIcon = ivGirlIcon;
    this.tv1 = tv1;
    this.tvIntimacyValue = tvIntimacyValue;
    this.view1 = view1;
  }

  @NonNull
  public static DialogIntimacyIntroduceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: null parent and false for attachToRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntimacyIntroduceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogIntimacyIntroduceInfoBinding>inflateInternal(inflater, R.layout.dialog_intimacy_introduce_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogIntimacyIntroduceInfoBinding bind(@NonNull View view) {
    // Reuses an already inflated root of dialog_intimacy_introduce_info instead of inflating
    // again; the result is cast to this class.
    return (DialogIntimacyIntroduceInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_intimacy_introduce_info);
  }
}
