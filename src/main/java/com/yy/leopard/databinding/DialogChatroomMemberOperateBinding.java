/*
 * Gives callers typed access to the four FrameLayout containers and seven TextView actions of
 * dialog_chatroom_member_operate, plus static helpers that inflate that layout or attach to an
 * existing view. The fields are final and set once by the constructor, so a binding points at the
 * same view instances for its whole life. ViewDataBinding chooses the concrete class for the
 * layout id and hands the views in.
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

public abstract class DialogChatroomMemberOperateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout layoutBackground;

  @NonNull
  public final android.widget.FrameLayout layoutForbid;

  @NonNull
  public final android.widget.FrameLayout layoutLeaveout;

  @NonNull
  public final android.widget.FrameLayout layoutRecall;

  @NonNull
  public final android.widget.TextView tvSendLeaveout;

  @NonNull
  public final android.widget.TextView tvSendMemberAit;

  @NonNull
  public final android.widget.TextView tvSendMemberChat;

  @NonNull
  public final android.widget.TextView tvSendMemberForbid;

  @NonNull
  public final android.widget.TextView tvSendMemberGift;

  @NonNull
  public final android.widget.TextView tvSendMemberSpace;

  @NonNull
  public final android.widget.TextView tvSendRecall;

  /**
   * Argument order is the contract with the Impl, which passes bindings[1] to bindings[11] in this
   * sequence. Because seven parameters share the TextView type, a swap among them still compiles
   * and only shows up as the wrong view in the wrong field.
   */
  protected DialogChatroomMemberOperateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layoutBackground, android.widget.FrameLayout layoutForbid, android.widget.FrameLayout layoutLeaveout, android.widget.FrameLayout layoutRecall, android.widget.TextView tvSendLeaveout, android.widget.TextView tvSendMemberAit, android.widget.TextView tvSendMemberChat, android.widget.TextView tvSendMemberForbid, android.widget.TextView tvSendMemberGift, android.widget.TextView tvSendMemberSpace, android.widget.TextView tvSendRecall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBackground = layoutBackground;
    this.layoutForbid = layoutForbid;
    this.layoutLeaveout = layoutLeaveout;
    this.layoutRecall = layoutRecall;
    this.tvSendLeaveout = tvSendLeaveout;
    this.tvSendMemberAit = tvSendMemberAit;
    this.tvSendMemberChat = tvSendMemberChat;
    this.tvSendMemberForbid = tvSendMemberForbid;
    this.tvSendMemberGift = tvSendMemberGift;
    this.tvSendMemberSpace = tvSendMemberSpace;
    this.tvSendRecall = tvSendRecall;
  }

  @NonNull
  public static DialogChatroomMemberOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller gets a detached root and must add it
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatroomMemberOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set through DataBindingUtil; this call
    // passes it on unchanged.
    return ViewDataBinding.<DialogChatroomMemberOperateBinding>inflateInternal(inflater, R.layout.dialog_chatroom_member_operate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogChatroomMemberOperateBinding bind(@NonNull View view) {
    return (DialogChatroomMemberOperateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_chatroom_member_operate);
  }
}
