/*
 * Holds typed references to the views of the chat_item_favor_grade_holder layout. These are dashed
 * lines, a score indicator with title and content texts, left and right grade containers, a
 * dynamic block with an image, a video-play icon and texts, and two nested portrait bindings. The
 * concrete subclass resolves the views and passes them in. Callers get instances only through
 * inflate or bind, and both use the default DataBindingComponent.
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

public abstract class ChatItemFavorGradeHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View dashLineBottom;

  @NonNull
  public final android.view.View dashLineTop;

  @NonNull
  public final android.widget.ImageView ivDynamicImage;

  @NonNull
  public final android.widget.ImageView ivVideoPlay;

  @NonNull
  public final android.widget.FrameLayout layoutDynamic;

  /**
   * Typed only as View, so callers that need layout-specific methods must cast.
   */
  @NonNull
  public final android.view.View leftGradeContainer;

  @NonNull
  public final android.view.View rightGradeContainer;

  @NonNull
  public final android.view.View scoreIndicator;

  @NonNull
  public final android.widget.TextView tvAttentionSource;

  @NonNull
  public final android.widget.TextView tvComment;

  @NonNull
  public final android.widget.TextView tvDynamicContent;

  @NonNull
  public final android.widget.TextView tvDynamicSource;

  @NonNull
  public final android.widget.TextView tvScoreContent;

  @NonNull
  public final android.widget.TextView tvScoreTitle;

  /**
   * Nested binding for an included chat_item_base_portrait layout, not a plain View; its own
   * widgets are reached through this binding's fields.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding leftGradeAvatar;

  /**
   * Second include of the same portrait layout; each include keeps its own separate binding
   * instance.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding rightGradeAvatar;

  /**
   * Arguments follow the field order and end with the two portrait bindings; _localFieldCount
   * counts the observable fields the base class watches.
   */
  protected ChatItemFavorGradeHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View dashLineBottom, android.view.View dashLineTop, android.widget.ImageView ivDynamicImage, android.widget.ImageView ivVideoPlay, android.widget.FrameLayout layoutDynamic, android.view.View leftGradeContainer, android.view.View rightGradeContainer, android.view.View scoreIndicator, android.widget.TextView tvAttentionSource, android.widget.TextView tvComment, android.widget.TextView tvDynamicContent, android.widget.TextView tvDynamicSource, android.widget.TextView tvScoreContent, android.widget.TextView tvScoreTitle, com.yy.leopard.databinding.ChatItemBasePortraitBinding leftGradeAvatar, com.yy.leopard.databinding.ChatItemBasePortraitBinding rightGradeAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashLineBottom = dashLineBottom;
    this.dashLineTop = dashLineTop;
    this.ivDynamicImage = ivDynamicImage;
    this.ivVideoPlay = ivVideoPlay;
    this.layoutDynamic = layoutDynamic;
    this.leftGradeContainer = leftGradeContainer;
    this.rightGradeContainer = rightGradeContainer;
    this.scoreIndicator = scoreIndicator;
    this.tvAttentionSource = tvAttentionSource;
    this.tvComment = tvComment;
    this.tvDynamicContent = tvDynamicContent;
    this.tvDynamicSource = tvDynamicSource;
    this.tvScoreContent = tvScoreContent;
    this.tvScoreTitle = tvScoreTitle;
    this.leftGradeAvatar = leftGradeAvatar;
    this.rightGradeAvatar = rightGradeAvatar;
  }

  @NonNull
  public static ChatItemFavorGradeHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemFavorGradeHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, so binding adapters registered there apply to this
    // layout.
    return ViewDataBinding.<ChatItemFavorGradeHolderBinding>inflateInternal(inflater, R.layout.chat_item_favor_grade_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemFavorGradeHolderBinding bind(@NonNull View view) {
    // Reuses a view already inflated from chat_item_favor_grade_holder; the cast assumes that
    // layout.
    return (ChatItemFavorGradeHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_favor_grade_holder);
  }
}
