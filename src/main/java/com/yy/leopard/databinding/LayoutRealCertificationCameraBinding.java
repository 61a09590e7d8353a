/*
 * Holds the camera screen's CameraView and four ImageViews and offers inflate and bind entry
 * points for layout_real_certification_camera. The non-deprecated overloads fill in
 * DataBindingUtil's default component and forward to deprecated ones that take an explicit
 * component. Those in turn call inflateInternal or bind on ViewDataBinding with this layout's id.
 * No variables are declared, so callers use only the view fields.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.otaliastudios.cameraview.CameraView;
import com.yy.leopard.R;

/**
 * Binding for the layout_real_certification_camera layout. The views are final and assigned once in the constructor.
 */
public abstract class LayoutRealCertificationCameraBinding extends ViewDataBinding {

    @NonNull
    public final CameraView a;

    @NonNull
    public final ImageView b;

    @NonNull
    public final ImageView c;

    @NonNull
    public final ImageView f;

    @NonNull
    public final ImageView h;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public LayoutRealCertificationCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, CameraView a, ImageView b, ImageView c, ImageView f, ImageView h) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.f = f;
        this.h = h;
    }

    @NonNull
    public static LayoutRealCertificationCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, using the default component through the
        // deprecated overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRealCertificationCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the new view detached, so the caller must add
        // it to a parent.
        return ViewDataBinding.<LayoutRealCertificationCameraBinding>inflateInternal(inflater, R.layout.layout_real_certification_camera, null, false, component);
    }

    @NonNull
    public static LayoutRealCertificationCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, LayoutInflater adds the inflated layout to root, so root must
        // be non-null in that case.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRealCertificationCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutRealCertificationCameraBinding>inflateInternal(inflater, R.layout.layout_real_certification_camera, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from layout_real_certification_camera.
     */
    public static LayoutRealCertificationCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRealCertificationCameraBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit type argument types the result, so this path needs no cast, unlike the bind
        // helpers of the other bindings.
        return ViewDataBinding.<LayoutRealCertificationCameraBinding>bind(component, view, R.layout.layout_real_certification_camera);
    }
}
