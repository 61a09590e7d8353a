package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

/**
 * Binding for the holder_space_bottom layout. The views are final and assigned once in the constructor.
 */
public abstract class HolderSpaceBottomBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutAudioLine;

    @NonNull
    public final LinearLayout layoutChat;

    @NonNull
    public final LinearLayout layoutFollow;

    @NonNull
    public final LinearLayout layoutGame;

    @NonNull
    public final LinearLayout layoutMainBottom;

    @NonNull
    public final TextView tvChat;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvLinkTips;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public HolderSpaceBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutAudioLine, LinearLayout layoutChat, LinearLayout layoutFollow, LinearLayout layoutGame, LinearLayout layoutMainBottom, TextView tvChat, TextView tvFollow, TextView tvLinkTips) {
        super(_bindingComponent, _root, _localFieldCount);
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
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HolderSpaceBottomBinding>inflateInternal(inflater, R.layout.holder_space_bottom, null, false, component);
    }

    @NonNull
    public static HolderSpaceBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HolderSpaceBottomBinding>inflateInternal(inflater, R.layout.holder_space_bottom, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from holder_space_bottom.
     */
    public static HolderSpaceBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderSpaceBottomBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<HolderSpaceBottomBinding>bind(component, view, R.layout.holder_space_bottom);
    }
}
