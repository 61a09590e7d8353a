/*
 * Exposes the amount, diamond and message text inputs and the confirm text view of
 * dialog_chat_room_send_red_packet as final fields. It also offers static entry points that either
 * inflate that layout or attach to a view already inflated from it. Both paths go through
 * ViewDataBinding, which picks the concrete binding class for the layout id and fills these
 * fields.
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

public abstract class DialogChatRoomSendRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etCount;

  @NonNull
  public final android.widget.EditText etDiamond;

  @NonNull
  public final android.widget.EditText etText;

  @NonNull
  public final android.widget.TextView tvSure;

  /**
   * The Impl passes its views in this parameter order. Reordering these parameters without
   * reordering its arguments would silently swap fields of the same type, such as etCount and
   * etDiamond.
   */
  protected DialogChatRoomSendRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etCount, android.widget.EditText etDiamond, android.widget.EditText etText, android.widget.TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCount = etCount;
    this.etDiamond = etDiamond;
    this.etText = etText;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogChatRoomSendRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatRoomSendRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogChatRoomSendRedPacketBinding>inflateInternal(inflater, R.layout.dialog_chat_room_send_red_packet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogChatRoomSendRedPacketBinding bind(@NonNull View view) {
    return (DialogChatRoomSendRedPacketBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_chat_room_send_red_packet);
  }
}
