/*
 * Exposes the chat_item_voice_left_holder layout's twelve views as final fields and creates the
 * binding by inflating the layout or by binding an existing root. Both inflate overloads and bind
 * pass R.layout.chat_item_voice_left_holder with DataBindingUtil's default component, and the
 * result is cast to this type. A subclass hands the found views to the protected constructor,
 * which keeps them for the binding's lifetime.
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

public abstract class ChatItemVoiceLeftHolderBinding extends ViewDataBinding {
  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding ivPortrait;

  @NonNull
  public final android.widget.ImageView ivIntegralSign;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutReference;

  /**
   * Typed as a plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final android.view.View ivUnread;

  @NonNull
  public final android.widget.TextView tvReferenceName;

  @NonNull
  public final android.widget.TextView tvReferenceContent;

  @NonNull
  public final android.widget.TextView tvBasicIntegral;

  @NonNull
  public final android.widget.TextView tvVoiceTime;

  @NonNull
  public final android.widget.TextView tvIntegralTips;

  @NonNull
  public final android.view.View viewReferenceLine;

  /**
   * A LinearLayout here, whereas the right-hand voice holder's bubble is a FrameLayout. Code
   * shared by both sides can only rely on the common ViewGroup type.
   */
  @NonNull
  public final android.widget.LinearLayout layoutVoiceBubble;

  @NonNull
  public final android.widget.ImageView ivVoiceAnim;

  /**
   * Takes the twelve views in exactly this parameter order. Swapping two of the same type, such as
   * the six TextViews, wires them to the wrong fields with no error.
   */
  protected ChatItemVoiceLeftHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.yy.leopard.databinding.ChatItemBasePortraitBinding ivPortrait, android.widget.ImageView ivIntegralSign, androidx.constraintlayout.widget.ConstraintLayout layoutReference, android.view.View ivUnread, android.widget.TextView tvReferenceName, android.widget.TextView tvReferenceContent, android.widget.TextView tvBasicIntegral, android.widget.TextView tvVoiceTime, android.widget.TextView tvIntegralTips, android.view.View viewReferenceLine, android.widget.LinearLayout layoutVoiceBubble, android.widget.ImageView ivVoiceAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPortrait = ivPortrait;
    this.ivIntegralSign = ivIntegralSign;
    this.layoutReference = layoutReference;
    this.ivUnread = ivUnread;
    this.tvReferenceName = tvReferenceName;
    this.tvReferenceContent = tvReferenceContent;
    this.tvBasicIntegral = tvBasicIntegral;
    this.tvVoiceTime = tvVoiceTime;
    this.tvIntegralTips = tvIntegralTips;
    this.viewReferenceLine = viewReferenceLine;
    this.layoutVoiceBubble = layoutVoiceBubble;
    this.ivVoiceAnim = ivVoiceAnim;
  }

  @NonNull
  public static ChatItemVoiceLeftHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false. The view comes back detached, and the
    // root's layout params from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemVoiceLeftHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatItemVoiceLeftHolderBinding>inflateInternal(inflater, R.layout.chat_item_voice_left_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemVoiceLeftHolderBinding bind(@NonNull View view) {
    // The view given must be this layout's root. The cast holds only if the binding built for it
    // is a ChatItemVoiceLeftHolderBinding.
    return (ChatItemVoiceLeftHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_voice_left_holder);
  }
}
