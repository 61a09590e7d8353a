/*
 * Holds typed references to the five id-bearing views of holder_room_audio_presenter and offers
 * static ways to get them: inflating the layout, or attaching to a view already inflated from it.
 * Both ways go through the data binding library with the default component, which builds the
 * concrete subclass. That subclass finds the views and passes them to the constructor in parameter
 * order.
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

/** Binding of R.layout.holder_room_audio_presenter: the views with ids that its code reads. */
public abstract class HolderRoomAudioPresenterBinding extends ViewDataBinding {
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

  /**
   * Only stores the views it is given. The subclass decides which inflated view fills each
   * parameter, so reordering these parameters changes which field gets which view.
   */
  protected HolderRoomAudioPresenterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout rootView, com.airbnb.lottie.LottieAnimationView lottieVolume, android.widget.ImageView userIcon, android.widget.ImageView volumeIcon, android.widget.TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.lottieVolume = lottieVolume;
    this.userIcon = userIcon;
    this.volumeIcon = volumeIcon;
    this.userName = userName;
  }

  @NonNull
  public static HolderRoomAudioPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRoomAudioPresenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HolderRoomAudioPresenterBinding>inflateInternal(inflater, R.layout.holder_room_audio_presenter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HolderRoomAudioPresenterBinding bind(@NonNull View view) {
    // The layout id tells the library which binding to build for the view, and the cast narrows
    // that result to this type.
    return (HolderRoomAudioPresenterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_room_audio_presenter);
  }
}
