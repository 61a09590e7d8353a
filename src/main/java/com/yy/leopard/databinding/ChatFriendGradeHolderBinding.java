/*
 * Holds four views of chat_friend_grade_holder as public final fields: a plain View imageHalf, a
 * FrameLayout layoutAll and two TextViews. Callers obtain an instance only through the static
 * inflate and bind methods. These send the layout id and DataBindingUtil's default component to
 * ViewDataBinding, and the concrete binding class fills the fields through the protected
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

public abstract class ChatFriendGradeHolderBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers must cast it to use anything more specific.
   */
  @NonNull
  public final android.view.View imageHalf;

  @NonNull
  public final android.widget.FrameLayout layoutAll;

  @NonNull
  public final android.widget.TextView tvAllGrade;

  @NonNull
  public final android.widget.TextView tvAllPoint;

  protected ChatFriendGradeHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View imageHalf, android.widget.FrameLayout layoutAll, android.widget.TextView tvAllGrade, android.widget.TextView tvAllPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHalf = imageHalf;
    this.layoutAll = layoutAll;
    this.tvAllGrade = tvAllGrade;
    this.tvAllPoint = tvAllPoint;
  }

  @NonNull
  public static ChatFriendGradeHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFriendGradeHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatFriendGradeHolderBinding>inflateInternal(inflater, R.layout.chat_friend_grade_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatFriendGradeHolderBinding bind(@NonNull View view) {
    return (ChatFriendGradeHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_friend_grade_holder);
  }
}
