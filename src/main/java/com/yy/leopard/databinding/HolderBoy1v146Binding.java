/*
 * Holds the camera, image and web views of holder_boy_1v1_46 as final fields set once by the
 * constructor. Static factories either inflate the layout or bind an already inflated view. The
 * overloads without a component funnel into the four-argument inflate with the default component,
 * so all inflation goes through inflateInternal with R.layout.holder_boy_1v1_46.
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
 * Base binding for holder_boy_1v1_46; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderBoy1v146Binding extends ViewDataBinding {
    @NonNull
    public final com.otaliastudios.cameraview.CameraView cameraView;
    @NonNull
    public final android.widget.ImageView keepOutImage;
    @NonNull
    public final android.webkit.WebView mediaView;

    /**
     * The three view parameters must come in the order the subclass reads them from its binding
     * slots 1, 2 and 3.
     */
    public HolderBoy1v146Binding(Object bindingComponent, View root, int localFieldCount,
            com.otaliastudios.cameraview.CameraView cameraView,
            android.widget.ImageView keepOutImage,
            android.webkit.WebView mediaView) {
        super(bindingComponent, root, localFieldCount);
        this.cameraView = cameraView;
        this.keepOutImage = keepOutImage;
        this.mediaView = mediaView;
    }

    @NonNull
    public static HolderBoy1v146Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderBoy1v146Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root is returned unattached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderBoy1v146Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_boy_1v1_46, root, attachToRoot, component);
    }

    public static HolderBoy1v146Binding bind(@NonNull View view) {
        // Binds a view already inflated from holder_boy_1v1_46, using the default component.
        return (HolderBoy1v146Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_boy_1v1_46);
    }
}
