/*
 * Holds nine views of holder_space_bottom: six LinearLayouts and three TextViews. It offers static
 * ways to inflate the layout or bind to an existing view, both through the data binding library
 * with the default component. The concrete subclass looks the views up by id and passes them to
 * the constructor in parameter order.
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

public abstract class HolderSpaceBottomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutAudioChat;

  @NonNull
  public final android.widget.LinearLayout layoutAudioLine;

  @NonNull
  public final android.widget.LinearLayout layoutChat;

  @NonNull
  public final android.widget.LinearLayout layoutFollow;

  @NonNull
  public final android.widget.LinearLayout layoutGame;

  @NonNull
  public final android.widget.LinearLayout layoutMainBottom;

  @NonNull
  public final android.widget.TextView tvChat;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvLinkTips;

  /**
   * The six LinearLayout parameters share one type, so swapping two of them still compiles. Their
   * order must match slots 1 to 6 as the subclass passes them.
   */
  protected HolderSpaceBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutAudioChat, android.widget.LinearLayout layoutAudioLine, android.widget.LinearLayout layoutChat, android.widget.LinearLayout layoutFollow, android.widget.LinearLayout layoutGame, android.widget.LinearLayout layoutMainBottom, android.widget.TextView tvChat, android.widget.TextView tvFollow, android.widget.TextView tvLinkTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAudioChat = layoutAudioChat;
    this.layoutAudioLine = layoutAudioLine;
    this.layoutChat = layoutChat;
    this.layoutFollow = layoutFollow;
    this.layoutGame = layoutGame;
    this.layoutMainBottom = layoutMainBottom;
    this.tvChat = tvChat;
    this.tvFollow = tvFollow;
    this.tvLinkTips = tvLinkTips;
  }

  @NonNull
  public static HolderSpaceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSpaceBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id here decides which layout is inflated and which binding is built for it.
    return ViewDataBinding.<HolderSpaceBottomBinding>inflateInternal(inflater, R.layout.holder_space_bottom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HolderSpaceBottomBinding bind(@NonNull View view) {
    // The view must come from holder_space_bottom, and the cast narrows the library's result to
    // this type.
    return (HolderSpaceBottomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_space_bottom);
  }
}
