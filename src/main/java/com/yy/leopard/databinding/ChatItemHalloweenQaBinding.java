/*
 * Gives typed access to the text views of the chat_item_halloween_qa layout: a gray tip, a
 * question, a reward tip and four answer options. The layout has no includes, so every field is a
 * plain TextView. The two inflate overloads build the layout through inflateInternal with the
 * default component. bind instead wraps a view that already exists. The protected constructor
 * receives the seven views in a fixed order and stores each in a final field.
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

public abstract class ChatItemHalloweenQaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvHalloweenQaGrayTip;

  /**
   * The four option fields are separate TextViews numbered 1 to 4, not a list, so each one is set
   * on its own.
   */
  @NonNull
  public final android.widget.TextView tvHalloweenQaOption1;

  @NonNull
  public final android.widget.TextView tvHalloweenQaOption2;

  @NonNull
  public final android.widget.TextView tvHalloweenQaOption3;

  @NonNull
  public final android.widget.TextView tvHalloweenQaOption4;

  @NonNull
  public final android.widget.TextView tvHalloweenQaQuestion;

  @NonNull
  public final android.widget.TextView tvHalloweenQaRewardTip;

  /**
   * Parameters run gray tip, options 1 to 4, question, reward tip; the order mirrors the slot
   * numbers the subclass uses.
   */
  protected ChatItemHalloweenQaBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvHalloweenQaGrayTip, android.widget.TextView tvHalloweenQaOption1, android.widget.TextView tvHalloweenQaOption2, android.widget.TextView tvHalloweenQaOption3, android.widget.TextView tvHalloweenQaOption4, android.widget.TextView tvHalloweenQaQuestion, android.widget.TextView tvHalloweenQaRewardTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHalloweenQaGrayTip = tvHalloweenQaGrayTip;
    this.tvHalloweenQaOption1 = tvHalloweenQaOption1;
    this.tvHalloweenQaOption2 = tvHalloweenQaOption2;
    this.tvHalloweenQaOption3 = tvHalloweenQaOption3;
    this.tvHalloweenQaOption4 = tvHalloweenQaOption4;
    this.tvHalloweenQaQuestion = tvHalloweenQaQuestion;
    this.tvHalloweenQaRewardTip = tvHalloweenQaRewardTip;
  }

  @NonNull
  public static ChatItemHalloweenQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null root and attachToRoot false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemHalloweenQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so custom binding adapters come from DataBindingUtil's global
    // setting.
    return ViewDataBinding.<ChatItemHalloweenQaBinding>inflateInternal(inflater, R.layout.chat_item_halloween_qa, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemHalloweenQaBinding bind(@NonNull View view) {
    // Casts the result of the generic bind to this type for the given layout id.
    return (ChatItemHalloweenQaBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_halloween_qa);
  }
}
