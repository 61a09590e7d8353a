/*
 * Declares the public view fields for the role-playing progress layout and the static entry points
 * that inflate that layout or attach it to a view that already exists. The overloads that take no
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call into ViewDataBinding with R.layout.chat_role_playing_progress_holder. The concrete
 * subclass supplies the views to the constructor and holds the dirty state.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.R;
import com.yy.leopard.widget.RoundCornerImageView;

/**
 * 角色扮演进度布局
 */
public abstract class ChatRolePlayingProgressHolderBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final FrameLayout notifyLayout;

  @NonNull
  public final RoundCornerImageView progressImage;

  @NonNull
  public final ImageView progressBackgroundImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView notifyText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views handed over by the subclass; _localFieldCount tells ViewDataBinding how many
   * observed fields to track.
   */
  public ChatRolePlayingProgressHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundView, FrameLayout notifyLayout,
      RoundCornerImageView progressImage, ImageView progressBackgroundImage,
      RecyclerView recyclerView, TextView notifyText, TextView pointsText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.notifyLayout = notifyLayout;
    this.progressImage = progressImage;
    this.progressBackgroundImage = progressBackgroundImage;
    this.recyclerView = recyclerView;
    this.notifyText = notifyText;
    this.pointsText = pointsText;
    this.titleText = titleText;
  }

  @NonNull
  public static ChatRolePlayingProgressHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRolePlayingProgressHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRolePlayingProgressHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root, as with
    // LayoutInflater.
    return ViewDataBinding.<ChatRolePlayingProgressHolderBinding>inflateInternal(inflater, R.layout.chat_role_playing_progress_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatRolePlayingProgressHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached view that the caller adds to a parent itself.
    return ViewDataBinding.<ChatRolePlayingProgressHolderBinding>inflateInternal(inflater, R.layout.chat_role_playing_progress_holder, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ChatRolePlayingProgressHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRolePlayingProgressHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to have been inflated from chat_role_playing_progress_holder.
    return (ChatRolePlayingProgressHolderBinding)bind(component, view, R.layout.chat_role_playing_progress_holder);
  }
}
