/*
 * Typed access to the views of chatroom_item_base_portrait. The layout holds two mirrored groups
 * of views, "other" and "self", and each group has a container, a portrait image, a sex icon
 * inside its own frame, age and nickname texts, and an SVGAImageView. Besides being inflated on
 * its own, this binding is embedded as a nested field in the gift and image holder bindings of
 * this document, and their constructors receive it already built. The concrete subclass sets the
 * fourteen fields once, from slots 1 to 14 of the mapped view array.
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

public abstract class ChatroomItemBasePortraitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivOtherPortrait;

  @NonNull
  public final android.widget.ImageView ivOtherSex;

  @NonNull
  public final android.widget.ImageView ivSelfPortrait;

  @NonNull
  public final android.widget.ImageView ivSelfSex;

  @NonNull
  public final android.widget.FrameLayout layoutOther;

  @NonNull
  public final android.widget.FrameLayout layoutOtherSex;

  @NonNull
  public final android.widget.FrameLayout layoutSelf;

  @NonNull
  public final android.widget.FrameLayout layoutSelfSex;

  /**
   * The field type comes from the com.opensource.svgaplayer library, so anything using this
   * binding needs that library to be available.
   */
  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaOtherFrame;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaSelfFrame;

  @NonNull
  public final android.widget.TextView tvOtherAge;

  @NonNull
  public final android.widget.TextView tvOtherNickname;

  @NonNull
  public final android.widget.TextView tvSelfAge;

  @NonNull
  public final android.widget.TextView tvSelfNickname;

  /**
   * The fourteen views are taken in alphabetical field order, not grouped by side, and many
   * parameters share a type. An argument passed in the wrong position compiles cleanly but binds,
   * for example, the self portrait into ivOtherPortrait.
   */
  protected ChatroomItemBasePortraitBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivOtherPortrait, android.widget.ImageView ivOtherSex, android.widget.ImageView ivSelfPortrait, android.widget.ImageView ivSelfSex, android.widget.FrameLayout layoutOther, android.widget.FrameLayout layoutOtherSex, android.widget.FrameLayout layoutSelf, android.widget.FrameLayout layoutSelfSex, com.opensource.svgaplayer.SVGAImageView svgaOtherFrame, com.opensource.svgaplayer.SVGAImageView svgaSelfFrame, android.widget.TextView tvOtherAge, android.widget.TextView tvOtherNickname, android.widget.TextView tvSelfAge, android.widget.TextView tvSelfNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOtherPortrait = ivOtherPortrait;
    this.ivOtherSex = ivOtherSex;
    this.ivSelfPortrait = ivSelfPortrait;
    this.ivSelfSex = ivSelfSex;
    this.layoutOther = layoutOther;
    this.layoutOtherSex = layoutOtherSex;
    this.layoutSelf = layoutSelf;
    this.layoutSelfSex = layoutSelfSex;
    this.svgaOtherFrame = svgaOtherFrame;
    this.svgaSelfFrame = svgaSelfFrame;
    this.tvOtherAge = tvOtherAge;
    this.tvOtherNickname = tvOtherNickname;
    this.tvSelfAge = tvSelfAge;
    this.tvSelfNickname = tvSelfNickname;
  }

  /**
   * Delegates with a null parent and no attach, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ChatroomItemBasePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.chatroom_item_base_portrait. When attachToRoot is true, root must be
   * non-null for the new view to be added.
   */
  @NonNull
  public static ChatroomItemBasePortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatroomItemBasePortraitBinding>inflateInternal(inflater, R.layout.chatroom_item_base_portrait, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from chatroom_item_base_portrait; the cast assumes the library
   * maps that layout id to this binding class.
   */
  public static ChatroomItemBasePortraitBinding bind(@NonNull View view) {
    return (ChatroomItemBasePortraitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chatroom_item_base_portrait);
  }
}
