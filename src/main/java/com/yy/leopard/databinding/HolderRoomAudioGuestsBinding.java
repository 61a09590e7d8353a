/*
 * Keeps the six id-bearing views of holder_room_audio_guests as final fields: a LinearLayout, a
 * Lottie volume animation, two ImageViews and two TextViews. It offers static calls to inflate the
 * layout or attach to a copy already inflated. Both paths pass R.layout.holder_room_audio_guests
 * to ViewDataBinding with the default DataBindingComponent and cast the result to this type. The
 * views are fixed by the protected constructor, which only subclasses in this package or deriving
 * types can call.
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

/** Binding of R.layout.holder_room_audio_guests: the views with ids that its code reads. */
public abstract class HolderRoomAudioGuestsBinding extends ViewDataBinding {
  /**
   * Filled from the slot mapped to id root_view.
   */
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieVolume;

  @NonNull
  public final android.widget.ImageView userIcon;

  @NonNull
  public final android.widget.ImageView volumeIcon;

  @NonNull
  public final android.widget.TextView userName;

  @NonNull
  public final android.widget.TextView charmValue;

  /**
   * localFieldCount is forwarded as the number of observed fields; the six views are stored in the
   * order the subclass passes them.
   */
  protected HolderRoomAudioGuestsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout rootView, com.airbnb.lottie.LottieAnimationView lottieVolume, android.widget.ImageView userIcon, android.widget.ImageView volumeIcon, android.widget.TextView userName, android.widget.TextView charmValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.lottieVolume = lottieVolume;
    this.userIcon = userIcon;
    this.volumeIcon = volumeIcon;
    this.userName = userName;
    this.charmValue = charmValue;
  }

  @NonNull
  public static HolderRoomAudioGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the root is left unattached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRoomAudioGuestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the other layouts, no overload takes a component; the default one is always used.
    return ViewDataBinding.<HolderRoomAudioGuestsBinding>inflateInternal(inflater, R.layout.holder_room_audio_guests, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HolderRoomAudioGuestsBinding bind(@NonNull View view) {
    // The cast depends on the library building the binding registered for this layout id.
    return (HolderRoomAudioGuestsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_room_audio_guests);
  }
}
