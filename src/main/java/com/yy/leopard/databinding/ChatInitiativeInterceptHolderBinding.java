/*
 * Abstract binding for the chat_initiative_intercept_holder layout. It holds final references to
 * three views and offers static factories that inflate the layout or bind an existing view through
 * the default binding component. Subclass constructors must supply the views in the order
 * avatarView, closeButton, sendButton.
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

public abstract class ChatInitiativeInterceptHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatarView;

  /**
   * Typed as a ConstraintLayout container, not a Button, so only View and ViewGroup methods apply
   * to it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout closeButton;

  @NonNull
  public final android.widget.TextView sendButton;

  protected ChatInitiativeInterceptHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatarView, androidx.constraintlayout.widget.ConstraintLayout closeButton, android.widget.TextView sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.closeButton = closeButton;
    this.sendButton = sendButton;
  }

  @NonNull
  public static ChatInitiativeInterceptHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInitiativeInterceptHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatInitiativeInterceptHolderBinding>inflateInternal(inflater, R.layout.chat_initiative_intercept_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatInitiativeInterceptHolderBinding bind(@NonNull View view) {
    return (ChatInitiativeInterceptHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_initiative_intercept_holder);
  }
}
