/*
 * Exposes the frame, the call-status text, the points text and the portrait child binding of the
 * chat_item_video_line_left_holder layout. It also provides static methods that inflate that
 * layout or bind a view already inflated from it. ivPortrait is a ChatItemBasePortraitBinding for
 * an included layout, not an image view. The right-side binding has the same fields.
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

public abstract class ChatItemVideoLineLeftHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flVideoLine;

  @NonNull
  public final android.widget.TextView tvCallStatus;

  @NonNull
  public final android.widget.TextView tvPoints;

  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding ivPortrait;

  /**
   * Only subclasses call this. The arguments are in slot order 1 to 4: flVideoLine, tvCallStatus,
   * tvPoints, then the portrait binding.
   */
  protected ChatItemVideoLineLeftHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flVideoLine, android.widget.TextView tvCallStatus, android.widget.TextView tvPoints, com.yy.leopard.databinding.ChatItemBasePortraitBinding ivPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoLine = flVideoLine;
    this.tvCallStatus = tvCallStatus;
    this.tvPoints = tvPoints;
    this.ivPortrait = ivPortrait;
  }

  @NonNull
  public static ChatItemVideoLineLeftHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemVideoLineLeftHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatItemVideoLineLeftHolderBinding>inflateInternal(inflater, R.layout.chat_item_video_line_left_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemVideoLineLeftHolderBinding bind(@NonNull View view) {
    // Expects a view inflated from chat_item_video_line_left_holder; the runtime's result is cast
    // to this type.
    return (ChatItemVideoLineLeftHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_video_line_left_holder);
  }
}
