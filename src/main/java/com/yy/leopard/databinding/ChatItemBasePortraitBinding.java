/*
 * Abstract binding for the chat_item_base_portrait layout, holding four ImageViews and a
 * FrameLayout container. The other chat item bindings embed it as a nested binding for their
 * included portrait, linking it as a child and driving its invalidation and execution. It can also
 * be inflated or bound directly through the static factories.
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

public abstract class ChatItemBasePortraitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAvatarFrame;

  @NonNull
  public final android.widget.ImageView ivFlag;

  @NonNull
  public final android.widget.ImageView ivFlagExtra;

  @NonNull
  public final android.widget.ImageView ivPortrait;

  @NonNull
  public final android.widget.FrameLayout portraitContainer;

  /**
   * Subclass constructors supply all five views in parameter order; each field is set once here
   * and is final.
   */
  protected ChatItemBasePortraitBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatarFrame, android.widget.ImageView ivFlag, android.widget.ImageView ivFlagExtra, android.widget.ImageView ivPortrait, android.widget.FrameLayout portraitContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivFlag = ivFlag;
    this.ivFlagExtra = ivFlagExtra;
    this.ivPortrait = ivPortrait;
    this.portraitContainer = portraitContainer;
  }

  @NonNull
  public static ChatItemBasePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBasePortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatItemBasePortraitBinding>inflateInternal(inflater, R.layout.chat_item_base_portrait, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemBasePortraitBinding bind(@NonNull View view) {
    // Used on a root that already holds the portrait layout; the library builds the matching
    // binding from the layout id.
    return (ChatItemBasePortraitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_base_portrait);
  }
}
