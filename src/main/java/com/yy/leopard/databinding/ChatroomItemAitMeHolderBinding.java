/*
 * Typed access to the views of the chatroom_item_ait_me_holder layout: each public final field
 * holds one child view, so callers reach them without findViewById. A binding is obtained either
 * from inflate, which builds the view tree and its binding together, or from bind, which wraps a
 * tree already inflated from this same layout; both use the default binding component. The
 * concrete subclass fills the eight fields once, in its constructor, from the view array the data
 * binding library builds.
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

public abstract class ChatroomItemAitMeHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIdentify;

  @NonNull
  public final android.widget.ImageView ivPortrait;

  @NonNull
  public final android.widget.ImageView ivSex;

  @NonNull
  public final android.widget.FrameLayout layoutSex;

  @NonNull
  public final android.widget.TextView tvAge;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Only subclasses call this, with _localFieldCount as the number of observed fields. The eight
   * views are taken positionally, and several share a type, so swapping two ImageView or TextView
   * arguments would still compile but attach views to the wrong fields.
   */
  protected ChatroomItemAitMeHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIdentify, android.widget.ImageView ivPortrait, android.widget.ImageView ivSex, android.widget.FrameLayout layoutSex, android.widget.TextView tvAge, android.widget.TextView tvContent, android.widget.TextView tvNickname, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIdentify = ivIdentify;
    this.ivPortrait = ivPortrait;
    this.ivSex = ivSex;
    this.layoutSex = layoutSex;
    this.tvAge = tvAge;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the returned root is detached
   * and the caller adds it to a container.
   */
  @NonNull
  public static ChatroomItemAitMeHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot true, the new view is added to root at once; root must then be non-null for
   * the attach to take place.
   */
  @NonNull
  public static ChatroomItemAitMeHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatroomItemAitMeHolderBinding>inflateInternal(inflater, R.layout.chatroom_item_ait_me_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from chatroom_item_ait_me_holder; the cast relies on
   * the library returning the binding class registered for that layout id.
   */
  public static ChatroomItemAitMeHolderBinding bind(@NonNull View view) {
    return (ChatroomItemAitMeHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chatroom_item_ait_me_holder);
  }
}
