/*
 * Exposes a title, an empty-state text and a RecyclerView from dialog_audio_room_apply_list, along
 * with static factories that build the binding. The one-argument inflate passes a null parent and
 * false, so the root is created detached. The three-argument form hands the layout id and the
 * default component to ViewDataBinding.inflateInternal.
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

/** Binding of R.layout.dialog_audio_room_apply_list: the views with ids that its code reads. */
public abstract class DialogAudioRoomApplyListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Protected, so only a subclass can supply the views. The arguments arrive in the order title,
   * empty, list.
   */
  protected DialogAudioRoomApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvEmpty, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvEmpty = tvEmpty;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogAudioRoomApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioRoomApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogAudioRoomApplyListBinding>inflateInternal(inflater, R.layout.dialog_audio_room_apply_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the binding for a view inflated elsewhere. The cast holds only if the view came from
   * this layout.
   */
  public static DialogAudioRoomApplyListBinding bind(@NonNull View view) {
    return (DialogAudioRoomApplyListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_audio_room_apply_list);
  }
}
