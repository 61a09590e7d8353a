/*
 * Holds typed references to three views of holder_girl_1v1_46 (an ImageView, a plain View and a
 * HymVideoView) and offers static ways to inflate that layout or bind an inflated tree. Every
 * inflate overload ends in inflateInternal with the layout id, and the library picks the concrete
 * binding class from that id. bind takes the same route for a view that is already inflated.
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

/**
 * Base binding for holder_girl_1v1_46; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderGirl1v146Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivKeepOut;
    @NonNull
    public final android.view.View leaveBg;
    @NonNull
    public final com.hym.hymvideoview.HymVideoView videoView;

    public HolderGirl1v146Binding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivKeepOut,
            android.view.View leaveBg,
            com.hym.hymvideoview.HymVideoView videoView) {
        // localFieldCount sizes the library's table of observed fields; the Impl passes 0. The
        // view fields are final and are set only below.
        super(bindingComponent, root, localFieldCount);
        this.ivKeepOut = ivKeepOut;
        this.leaveBg = leaveBg;
        this.videoView = videoView;
    }

    @NonNull
    public static HolderGirl1v146Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default DataBindingComponent, which stays null unless the app has
        // set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderGirl1v146Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller must add the returned root to a container itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderGirl1v146Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every other inflate overload ends here, and the layout id decides which binding subclass
        // is built.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_girl_1v1_46, root, attachToRoot, component);
    }

    public static HolderGirl1v146Binding bind(@NonNull View view) {
        // view should be the root of a holder_girl_1v1_46 inflation. The cast only narrows the
        // library's result to this base type.
        return (HolderGirl1v146Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_girl_1v1_46);
    }
}
