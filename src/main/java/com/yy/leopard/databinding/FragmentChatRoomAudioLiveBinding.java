/*
 * Gives typed access to eight views of fragment_chat_room_audio_live: three plain Views, three
 * FrameLayouts, a LinearLayout and a TextView. inflate(inflater) delegates to the three-argument
 * form with a null parent, which inflates through ViewDataBinding.inflateInternal with
 * DataBindingUtil's default component; bind wraps a view tree already inflated from the layout.
 * The concrete subclass casts its slot entries and calls the protected constructor, whose
 * parameter order fixes which entry lands in which field.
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

public abstract class FragmentChatRoomAudioLiveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final android.view.View imageFour;

  @NonNull
  public final android.view.View imageThree;

  @NonNull
  public final android.view.View imageTwo;

  @NonNull
  public final android.widget.FrameLayout layoutOne;

  @NonNull
  public final android.widget.FrameLayout layoutThree;

  @NonNull
  public final android.widget.LinearLayout layoutTwo;

  @NonNull
  public final android.widget.TextView textView;

  /**
   * Protected, so only subclasses such as FragmentChatRoomAudioLiveBindingImpl can build the
   * binding; each view is stored as passed.
   */
  protected FragmentChatRoomAudioLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frameLayout, android.view.View imageFour, android.view.View imageThree, android.view.View imageTwo, android.widget.FrameLayout layoutOne, android.widget.FrameLayout layoutThree, android.widget.LinearLayout layoutTwo, android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageFour = imageFour;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.textView = textView;
  }

  @NonNull
  public static FragmentChatRoomAudioLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied and the tree is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomAudioLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentChatRoomAudioLiveBinding>inflateInternal(inflater, R.layout.fragment_chat_room_audio_live, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChatRoomAudioLiveBinding bind(@NonNull View view) {
    return (FragmentChatRoomAudioLiveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chat_room_audio_live);
  }
}
