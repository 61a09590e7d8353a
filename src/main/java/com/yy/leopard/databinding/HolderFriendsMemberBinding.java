/*
 * Holds the holder_friends_member views as public final fields: five ImageViews (adImage and
 * protraitImage0 to protraitImage3) and the TextView timerText. inflate and bind hand
 * R.layout.holder_friends_member and the default component to ViewDataBinding and cast the result
 * to this type. HolderFriendsMemberBindingImpl supplies the views through the protected
 * constructor.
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

public abstract class HolderFriendsMemberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView adImage;

  @NonNull
  public final android.widget.ImageView protraitImage0;

  @NonNull
  public final android.widget.ImageView protraitImage1;

  @NonNull
  public final android.widget.ImageView protraitImage2;

  @NonNull
  public final android.widget.ImageView protraitImage3;

  @NonNull
  public final android.widget.TextView timerText;

  /**
   * Parameters run in the same order as slots 1 to 6 of the subclass, with the four protraitImage
   * views in index order 0 to 3, so protraitImage0 is slot 2.
   */
  protected HolderFriendsMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView adImage, android.widget.ImageView protraitImage0, android.widget.ImageView protraitImage1, android.widget.ImageView protraitImage2, android.widget.ImageView protraitImage3, android.widget.TextView timerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.protraitImage0 = protraitImage0;
    this.protraitImage1 = protraitImage1;
    this.protraitImage2 = protraitImage2;
    this.protraitImage3 = protraitImage3;
    this.timerText = timerText;
  }

  @NonNull
  public static HolderFriendsMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFriendsMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HolderFriendsMemberBinding>inflateInternal(inflater, R.layout.holder_friends_member, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HolderFriendsMemberBinding bind(@NonNull View view) {
    return (HolderFriendsMemberBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_friends_member);
  }
}
