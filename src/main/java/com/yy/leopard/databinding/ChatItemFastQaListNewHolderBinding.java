/*
 * Declares typed view handles for the chat_item_fast_qa_list_new_holder layout: a user
 * ConstraintLayout, an image, age and distance texts, and two RecyclerViews. Instances come only
 * from inflate or bind, which go through ViewDataBinding with the default DataBindingComponent.
 * The concrete subclass resolves the views and hands them to the protected constructor.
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

public abstract class ChatItemFastQaListNewHolderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUser;

  @NonNull
  public final android.widget.ImageView ivUserImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCard;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvQa;

  @NonNull
  public final android.widget.TextView tvAge;

  @NonNull
  public final android.widget.TextView tvDistance;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected ChatItemFastQaListNewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clUser, android.widget.ImageView ivUserImage, androidx.recyclerview.widget.RecyclerView rvCard, androidx.recyclerview.widget.RecyclerView rvQa, android.widget.TextView tvAge, android.widget.TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUser = clUser;
    this.ivUserImage = ivUserImage;
    this.rvCard = rvCard;
    this.rvQa = rvQa;
    this.tvAge = tvAge;
    this.tvDistance = tvDistance;
  }

  @NonNull
  public static ChatItemFastQaListNewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemFastQaListNewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatItemFastQaListNewHolderBinding>inflateInternal(inflater, R.layout.chat_item_fast_qa_list_new_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemFastQaListNewHolderBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from chat_item_fast_qa_list_new_holder.
    return (ChatItemFastQaListNewHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_fast_qa_list_new_holder);
  }
}
